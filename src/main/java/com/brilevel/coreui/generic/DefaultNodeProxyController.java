/*
 * Builds context menus for selected nodes and routes menu actions to a shared handler. The menu
 * comes from the action menu factory of the first selected node. When a menu item fires, the
 * executors and selection are read from the registered view controller and passed, with the
 * progress and refresh listeners, to DefaultPackageController.genericHandler.
 */
package com.brilevel.coreui.generic;

import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.actions.Response;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyMenuController;
import com.brilevel.core.models.NodeProxyViewController;
import com.brilevel.coreui.ActionMenuFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JMenu;

public class DefaultNodeProxyController implements NodeProxyMenuController, ActionListener {
	protected ProgressListener mProgressListener = null;
	protected RefreshListener mRefreshListener = null;
	/**
	 * Holds at most one view controller; addViewController replaces any earlier one rather than
	 * adding to a collection.
	 */
	protected NodeProxyViewController mNodeProxyViewController;
	
	public DefaultNodeProxyController() {
		
	}
	
	public DefaultNodeProxyController(ProgressListener progressListener, RefreshListener refreshListener) {
		this();
		
		mProgressListener = progressListener;
		mRefreshListener = refreshListener;
	}
	
	public void setRefreshListener(RefreshListener refreshListener) {
		mRefreshListener = refreshListener;
	}

	public void setProgressListener(ProgressListener progressListener) {
		mProgressListener = progressListener;
	}
	
	public void addViewController(NodeProxyViewController nodeProxyViewController) {
		mNodeProxyViewController = nodeProxyViewController;
	}
	
	public NodeProxyViewController getNodeProxyViewController() {
		return mNodeProxyViewController;
	}
	
	public ActionListener getActionListener() {
		return this;
	}
	
	/**
	 * The label/object form builds no menu here and always returns null.
	 */
	public JMenu getMenu(String label, Object object) {
		return null;
	}
	
	protected ActionMenuFactory getMenuFactory(NodeProxy node) {
		if (node == null) return null;
		return node.getActionMenuFactory();
	}
	
	/**
	 * With no explicit listener, menu items report back to this controller's actionPerformed.
	 */
	public JMenu getMenu(ActionListener actionListener, List nodes) {
		if (actionListener == null) actionListener = this;
		
		JMenu menu = null;
		ActionMenuFactory nodeMenuFactory = null;
		NodeProxy node = null;
		
		// The first node picks the factory for the whole selection. An empty list leaves node
		// null, so getMenuFactory returns null and no menu is built. A null first element returns
		// null at once.
		if (nodes.size() > 0) {
			node = (NodeProxy) nodes.get(0);
			if (node == null) {
				return null;
			}
		}

		nodeMenuFactory = getMenuFactory(node);
		
		if (nodeMenuFactory != null) {
			// The factory is given the whole selection before it creates the menu.
			nodeMenuFactory.setSelectedNodes(nodes);
			menu = nodeMenuFactory.createMenu(actionListener);
		}
		
		return menu;
	}
	
	/**
	 * Without a view controller, the executors and selected nodes are passed on as null.
	 */
	public void actionPerformed(ActionEvent e) {
		List executors = null;
		List selectedNodes = null;
		
		if (mNodeProxyViewController != null) {
			executors = mNodeProxyViewController.getExecutors();
			selectedNodes = mNodeProxyViewController.getSelectedNodes();
		}
		
		actionPerformed(e, executors, selectedNodes);
	}
	
	public void actionPerformed(ActionEvent e, List executors, List selectedNodes) {
		DefaultPackageController.genericHandler(e, executors, selectedNodes, mProgressListener, mRefreshListener);
	}

	/**
	 * When status is true the progress listener must be set: it shows the response's display text,
	 * or an error message if there is none. When status is false the refresh listener must be set,
	 * and a full refresh is requested.
	 */
	protected void postActionProcessing(Response response, boolean status) {
		if (status) {
			if (response != null && response.getDisplay() != null) mProgressListener.setStatusText(response.getDisplay());
			else mProgressListener.setStatusText("ERROR: Unable to perform action!");
		}
		else {
			mRefreshListener.doRefresh(RefreshListener.RefreshType.FULL_CHANGE);
		}
	}
}
