/*
 * A progress panel that, in the background, collects everything needed for login on the currently
 * selected data forts and caches it in fields, acting as the `LoginBannerInformationProvider`.
 * After the work it disposes its window. On a FINISH dispose it either opens a `LoginBannersPanel`
 * to show pre-login messages, or, when there are none, goes straight to the login dialog. Its
 * action panel offers only a Cancel button, and every action event is treated as cancel.
 */
package com.brilevel.components.datafort.panelsx;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.generic.ButtonsPanel;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.coreuix.SimpleProgressDivisionPanel;
import com.brilevel.coreuix.UniversalPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelPrepareHandler;
import com.brilevel.coreuix.handlers.PanelWindowPostDisposeHandler;
import com.brilevel.coreuix.handlers.PanelWindowSizeHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

public class PrepareLoginPanel extends SimpleProgressDivisionPanel implements LoginBannerInformationProvider,
		PanelPrepareHandler, PanelWindowPostDisposeHandler, PanelWindowSizeHandler, PanelInstructionTextHandler
{
	/**
	 * Key and display label pair resolved by `SimpleAttribute.getDisplay` for the title.
	 */
	public static final String[] kLoginBanners = new String[] {"kLoginBanners", "Login Information" };
	
	/**
	 * These four fields stay at their initial values until `panelWorkInBackground` runs, and the
	 * provider getters below return them as is.
	 */
	private List<DataFort> mDataForts;
	private boolean mAdminCardRequired = false;
	private String mPreMessages;
	private HashMap<DataFort, String> mPostMessages;

	private ButtonsPanel mButtonPanel;
	
	public Object panelWorkInBackground() throws Exception
	{
		// The selected forts are read first because the other three lookups are computed from that
		// list.
		mDataForts = DataFortManager.getInstance().getSelectedDataForts();
		mAdminCardRequired = DataFortManager.getInstance().isAdminCardRequired(mDataForts, true);
		mPreMessages = DataFortManager.getInstance().collectPreLoginMessages(mDataForts);
		mPostMessages = DataFortManager.getInstance().collectPostLoginMessages(mDataForts);
		
		return null;
	}

	public void panelWorkInForeground(Object pWorkResult) throws Exception
	{
	}
	
	public String getWorkProgressMessage()
	{
		return "Gathering Login Information...";
	}

	public PanelWorkHandler.PostWorkActionType getPostWorkActionType()
	{
		// The window is disposed once the work finishes, which leads into
		// `panelPostDisposeWorkInForeground`.
		return PanelWorkHandler.PostWorkActionType.DISPOSE;
	}

	public void doPostWorkCustomizedAction()
	{
	}
	
	public String getTitle()
	{
		return SimpleAttribute.getDisplay(kLoginBanners);
	}

	public String getInstructionText()
	{
		return "Please Wait";
	}

	public Object panelPostDisposeWorkInBackground(UniversalPanel.WindowDisposeType pWindowDisposeType) throws Exception
	{
		return null;
	}

	public void panelPostDisposeWorkInForeground(Object pWorkResult, UniversalPanel.WindowDisposeType pWindowDisposeType)
			throws Exception
	{
		// Any dispose other than FINISH, such as a cancel, skips both the banner and the login.
		if(pWindowDisposeType == UniversalPanel.WindowDisposeType.FINISH)
		{
			if(getPreMessages() != null)
			{
				// Opens the banner panel in a new single-panel window by firing an action with
				// command "kExecuteCommand"; that panel runs login itself when it is finished.
				ActionMenuUtil.getSingleDivisionPanelAction(new LoginBannersPanel(this)).
														actionPerformed(new ActionEvent("kExecuteCommand", 0, "kExecuteCommand"));
			}
			else
			{
				// With no pre-login text, a panel in post-login mode is built only to be handed to
				// `doLogin`; it is not shown here, and the return value is ignored.
				LoginBannersPanel loginBannersPanel = new LoginBannersPanel(this);
				loginBannersPanel.setPreLogin(false);
				LoginBannersPanel.doLogin(this, loginBannersPanel);
			}
		}
	}

	public Object panelPrepareInBackground() throws Exception
	{
		return null;
	}

	public void panelPrepareInForeground(Object pWorkResult, ActionListener pListener) throws Exception
	{
		getUniversalPanel().setInBoldVisible(false);
	}

	public Dimension getWindowSize()
	{
		// Same width as the no-input trim size, plus 32 pixels of height.
		return new Dimension(ResourceManager.kTrimSizeWithNoInputs.width, ResourceManager.kTrimSizeWithNoInputs.height + 32);
	}
	
	public Dimension getMinimumWindowSize()
	{
		return ResourceManager.kMinimumSize;
	}
	
	public Dimension getMaximumWindowSize()
	{
		return ResourceManager.kStandardSize;
	}

	public List<DataFort> getDataForts()
	{
		return mDataForts;
	}

	public String getPreMessages()
	{
		return mPreMessages;
	}

	public HashMap<DataFort, String> getPostMessages()
	{
		return mPostMessages;
	}

	public boolean isAdminCardRequired()
	{
		return mAdminCardRequired;
	}
	
	public JPanel createActionPanel(ActionListener pListener)
	{
		// The listener is attached only to Cancel and Next is hidden, so Cancel is the only
		// action; `mButtonPanel` is set here, and the focus and enable methods below depend on it.
		mButtonPanel = new ButtonsPanel(true, false);

		mButtonPanel.mCancelButton.addActionListener(pListener);
		mButtonPanel.setNextButtonVisible(false);

		return mButtonPanel;
	}

	public UniversalPanel.ActionType getActionTypeFromEvent(ActionEvent pActionEvent)
	{
		return UniversalPanel.ActionType.CANCEL;
	}

	public void setFocusOnAction(UniversalPanel.ActionType pActionType)
	{
		if(pActionType == UniversalPanel.ActionType.CANCEL)
			mButtonPanel.mCancelButton.requestFocusInWindow();
	}

	public boolean isActionEnabledFromActionType(UniversalPanel.ActionType pActionType)
	{
		// Only Cancel reports its real enabled state; every other action type is reported as
		// disabled.
		if(pActionType == UniversalPanel.ActionType.CANCEL)
			return mButtonPanel.mCancelButton.isEnabled();
		else
			return false;
	}
	
	public void setActionEnabledFromActionType(UniversalPanel.ActionType pActionType, boolean pEnabled)
	{
		if(pActionType == UniversalPanel.ActionType.CANCEL)
			mButtonPanel.mCancelButton.setEnabled(pEnabled);
	}
	
	public JButton getDefaultButton()
	{
		return mButtonPanel.mCancelButton;
	}
	
}
