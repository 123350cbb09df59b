package com.brilevel.coreuix.handlers;

/**
 * The purpose of this is to give assurance that when a user hits refresh
 * on a panel that the command is not re-run. This also assumes that the
 * transaction is already running so this will be false if a command is
 * not implemented or if a scheduled only command is being used these should
 * be consider not able to be refreshed in this manner.
 *
 */
public interface PanelCommandTransactionHandler {

	/**
	 * True means a refresh must not re-run the command. False for unimplemented or scheduled-only
	 * commands.
	 */
	boolean isTransactionAction ();
}
