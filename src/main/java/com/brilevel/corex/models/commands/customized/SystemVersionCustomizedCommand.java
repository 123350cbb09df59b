/*
 * Parses system version output with the shared SystemVersionResponseFormatter. It is set after
 * super(), so it replaces any formatter the generated constructor chose.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.SystemVersionCommand;
import com.brilevel.corex.models.responses.formatters.SystemVersionResponseFormatter;

public class SystemVersionCustomizedCommand extends SystemVersionCommand
{
	/**
	 * Constructor
	 */
	public SystemVersionCustomizedCommand()
	{
		super();
		setResponseFormatter(SystemVersionResponseFormatter.getInstance());
	}
}
