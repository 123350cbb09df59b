/*
 * Describes one topology kind: its type key, its feature flags, the tree info providers for a
 * manager, and a response provider for a DataFort.
 */
package com.brilevel.components.lazytopology;

import com.brilevel.components.datafort.DataFort;

import java.util.List;

public interface TopologyConfiguration {

	public String getType();
	
	public boolean isDynamicCrossMappingSupported();
	
	public boolean isFilteringSupported();
	
	public List createTopologyTreeInfoProviders(TopologyManager manager);
	
	public TopologyBackgroundResponseProvider createResponseProvider(DataFort df);
}
