/*
 * Zeroizes each selected appliance after the user types the confirmation code shown in the field
 * label, optionally keeping its IP address. panelCoreActionOnExecutor runs once per executor: it
 * calls zeroize with the Keep IP choice and logs out of that appliance once zeroize succeeds.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.validators.InputValidatorConfirmation;

/**
 * Form package for zeroizing a DataFort.
 */
public class ZeroizePackage extends DefaultFormPackage implements PanelActionHandler {
	/**An identifier for this package.*/
	public static final String[] kIdentifier = new String[] {
    "system zeroize --keep_ip",
    "Zeroize..."};

/** Creates a ZeroizePackage */ 
public ZeroizePackage() {
	super(kIdentifier);
	add(new Input("Keep IP Address",
		new InputButtonGroup(
			ComponentFactory.getYesNoGroup(true),
			"",
			true)));


	String label = "Confirmation Code";
	String code = "ZeroizeYes";
	// The code appears in brackets on a new line of the label, and the validator is built from the
	// same variable, so the label and the check change together.
	label += ResourceManager.kNewLine + "[" + code + "]";
	add(new Input(
		label,
		new InputTextField(
			label,
			true,
			new InputValidatorConfirmation(code))));
	setShowType("Show Form");
	setMaxDataFortsPerPanel(Integer.MAX_VALUE);
	addActionRepresentativeCommand("system zeroize");
	addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.UNINITIALIZED_ALLOWED);
	addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);
}

protected void panelCoreActionOnExecutor(
	InputPanel panel,
	GenericExecutor executor)
	throws Exception {
	DataFort df = DataFortManager.getInstance().getDataFort(executor);
	// A false result becomes an exception carrying the privileges or backup message, and the
	// logout below is skipped.
	if (!df.zeroize(DString.isTrue(panel.getInputValue("Keep IP Address")))) {
		throw new Exception("Not enough privileges or database backup required.");
	}
	df.logout();
}

}
