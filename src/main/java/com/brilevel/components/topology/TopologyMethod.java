/*
 * Runs a topology package action chosen by its key. Refresh, expand and collapse are handled here
 * through the refresh listener or the tree. Every other key goes to
 * DefaultPackageController.genericHandler with the progress and refresh listeners given at
 * construction.
 */
package com.brilevel.components.topology;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.coreui.generic.DefaultPackageController;
import com.brilevel.coreui.generic.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TopologyMethod extends GenericMethod
{

	/**
	 * Kept only so getTopologyContent can return it; run does not use it.
	 */
	private TopologyContent mTopologyContent;
	private RefreshListener mRefreshListener;
	private ProgressListener mProgressListener;

	public TopologyMethod(TopologyContent topologyContent,
                          ProgressListener progressListener,
                          RefreshListener refreshListener)
	{
		mTopologyContent = topologyContent;
		mRefreshListener = refreshListener;
		mProgressListener = progressListener;
	}

	@SuppressWarnings("unchecked")
	public void run(TopologyTree tree, GenericExecutor genericExecutor)
	throws ResponseException
	{
		// The key comes from the package set on the GenericMethod superclass, so a package must be
		// set before run is called.
		String key = super.getPackage().getKey();
		if (key.equals(SimpleAttribute.getKey(PackageDataFort.kRefresh)))
		{
			mRefreshListener.doRefresh(RefreshListener.RefreshType.FULL_CHANGE);
		}
		else if (key.equals(Actions.df.kExpand))
		{
			tree.setExpansion(true);
		}
		else if (key.equals(Actions.df.kCollapse))
		{
			tree.setExpansion(false);
		}
		else
		{
			// List of zero or one executor; it is empty when genericExecutor is null.
			List executorList = new ArrayList();
			if (genericExecutor != null)
			{
                executorList.add(genericExecutor);
			}
            // The third argument is passed as null here.
            DefaultPackageController.genericHandler(key,
                                                    executorList,
                                                   null, mProgressListener, mRefreshListener);
        }
	}

	/**
	 * @return Returns the topologyContent.
	 */
	public TopologyContent getTopologyContent()
	{
		return mTopologyContent;
	}

}
