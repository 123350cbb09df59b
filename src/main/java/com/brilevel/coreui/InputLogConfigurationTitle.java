/*
 * Builds a header row of fixed column labels, in the same order as the controls of the log
 * configuration panel.
 */
package com.brilevel.coreui;

public class InputLogConfigurationTitle extends InputComponent
{
	private static final String[] labels = {"Temp","Db","Remote Log Host","Event Log Host","Signed"};

	public InputLogConfigurationTitle ()
	{
		super (ComponentFactory.getLogConfigurationTitlePanel(labels), null, "", false);
	}
	
}
