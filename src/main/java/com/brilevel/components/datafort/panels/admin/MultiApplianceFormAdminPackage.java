package com.brilevel.components.datafort.panels.admin;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.panels.MultiApplianceFormPackage;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.PackageUtil;
import com.brilevel.coreui.panels.InputPanel;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/** Base package for admin actions run on each selected appliance.
 *  Subclasses override doPanelCloseApplianceAction(..), which is called separately for each appliance
 *  with the same input model as the panel. If more than one admin has been selected, then
 *  doSingleSelectionApplianceAction(String username, DataFort dataFort) is called for each admin
 *  that needs it, inside one transaction on the appliance.
 *	The following functions may need to be overridden for some of the admin packages:
 * 	getSuccessfulMessage(List goodDataForts) 
 * 	getLeftoutMessage(List leftoutDataForts) 
 *	getUsernames(InputPanel inputPanel) 
 * 	doSingleSelectionApplianceAction(String username, DataFort dataFort)
 * 	isActionRequired(String username, DataFort dataFort)
 */

public abstract class MultiApplianceFormAdminPackage extends MultiApplianceFormPackage {

	/**
	 * panelOpen joins with this separator and getUsernames splits on it, so both must use the same
	 * value.
	 */
	protected String kUsernameSeperator = " : ";
	/**
	 * Set on every appliance action; the result messages read the list from the latest one.
	 */
	protected List mUsernames = null;

	public MultiApplianceFormAdminPackage(String[] identifier) {
		super(identifier);
	}

	public void panelOpen(InputPanel inputPanel, ActionListener listener) throws Exception {
		super.panelOpen(inputPanel, listener);
		
		// show each selected admin once
		List proxies = (List) inputPanel.getObject();
		List usernames = PackageUtil.getUsers(proxies, true);
		// The set removes duplicate admins but does not keep the selection order.
		HashSet nodeSet = new HashSet(usernames);		
		List names = new ArrayList(nodeSet);
		String username = DArray.getString(names, kUsernameSeperator);
		inputPanel.getInput("Username").setComponentFromValue(username);
	}

	protected void doPanelCloseApplianceAction(InputPanel inputPanel, DataFort dataFort) throws ResponseException {
		mUsernames = getUsernames(inputPanel);
		// Several admins run in one write-locked transaction, so a failure for any admin rolls
		// back all of them on that appliance. A single admin runs without lock or transaction. The
		// list must hold at least one name.
		if (mUsernames.size() > 1) {
			dataFort.getExecutor().getSession().getSessionReadWriteLock().writeLock().lock();
			try {
				dataFort.getExecutor().tryMethod(Actions.df.db.kBegin);
				try {
					for (Iterator iterator = mUsernames.iterator(); iterator.hasNext();) {
						String userAtDomain = (String) iterator.next();
						// Admins for whom no action is required are skipped but still appear in
						// the result messages.
						if (isActionRequired(userAtDomain, dataFort))
							doSingleSelectionApplianceAction(userAtDomain, dataFort);
					}
					dataFort.getExecutor().tryMethod(Actions.df.db.kCommit);
				} catch (ResponseException e) {
					dataFort.getExecutor().tryMethod(Actions.df.db.kRollback);
					throw e;
				}
			} finally {
				dataFort.getExecutor().getSession().getSessionReadWriteLock().writeLock().unlock();
			}
		} else if (isActionRequired((String) mUsernames.get(0), dataFort)) {
			doSingleSelectionApplianceAction((String) mUsernames.get(0), dataFort);
		}

	}

	protected List getUsernames(InputPanel inputPanel) {
		String usernames = inputPanel.getInputValue("Username");
		return DArray.getList(usernames, kUsernameSeperator);
	}

	/**
	 * Override this method for the necessary implementation in the subclass
	 * @param username
	 * @param dataFort
	 * @throws ResponseException
	 */
	protected void doSingleSelectionApplianceAction(String username, DataFort dataFort) throws ResponseException {
		// Subclasses that reach doPanelCloseApplianceAction through this class must override this
		// method and isActionRequired.
		throw new  RuntimeException("This method should be overriden if it needs to be used!!!");
	}

	/**
	 * Override this method for the necessary implementation in the subclass
	 * @param username
	 * @param dataFort
	 * @return whether the action must be run for the admin on the appliance
	 */
	protected boolean isActionRequired(String username, DataFort dataFort) {
		throw new  RuntimeException("This method should be overriden if it needs to be used!!!");
	}

	protected String getSuccessfulMessage(List goodDataForts) {
		String message = "";
		if (goodDataForts != null && goodDataForts.size() != 0)
			message = "Action "
				+ "successfully perform for admin(s): "
				+ DArray.getString(mUsernames, ",")
				+ " on "
				+ DArray.getString(DataFortManager.getInstance().getHostNames(goodDataForts), ",")
				+ ".\n";
		return message;
	}

	protected String getLeftoutMessage(List leftoutDataForts) {
		String message = "";
		if (leftoutDataForts != null && leftoutDataForts.size() != 0)
			message = "Note: "
				+ "Because of selection of other cluster members, avoiding to peform action for admin(s): "
				+ DArray.getString(mUsernames, ",")
				+ " on "
				+ DArray.getString(DataFortManager.getInstance().getHostNames(leftoutDataForts), ",")
				+ ".\n";
		return message;
	}
}
