/*
 * Adds a property name argument to the generated system property get command, with a setter and
 * getter that store and read its value through the inherited argument-value methods.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.generated.SystemPropertyGetCommand;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

public class SystemPropertyGetCustomizedCommand extends SystemPropertyGetCommand
{
	/**
	 * Static and shared by all instances, and validated with ValueValidatorFactory.kAny.
	 */
	public static CommandArgument kNameArgument = new CommandArgument(
			ValueValidatorFactory.kAny,
			"name",
			"Property name",
			"Name");

	/**
	 * Constructor
	 */
	public SystemPropertyGetCustomizedCommand()
	{
		super();

		// Appended after super(), so it follows whatever arguments the generated constructor
		// registered.
		getArguments().add(kNameArgument);
	}

	/**
	 * @param name
	 */
	public void setNameAgrumentValue( String name )
	{
		this.setArgumentValue(kNameArgument, name);
	}

	/**
	 * @return the Agrument Value.
	 */
	public String getNameArgumentValue()
	{
		return this.getArgumentValue(kNameArgument);
	}
}
