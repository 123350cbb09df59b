package com.brilevel.coreuix.handlers;

import com.brilevel.coreuix.SetupProxy;

/**
 * Provide a means for working w/ a sproject setup
 * panel and ekm command proxy.
 *
 */
public interface SetupProxyActionHandler {

	SetupProxy getSetupProxy ();

	/**
	 * May throw, so callers must deal with a failed setup action.
	 */
	void doSetupProxyAction() throws Exception;
}
