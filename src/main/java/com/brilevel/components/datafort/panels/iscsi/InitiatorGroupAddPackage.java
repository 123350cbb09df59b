/*
 * Defines the form for adding an initiator to an iSCSI initiator group on a target. The
 * constructor installs a multi-node helper keyed on the initiator name and adds three inputs. When
 * the panel opens, panelOpen fills the target combo box from the target list action, so the
 * choices reflect the device at that moment.
 */
package com.brilevel.components.datafort.panels.iscsi;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.actions.GenericMultiNodePackageHelper;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;

public class InitiatorGroupAddPackage extends DefaultFormPackage implements PanelOpenHandler {

  public static final String kIdentifier[] = { "iscsi igroup add", "Add Initiator Group..." };

  public InitiatorGroupAddPackage() {
    super(kIdentifier);
    // The helper's key, "Initiator Name", matches the label of the read-only input added below.
    setPackageHelper(new GenericMultiNodePackageHelper("Initiator Name"));

    add(new Input("Target Name", new InputComboBox("name of the iSCSI target", true)));

    InputComponent inputComp = new InputTextField("name of the iSCSI initiator", true);
    // Made non-editable, so its value has to be set from outside the form rather than typed in.
    inputComp.setEditable(false);
    add(new Input("Initiator Name", inputComp));
    add(new Input("Initiator Group Name", new InputTextField("name of the iSCSI igroup", true)));
  }

  public void panelOpen(InputPanel p, ActionListener actionListener) throws Exception {
    // The label passed here must match the combo box input's label exactly for the lookup to find
    // it.
    InputPanelUtil.populateComboBox(p, "Target Name", Actions.df.iscsi.kTargetList);
  }
}
