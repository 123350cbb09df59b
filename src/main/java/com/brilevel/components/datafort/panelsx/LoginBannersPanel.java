/*
 * Shows login banner text in a read-only text area in one of two modes held by `mPreLogin`. In
 * pre-login mode it shows the provider's pre-login messages, and closing the window with FINISH
 * opens the login dialog through `doLogin`; a successful entry switches the panel to post-login
 * mode. In post-login mode it shows the joined post-login messages of forts with valid sessions
 * and relabels the next button "OK". `doLogin` is static so other panels can start the same login
 * without showing this one.
 */
package com.brilevel.components.datafort.panelsx;

import com.brilevel.apps.gm.GMController;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.LoginDialog;
import com.brilevel.coreui.generic.ButtonsPanel;
import com.brilevel.coreuix.DivisionInputsPanel;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputTextArea;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.UniversalPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelVisitHandler;
import com.brilevel.coreuix.handlers.PanelWindowPostDisposeHandler;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.UIManager;

public class LoginBannersPanel extends DivisionInputsPanel implements PanelTitleHandler, PanelInstructionTextHandler,
		PanelWindowPostDisposeHandler, PanelVisitHandler
{
	private static final String kOutput = "kOutput";
	private InputTextArea mInputTextArea;
	private LoginBannerInformationProvider mLoginBannerInformationProvider;
	/**
	 * Starts in pre-login mode until `setPreLogin(false)` is called or `login` succeeds.
	 */
	private boolean mPreLogin = true;
	
	public LoginBannersPanel(LoginBannerInformationProvider pLoginBannerInformationProvider)
	{
		mLoginBannerInformationProvider = pLoginBannerInformationProvider;
		
		mTextAreaWidthMultiplier = 1;
		mComponentWidthMultiplier = 14;
	}
	
	protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInBackground(
			LinkedHashMap<Object, InputComponent> pOrderedComponentsToDisplay, InputListener pParent)
	{
		// The incoming map is ignored; the single output text area is the only component
		// displayed.
		LinkedHashMap<Object, InputComponent> aComponents = new LinkedHashMap();
		
		// `mInputTextArea` is assigned only here, so this must run before
		// `panelVisitInForeground`, which writes the message into it.
		mInputTextArea = new InputTextArea("", "", "", InputComponent.Required.YES, 40);
		mInputTextArea.getTextArea().setEditable(false);
		// Uses the look-and-feel's "Button.background" color for the non-editable area.
		mInputTextArea.getTextArea().setBackground(UIManager.getDefaults().getColor("Button.background"));
		aComponents.put(kOutput, mInputTextArea);
		
		return aComponents;
	}

	protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
			LinkedHashMap<Object, InputComponent> pOrderedComponentsToDisplay, InputListener pParent)
	{
		return pOrderedComponentsToDisplay;
	}

	protected Object populateValuesInBackground(InputsPanel pInputsPanel)
	{
		return null;
	}

	protected void populateValuesInForeground(Object pWorkResult, InputsPanel pInputsPanel)
	{
		getUniversalPanel().setInBoldVisible(false);
	}

	public Object panelVisitInBackground() throws Exception
	{
		return super.panelVisitInBackground();
	}

	public void panelVisitInForeground(Object pWorkResult, ActionListener pListener) throws Exception
	{
		Object value = null;
		// The message may be null in post-login mode when no fort qualifies; it is passed to
		// `setValue` unchanged.
		mInputTextArea.setValue(getMessage());
		
		if(!mPreLogin)
		{
			ButtonsPanel.setCancelButtonVisible(getUniversalPanel().getCurrentActionPanel());
			ButtonsPanel.setNextButtonText(getUniversalPanel().getCurrentActionPanel(), "OK");
		}
		
		super.panelVisitInForeground(pWorkResult, pListener);
	}
	
	/**
	 * In pre-login mode this is true when pre-login messages exist; in post-login mode it is true
	 * when at least one valid-session fort has a post message.
	 */
	public boolean isPostLoginShown()
	{
		return getMessage() != null;
	}
	
	private String getMessage()
	{
		String message = mLoginBannerInformationProvider.getPreMessages();
		// In post-login mode the pre-login text is discarded and the result is rebuilt from
		// per-fort messages. For example, fort A (valid session, "Welcome.") and fort B (invalid
		// session, "Hi") give "Welcome."; with neither qualifying the result stays null rather
		// than "".
		if(! mPreLogin)
		{
			message = null;
			List dataForts = mLoginBannerInformationProvider.getDataForts();
			
			for(Iterator iter = dataForts.iterator(); iter.hasNext();)
			{
				DataFort dataFort = (DataFort)iter.next();
				String postMessage = mLoginBannerInformationProvider.getPostMessages().get(dataFort);
				if(dataFort.getExecutor().getSession().isValid() && postMessage != null)
				{
					if(message == null)
						message = "";
					
					// Messages are concatenated with no separator, in the provider's fort order.
					message += postMessage;
				}
			}
		}
		
		return message;
	}
	
	public String getTitle()
	{
		return "Login Banner";
	}

	public String getInstructionText()
	{
		return "";
	}

	public Object panelPostDisposeWorkInBackground(UniversalPanel.WindowDisposeType pWindowDisposeType) throws Exception
	{
		return null;
	}

	public void panelPostDisposeWorkInForeground(Object pWorkResult, UniversalPanel.WindowDisposeType pWindowDisposeType)
			throws Exception
	{
		// Only a FINISH close in pre-login mode starts login; any other dispose type, or a close
		// after login, does nothing.
		if(pWindowDisposeType == UniversalPanel.WindowDisposeType.FINISH && mPreLogin)
			login();
	}

	protected static boolean doLogin(LoginBannerInformationProvider pLoginBannerInformationProvider, LoginBannersPanel pPanel)
	{
		boolean loggedIn = false;
		DataFort dataFort = null;
		List dataForts = pLoginBannerInformationProvider.getDataForts();
		
		// The dialog is given a specific fort only when exactly one is selected; otherwise it gets
		// null.
		if(dataForts.size() == 1)
			dataFort = (DataFort)dataForts.get(0);
		
		LoginDialog loginDialog = new LoginDialog(pLoginBannerInformationProvider.isAdminCardRequired(), true, dataFort);
		if(loginDialog.initialize())
		{
			loginDialog.setVisible(true);
			
			String username = loginDialog.getUsername();
			String domain = loginDialog.getDomain();
			String password = loginDialog.getPassword();
			
			// The result becomes true as soon as both username and password are non-empty and
			// login is started; the outcome of `DataFortManager.login` is not checked, so true
			// does not mean the login succeeded.
			if(!username.equals("") && !password.equals(""))
			{
				loggedIn = true;
				
				// All forts receive the login, passed as a new `ArrayList` copy of the provider's
				// list.
				ArrayList dataFortsLogin = new ArrayList(dataForts);
				
				ProgressListener progress = null;
				// With no `GMController` instance, a null progress listener is passed on.
				if (GMController.mGMController != null)
					progress = GMController.mGMController.getFrontProgressListener();
						
				DataFortManager.getInstance().login(dataFortsLogin, username, domain, password, GMController.mGMController, progress, true, true, pPanel);
			}
		}
	
		return loggedIn;
	}
	
	private void login()
	{
		// Switching to post-login mode makes later `getMessage` calls return post-login messages
		// instead.
		if(doLogin(mLoginBannerInformationProvider, this))
			setPreLogin(false);
	}
	
	public void setPreLogin(boolean pPreLogin)
	{
		mPreLogin = pPreLogin;
	}
}
