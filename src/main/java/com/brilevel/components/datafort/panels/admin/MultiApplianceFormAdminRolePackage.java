/*
 * Base for admin panels that have a Role button group and a Speciality Role checkbox input.
 * panelOpen looks up the appliance behind the panel's first executor, removes the speciality
 * checkboxes its box type does not support, and only then runs the inherited open. As a panel
 * action handler, it shows and requires the speciality input only while Role reads "Speciality".
 * It then rebuilds the method from the components and redraws, so the hidden input's value is left
 * out of what the panel sends.
 */
package com.brilevel.components.datafort.panels.admin;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.panels.MultiApplianceFormPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.InputCheckBox;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionPerformedHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;

/** Base package for administrator panels with a role selection. */
public abstract class MultiApplianceFormAdminRolePackage extends MultiApplianceFormPackage
	implements PanelActionPerformedHandler {
	
	public MultiApplianceFormAdminRolePackage(String[] identifier) {
		super(identifier);
	}
	
	public void panelOpen(InputPanel inputPanel, ActionListener listener) throws Exception {
		
		ButtonGroup buttonGroup =
			(ButtonGroup) inputPanel.getInputComponent("Role").getObject();
		// Only the first executor decides the box type, so every appliance in the panel is treated
		// like that one.
		GenericExecutor executor = (GenericExecutor) inputPanel.getExecutors().get(0);
		DataFort dataFort = DataFortManager.getInstance().getDataFort(executor);
		// drop speciality roles this box type does not support
		if (dataFort.getBoxType() != DataFortFactory.kBoxTypeNas) {
			InputCheckBox inputCheckBox=(InputCheckBox) inputPanel.getInputComponent("Speciality Role");
			inputCheckBox.removeCheckBox(SimpleAttribute.getKey(PackageDataFort.kRoleUser));
		}
		if (dataFort.getBoxType() == DataFortFactory.kBoxTypeLkm) {
			InputCheckBox inputCheckBox=(InputCheckBox) inputPanel.getInputComponent("Speciality Role");
			inputCheckBox.removeCheckBox(SimpleAttribute.getKey(PackageDataFort.kRoleStorage));	
		}
		// Called after pruning, so subclass panelOpen logic that sets checkbox values sees only
		// the remaining boxes.
		super.panelOpen(inputPanel, listener);
	}
	
	public void panelActionPerformed(InputPanel inputPanel, ActionEvent actionEvent) {

		// Determine if the speciality roles are enabled/disabled
		boolean speciality = inputPanel.getInputComponent("Role").getValue().equals("Speciality");
		// Hidden and required always move together, so a hidden speciality input never blocks
		// submission.
		inputPanel.getInput("Speciality Role").setHidden(!speciality);
		inputPanel.getInput("Speciality Role").setRequired(speciality);

		// force generic method construction in input model
		inputPanel.getActionModel().setValueFromComponent();
		inputPanel.redrawInputs(inputPanel.getActionModel().getGenericMethod());
	}
	
}
