/*
 * Exposes a list of selected nodes and a list of executors.
 */
package com.brilevel.core.models;

import java.util.List;

public interface NodeProxyViewController {
	
	public List getSelectedNodes();
	
	public List getExecutors();
	
}
