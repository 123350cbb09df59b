/*
 * Deletes the selected filers after a confirmation step, taking the filer name as its one required
 * input.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputTextField;

public class FilerRemovePackage extends GenericPackage
{
	public static final String[] kIdentifier = { "filer remove", "Delete..." };
	
	public FilerRemovePackage()
	{
		super(kIdentifier);
		// Shows a confirmation first, so no filer is removed without the user agreeing.
		setShowType("Show Confirm");
		setInstructions("Remove selected filer(s)");
		add(new Input("Name", new InputTextField("name of filer", true)));
	}
	
}
