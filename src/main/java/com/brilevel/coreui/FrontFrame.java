/*
 * Keeps one application-wide front frame in static state so dialogs can be placed relative to it.
 * getFrontFrame(true) creates, centres and shows a small placeholder FrontFrame when none is set.
 * setFrontFrame swaps in a new frame and disposes the previous one only when it is a FrontFrame
 * that still carries the placeholder title. A separate static target object is stored alongside
 * it.
 */
package com.brilevel.coreui;

import javax.swing.JFrame;

/**
 * You should use this if you want to pop up a dialog box always relative to the
 * Main Application Frame.
 * 
 */
public class FrontFrame extends JFrame {

	private static JFrame mFrontFrame;

	private static final String kTitle = "NetApp...";

	private static Object mTarget;

	public static void selectionChanged() {
		if (mFrontFrame instanceof FrontFrame) {
			((FrontFrame) mFrontFrame).selectionChanged(false);
		}
	}

	public void selectionChanged(boolean pIsServer) {
		// Empty hook for subclasses.
	}

	public static void setFrontFrame(JFrame pFrontFrame) {
		if ((mFrontFrame instanceof FrontFrame)
				&& (mFrontFrame.getTitle().equals(kTitle))) {
			mFrontFrame.dispose();
		}
		mFrontFrame = pFrontFrame;
	}

	public static JFrame getFrontFrame() {
		return getFrontFrame(false);
	}

	public static JFrame getFrontFrame(boolean pCreate) {
		// Without pCreate this returns null until some frame has been set.
		if (mFrontFrame == null && pCreate) {
			mFrontFrame = new FrontFrame();
			mFrontFrame.setTitle(kTitle);
			mFrontFrame.setSize(240, 60);
			mFrontFrame.setLocationRelativeTo(null);
			CISwingUtilities.setFrameIcon(mFrontFrame);

			mFrontFrame.setVisible(true);
		}

		return mFrontFrame;

	}

	public static Object getTarget() {
		return mTarget;
	}

	public static void setTarget(Object pTarget) {
		mTarget = pTarget;
	}
}
