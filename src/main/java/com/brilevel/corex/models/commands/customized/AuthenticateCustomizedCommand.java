/*
 * Adapts the generated authenticate command by reconfiguring its password argument at class load
 * and attaching the shared authenticate response formatter to each instance.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.AuthenticateCommand;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.AuthenticateResponseFormatter;

public class AuthenticateCustomizedCommand extends AuthenticateCommand
{
	/**
	 * Runs once at class initialization, before any constructor, and changes the inherited static
	 * argument itself, so the settings are not per instance.
	 */
	static
	{
		kPasswordArgument.setValueValidator( ValueValidatorFactory.kAuthenticatePassword );
		kPasswordArgument.setSemicolonAllowed(true);
		kPasswordArgument.setQuote(true);
		kPasswordArgument.setEscape(false);
	}

	/**
	 * Constructor
	 */
	public AuthenticateCustomizedCommand()
	{
		super();
		this.setResponseFormatter(AuthenticateResponseFormatter.getInstance());
	}
}
