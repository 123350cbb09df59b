/*
 * Exposes two shared static handles, the DataFort package and the GUI package, both read once from
 * PkgFactory.PID.
 */
package com.brilevel.components.datafort;

import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.components.datafort.dfpackages.PkgFactory;

public class Actions
{
	public static PackageDataFort df = PkgFactory.PID.df;
	public static PackageGUI ui = PkgFactory.PID.gui;
}
