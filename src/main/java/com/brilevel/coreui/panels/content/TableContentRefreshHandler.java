/*
 * Declares a single refresh callback that gets the TableContent panel, a progress listener and the
 * refresh type, and may throw.
 */
package com.brilevel.coreui.panels.content;

import com.brilevel.core.actions.ProgressListener;
import com.brilevel.coreui.generic.RefreshListener;

public interface TableContentRefreshHandler
{
	public abstract void refresh(TableContent pTableContentPanel, ProgressListener pProgressListener, RefreshListener.RefreshType pRefreshType) throws Exception;
}
