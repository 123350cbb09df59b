package com.brilevel.coreuix;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.models.DString;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.jdesktop.layout.GroupLayout;

/**
 * Status strip with a progress bar that appears only after a delay, above a word-wrapped, centred
 * text pane. Each public mutator runs its work on the EDT, posting it there when called from
 * another thread.
 */
public class ProgressAndStatusPanel extends javax.swing.JPanel {
  public void setStringPainted(boolean value) {

  }

  /** Creates new form ProgressAndStatusPanel */
  public ProgressAndStatusPanel() {
    initComponents();
    // Captured before any message is coloured, so a normal message after a red error goes back to
    // the look-and-feel colour.
    mDefaultColor = mTextPane.getForeground();
    MutableAttributeSet attributes = mTextPane.getInputAttributes(); // any attribute in our text will
    // by default use font specified.
    Font standardFont = ResourceManager.getStandardFont();
    StyleConstants.setFontFamily(attributes, standardFont.getFamily());
    StyleConstants.setFontSize(attributes, standardFont.getSize());
    StyledDocument doc = mTextPane.getStyledDocument();
    // The length plus one also covers the implicit trailing newline of a styled document, so the
    // standard font reaches the whole text.
    doc.setCharacterAttributes(0, doc.getLength() + 1, attributes, false);

    mTextPane.setEditable(false);
    mTextPane.setEnabled(false); // greys out text
    mTextPane.setBackground(UIManager.getDefaults().getColor("Button.background"));
    // Hidden until the one-second timer in start fires, so tasks that finish sooner never show a
    // bar.
    mProgressBar.setVisible(false);
    clearStatusText();
  }

  /**
   * This method is called from within the constructor to initialize the form.
   */
  private void initComponents() {//GEN-BEGIN:initComponents
    jScrollPane1 = new javax.swing.JScrollPane();
    mTextPane = new javax.swing.JTextPane();
    jPanel1 = new javax.swing.JPanel();
    jPanel2 = new javax.swing.JPanel();
    mProgressBar = new javax.swing.JProgressBar();
    jSeparator1 = new javax.swing.JSeparator();
    jScrollPane1.setBorder(null);
    jScrollPane1.setPreferredSize(new java.awt.Dimension(64, 22));
    mTextPane.setBackground(UIManager.getDefaults().getColor("Button.background"));
    mTextPane.setEditable(false);
    mTextPane.setDisabledTextColor(Color.black);
    mTextPane.setMinimumSize(new java.awt.Dimension(64, 20));
    jScrollPane1.setViewportView(mTextPane);

    org.jdesktop.layout.GroupLayout jPanel1Layout = new org.jdesktop.layout.GroupLayout(jPanel1);
    jPanel1.setLayout(jPanel1Layout);
    jPanel1Layout.setHorizontalGroup(
      jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(0, 134, Short.MAX_VALUE)
      );
    jPanel1Layout.setVerticalGroup(
      jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(0, 19, Short.MAX_VALUE)
      );
    org.jdesktop.layout.GroupLayout jPanel2Layout = new org.jdesktop.layout.GroupLayout(jPanel2);
    jPanel2.setLayout(jPanel2Layout);
    jPanel2Layout.setHorizontalGroup(
      jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(0, 172, Short.MAX_VALUE)
      );
    jPanel2Layout.setVerticalGroup(
      jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(0, 19, Short.MAX_VALUE)
      );
    org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
      .addContainerGap()
      .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
      .add(10, 10, 10)
      .add(jPanel2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
      .add(mProgressBar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 229, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
      .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
      .add(jPanel1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      .add(org.jdesktop.layout.GroupLayout.TRAILING, jScrollPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 557, Short.MAX_VALUE))
      .addContainerGap())
      .add(org.jdesktop.layout.GroupLayout.TRAILING, jSeparator1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 577, Short.MAX_VALUE)
      );
    layout.setVerticalGroup(
      layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
      .addContainerGap()
      .add(jSeparator1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 10, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
      .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
      .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(jPanel2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .add(mProgressBar, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 19, Short.MAX_VALUE)
      .add(jPanel1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
      .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
      .add(jScrollPane1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 47, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
      .addContainerGap(24, Short.MAX_VALUE))
      );
  }//GEN-END:initComponents
  /**
   * Every status write, including clearStatusText, resets this to "". Only text set since the last
   * status message is replayed when the bar appears.
   */
  private String mLatestProgressText = ""; // latest progress text, shown once the progress bar becomes visible. Once task finished, this is
  // cleared.
  private boolean mIsTaskFinished = false; // job done, progress bar hidden, but text is lingering...
  // until new progress has started, or something like an error message has come in

  public void start(final int workSteps,
          final int workIntervals,
          final int intervalTimeInMs,
          final String msg) // the progress bar only becomes visible after a delay
  {
    // workSteps real steps, each split into workIntervals timed sub-steps of intervalTimeInMs. Can
    // be called from any thread; the work always runs on the EDT.
    if (!SwingUtilities.isEventDispatchThread()) {
      SwingUtilities.invokeLater(new Runnable() {

        public void run() {
          startInForeground(workSteps, workIntervals, intervalTimeInMs, msg);
        }
      });
    } else {
      startInForeground(workSteps, workIntervals, intervalTimeInMs, msg);
    }
  }
  private int mNumSubsteps = 30;
  private int mSubstepTime = 1000;
  private Timer mSubStepTimer = null; // the timer used to fire off at intervals...
  protected Color mDefaultColor;

  private void startInForeground(final int workSteps,
          final int workIntervals,
          final int intervalTimeInMs,
          final String msg) {
    // With one step or fewer the total is unknown, so the bar animates without a percentage.
    mProgressBar.setIndeterminate(workSteps <= 1);
    mProgressBar.setStringPainted(workSteps > 1);
    mProgressBar.setValue(0);
    int defaultInterval = 1000;
    // A non-positive count falls back to 1 sub-step, and a non-positive time falls back to 1000
    // ms.
    int numSubsteps = workIntervals > 0 ? workIntervals : 1;
    int substep = intervalTimeInMs > 0 ? intervalTimeInMs : defaultInterval;
    mNumSubsteps = numSubsteps;
    mSubstepTime = substep;
    // For example, 5 steps with 30 sub-steps give a maximum of 150, and the value counts
    // sub-steps.
    mProgressBar.setMaximum(workSteps * mNumSubsteps);
    // This must come before setProgressText. Clearing the status also empties mLatestProgressText,
    // so the reverse order would lose msg.
    clearStatusText(); // any error message of old... is then cleared!
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    setProgressText(msg);
    mIsTaskFinished = false;
    // A previous run's sub-step timer is cancelled so that two timers never advance the same bar.
    if (mSubStepTimer != null) {
      mSubStepTimer.cancel();
      mSubStepTimer = null;
    }
    // With a single sub-step there is nothing to fill between steps, so no timer is started.
    if (mNumSubsteps > 1) {
      mSubStepTimer = new Timer();
      mSubStepTimer.schedule(new TimerTask() { // run the timer
        @Override
        public void run() { // timer thread, not the EDT
          // Timed ticks stop at the last sub-step of the current step. With 30 sub-steps a value
          // of 60 rises to at most 89; only increment or setProgressValue crosses into the next
          // step.
          SwingUtilities.invokeLater(new Runnable() {

            public void run() {
              if (mProgressBar.getValue() % mNumSubsteps < (mNumSubsteps - 1)) { // only increment if we are below max-1 increments
                mProgressBar.setValue(mProgressBar.getValue() + 1);
              }
            }
          });
        }
      }, mSubstepTime, mSubstepTime);
    }

    // run timed task after X ms, make the progress bar visible, update the text if needed
    if (mTimer != null) {
      mTimer.cancel();
    }
    mTimer = new Timer();
    // The bar is shown only if the task is still running after one second. Showing it and its text
    // is posted to the EDT.
    mTimer.schedule(new TimerTask() {

      @Override
      public void run() { // timer thread... not the EDT
        SwingUtilities.invokeLater(new Runnable() {

          public void run() {
            // stop may run between the timer firing and this runnable, so the finished flag is
            // checked again here.
            if (!mIsTaskFinished) {
              mProgressBar.setVisible(true);
              setProgressTextInForeground(mLatestProgressText);
            }
          }
        });
      }
    }, 1000L);
         
  }
  private Timer mTimer = null;

  /**
   * Defaults to 30 one-second sub-steps per step and no message.
   */
  public void start(int steps) {
    int defaultInterval = 1000;
    int numSubsteps = 30;
    start(steps, numSubsteps, defaultInterval, "");
  }

  /**
   * When signalComplete is true, ResourceManager.signalComplete is called only after the bar is
   * hidden and the text cleared.
   */
  public void stop(final boolean signalComplete) { // signal when the entire task is completed.
    if (!SwingUtilities.isEventDispatchThread()) {
      SwingUtilities.invokeLater(new Runnable() {

        public void run() {
          stopInForeground(signalComplete);
        }
      });
    } else {
      stopInForeground(signalComplete);
    }
    // with substeps, we don't need to set maximum here. stop just means go to maximum, and hide
    // the progress
  }

  /**
   * True from start until stop. A panel that has never been started also reports true, because the
   * flag starts out false.
   */
  public boolean isProgressing() {
    return !mIsTaskFinished;
  }

  private void stopInForeground(boolean signalComplete) {
    if (mTimer != null) {
      // If the delay task has already queued its runnable, the finished flag set below stops that
      // runnable from showing the bar.
      mTimer.cancel(); // force task timer... to be cancelled. if it hasn't finished, it will now not run
    }
    mProgressBar.setValue(mProgressBar.getModel().getMaximum()); // done
    mIsTaskFinished = true;
    mProgressBar.setVisible(false); // this should allow the text to show
    if (mSubStepTimer != null) {
      mSubStepTimer.cancel();
    }
    clearStatusText();
    setCursor(null);
    if (signalComplete) {
      ResourceManager.signalComplete(); // this is where the task is known to be truly completed
    }
  }

  private void setProgressValueInForeground(int value) {
    // The value counts whole steps: value 3 with 30 sub-steps sets 90. Values at or beyond the
    // maximum are ignored, so only stop fills the bar.
    if (value * mNumSubsteps < mProgressBar.getMaximum()) { // progress values become meaningless when maximum is reached
      mProgressBar.setValue(value * mNumSubsteps);
    }
  }

  public void setProgressValue(final int value) {
    if (!SwingUtilities.isEventDispatchThread()) {
      SwingUtilities.invokeLater(new Runnable() {

        public void run() {
          setProgressValueInForeground(value);
        }
      });
    } else {
      setProgressValueInForeground(value);
    }
  }

  //if the text should change as we set new progress, or things change
  public void setProgressValue(int value, String text) {
    // Off the EDT both updates are queued in call order, so the text always follows the value.
    setProgressValue(value); // first part increments, the second part updates the text
    setProgressText(text);
  }

  private void incrementProgressValueInForeground() {
    // Integer division drops the timed ticks. A value of 47 with 30 sub-steps is step 1, so the
    // increment sets 60.
    int value = mProgressBar.getValue() / mNumSubsteps; // the actual value must be reported as number of steps we've been through realistically, not TIME we have been through since we can't know how long it takes
    value++;
    setProgressValueInForeground(value);
  }

  public void increment() {
    if (!SwingUtilities.isEventDispatchThread()) {
      SwingUtilities.invokeLater(new Runnable() {

        public void run() {
          incrementProgressValueInForeground();
        }
      });
    } else {
      incrementProgressValueInForeground();
    }
  }

  // if the text should change as we set new progress, or things change
  public void increment(String text) {
    increment();
    setProgressText(text);
  }

  public void setProgressTextInForeground(String msg) {
    mLatestProgressText = msg;
    if (mProgressBar.isVisible()) { // if it's not visible, don't show, because the timer takes care of showing it if the job has been under way for a while.
      // This also empties mLatestProgressText. The text is already on screen, so nothing is left
      // for the timer to replay.
      setStatusTextInForeground(msg);
    }
  }

  public void setProgressText(final String msg) {
    if (!SwingUtilities.isEventDispatchThread()) {
      SwingUtilities.invokeLater(new Runnable() {

        public void run() {
          setProgressTextInForeground(msg);
        }
      });
    } else {
      setProgressTextInForeground(msg);
    }
  }

  public void clearStatusText() {
    setStatusText("");
  }

  public void setErrorText(String msg) // verbose error text (see ResourceManager.getErrorMessage)
  {
    // The message goes through ResourceManager.getErrorMessage first. It turns red only if the
    // result contains "ERROR" or "Error".
    setStatusText(ResourceManager.getErrorMessage(msg));
  }

  public void setStatusText(final String msg) {
    if (!SwingUtilities.isEventDispatchThread()) {
      SwingUtilities.invokeLater(new Runnable() {

        public void run() {
          setStatusTextInForeground(msg);
        }
      });
    } else {
      setStatusTextInForeground(msg);
    }
  }

  private void setStatusTextInForeground(String msg) {
    // Pending progress text is discarded even for a null msg, which otherwise leaves the pane
    // unchanged.
    mLatestProgressText = "";
    if (msg == null) {
      return;
    }
    mTextPane.setText(DString.wordWrap(msg)); // set, then we attempt to 'highlight' error message by making the text RED.
    // Set paragraph centering
    SimpleAttributeSet set = new SimpleAttributeSet();
    StyleConstants.setAlignment(set, StyleConstants.ALIGN_CENTER);
    StyledDocument doc = (StyledDocument) mTextPane.getDocument();
    doc.setParagraphAttributes(0, doc.getLength() - 1, set, false);

    Color defaultColor = mDefaultColor;
    // Only these two casings mark an error; a lower-case "error" keeps the default colour.
    boolean isError = DString.contains(msg, "ERROR") || DString.contains(msg, "Error");
    if (isError) {
      defaultColor = Color.RED;
      // Moving the caret to 0 scrolls the pane back to the top for long wrapped messages.
      mTextPane.setCaretPosition(0); // ensure error shown is at TOP of the control, so that the
      // most pertinent information is screaming out as visible
    }
    mTextPane.setForeground(defaultColor);
    mTextPane.setDisabledTextColor(defaultColor);
    revalidate(); // this will cause the window to be resized right away. Otherwise we will not see the right size of the window until we mouse over it
  }
  // Variables declaration - do not modify//GEN-BEGIN:variables
  private javax.swing.JPanel jPanel1;
  private javax.swing.JPanel jPanel2;
  private javax.swing.JScrollPane jScrollPane1;
  private javax.swing.JSeparator jSeparator1;
  private javax.swing.JProgressBar mProgressBar;
  private javax.swing.JTextPane mTextPane;
  // End of variables declaration//GEN-END:variables
}
