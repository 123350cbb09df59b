/*
 * Allows empty NFS and CIFS name option values on the generated share set command, configured once
 * on the shared static options.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.ShareSetCommand;

public class ShareSetCustomizedCommand extends ShareSetCommand
{
    static
    {
        kNfsNameOption.setEmptyValueValid(true);
        kCifsNameOption.setEmptyValueValid(true);
    }

	/**
	 * Constructor
	 */
	public ShareSetCustomizedCommand()
	{
		super();
	}
}
