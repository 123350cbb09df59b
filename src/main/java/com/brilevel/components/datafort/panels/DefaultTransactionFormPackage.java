package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.Actions;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.coreui.panels.InputPanel;

/**
 * Always runs the action in a transaction, whatever the number of objects.
 */
public class DefaultTransactionFormPackage extends DefaultFormPackage {

	public DefaultTransactionFormPackage(String[] identifier) {
		super(identifier);
	}
	
	/**
	 * panelActionOnExecutor handles any action per-executor that is necessary for the
	 * 	completion of the package action
	 */
	protected void panelActionOnExecutor(InputPanel panel, GenericExecutor exe) throws Exception{
		//begin transaction
		exe.getSession().getSessionReadWriteLock().writeLock().lock();
		try {
			exe.tryMethod(Actions.df.db.kBegin);
			try {
				// Calls the core action directly, bypassing the inherited conditional transaction,
				// so no second begin is issued.
				panelCoreActionOnExecutor(panel,exe);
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
	
}
