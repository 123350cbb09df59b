/*
 * Runs the per-executor form action inside a database transaction when the panel's object is a
 * list of more than one item; with a null or single-item list it runs the inherited action
 * directly.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.Actions;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.coreui.panels.InputPanel;

import java.util.List;

public class DefaultFormPackage extends DefaultNoTransactionFormPackage{

	public DefaultFormPackage(String[] identifier) {
		super(identifier);
	}
	
	/**
	 * panelActionOnExecutor handles any action per-executor that is necessary for the
	 * 	completion of the package action
	 */
	protected void panelActionOnExecutor(InputPanel panel, GenericExecutor exe) throws Exception{
		List objects = (List)panel.getObject();
		if (objects != null && objects.size() > 1) {
			//begin transaction
			exe.getSession().getSessionReadWriteLock().writeLock().lock();
			try {
				exe.tryMethod(Actions.df.db.kBegin);
				try {
					super.panelActionOnExecutor(panel, exe);
					exe.tryMethod(Actions.df.db.kCommit);
				}
				catch (Exception tx) {
					//perform rollback
					exe.tryMethod(Actions.df.db.kRollback);
					throw tx;
				}			
			} finally {
				//end transaction
				exe.getSession().getSessionReadWriteLock().writeLock().unlock();
			}
		}
		else {
			super.panelActionOnExecutor(panel, exe);
		}		
	}
}
