/*
 * Hosts a sequence of GenericPanel steps in a BorderLayout, with the current step in the center
 * and a progress panel plus Back, Next and Cancel buttons in the south. The Next button runs each
 * registered GenericWizardListener's doPanelAction on the current panel. showNextPanel then picks
 * the following non-ignored panel, or a one-shot return-to panel, and broadcasts showPanel. When
 * no panel is left, it broadcasts doDispose instead. mCurrentPanelIndex and mCurrentPanel are
 * shared by the navigation helpers, which move the index as they skip ignored panels. Titles,
 * default buttons and closing reach the hosting frame only through listener broadcasts.
 */
package com.brilevel.coreui.generic;

import com.brilevel.core.Helpers;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.actions.ProgressPanel;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.CISwingUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class GenericWizardPanel extends JPanel implements ActionListener
{
	private String mWizardName = "";
	/**
	 * Total shown as Y in "Step X of Y"; 0 means the number of panels is used instead.
	 */
	protected int mDisplayStepY = 0;
	/**
	 * When false, Cancel quits right after the beforeClose check without asking the user.
	 */
	private boolean mAskClose = true;

	private ButtonsPanel mButtonsPanel;
	private ProgressPanel mProgressPanel;
 
	private ArrayList mGenericWizardListeners = new ArrayList();
	
	private ArrayList mPanels;
	private int mCurrentPanelIndex = 0;
	private GenericPanel mCurrentPanel;
	/**
	 * One-shot target for the next showNextPanel call, cleared as soon as it is used.
	 */
	private GenericPanel mReturnToPanel;

	
	public GenericWizardPanel()
	{
		this(true, true);
	}


	/**
	 * Focus cycling is kept inside the wizard. The south controls are built before any panel
	 * exists, and the Back button starts hidden until showPanel decides on it.
	 */
	public GenericWizardPanel(boolean start_button, boolean back_button)
	{
		this.setFocusCycleRoot(true);
		this.setFocusTraversalPolicy(new GenericFocusTraversalPolicy());
		
		initSouthComponents(start_button, back_button);
		
		mPanels = new ArrayList();
		mCurrentPanelIndex = 0;
		mCurrentPanel = null;
	}
	
	
	public void addGenericWizardListener(GenericWizardListener gwl)
	{
		this.mGenericWizardListeners.add(gwl);
	}
	
	
	public void setReturnTo(GenericPanel gp)
	{
		mReturnToPanel = gp;
	}

	
	/**
	 * Adds a step counter only with more than one panel, and then needs mCurrentPanel to be set. X
	 * is the panel's own display step or, when that is 0, index+1; Y is mDisplayStepY or the panel
	 * count. Example: name "Setup", four panels, index 1 and both overrides 0 give "Setup   Step 2
	 * of 4".
	 */
	public String getTitle()
	{
		String result = mWizardName;
		int panel_count = mPanels.size();
		if (panel_count > 1)
		{
			int stepx = mCurrentPanel.getDisplayStepX();
			if (stepx == 0) stepx = mCurrentPanelIndex + 1;
			
			int stepy = (mDisplayStepY != 0) ? mDisplayStepY : panel_count;
			
			result += "   Step " + stepx + " of " + stepy;
		}
		
		return result;
	}
	
	
	public void setWizardName(String name)
	{
		mWizardName = name;
	}
	
	
	public void setDisplayStepY(int count)
	{
		mDisplayStepY = count;
	}

	
	/**
	 * Appends the panel and loads its saved data at once, so the data is in place before the panel
	 * is first shown.
	 */
	public void addPanel(GenericPanel panel)
	{
		int idx = mPanels.size();
		mPanels.add(idx, panel);
		panel.importPersistentData();
	}
	
	
	/**
	 * When the removed panel sat at or before the current index, that index is decreased by one to
	 * follow the shift in the list.
	 */
	public void removePanel(GenericPanel panel)
	{
		int idx = mPanels.indexOf(panel);
		mPanels.remove(panel);
		if (mCurrentPanelIndex >= idx) mCurrentPanelIndex--;
	}


	public GenericPanel getCurrentPanel()
	{
		return getPanel(mCurrentPanelIndex);
	}
	
	
	public GenericPanel getNextPanel()
	{
		return getPanel(mCurrentPanelIndex+1);
	}

	
	public void showPanel()
	{
		showPanel(getFirstPanel());
	}
	
	
	/**
	 * Replaces whatever sits in the center with the panel and relabels the buttons. Back is hidden
	 * on the first panel. Next reads "Start >" on a first panel with successors, "Apply" when it
	 * is the only panel, "Finish" on the last panel, and "Next >" otherwise.
	 */
	public void showPanel(GenericPanel panel)
	{
		if (mCurrentPanel != null)
		{
			this.remove(mCurrentPanel);
		}
		
		mCurrentPanel = panel;
		mCurrentPanelIndex = mPanels.indexOf(panel);
		
		// An ignored panel is replaced by the next non-ignored one; if none follows, the ignored
		// panel is shown anyway. The index is read again because nextPanel has moved it.
		if (mCurrentPanel.getIgnored())
		{
			GenericPanel p = nextPanel();
			if (p != null) mCurrentPanel = p;
			mCurrentPanelIndex = mPanels.indexOf(mCurrentPanel);
			panel = mCurrentPanel;
		}
		
		this.addCenter(panel);
		panel.doLayout();
		panel.setVisible(true);
		
		boolean back_enabled = !isFirstPanel(mCurrentPanel);
		String next_text = (isLastPanel(mCurrentPanel)) ? "Finish" : "Next >";

		if(isFirstPanel(mCurrentPanel) && hasNextPanel())
		{
			next_text = "Start >";			
		}
		
		if(isFirstPanel(mCurrentPanel) && isLastPanel(mCurrentPanel))
		{
			next_text = "Apply";			
		}

		setBackButtonVisible(back_enabled);
		setNextText(next_text);

		JScrollPane scroll_pane = panel.getScrollPane();
		// Each shown panel starts scrolled to the top.
		CISwingUtilities.setScrollBar(scroll_pane.getVerticalScrollBar(), 0);
		CISwingUtilities.requestFocus(panel);
		
		// Listeners are told in this order: default button, frame title, then post-initialization
		// of the panel.
		this.broadcast_setDefaultButton(mButtonsPanel.mNextButton);
		this.broadcast_drawFrameTitle(getTitle());
		this.broadcast_postPanelInitialization(panel);
	}
	
	
	public void setActionButtonsEnabled(boolean enabled)
	{
		mButtonsPanel.enableActions(enabled);
	}

	
	public void setBackEnabled(boolean enabled)
	{
		mButtonsPanel.mBackButton.setEnabled(enabled);
	}

	
	public void setNextEnabled(boolean enabled)
	{
		mButtonsPanel.mNextButton.setEnabled(enabled);
	}

	
	public void setNextText(String text)
	{
		mButtonsPanel.mNextButton.setText(text);
	}
	
	
	/**
	 * Only the last listener's doPanelAction result decides whether to advance, and holding Alt
	 * while clicking forces that result to true. With no listeners registered, the wizard always
	 * advances.
	 */
	private void nextClicked(ActionEvent ae)
	{
		ProgressListener pl = getProgressListener();
		pl.clearStatusText();

		boolean force_next = ((ae.getModifiers() & InputEvent.ALT_MASK) != 0);
		boolean reverse_next = ((ae.getModifiers() & InputEvent.SHIFT_MASK) != 0);

		boolean result = true;
		Iterator i = mGenericWizardListeners.iterator();
		while (i.hasNext())
		{
			GenericWizardListener gwl = (GenericWizardListener) i.next();
			result = gwl.doPanelAction(mCurrentPanel);

			if (force_next)
			{
				result = true;
			}
		}
		
		if (! result)
		{
			return;
		}
		
		showNextPanel();
	}
	
	
	public boolean getAskClose()
	{
		return mAskClose;
	}
	

	public void setAskClose(boolean ask)
	{
		mAskClose = ask;
	}

	
	public void cancelClicked()
	{
		ActionEvent ae = null;
		cancelClicked(ae);
	}
	
	
	/**
	 * Any listener refusing in beforeClose stops the close. Otherwise the wizard quits directly or
	 * after a yes to the confirmation question, depending on mAskClose. The event is not read,
	 * which lets the public overload pass null.
	 */
	private void cancelClicked(ActionEvent ae)
	{
		boolean can_close = broadcast_beforeClose();
		if (! can_close) return;

		if (! getAskClose())
		{
			broadcast_quitWizard();
			return;
		}
		
		boolean ok = Feedback.question("Exit setup wizard?");
		if (ok)
		{
			broadcast_quitWizard();
			return;
		}
	}
	
	
	/**
	 * Errors from the panel's own back handler are swallowed so that moving back still happens.
	 * Nothing is shown when no earlier non-ignored panel exists.
	 */
	private void backClicked(ActionEvent ae)
	{
		ProgressListener pl = getProgressListener();
		pl.clearStatusText();
		
		try
		{
			getCurrentPanel().backClicked();
		}
		catch (Exception error)
		{
			Helpers.ignoreException(error);
		}
		
		GenericPanel panel = previousPanel();
		if (panel != null)
		{
			broadcast_showPanel(panel);
		}
	}
	
	
	private boolean hasNextPanel()
	{
		return (mCurrentPanelIndex < mPanels.size() - 1);
	}
	
	
	private boolean hasPreviousPanel()
	{
		return (mCurrentPanelIndex > 0);
	}
	
	
	/**
	 * nextPanel runs first even when a return-to panel replaces its result, so the index has
	 * already moved past ignored panels. Without any next panel, the listeners are asked to
	 * dispose.
	 */
	public void showNextPanel()
	{
		GenericPanel next = nextPanel();
		if (mReturnToPanel != null)
		{
			next = mReturnToPanel;
			mReturnToPanel = null;
		}
		
		if (next != null)
		{
			broadcast_showPanel(next);
		}
		else
		{
			broadcast_doDispose();
		}
	}
	

	/**
	 * Advances mCurrentPanelIndex over ignored panels; when it returns null, the index is left on
	 * the last panel.
	 */
	private GenericPanel nextPanel()
	{
		while (hasNextPanel())
		{
			mCurrentPanelIndex++;
			GenericPanel panel = getPanel(mCurrentPanelIndex);
			boolean ignored = panel.getIgnored();
			if ((! ignored))
			{
				return panel;
			}
		}
		
		return null;
	}
	

	/**
	 * Mirror of nextPanel: returns null with the index left at 0 when no earlier panel qualifies.
	 */
	private GenericPanel previousPanel()
	{
		while (hasPreviousPanel())
		{
			mCurrentPanelIndex--;
			GenericPanel panel = getPanel(mCurrentPanelIndex);
			boolean ignored = panel.getIgnored();
			if ((! ignored))
			{
				return panel;
			}
		}
		
		return null;
	}

	
	/**
	 * Returns the live list, so changes made through it affect navigation.
	 */
	public List getPanels()
	{
		return mPanels;
	}
	
	
	/**
	 * An out-of-range index gives null rather than an exception.
	 */
	public GenericPanel getPanel(int index)
	{
		if (isPanelIndexValid(index))
		{
			return (GenericPanel) mPanels.get(index);
		}
		else
		{
			return null;
		}
	}


	public int getPanelCount()
	{
		return mPanels.size();
	}
	

	/**
	 * Also resets the current index to 0 as a side effect.
	 */
	public GenericPanel getFirstPanel()
	{
		if (mPanels.size() > 0)
		{
			mCurrentPanelIndex = 0;
			return getPanel(mCurrentPanelIndex);
		}
		else
		{
			return null;
		}
	}
	
	
	/**
	 * A panel that is not in the list also counts as first, which hides Back for it.
	 */
	public boolean isFirstPanel(GenericPanel panel)
	{
		int index = mPanels.indexOf(panel);
		return index == -1 || index == 0;
	}
	
	
	public boolean isLastPanel(GenericPanel panel)
	{
		int index = mPanels.indexOf(panel);
		return index == mPanels.size() - 1;
	}
	
	
	public boolean isPanelIndexValid(int index)
	{
		return index >= 0 && index < mPanels.size();
	}


	public void setCurrentPanelIndex(int index)
	{
		if (isPanelIndexValid(index))
		{
			mCurrentPanelIndex = index;
		}
	}


	private ProgressPanel initStatusPanel()
	{
		ProgressPanel panel = new ProgressPanel();
		panel.setIndeterminate(true);
		return panel;
	}


	/**
	 * Cancel and Back use their own listeners, while Next routes through this class's
	 * actionPerformed into nextClicked.
	 */
	private ButtonsPanel initButtonsPanel(boolean start_button, boolean back_button)
	{
		ButtonsPanel panel = new ButtonsPanel(start_button, back_button);
		panel.mCancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae)
			{
				GenericWizardPanel.this.cancelClicked(ae);
			}
		});
		panel.mBackButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae)
			{
				GenericWizardPanel.this.backClicked(ae);
			}
		});
		
		panel.mBackButton.setVisible(false);

		panel.mNextButton.addActionListener(this);
		
		return panel;
	}


	private void initSouthComponents(boolean start_button, boolean back_button)
	{
		setLayoutManager();

		mProgressPanel = initStatusPanel();
		mButtonsPanel = initButtonsPanel(start_button, back_button);
		
		BottomPanel bp = new BottomPanel(mProgressPanel, mButtonsPanel);
		addSouth(bp);		
	}

	
	private void setLayoutManager()
	{
		this.setLayout(new BorderLayout());
	}
	
	
	private void addCenter(Component component)
	{
		this.add(component, BorderLayout.CENTER);
	}


	private void addSouth(Component component)
	{
		this.add(component, BorderLayout.SOUTH);
	}


	public ProgressListener getProgressListener()
	{
		return mProgressPanel;
	}

	
	public void setBackButtonVisible(boolean visible)
	{
		mButtonsPanel.mBackButton.setVisible(visible);
	}
	

	/**
	 * With qret set, Cancel stays visible and is relabeled "Close" whatever v is.
	 */
	public void setButtonsVisible(boolean v, boolean qret)
	{
		mButtonsPanel.mBackButton.setVisible(v);
		mButtonsPanel.mNextButton.setVisible(v);
		mButtonsPanel.mCancelButton.setVisible(v);
		
		if (qret)
		{
			mButtonsPanel.mCancelButton.setVisible(true);
			mButtonsPanel.mCancelButton.setText("Close");
		}
	}
	

	public void actionPerformed(ActionEvent ae)
	{
		nextClicked(ae);
	}
	
	
	public void broadcast_showPanel(GenericPanel panel)
	{
		Iterator i = mGenericWizardListeners.iterator();
		while (i.hasNext())
		{
			GenericWizardListener gwl = (GenericWizardListener) i.next();
			gwl.showPanel(panel);
		}		
	}
	
	
	public void broadcast_quitWizard()
	{
		Iterator i = mGenericWizardListeners.iterator();
		while (i.hasNext())
		{
			GenericWizardListener gwl = (GenericWizardListener) i.next();
			gwl.quitWizard();
		}		
	}
	
	
	/**
	 * Every listener is consulted even after one refuses; the result is false if any of them
	 * refused.
	 */
	public boolean broadcast_beforeClose()
	{
		boolean result = true;
		GenericPanel current = getCurrentPanel();
		Iterator i = mGenericWizardListeners.iterator();
		while (i.hasNext())
		{
			GenericWizardListener gwl = (GenericWizardListener) i.next();
			boolean can_close = gwl.beforeClose(current);
			if (! can_close) result = false;
		}
		
		return result;
	}


	public void broadcast_doDispose()
	{
		Iterator i = mGenericWizardListeners.iterator();
		while (i.hasNext())
		{
			GenericWizardListener gwl = (GenericWizardListener) i.next();
			gwl.doDispose();
		}		
	}


	public void broadcast_drawFrameTitle(String title)
	{
		Iterator i = mGenericWizardListeners.iterator();
		while (i.hasNext())
		{
			GenericWizardListener gwl = (GenericWizardListener) i.next();
			gwl.drawFrameTitle(title);
		}		
	}


	public void broadcast_setDefaultButton(JButton default_button)
	{
		Iterator i = mGenericWizardListeners.iterator();
		while (i.hasNext())
		{
			GenericWizardListener gwl = (GenericWizardListener) i.next();
			gwl.setDefaultButton(default_button);
		}		
	}


	public void broadcast_postPanelInitialization(GenericPanel panel)
	{
		Iterator i = mGenericWizardListeners.iterator();
		while (i.hasNext())
		{
			GenericWizardListener gwl = (GenericWizardListener) i.next();
			gwl.postPanelInitialization(panel);
		}		
	}


	/**
	 * Saves the current index as text under the tag in the current panel's persistent data, for
	 * importWizardLocation to read back.
	 */
	public void exportWizardLocation(String tag)
	{
		GenericPanel panel = getCurrentPanel();
		panel.exportPersistentData(tag, "" + mCurrentPanelIndex);
	}


	public GenericPanel importWizardLocation(String tag)
	{
		GenericPanel result = null;
		// Read where exportWizardLocation wrote it: the persistent data of the wizard's panels.
		String value = getCurrentPanel().getPersistentData(tag);
		if (value == null) return result;
		// 0 is given as the fallback value, and getPanel returns null for any index outside the
		// list.
		int index = DString.toInteger(value, 0);
		return getPanel(index);
	}
	
	
	/**
	 * Clears saved data panel by panel; the first exception stops the loop and reaches the caller.
	 */
	public void clearPersistentData() throws Exception
	{
		Iterator i = mPanels.iterator();
		while (i.hasNext())
		{
			GenericPanel panel = (GenericPanel) i.next();
			panel.clearPersistentData();
		}
	}
}
