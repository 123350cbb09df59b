/*
 * Replaces the validator on the inherited end-time option with ValueValidatorFactory.kDateTime.
 * This is done once at class load, so it applies through the shared static option.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.LkmOpenkeyEnrollSetCommand;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

public class LkmOpenkeyEnrollSetCustomizedCommand extends LkmOpenkeyEnrollSetCommand
{
	static
	{
		kEndtimeOption.setValueValidator(ValueValidatorFactory.kDateTime);
	}

	/**
	 * Constructor
	 */
	public LkmOpenkeyEnrollSetCustomizedCommand()
	{
		super();
	}
}
