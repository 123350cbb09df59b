/*
 * Adds name and value arguments to the generated system property set command, with setters and
 * getters over the inherited argument-value methods. Both definitions are static, and only the
 * value argument is marked empty-valid at class load.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.generated.SystemPropertySetCommand;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

public class SystemPropertySetCustomizedCommand extends SystemPropertySetCommand
{
	public static CommandArgument kNameArgument = new CommandArgument(
			ValueValidatorFactory.kAny,
			"name",
			"Property name",
			"Name");

	public static CommandArgument kValueArgument = new CommandArgument(
			ValueValidatorFactory.kAny,
			"value",
			"Property value",
			"Value");


	/**
	 * Must stay below the kValueArgument declaration, because static initializers run in textual
	 * order and a reference to the field by simple name before its declaration does not compile.
	 */
	static
	{
		kValueArgument.setEmptyValueValid(true);
	}

	/**
	 * Constructor
	 */
	public SystemPropertySetCustomizedCommand()
	{
		super();

		// The name argument is appended before the value argument, so it comes first in the
		// argument list, after any arguments the generated constructor added.
		getArguments().add(kNameArgument);
		getArguments().add(kValueArgument);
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

	/**
	 * @param value
	 */
	public void setValueAgrumentValue( String value )
	{
		this.setArgumentValue(kValueArgument, value);
	}

	/**
	 * @return the Argument Value.
	 */
	public String getValueArgumentValue()
	{
		return this.getArgumentValue(kValueArgument);
	}
}
