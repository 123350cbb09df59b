/*
 * Uses the shared NewLineResponseFormatter for share discover responses. It is set after super(),
 * so it replaces any formatter the generated constructor installed.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.ShareDiscoverCommand;
import com.brilevel.corex.models.responses.formatters.NewLineResponseFormatter;

public class ShareDiscoverCustomizedCommand extends ShareDiscoverCommand
{
	/**
	 * Constructor
	 */
	public ShareDiscoverCustomizedCommand()
	{
		super();
		setResponseFormatter(NewLineResponseFormatter.getInstance());
	}
}
