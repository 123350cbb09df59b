/*
 * Creates a default GenericPackage for a command, then lets the shared PackageDataFort and
 * PackageGUI initializers fill it, in that order.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.core.actions.GenericPackage;

public class PackageInitializerDefault extends PackageInitializer {

	/**
	 * Static, so every instance shares these same two initializers.
	 */
	public static PackageDataFort df = new PackageDataFort();

	public static PackageGUI gui = new PackageGUI();

	public PackageInitializerDefault() {
		super.add(df);
		super.add(gui);
	}

	public GenericPackage get(String command) {
		// A null command returns null. Otherwise the package is returned even when no initializer
		// matches, keeping the command as its description.
		if (command == null) return null;
		GenericPackage pckg=new GenericPackage(command);
		pckg.setCommand(command);
		pckg.setDescription(command);
		pckg.setDescriptionSuffix("");
		pckg.setInstructions("");
		pckg.setShowType("Show None");
		pckg.setGuiOnly(false);
		super.initialize(pckg, command);
		return pckg;
	}
}
