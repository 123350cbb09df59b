/*
 * Lists filers and asks for XML output, which is parsed by a node list XML formatter.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.dfpackages.formatters.NodeListXmlResponseFormatter;
import com.brilevel.core.actions.GenericPackage;

public class FilerListPackage extends GenericPackage
{
	public static final String[] kIdentifier = { "filer list", "Filer Device List" };
	
	public FilerListPackage()
	{
		super(kIdentifier);
		setOutputFormat("text/xml");
		// The formatter is told whether XSL processing happens locally, as reported by the
		// package.
		setResponseFormatter(new NodeListXmlResponseFormatter(isXSLProcessedLocally()));
	}
}
