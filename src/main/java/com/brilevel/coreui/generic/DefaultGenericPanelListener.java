/*
 * Default handler for a finished panel action. It shows the error text through the progress
 * listener, or else lets the panel run postAction. It then asks the refresh listener for a full
 * refresh when there was no error. Both listeners are optional, and when one is null its step is
 * skipped.
 */
package com.brilevel.coreui.generic;

import com.brilevel.core.Helpers;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.GenericPanelActionListener;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.actions.ResponseFactory;

import java.util.List;

public class DefaultGenericPanelListener implements GenericPanelActionListener
{
	ProgressListener mProgressListener;
	RefreshListener mRefreshListener;
	
	public DefaultGenericPanelListener ()
	{
	}

	public DefaultGenericPanelListener (ProgressListener progressListener)
	{
		setProgressListener (progressListener);
	}

	public DefaultGenericPanelListener (ProgressListener progressListener, RefreshListener refreshListener)
	{
		setProgressListener (progressListener);
		setRefreshListener (refreshListener);
	}

	protected void setStatusError (String errorMessage)
	{
		// The error is signalled through ResourceManager before the text is written, even when no
		// progress listener is set.
		ResourceManager.signalError ();
		setStatusText (errorMessage);
	}

	protected void setStatusText (String statusMessage)
	{
		if (mProgressListener != null)
		{
			mProgressListener.setStatusText (statusMessage);
		}
	}
	
	protected void refresh()
	{
        if (mRefreshListener != null)
        {
        	mRefreshListener.doRefresh (RefreshListener.RefreshType.FULL_CHANGE);
        }
	}

	public void setRefreshListener(RefreshListener refreshListener)
	{
		mRefreshListener = refreshListener;
	}
	
	public RefreshListener getRefreshListener()
	{
		return mRefreshListener;
	}

	public void setProgressListener (ProgressListener progressListener)
	{
		mProgressListener = progressListener;
	}

	public ProgressListener getProgressListener ()
	{
		return mProgressListener;
	}

	public void panelActionComplete (GenericPanel source, List responses)
	{
		String message = ResponseFactory.getResponseListMessage(responses);	    	
        String errorMessage = ResponseFactory.getResponseListError(responses);
		
		try
		{
			// An error message alone is not enough; with a null or empty response list, postAction
			// runs instead.
			if (responses!=null && responses.size() > 0 && errorMessage != null)
			{
				setStatusError (errorMessage);
			}
			else
			{
				source.postAction();
			}
		}
		catch (Exception e)
		{
			// If postAction throws, the exception goes to Helpers.handleException, and the general
			// response message, not the error text, is shown as an error.
			Helpers.handleException (e, responses);
			setStatusError (message);
		}
		
		// Refresh depends only on errorMessage being null, so it still runs after postAction has
		// thrown.
		if (errorMessage==null)
		{
			refresh();
		}
	}
}
