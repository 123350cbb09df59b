/*
 * Drives a busy indicator on a button. setBusy starts or stops a ProgressIconFactory timer, each
 * timer tick arrives in actionPerformed and advances to the next animation frame, and repaint
 * swaps the button's icon between that frame and the plain icon. The button may be attached later;
 * until then, state changes only update the fields.
 */
package com.brilevel.coreui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.event.ChangeListener;

public class ProgressController implements ActionListener {

    /**
     * Read only by the no-argument constructor, so it must be set before such controllers are
     * created to take effect.
     */
    public static ChangeListener mDefaultChangeListener = null;
    
    private ChangeListener mChangeListener;
    private JButton mButton;
    /**
     * volatile, so isBusy sees the latest value written from any thread.
     */
    private volatile boolean mIsBusy = false;
    private Icon mNextBusyIcon, mPlainIcon;
    private ProgressIconFactory mProgressIconFactory = 
                                    new ProgressIconFactory(this);

    public ProgressController() {
        this(mDefaultChangeListener);
    }
    
    public ProgressController(ChangeListener changeListener) {
        mChangeListener = changeListener;
        mNextBusyIcon = mProgressIconFactory.getNextIcon();
        mPlainIcon = mProgressIconFactory.getNotBusyIcon();
    }
    
    public void setButton(JButton button) { mButton = button; }

    public boolean isBusy() { return mIsBusy; }

    public void setBusy(boolean isBusy) {
        mIsBusy = isBusy;
        mProgressIconFactory.setBusy(mIsBusy);  // start or stop the timer
        repaint();
    }

    public void actionPerformed(ActionEvent evt) { 
        mNextBusyIcon = mProgressIconFactory.getNextIcon();
        repaint();
    }

    private void repaint() {

        if (null != mButton) { 
            if (mIsBusy) { 
                mButton.setIcon(mNextBusyIcon); 
            } else { 
                mButton.setIcon(mPlainIcon); 
            }
        }
    }
}
