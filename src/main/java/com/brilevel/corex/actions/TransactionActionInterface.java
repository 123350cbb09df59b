/*
 * Lets GenericExecutorAction ask, per event, whether each executor's work is wrapped in begin,
 * commit and rollback commands.
 */
package com.brilevel.corex.actions;

import java.awt.event.ActionEvent;

public interface TransactionActionInterface {
	public boolean isTransactionAction(ActionEvent e);
}
