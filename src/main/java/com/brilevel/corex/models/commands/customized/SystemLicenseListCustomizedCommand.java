/*
 * Parses system license list output with a new GUIResponseListFormatter labelled with the command
 * name. Each instance gets its own formatter object rather than a shared singleton.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.SystemLicenseListCommand;
import com.brilevel.corex.models.responses.formatters.GUIResponseListFormatter;

public class SystemLicenseListCustomizedCommand extends SystemLicenseListCommand
{
	/**
	 * Constructor
	 */
	public SystemLicenseListCustomizedCommand()
	{
		super();
		setResponseFormatter( new GUIResponseListFormatter( "system license list" ) );
	}
}
