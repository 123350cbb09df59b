/*
 * Defines a GUI-only form that adds one or more licenses to every selected appliance, with no cap
 * on appliances per panel. On close, each appliance gets every ID typed in the text area, then its
 * state is refreshed. The success message names the affected hosts.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.InputTextArea;
import com.brilevel.coreui.panels.InputPanel;

import java.util.List;

public class MultiApplianceLicenseAddPackage extends MultiApplianceFormPackage
{
	public static final String[] kIdentifier = { "kMultiApplianceLicenseAdd", "Add License..." };
	
	public MultiApplianceLicenseAddPackage()
	{
		super(kIdentifier);
		setMaxDataFortsPerPanel(Integer.MAX_VALUE);
		setGuiOnly(true);
		
		add(new Input("License ID", new InputTextArea("license ID", true)));
		
		addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.SECUREVIEWLICENSE_FREE);
		addActionRepresentativeCommand("system license add");
		addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);
	}
	
	protected void doPanelCloseApplianceAction(InputPanel panel, DataFort df) throws ResponseException
	{
		// Runs of spaces, commas, tabs or line breaks separate the IDs, so "A, B\nC" yields A, B
		// and C, each added in turn.
		final String[] lic = panel.getInputValue("License ID").split("[ ,\t\n\r]+");
		for (int i = 0; i < lic.length; i++)
		{
			df.addLicense(lic[i], false);
		}
		
		// State is requested once, after all licenses are added, rather than once per license.
		df.askState(true);
	}
	
	protected String getSuccessfulMessage(final List df)
	{
		// A null or empty appliance list yields an empty message instead of a sentence with no
		// hosts.
		if (df == null || df.size() == 0)
		{
			return "";
		}
		
		return "License successfully added to " + 
			(DArray.getString(DataFortManager.getInstance().getHostNames(df), ",")) + ".\n";
	}
}
