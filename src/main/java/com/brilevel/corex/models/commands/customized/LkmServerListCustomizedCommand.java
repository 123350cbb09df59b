/*
 * Attaches the shared LkmServerListResponseFormatter to each generated lkm server list command. It
 * is set after super(), so it overrides any formatter the parent chose.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.LkmServerListCommand;
import com.brilevel.corex.models.responses.formatters.LkmServerListResponseFormatter;

public class LkmServerListCustomizedCommand extends LkmServerListCommand
{
	/**
	 * Constructor
	 */
	public LkmServerListCustomizedCommand()
	{
		super();
		setResponseFormatter(LkmServerListResponseFormatter.getInstance());
	}
}
