/*
 * Adds a filer from two required text fields, its hostname and the hostname for the DataFort
 * virtual IP.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputTextField;

public class FilerAddPackage extends DefaultFormPackage
{
	public static final String[] kIdentifier = { "filer add", "Add Filer..." };
	
	public FilerAddPackage()
	{
		super(kIdentifier);
		setInstructions("Add a filer by its name and DF virtual IP/hostname");
		
		// Both fields use plain text fields with no validator, so hostnames are not checked on the
		// form.
		add(new Input("Name", new InputTextField("Filer hostname", true)));
		add(new Input("Virtual Hostname", new InputTextField("Hostname for DataFort virtual ip", true)));
	}
}
