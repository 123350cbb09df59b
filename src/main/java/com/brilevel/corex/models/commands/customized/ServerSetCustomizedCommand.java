/*
 * Allows empty CIFS and NFS domain option values, set once at class load on the shared static
 * options.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.ServerSetCommand;

public class ServerSetCustomizedCommand extends ServerSetCommand
{
    static
    {
        kCifsDomainOption.setEmptyValueValid(true);
        kNfsDomainOption.setEmptyValueValid(true);
    }

	/**
	 * Constructor
	 */
	public ServerSetCustomizedCommand()
	{
		super();
	}
}
