/*
 * Allows an empty value for the inherited static description option, set once at class load for
 * every instance.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.CryptainerSetCommand;

public class CryptainerSetCustomizedCommand extends CryptainerSetCommand
{
    static
    {
        kDescripOption.setEmptyValueValid(true);
    }

	/**
	 * Constructor
	 */
	public CryptainerSetCustomizedCommand()
	{
		super();
	}
}
