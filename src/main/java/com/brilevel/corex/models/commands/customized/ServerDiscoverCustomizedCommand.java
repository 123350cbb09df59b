/*
 * Uses the shared NewLineResponseFormatter for server discover responses. Because it runs after
 * super(), it replaces any formatter the generated constructor set.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.ServerDiscoverCommand;
import com.brilevel.corex.models.responses.formatters.NewLineResponseFormatter;

public class ServerDiscoverCustomizedCommand extends ServerDiscoverCommand
{
	/**
	 * Constructor
	 */
	public ServerDiscoverCustomizedCommand()
	{
		super();
		setResponseFormatter(NewLineResponseFormatter.getInstance());
	}
}
