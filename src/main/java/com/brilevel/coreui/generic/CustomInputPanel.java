/*
 * Abstract base for input panels that carry a type string, a list of executors and a node proxy
 * controller built from the progress listener. The first executor in the list counts as the
 * primary one, and the controller supplies the action listener. panelReady and doRefresh do
 * nothing here, for subclasses to override.
 */
package com.brilevel.coreui.generic;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.models.NodeProxyMenuController;

import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public abstract class CustomInputPanel extends JPanel implements RefreshListener
{
	protected String mPanelType;
	/**
	 * Null until addExecutor or setExecutors is called, so getExecutors can return null.
	 */
	private List mExecutors;
	protected DefaultNodeProxyController mDefaultNodeProxyController;
	protected ProgressListener mProgressListener;

	public CustomInputPanel (ProgressListener progressListener)
	{
		mProgressListener = progressListener;
		// Created here, so getActionListener returns null only after setNodeProxyController has
		// been given null.
		mDefaultNodeProxyController = new DefaultNodeProxyController(progressListener, null);
	    setLayout (new java.awt.BorderLayout());
	}
	
	public void panelReady(boolean reset) {}
	
	public Insets getPreferredInsets ()
	{
		// A new Insets of 20 on each side is built on each call, so callers may change the result
		// freely.
		return new Insets (20, 20, 20, 20);
	}
	
	public GenericExecutor getPrimaryExecutor()
	{
		GenericExecutor executor = null;
		List executors = getExecutors();    	
		// Returns null for both a missing list and an empty one.
		if (executors!=null && !executors.isEmpty())
		{
			executor = ((GenericExecutor) getExecutors().get(0));
		}
		return executor;
	}
	
	public String getType()
	{
		return mPanelType;
	}

	public void setType(String type)
	{
		mPanelType = type;
	}

	public ActionListener getActionListener()
	{
		return mDefaultNodeProxyController==null?null:mDefaultNodeProxyController.getActionListener();
	}

	public void addExecutor (GenericExecutor executor)
	{
		if (mExecutors==null)
		{
			mExecutors = new ArrayList(); 
		}
		mExecutors.add(executor);
	}

	public List getExecutors()
	{
		return mExecutors;
	}

	public void setExecutors (List executors)
	{
		mExecutors = executors;
	}

	public void doRefresh(RefreshType refreshType)
	{
	}

	public DefaultNodeProxyController getNodeProxyController()
	{
		return mDefaultNodeProxyController;
	}

	public void setNodeProxyController(NodeProxyMenuController nodeProxyController)
	{
		// The argument must really be a DefaultNodeProxyController or the cast throws
		// ClassCastException; null passes and clears the controller.
		mDefaultNodeProxyController = (DefaultNodeProxyController) nodeProxyController;
	}
}
