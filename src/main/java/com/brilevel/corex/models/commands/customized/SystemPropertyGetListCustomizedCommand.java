/*
 * Reuses the generated system property get command but adds no name argument, unlike
 * SystemPropertyGetCustomizedCommand. It parses the response with the shared
 * SystemPropertyGetListResponseFormatter.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.SystemPropertyGetCommand;
import com.brilevel.corex.models.responses.formatters.SystemPropertyGetListResponseFormatter;

public class SystemPropertyGetListCustomizedCommand extends SystemPropertyGetCommand
{
	/**
	 * Constructor
	 */
	public SystemPropertyGetListCustomizedCommand()
	{
		super();

		setResponseFormatter(SystemPropertyGetListResponseFormatter.getInstance());
	}
}
