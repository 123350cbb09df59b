package com.brilevel.coreui.generic;

/**
 * Listener interface for objects wanting to know when new data is
 * available from a server or "appliance".
 *
 */
public interface RefreshListener
{
	/**
	 * Types of refresh operations
	 */
	public enum RefreshType
	{
		/**
		 * Only the type is passed, so the listener must fetch any new data itself.
		 */
		DATA_CHANGE,
		EXECUTOR_CHANGE,
		FULL_CHANGE;
	}

	/**
	 * Called to let listener refresh
	 * 
	 * @param type
	 *            what type of refresh to execute
	 */
	public void doRefresh(RefreshType type);
}
