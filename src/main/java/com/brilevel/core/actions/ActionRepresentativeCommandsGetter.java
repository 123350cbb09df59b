package com.brilevel.core.actions;

import java.util.List;

/**
 * Implemented by actions that can list the commands they run, one string per command.
 */
public interface ActionRepresentativeCommandsGetter {
	/**
	 * getActionRepresentativeCommands
	 * 
	 * The command representation of an action. For example, if a DF Action 
	 * calls df parms get, df parms set and df parmnames get, then the 
	 * representative commands would be as follows: 
	 * df parms get  
	 * df parms set  
	 * df parmnames get
	 */
	public List<String> getActionRepresentativeCommands();
}
