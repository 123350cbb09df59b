/*
 * Window-level panel with three stacked areas: a top strip with a label, a stretchable content
 * area, and a bottom bar holding a status label and an options panel. As a ProgressListener it
 * shows status text in the bottom label and forwards the busy flag to an optional
 * ProgressController. Every such update is queued on the event dispatch thread, and text
 * containing "ERROR" is drawn red. As a RefreshListener it finds a ContentListener among its
 * components and refreshes it in three steps: setup on the event dispatch thread, the refresh in
 * SwingWorkerX's construct phase, then finished.
 */
package com.brilevel.coreui.panels;

import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.ProgressController;
import com.brilevel.coreui.SwingWorkerX;
import com.brilevel.coreui.generic.RefreshListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;

public class RootPanel
  extends JPanel
  implements ProgressListener, RefreshListener
{
  public static final String kRefresh = "kRefresh";
  
  /**
   * May be null, in which case the busy state is neither reported nor stored and isBusy returns
   * false.
   */
  private ProgressController mProgressController;
  /**
   * Captured once from the status label, so text without "ERROR" goes back to this color after a
   * red error.
   */
  private Color mDefaultProgressTextColor;

  private JPanel mBottomPanel;
  private JPanel mContentPanel;
  private JPanel mOptionsPanel;
  private JLabel mStatusLabel;
  private JPanel mTopPanel;
  private JLabel mTopPanelLabel;

  public RootPanel(ProgressController progressController)
  {
    super();

    mProgressController = progressController;

    initComponents();

    // Must follow initComponents, which installs a GroupLayout on the content panel. This replaces
    // it, so content is added with BorderLayout constraints.
    mContentPanel.setLayout(new BorderLayout());
    mDefaultProgressTextColor = mStatusLabel.getForeground();
  }

  public ContentListener getContentListener()
  {
    Object contentListener = null;
    // Searched for with CISwingUtilities.findComponent starting at this panel; refresh does
    // nothing when the result is null.
    return (ContentListener) CISwingUtilities.findComponent(this,
      ContentListener.class);
  }

  public void doRefresh(final RefreshListener.RefreshType refreshType)
  {
    // Callable from any thread: on the event dispatch thread it refreshes at once, and elsewhere
    // it queues the refresh with invokeLater.
    if (SwingUtilities.isEventDispatchThread())
    {
      refresh(refreshType);
    }
    else
    {
      // make sure all operations occur on event dispatch thread
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          refresh(refreshType);
        }
      });
    }
  }

  // Note: Must be called on event dispatch thread.
  private void refresh(final RefreshListener.RefreshType refreshType)
  {
    final ContentListener cl = getContentListener();
    if (cl != null)
    {
      final RootPanel pl = this;
      // setup runs synchronously before the worker starts, so it can prepare components before the
      // refresh work begins.
      cl.setup(pl, refreshType);
      // Note: cl and pl must both be final to be used from here
      new SwingWorkerX()
      {
        public Object construct()
        {
          return new RefreshTask(cl, pl, refreshType);
        }

        public void finished()
        {
          // Since the setup already occurred on the EDT, there's no reason to
          // do it again.
          cl.finished(pl, refreshType);
        }
      }.start();
    }
  }

  /**
   * Both outcomes clear the busy flag. Success calls setProgressEnabled(false). Failure calls
   * setStatusText, which also passes false and shows the message, drawn red if it contains
   * "ERROR". cl.refresh receives this RootPanel as its ProgressListener.
   */
  class RefreshTask
  {
    // The construct() method is run in a separate thread.
    // The constructor is then used to do the actual work of the task.
    RefreshTask(ContentListener cl, ProgressListener pl, RefreshListener.RefreshType refreshType)
    {
      try
      {
        cl.refresh(pl, refreshType);
        pl.setProgressEnabled(false);
      }
      catch (Exception ex)
      {
        pl.setStatusText(ex.getLocalizedMessage());
        ex.printStackTrace();
      }
    }
  }

  public JPanel getContentPanel()
  {
    return mContentPanel;
  }

  public JPanel getBottomPanel()
  {
    return mBottomPanel;
  }

  public boolean isBusy()
  {
    return (mProgressController != null) ? mProgressController.isBusy() : false;
  }

  // ////////////////////////////////////////////////////////////
  // ProgressListener Interface
  // ////////////////////////////////////////////////////////////

  public ProgressListener getProgressListener()
  {
    // This panel is its own ProgressListener.
    return this;
  }

  public void setProgressEnabled(boolean value)
  {
    // Sets busy and also blanks the status label, because null text becomes an empty string.
    setProgress(value, null);
  }

  public void setProgressText(String text)
  {
    // Shows the text and marks the panel busy.
    setProgress(true, text);
  }

  public void appendProgressText()
  {
    // Appends one dot to the label's current text, so "Loading" becomes "Loading."; it reads the
    // label as it stands, not updates still queued.
    setProgress(true, mStatusLabel.getText().concat("."));
  }

  public String getProgressText()
  {
    return mStatusLabel.getText();
  }

  public void clearStatusText()
  {
    // Busy off and an empty label.
    setProgress(false, null);
  }

  public void setStatusText(String text)
  {
    // Shows the text with busy off, the form RefreshTask uses for failure messages.
    setProgress(false, text);
  }

  private void setProgress(final boolean value, String text_)
  {
    // All label and busy updates go through invokeLater, even on the event dispatch thread, so
    // they apply after the current event. The color is chosen again on each call: "ERROR: load
    // failed" is drawn red and "Done" in the default color.
    final String text = (text_ == null) ? "" : text_;
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        Color color = mDefaultProgressTextColor;
        if (DString.contains(text, "ERROR"))
        {
          color = Color.RED;
        }

        mStatusLabel.setText(text);
        mStatusLabel.setForeground(color);

        if (mProgressController != null)
          mProgressController.setBusy(value);
      }
    });
  }

  public JPanel getOptionsPanel()
  {
    return mOptionsPanel;
  }

  public JPanel getTopPanel()
  {
    return mTopPanel;
  }

  public JLabel getTopPanelLabel()
  {
    return mTopPanelLabel;
  }

  /**
   * Builds the layout with the swing-layout GroupLayout. The top strip is fixed at 32 pixels high,
   * the content panel takes all spare height, and the bottom bar is 32 high with a 10-pixel left
   * inset. In the bottom bar the status label stretches from a preferred 400, followed by a fixed
   * 79-pixel gap and a fixed 176-pixel options panel.
   */
  private void initComponents()// GEN-BEGIN:initComponents
  {
    mTopPanel = new javax.swing.JPanel();
    mTopPanelLabel = new javax.swing.JLabel();
    mContentPanel = new javax.swing.JPanel();
    mBottomPanel = new javax.swing.JPanel();
    mOptionsPanel = new javax.swing.JPanel();
    mStatusLabel = new javax.swing.JLabel();
    
    // 32767 is Short.MAX_VALUE, an effectively unbounded width; the equal minimum, maximum and
    // preferred heights pin the strip at 32.
    mTopPanel.setMaximumSize(new Dimension(32767, 32));
    mTopPanel.setMinimumSize(new Dimension(32, 32));
    mTopPanel.setPreferredSize(new Dimension(100, 32));
    
    GroupLayout mTopPanelLayout = new GroupLayout(mTopPanel);
    mTopPanel.setLayout(mTopPanelLayout);
    
    mTopPanelLayout.setHorizontalGroup(
        mTopPanelLayout.createParallelGroup(GroupLayout.LEADING)
        .add(mTopPanelLayout.createSequentialGroup()
            .addContainerGap()
            .add(mTopPanelLabel)
            .addContainerGap(689, Short.MAX_VALUE)
            ));
    
    mTopPanelLayout.setVerticalGroup(
        mTopPanelLayout.createParallelGroup(GroupLayout.LEADING)
        .add(mTopPanelLayout.createSequentialGroup()
            .add(mTopPanelLabel)
            .addContainerGap(32, Short.MAX_VALUE)
            ));

    mContentPanel.setMinimumSize(new Dimension(200, 50));
    GroupLayout mContentPanelLayout = new GroupLayout(mContentPanel);
    mContentPanel.setLayout(mContentPanelLayout);
    
    // These 701 by 474 placeholder sizes are discarded when the constructor swaps in a
    // BorderLayout.
    mContentPanelLayout.setHorizontalGroup(
        mContentPanelLayout.createParallelGroup(GroupLayout.LEADING)
        .add(0, 701, Short.MAX_VALUE)
        );

   mContentPanelLayout.setVerticalGroup(
       mContentPanelLayout.createParallelGroup(GroupLayout.LEADING)
       .add(0, 474, Short.MAX_VALUE)
        );

    // Keeps clicks on the bottom bar from pulling keyboard focus to it.
    mBottomPanel.setRequestFocusEnabled(false);

    mOptionsPanel.setMaximumSize(new java.awt.Dimension(32767, 32));
    mOptionsPanel.setMinimumSize(new java.awt.Dimension(150, 32));
    mOptionsPanel.setPreferredSize(new java.awt.Dimension(200, 32));
    org.jdesktop.layout.GroupLayout mOptionsPanelLayout = new org.jdesktop.layout.GroupLayout(mOptionsPanel);
    mOptionsPanel.setLayout(mOptionsPanelLayout);
    mOptionsPanelLayout.setHorizontalGroup(
      mOptionsPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(0, 176, Short.MAX_VALUE)
    );
    mOptionsPanelLayout.setVerticalGroup(
      mOptionsPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(0, 32, Short.MAX_VALUE)
    );

    mStatusLabel.setMaximumSize(new java.awt.Dimension(32767, 32));
    mStatusLabel.setMinimumSize(new java.awt.Dimension(30, 32));
    mStatusLabel.setPreferredSize(new java.awt.Dimension(600, 32));
    org.jdesktop.layout.GroupLayout mBottomPanelLayout = new org.jdesktop.layout.GroupLayout(mBottomPanel);
    mBottomPanel.setLayout(mBottomPanelLayout);


    mBottomPanelLayout.setHorizontalGroup(
      mBottomPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(mBottomPanelLayout.createSequentialGroup()
        .addContainerGap()
        .add(mStatusLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
        .add(79, 79, 79)
        .add(mOptionsPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 176, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addContainerGap())
    );

 
    mBottomPanelLayout.setVerticalGroup(
      mBottomPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(mBottomPanelLayout.createSequentialGroup()
        .add(mBottomPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
          .add(mStatusLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 32, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
          .add(mOptionsPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        .addContainerGap())
    );

    

    org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
    this.setLayout(layout);


     // Top strip and content span the full width, while the bottom bar is indented 10 pixels on
     // the left and ends at the container gap.
     layout.setHorizontalGroup(
      layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .add(10, 10, 10)
        .add(mBottomPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap())
      .add(mContentPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .add(mTopPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 701, Short.MAX_VALUE)
    );


    // Vertical order is top, content, bottom with related gaps between them, and only the content
    // area grows.
    layout.setVerticalGroup(
      layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
        .add(mTopPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(mContentPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(mBottomPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 32, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addContainerGap())
    );
  }// GEN-END:initComponents

}
