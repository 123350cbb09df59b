/*
 * Supplies a six-frame busy animation and a not-busy icon, loaded once per class, and owns a Swing
 * Timer that fires the given listener every 100 ms while busy. Each instance keeps its own frame
 * position.
 */
package com.brilevel.coreui;

import com.brilevel.core.ResourceManager;

import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.Timer;

public class ProgressIconFactory {

    public static final String kNewIcon = "kNewIcon";
    
    Timer mTimer;
    boolean mStopped = true;
    int mFrame = 0;

    static int mFrames = 6;
    static Icon mNotBusyIcon  = ResourceManager.getImageIcon(ProgressIconFactory.class, "images/notbusy.gif");
    static ImageIcon[] mImages = new ImageIcon[mFrames];
    static {
        for (int i=0; i< mFrames; ++i) {
            String file = "images/busy." + i + ".gif";
            mImages[i] = ResourceManager.getImageIcon(ProgressIconFactory.class, file);
        }
    }

    ActionListener mActionListener;
    
    public ProgressIconFactory(ActionListener actionListener) {
        mTimer = new Timer(100, actionListener);
        mTimer.setCoalesce(true);
    }

    public Icon getNotBusyIcon() {
        return mNotBusyIcon;
    }
    
    public ImageIcon getNextIcon() {
        // Wraps after the last frame: from index 5 the next is 0, and because mFrame starts at 0
        // the first call returns frame 1.
        if (mFrame == (mFrames-1)) { mFrame = 0; } else { mFrame++; }
        return mImages[mFrame];
    }
    
    public void setBusy(boolean isBusy) {

        if (isBusy) {
            // The timer is started only on a stopped-to-busy change, so repeated setBusy(true)
            // calls do not restart it.
            if (mStopped) { mTimer.start(); }
            mStopped = false;
        } else {
            mTimer.stop();
            mStopped = true;
        }
    }
}
