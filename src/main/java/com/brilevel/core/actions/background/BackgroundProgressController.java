/*
 * Turns begin and end events from a background method into progress-bar state and a status text on
 * an optional ProgressListener. Both events funnel into foregroundActionComplete, where success
 * means no work is pending: beginMethod(true) enables the bar with "NOTICE: Please wait a
 * moment...", and endMethod disables it with "NOTICE: Action completed".
 */
package com.brilevel.core.actions.background;

import com.brilevel.core.actions.BackgroundMethodController;
import com.brilevel.core.actions.ProgressListener;

/**
 * Updates a ProgressListener's progress state and text as a background
 * method begins and ends.
 */
public class BackgroundProgressController implements BackgroundMethodController

{
    private ProgressListener mProgressListener;
    /**
     * When set, this text replaces both notices and is shown without the "NOTICE: " prefix.
     */
    private String mMessage = null;

    public BackgroundProgressController(ProgressListener progressListener)
    {
        mProgressListener = progressListener;
    }

    public BackgroundProgressController(ProgressListener progressListener, String message)
    {
        this(progressListener);
        mMessage = message;
    }

    public void beginMethod(boolean hasActionWaiting)
    {
        foregroundActionComplete(!hasActionWaiting);
    }

    public void endMethod()
    {
        foregroundActionComplete(true);
    }

    ///////////////////////////////////////////////////////////
    // Background Action Listener
    ///////////////////////////////////////////////////////////
    public void foregroundActionComplete(boolean success)
    {
        String message = mMessage;
        if (message == null)
        {
            message = (success ? "Action completed" : "Please wait a moment...");
            message = "NOTICE: " + message;
        }
        // A null listener is allowed, and the call then has no effect.
        if (mProgressListener != null)
        {
            mProgressListener.setProgressEnabled(!success);
            mProgressListener.setProgressText(message);
        }
    }
}
