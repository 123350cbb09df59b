/*
 * Base topology configuration that keeps a DataFort and a type string, reports both optional
 * features as unsupported, and leaves the three command lists to subclasses.
 * createResponseProvider passes those lists to a new TopologyBackgroundResponseProvider.
 */
package com.brilevel.components.lazytopology;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.corex.models.commands.ApplianceCommand;

import java.util.List;

public abstract class DefaultTopologyConfiguration implements TopologyConfiguration {
	
	private String mType;
	
	private DataFort mDataFort;
	
	public DefaultTopologyConfiguration(DataFort df, String type) {
		mType = type;
		mDataFort = df;
	}
	
	public String getType() {
		return mType;
	}
	
	public DataFort getDataFort() {
		return mDataFort;
	}
	
	public boolean isDynamicCrossMappingSupported() {
		return false;
	}
	
	public boolean isFilteringSupported() {
		return false;
	}
	
	public abstract List<ApplianceCommand> getHighPriorityCommands();
	
	public abstract List<ApplianceCommand> getProgressiveResponseCommands();
	
	public abstract List<ApplianceCommand> getOnDemandCommands();
	
	/**
	 * The df argument is passed on, not the stored DataFort. Each call builds a new provider with
	 * an empty cache.
	 */
	public TopologyBackgroundResponseProvider createResponseProvider(DataFort df) {
		return new TopologyBackgroundResponseProvider(df,
													  getHighPriorityCommands(),
													  getProgressiveResponseCommands(),
													  getOnDemandCommands());
	}
}
