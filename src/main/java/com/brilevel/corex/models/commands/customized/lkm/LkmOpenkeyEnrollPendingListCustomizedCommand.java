package com.brilevel.corex.models.commands.customized.lkm;

import com.brilevel.corex.models.commands.generated.LkmOpenkeyEnrollPendingListCommand;
import com.brilevel.corex.models.responses.formatters.EKMObjectListProxyResponseFormatter;

public class LkmOpenkeyEnrollPendingListCustomizedCommand extends LkmOpenkeyEnrollPendingListCommand
{
	public LkmOpenkeyEnrollPendingListCustomizedCommand()
	{
		// Runs first, so the two setters below replace anything the parent constructor set for
		// output format or response formatter.
		super();

        // Change the output formatting to XML handled by the EKM object list formatter.
        setOutputFormat("text/xml");
        setResponseFormatter(EKMObjectListProxyResponseFormatter.getInstance());
	}
}
