/*
 * Stores an executor with a name and an IP string given at construction; it has no other behavior.
 */
package com.brilevel.components.datafort.panels.configuration;

import com.brilevel.core.actions.GenericExecutor;

public class KeySharingGroupAction
{
	GenericExecutor executor;
	String name;
	String ip;
	
	public KeySharingGroupAction(GenericExecutor executor, String name, String ip)
	{
		this.executor = executor;
		this.name = name;
		this.ip = ip;
	}
}
