/*
 * Lets an implementing action expose a list of strings it reports as its system properties.
 */
package com.brilevel.core.actions;

import java.util.List;

public interface ActionRepresentativeSystemPropertiesGetter {
	
public List<String> getActionRepresentativeSystemProperties(); 	

}
