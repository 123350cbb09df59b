package com.brilevel.corex.models.commands.customized.lkm;

import com.brilevel.corex.models.commands.generated.LkmOpenkeyEnrollListCommand;
import com.brilevel.corex.models.responses.formatters.EKMObjectListProxyResponseFormatter;

public class LkmOpenkeyEnrollListCustomizedCommand extends LkmOpenkeyEnrollListCommand
{
	public LkmOpenkeyEnrollListCustomizedCommand()
	{
		// Must stay first, so the two setters below override whatever format or formatter the
		// parent constructor chose.
		super();

        // Change the output formatting to XML handled by the EKM object list formatter.
        setOutputFormat("text/xml");
        setResponseFormatter(EKMObjectListProxyResponseFormatter.getInstance());
	}
}
