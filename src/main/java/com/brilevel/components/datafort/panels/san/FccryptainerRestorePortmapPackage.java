/*
 * Fixes the shared restore form to the second map type.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.dfpackages.PackageSanCryptainer;

public class FccryptainerRestorePortmapPackage extends FccryptainerRestoreMapTypePackage
{
	public static final String[] kIdentifier = { "kFccryptainerRestorePortmap", "Restore Portmap Cryptainer..." };

	public FccryptainerRestorePortmapPackage()
	{
		// Index 1 of both arrays; the base class selects button index 1 only if this value equals
		// "portmap".
		super(kIdentifier, PackageSanCryptainer.kMapTypes[1], PackageSanCryptainer.kMapTypeLabels[1]);
	}
}
