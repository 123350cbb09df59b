/*
 * Progress dialog that, once the background method ends, writes an outcome line to a separate
 * ProgressListener and, on success, asks a RefreshListener for a full refresh.
 */
package com.brilevel.core.actions.background;

import com.brilevel.core.actions.BackgroundMethod;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.actions.Response;
import com.brilevel.coreui.generic.RefreshListener;

import java.awt.Frame;

public class RefreshingBackgroundMethodDialog extends BackgroundMethodDialog
{
    private ProgressListener mProgressListener;
    private RefreshListener mRefreshListener;

    public RefreshingBackgroundMethodDialog(Frame parent, boolean modal,
            ProgressListener progressListener, RefreshListener refreshListener, BackgroundMethod method)
    {
        super(parent, modal, method);
        mProgressListener = progressListener;
        mRefreshListener = refreshListener;
    }

    public RefreshingBackgroundMethodDialog(Frame parent, boolean modal,
            ProgressListener progressListener, RefreshListener refreshListener)
    {
        this(parent, modal, progressListener, refreshListener, null);
    }

    public void backgroundActionComplete(BackgroundMethod method, Response r)
    {
        // The parent disposes the dialog first, so the status text goes to the outside listener,
        // which must be non-null on every path.
        super.backgroundActionComplete(method, r);
        String display = null;
        if (r != null && !r.isError())
        {
            display = r.getDisplay();
            mProgressListener.setStatusText(display);
            // The refresh listener is optional; without it only the status text changes.
            if (mRefreshListener != null)
            {
                mRefreshListener.doRefresh(RefreshListener.RefreshType.FULL_CHANGE);
            }
        }
        else
        {
            if (r != null)
            {
                display = r.getDisplay();
                // Error texts get one "ERROR: " prefix: "timeout" becomes "ERROR: timeout", while
                // "ERROR 5" is kept as is; getDisplay must not return null here.
                if (!display.startsWith("ERROR"))
                {
                    display = "ERROR: " + display;
                }
            }
            else
            {
                display = "ERROR: Could not perform action!";
            }

            mProgressListener.setStatusText(display);
        }
    }
}
