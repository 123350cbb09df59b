/*
 * Allows an empty pool label value on the generated host set command, set once on the shared
 * static option.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.HostSetCommand;

public class HostSetCustomizedCommand extends HostSetCommand
{
    static
    {
        kPoolLabelOption.setEmptyValueValid(true);
    }

	/**
	 * Constructor
	 */
	public HostSetCustomizedCommand()
	{
		super();
	}
}
