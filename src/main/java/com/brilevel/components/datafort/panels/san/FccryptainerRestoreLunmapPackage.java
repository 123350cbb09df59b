/*
 * Fixes the shared restore form to the first map type.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.dfpackages.PackageSanCryptainer;

public class FccryptainerRestoreLunmapPackage extends FccryptainerRestoreMapTypePackage
{
	public static final String[] kIdentifier = { "kFccryptainerRestoreLunmap", "Restore Lunmap Cryptainer..." };

	public FccryptainerRestoreLunmapPackage()
	{
		// Passes index 0 of both arrays; the base class chooses its default button by comparing
		// this value with "portmap".
		super(kIdentifier, PackageSanCryptainer.kMapTypes[0], PackageSanCryptainer.kMapTypeLabels[0]);
	}
}
