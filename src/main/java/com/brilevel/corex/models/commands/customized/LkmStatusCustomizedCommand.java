/*
 * Requests "text/xml" output and parses it with the shared LkmStatusFormatter. Both are set after
 * super(), so they override the generated defaults.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.LkmStatusCommand;
import com.brilevel.corex.models.responses.formatters.LkmStatusFormatter;

public class LkmStatusCustomizedCommand extends LkmStatusCommand
{
	/**
	 * Constructor
	 */
	public LkmStatusCustomizedCommand()
	{
		super();
		setOutputFormat("text/xml");
		setResponseFormatter(LkmStatusFormatter.getInstance());
	}
}
