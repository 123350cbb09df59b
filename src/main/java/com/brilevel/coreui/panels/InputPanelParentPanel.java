/*
 * Hosts a sequence of InputPanel steps as a wizard. The current step sits in the center of a
 * BorderLayout, and a bottom bar holds progress and the Back, Next and Cancel buttons. Navigation
 * runs through showPanel, which swaps the centered step, updates the window title and the Next
 * label, and invokes the step's open handler; nextPanel and previousPanel skip steps marked
 * ignored. Next clicks go to the current step's next handler, and Back clicks go to its back
 * handler before moving back. Any other action event routed here runs the step's setup handler and
 * then its action-performed handler through SwingWorkerX.
 */
package com.brilevel.coreui.panels;

import com.brilevel.core.actions.GenericActionFactory;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.actions.ProgressPanel;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.SwingWorkerX;
import com.brilevel.coreui.generic.BottomPanel;
import com.brilevel.coreui.generic.ButtonsPanel;
import com.brilevel.coreui.generic.GenericActionModel;
import com.brilevel.coreui.generic.GenericFocusTraversalPolicy;
import com.brilevel.coreui.generic.RefreshListener;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

public class InputPanelParentPanel
  extends JPanel
  implements ActionListener
{
  /**
   * Window-title prefix; getTitle appends the step text to it.
   */
  private String mPanelName = "";
  /**
   * When true, getTitle adds " of N" after the step number.
   */
  private boolean mShowTotalSteps = false;
  protected int mDisplayStepY = 0; // A value of 0 means use the panel count
  /**
   * Only stored and returned here; nothing in this class reads it to decide on closing.
   */
  private boolean mAskClose = true;
  
  /**
   * Object that is passed to the panel using setObject(Object) 
   */
  private Object mObject;

  /**
   * Created in initComponents and also assigned to GenericActionFactory, so actions made there
   * report to it.
   */
  private ProgressPanel mProgressPanel;

  private BottomPanel mBottomPanel;
  private ButtonsPanel mButtonsPanel;

  /**
   * The list of panels contained by <b>this<b> InputPanelParentPanel 
   */
  private ArrayList<InputPanel> mPanels;
  
  /**
   * Navigation position. nextPanel and previousPanel move it while they scan, and showPanel sets
   * it back to the shown step's position, so it can briefly differ from mCurrentPanel.
   */
  private int mCurrentPanelIndex = 0;
  /**
   * Step currently in the center slot; null until the first showPanel, and removed from the
   * container before the next step is added.
   */
  private InputPanel mCurrentPanel;

  /**
   * Only held for callers; this class never invokes it.
   */
  private RefreshListener mRefreshListener;


  public InputPanelParentPanel(boolean allowBack, boolean allowCancel)
  {
    super();

  // Makes this panel a focus cycle root, so Tab traversal wraps within the wizard in the order
  // GenericFocusTraversalPolicy gives.
  setFocusCycleRoot(true);
  setFocusTraversalPolicy(new GenericFocusTraversalPolicy());

    initComponents(allowBack, allowCancel);

    mPanels = new ArrayList<InputPanel>();
    mCurrentPanelIndex = 0;
    mCurrentPanel = null;

  }

  /**
   * Adds a step label only when there are two or more steps; a single step leaves the name alone.
   * The step number is the current step's own display number when non-zero, else its index plus
   * one. The total is mDisplayStepY when non-zero, else the step count. Example: name "Setup", 4
   * steps, index 2, both overrides 0 and totals shown gives "Setup   Step 3 of 4". With several
   * steps, mCurrentPanel must already be set.
   */
  public String getTitle()
  {
    String title = mPanelName;

    int s = mPanels.size();
    if (s > 1)
    {
      int x = (mCurrentPanel.getDisplayStepX() != 0) ? mCurrentPanel.getDisplayStepX() : mCurrentPanelIndex + 1;

      int y = (mDisplayStepY != 0) ? mDisplayStepY : s;

      title = title.concat("   Step " + x);

      if (mShowTotalSteps)
      {
        title = title.concat(" of " + y);
      }
    }

    return title;
  }

  /**
   * Applies the title only when the enclosing window is a JDialog or JFrame; any other window, or
   * none, leaves nothing changed.
   */
  public void setTitle(String title)
  {
    Window parent = getWindow();
    if (parent instanceof JDialog)
    {
      JDialog parentDlg = (JDialog) parent;
      parentDlg.setTitle(title);
    }
    if (parent instanceof JFrame)
    {
      JFrame parentFrame = (JFrame) parent;
      parentFrame.setTitle(title);
    }
  }

  public Window getWindow()
  {
    // Nearest Window ancestor, found through CISwingUtilities.findParent; closeWindow allows this
    // to be null.
    return (Window) CISwingUtilities.findParent(this, Window.class);
  }

  public void setPanelName(String name)
  {
    mPanelName = name;
  }

  public void setShowTotalSteps(boolean value)
  {
    mShowTotalSteps = value;
  }

  /**
   * Overrides the total shown by getTitle; 0 falls back to the step count.
   */
  public void setDisplayStepY(int value)
  {
    mDisplayStepY = value;
  }

  // ////////////////////////////////////////////////////////////////////////////////////////////////////
  // <InputPanel Stuff>
  // //////////////////////////////////////////////////

  public void addPanel(InputPanel p)
  {
    // Appends p as the last step, so steps appear in the order addPanel is called.
    int idx = mPanels.size();
    mPanels.add(idx, p);

    // Each step loads its saved data as soon as it is added, before it is ever shown.
    p.importPersistentData();
  }

  public void removePanel(InputPanel p)
  {
    // The index is shifted down when the removed step sat at or before it. Example: current 2,
    // remove index 1, and the index becomes 1, still the same step. Removing the current step at 2
    // moves the index to 1.
    int idx = mPanels.indexOf(p);
    mPanels.remove(p);
    if (mCurrentPanelIndex >= idx)
    {
      mCurrentPanelIndex--;
    }
  }

  public InputPanel getCurrentPanel()
  {
    // Null when the index is out of range.
    return getPanel(mCurrentPanelIndex);
  }

  public InputPanel getNextPanel()
  {
    // The step right after the current index, ignored or not; null past the end.
    return getPanel(mCurrentPanelIndex + 1);
  }

  public void showPanel() throws Exception
  {
    // Starts at the first step; getFirstPanel also resets mCurrentPanelIndex to 0.
    showPanel(getFirstPanel());
  }

  public void showPanel(InputPanel p) throws Exception
  {

    // An ignored step is never shown, so the scan moves forward to the next step that is not
    // ignored. If none remains, the saved index is restored and nothing on screen changes.
    if (p.getIgnored())
    {
      int oldIndex = mCurrentPanelIndex;
      mCurrentPanelIndex = mPanels.indexOf(p);
      p = nextPanel();
      if (p == null)
      {
        mCurrentPanelIndex = oldIndex;
        return;
      }
    }

    // Only one step occupies the center slot at a time.
    if (mCurrentPanel != null)
    {
      remove(mCurrentPanel);
    }

    mCurrentPanel = p;
    // Resyncs the index with the step actually shown, since the scan above may have moved it.
    mCurrentPanelIndex = mPanels.indexOf(p);

    add(p, BorderLayout.CENTER);

    p.setVisible(true);
    p.revalidate();

    revalidate();
    repaint();

    setTitle(getTitle());
    
    // Back is hidden on the first step.
    setBackButtonVisible(!isFirstPanel(p));
    // For three steps the labels are "Start >", then "Next >", then "Finish"; a single step shows
    // "Apply". hasNextPanel reads the index just set to p, so it reflects this step.
    String nextText = (isLastPanel(p)) ? "Finish" : "Next >";
    if (isFirstPanel(p)
      && hasNextPanel()) // Don't show "Start >" if there's nowhere to go
      nextText = "Start >";
    if (isFirstPanel(p)
      && isLastPanel(p)) // If it's the First and Last panel..."Apply" the
      // settings and close the window
      nextText = "Apply";
    setNextText(nextText);
    
    // The Next button becomes Enter's default button on the enclosing JFrame, or on a JDialog for
    // any other window type.
    Class defaultButtonOwnerType = JDialog.class;
    if (getWindow() instanceof JFrame)
      defaultButtonOwnerType = JFrame.class;
    CISwingUtilities.setDefaultButton(mButtonsPanel.mNextButton, defaultButtonOwnerType);

    // Shown again before the open handler, which may hide it for its panel.
    BottomPanel.setInBoldVisible(this, true);
    // The handler receives this panel as its ActionListener, so components it wires up send their
    // events to actionPerformed below.
    PanelOpenHandler h = mCurrentPanel.getPanelOpenHandler();
    if (h != null)
    {
      h.panelOpen(mCurrentPanel, this);

      // Reset scrollbars
      JScrollBar scrollbar;

      // Content and description scroll positions go back to the top only when an open handler ran.
      scrollbar = p.getContentScrollPane().getVerticalScrollBar();
      CISwingUtilities.setScrollBar(scrollbar, 0);

      scrollbar = p.getDescriptionScrollPane().getVerticalScrollBar();
      CISwingUtilities.setScrollBar(scrollbar, 0);
    }

    // After the handler runs, an action model with no inputs hides the bold option again; a null
    // model leaves it visible.
    GenericActionModel actionModel = p.getActionModel();
    if ((actionModel != null) && actionModel.getInputs().isEmpty())
    {
      BottomPanel.setInBoldVisible(this, false);
    }
    // If nothing in actionmodel, bold option should not be enabled, nor
    // should Inbold menu item be visible.
  }

  public void setBackEnabled(boolean value)
  {
    CISwingUtilities.setEnabled(mButtonsPanel.mBackButton, value);
  }

  public void setNextEnabled(boolean value)
  {
    CISwingUtilities.setEnabled(mButtonsPanel.mNextButton, value);
  }

  /**
   * Toggles Back and Next together; Cancel is untouched.
   */
  public void enableActions(boolean enabled)
  {
    setBackEnabled(enabled);
    setNextEnabled(enabled);
  }

  public void setNextText(String text)
  {
    mButtonsPanel.mNextButton.setText(text);
  }

  public void nextClicked(ActionEvent e)
  {
    // Shift+Next jumps straight to the next step that is not ignored, without asking the step's
    // next handler; a plain click delegates to that handler.
    boolean shiftDown = ((e.getModifiers() & ActionEvent.SHIFT_MASK) != 0);

   if (shiftDown)
    {
      showNextPanel();
    }
    else
    {
      nextClicked(mCurrentPanel);
    }
  }

  private void nextClicked(InputPanel panel)
  {
    // The step must supply a next handler, which gets a null event. Nothing here moves the index,
    // so advancing is up to the handler.
    PanelNextHandler h = panel.getPanelNextHandler();
    h.next(panel, null);
  }

  public boolean getAskClose()
  {
    return mAskClose;
  }

  public void setAskClose(boolean value)
  {
    mAskClose = value;
  }

  public void cancelClicked()
  {
    // Cancel just disposes the enclosing window; mAskClose is not consulted.
    closeWindow();
  }

  public void closeWindow()
  {
    Window parent = getWindow();
    // Does nothing when the panel is not inside a window.
    if (parent != null)
    {
      parent.dispose();
    }
  }

  private void backClicked(ActionEvent e)
  {
    // The step's back handler must exist and runs before navigation. Then the previous step that
    // is not ignored is shown, and a showPanel failure appears as status text on the current step.
    PanelBackHandler h = mCurrentPanel.getPanelBackHandler();
    h.back(mCurrentPanel, e);

    InputPanel p = previousPanel();
    if (p != null)
    {
      try
      {
        showPanel(p);
      }
      catch (Exception ex)
      {
        mCurrentPanel.getProgressListener().setStatusText(ex.getLocalizedMessage());
        ex.printStackTrace();
      }
    }
  }

  private boolean hasNextPanel()
  {
    // True while a later index exists, even if every later step is ignored.
    return mCurrentPanelIndex < mPanels.size() - 1;
  }

  private boolean hasPreviousPanel()
  {
    return mCurrentPanelIndex > 0;
  }

  public void showNextPanel()
  {
    // No-op when no step that is not ignored follows.
    InputPanel p = nextPanel();
    showPanelX(p);
  }

  public void showPreviousPanel()
  {
    InputPanel p = previousPanel();
    showPanelX(p);
  }

  /**
   * Shared error path: exceptions from showPanel become status text on the current step's progress
   * listener.
   */
  private void showPanelX(InputPanel p)
  {
    if (p != null)
    {
      try
      {
        showPanel(p);
      }
      catch (Exception ex)
      {
        mCurrentPanel.getProgressListener().setStatusText(ex.getLocalizedMessage());
        ex.printStackTrace();
      }
    }
  }

  private InputPanel nextPanel()
  {
    // Returns the first later step that is not ignored, moving the index along the way. It ends on
    // the returned step, or on the last index when null comes back. Example: steps [A, B ignored,
    // C] starting at A returns C with the index at 2.
    while (hasNextPanel())
    {
      mCurrentPanelIndex++;
      InputPanel p = getPanel(mCurrentPanelIndex);
      if (!p.getIgnored())
      {
        return p;
      }
    }
    return null;
  }

  private InputPanel previousPanel()
  {
    // Backward mirror of nextPanel; on a null result the index ends at 0.
    while (hasPreviousPanel())
    {
      mCurrentPanelIndex--;
      InputPanel p = getPanel(mCurrentPanelIndex);
      if (!p.getIgnored())
      {
        return p;
      }
    }
    return null;
  }

  public InputPanel getPanel(String description)
  {
    // Linear search by each step's package description; the first match wins, and null means none
    // matched.
    Iterator<InputPanel> i = mPanels.iterator();
    while (i.hasNext())
    {
      InputPanel p = i.next();
      if (p.getPackage().getDescription().equals(description))
      {
        return p;
      }
    }
    return null;
  }

  public List getPanels()
  {
    // Returns the live list rather than a copy, so changes made through it affect navigation.
    return mPanels;
  }

  public InputPanel getPanel(int index)
  {
    // Out-of-range indexes, including -1, give null instead of throwing.
    return (isPanelIndexValid(index)) ? mPanels.get(index) : null;
  }

  public int getPanelCount()
  {
    return mPanels.size();
  }

  public InputPanel getFirstPanel()
  {
    // Resets mCurrentPanelIndex to 0 as a side effect; an empty list gives null.
    if (mPanels.size() > 0)
    {
      mCurrentPanelIndex = 0;
      return getPanel(mCurrentPanelIndex);
    }
    return null;
  }

  public boolean isFirstPanel(InputPanel panel)
  {
    // Position-based, so an ignored first step still counts as first.
    return mPanels.indexOf(panel) == 0;
  }

  public boolean isLastPanel(InputPanel panel)
  {
    return mPanels.indexOf(panel) == mPanels.size() - 1;
  }

  public boolean isPanelIndexValid(int idx)
  {
    return (idx >= 0 && idx < mPanels.size());
  }

  public void setCurrentPanelIndex(int idx)
  {
    // Out-of-range values are silently ignored.
    if (isPanelIndexValid(idx))
    {
      mCurrentPanelIndex = idx;
    }
  }

  // ////////////////////////////////////////////////////////////////////////////////////////////////////
  // </InputPanel Stuff>
  // //////////////////////////////////////////////////


  private void initComponents(boolean allowBack, boolean allowCancel)
  {
    setLayout(new BorderLayout());

    mProgressPanel = new ProgressPanel();
    // Indeterminate progress display, placed in the bottom bar below.
    mProgressPanel.setIndeterminate(true);
    // This is a static field, so the most recently constructed parent panel's progress panel is
    // the one the factory holds.
    GenericActionFactory.mProgressListener = mProgressPanel;

    mButtonsPanel = initButtonsPanel(allowBack, allowCancel);

    mBottomPanel = new BottomPanel(mProgressPanel, mButtonsPanel);
    // The bottom bar fills SOUTH; steps take CENTER in showPanel.
    add(mBottomPanel, java.awt.BorderLayout.SOUTH);
  }

  private ButtonsPanel initButtonsPanel(boolean allowBack, boolean allowCancel)
  {
    ButtonsPanel ret = new ButtonsPanel(allowBack, allowCancel);

    ret.mCancelButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        cancelClicked();
      }
    });
    ret.mBackButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        backClicked(e);
      }
    });
    // Stays hidden until showPanel reaches a step other than the first.
    ret.mBackButton.setVisible(false);
    // Next goes through actionPerformed below, which routes by event source; Cancel and Back have
    // their own listeners.
    ret.mNextButton.addActionListener(this);
    return ret;
  }


  public ProgressListener getProgressListener()
  {
    return mProgressPanel;
  }

  public RefreshListener getRefreshListener()
  {
    return mRefreshListener;
  }

  public void setRefreshListener(RefreshListener l)
  {
    mRefreshListener = l;
  }

  public void setBackButtonVisible(boolean value)
  {
    mButtonsPanel.mBackButton.setVisible(value);
  }

  public void setButtonsVisible(boolean value)
  {
    // showPanel sets Back's visibility again on every step change, so hiding it here lasts only
    // until the next step.
    mButtonsPanel.mBackButton.setVisible(value);
    mButtonsPanel.mNextButton.setVisible(value);
    mButtonsPanel.mCancelButton.setVisible(value);
  }

  public void actionPerformed(final ActionEvent evt)
  {
    // Next clicks go to nextClicked. Any other source starts a two-phase job on the current step.
    // construct builds PanelActionPerformedSetupTask, whose constructor runs the setup handler.
    // finished then runs the action-performed handler, and that handler's exceptions go to the
    // step's errorHandler.
    if (evt.getSource().equals(mButtonsPanel.mNextButton))
    {
      nextClicked(evt);
    }
    else
    {
      new SwingWorkerX()
      {
        public Object construct()
        {
          return new PanelActionPerformedSetupTask(mCurrentPanel, evt);
        }

        public void finished()
        {
          PanelActionPerformedHandler h = mCurrentPanel.getPanelActionPerformedHandler();
          if (h != null)
          {
            try
            {
              h.panelActionPerformed(mCurrentPanel, evt);
            }
            catch (Exception ex)
            {
              mCurrentPanel.errorHandler(ex);
            }
          }
        }
      }.start();
    }
  }


  /**
   * Does all its work in the constructor, so the construct phase runs the setup handler; with no
   * setup handler it is a no-op. On success it clears the status text and turns progress off; on
   * failure the step's errorHandler gets the exception.
   */
  class PanelActionPerformedSetupTask
  {
    PanelActionPerformedSetupTask(InputPanel panel, ActionEvent evt)
    {
      PanelActionPerformedSetupHandler h = panel.getPanelActionPerformedSetupHandler();
      if (h != null)
      {
        try
        {
          h.panelActionPerformedSetup(panel, evt);
          panel.getProgressListener().clearStatusText();
          panel.getProgressListener().setProgressEnabled(false);
        }
        catch (Exception ex)
        {
          panel.errorHandler(ex);
        }
      }
    }

  }


  // /////////////////////////////////////////////////////////////////
  // InputPanelParentPanel specific persistent data
  // /////////////////////////////////////////////////////////////////

  public InputPanel importWizardLocation(String key)
  {
    InputPanel mNullPanel = null;
    String mPanelIndexStr = mNullPanel.getPersistentData(key);
    if (mPanelIndexStr == null)
    {
      return mNullPanel;
    }
    int mPanelIndex = DString.toInteger(mPanelIndexStr, 0);
    return getPanel(mPanelIndex);
  }

  public void clearPersistentData() throws Exception
  {
    // Clears each step's saved data in list order; the first exception stops the loop and
    // propagates.
    Iterator<InputPanel> i = mPanels.iterator();
    while (i.hasNext())
    {
      InputPanel p = i.next();
      p.clearPersistentData();
    }
  }

  public void panelValidated(InputPanel p, boolean value)
  {
    // Stores the flag on the step itself; this class never reads it back.
    p.setValidated(value);
  }

  public Object getObject()
  {
    return this.mObject;
  }

  public void setObject(Object object)
  {
    this.mObject = object;
  }
}
