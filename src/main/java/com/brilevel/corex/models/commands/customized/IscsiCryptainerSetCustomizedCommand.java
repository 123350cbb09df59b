/*
 * Allows an empty value for the name option of the generated iscsi cryptainer set command, applied
 * once to the shared static option.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.IscsiCryptainerSetCommand;

public class IscsiCryptainerSetCustomizedCommand extends IscsiCryptainerSetCommand
{
    static
    {
        kNameOption.setEmptyValueValid(true);
    }

	/**
	 * Constructor
	 */
	public IscsiCryptainerSetCustomizedCommand()
	{
		super();
	}
}
