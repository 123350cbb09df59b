/*
 * Requests "text/xml" output and parses it with the shared EKMObjectListProxyResponseFormatter.
 * Both are set after super(), so they override the generated defaults.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.SystemUtilLcdmessagesCommand;
import com.brilevel.corex.models.responses.formatters.EKMObjectListProxyResponseFormatter;

public class SystemUtilLcdmessagesCustomizedCommand extends SystemUtilLcdmessagesCommand
{
	/**
	 * Constructor
	 */
	public SystemUtilLcdmessagesCustomizedCommand()
	{
		super();
		setOutputFormat("text/xml");
		setResponseFormatter(EKMObjectListProxyResponseFormatter.getInstance());
	}
}
