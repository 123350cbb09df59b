/*
 * Allows an empty value for the description option inherited from the generated fccryptainer set
 * command, applied once at class load.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.FccryptainerSetCommand;

public class FccryptainerSetCustomizedCommand extends FccryptainerSetCommand
{
    static
    {
        kDescripOption.setEmptyValueValid(true);
    }

	/**
	 * Constructor
	 */
	public FccryptainerSetCustomizedCommand()
	{
		super();
	}
}
