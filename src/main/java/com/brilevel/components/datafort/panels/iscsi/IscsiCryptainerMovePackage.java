/*
 * Builds the form for moving a cryptainer to a new target, LUN and owner. The record ID is
 * read-only, and the target uses a combo text field. When the panel opens, panelOpen fills the
 * target choices from the target list action.
 */
package com.brilevel.components.datafort.panels.iscsi;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComboTextfield;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;

public class IscsiCryptainerMovePackage extends DefaultFormPackage implements PanelOpenHandler {

  static public final String kIdentifier[] = { "iscsi cryptainer move", "Move..." };

  public IscsiCryptainerMovePackage() {
    super(kIdentifier);
    InputComponent inputComp = new InputTextField("record ID", true);
    // Non-editable, so the record ID has to be supplied from outside the form.
    inputComp.setEditable(false);
    add(new Input("Cryptainer Record ID", inputComp));
    add(new Input("Target Name", new InputComboTextfield("name of the iSCSI target", true)));
    // Passes 0 and 999999 as the LUN field's numeric arguments.
    add(new Input("LUN", new InputTextField("logical unit number", true, 0, 999999)));
    add(new Input("Owner", new InputTextField("name of owner", true)));
  }

  public void panelOpen(InputPanel p, ActionListener actionListener) throws Exception {
    // The label "Target Name" must match the combo text field added in the constructor for the
    // choices to reach it.
    InputPanelUtil.populateComboBox(p, "Target Name", Actions.df.iscsi.kTargetList);
  }
}
