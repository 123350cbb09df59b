/*
 * Lists filer devices using only the identifier, with no inputs.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.core.actions.GenericPackage;

public class FilerDeviceListPackage extends GenericPackage
{
	public static final String[] kIdentifier = { "filer device list", "Filer Device List" };
	
	public FilerDeviceListPackage()
	{
		super(kIdentifier);
	}
}
