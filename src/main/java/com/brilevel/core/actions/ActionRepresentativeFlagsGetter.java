/*
 * Lets an implementing action expose a list of ActionFlag constants; the enum here only names the
 * flags, and nothing in this file acts on them.
 */
package com.brilevel.core.actions;

import java.util.List;

public interface ActionRepresentativeFlagsGetter {
	
	public  enum ActionFlag {
		ALWAYS_AVAILABLE, 
		SECUREVIEWLICENSE_FREE, 
		SINGLEDF_SECUREVIEWLICENSE_REQUIRED,
		UNINITIALIZED_ALLOWED,
		UNLOGGEDIN_ALLOWED,
		TAPELICENSE_REQUIRED,
		SAN_ONLY,
		NAS_ONLY,
		SCSCI_ONLY,
		MIXED_COMMAND};
	
	public List<ActionFlag> getActionRepresentativeFlags();
	
}
