/*
 * Builds the form for cloning an iSCSI cryptainer. It has an editable name for the clone, a record
 * ID picked from a combo box, and read-only target, LUN and owner fields. Each time the panel
 * opens, panelOpen refills the record ID choices from the cryptainer list action.
 */
package com.brilevel.components.datafort.panels.iscsi;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;

public class IscsiCryptainerClonePackage extends DefaultFormPackage implements PanelOpenHandler {

  public static final String kIdentifier[] = { "iscsi cryptainer clone", "Clone Cryptainer..." };

  public IscsiCryptainerClonePackage() {
    super(kIdentifier);
    // Unlike the other inputs, the name input carries a second label, "Cryptainer Name", and a
    // trailing "name" argument. It also passes false where the other fields pass true.
    add(new Input("iSCSI Cryptainer Name", "Cryptainer Name",
                  new InputTextField("name of the iSCSI Cryptainer", false), "name"));

    add(new Input("Cryptainer Record ID", "Cryptainer ID", new InputComboBox("record ID", true)));

    InputComponent inputComp = new InputTextField("name of the iSCSI target", true);
    // Target, LUN and owner are set non-editable, so the user cannot type them into this form.
    inputComp.setEditable(false);
    add(new Input("Target Name", inputComp));

    inputComp = new InputTextField("logical unit number", true);
    inputComp.setEditable(false);
    add(new Input("LUN", inputComp));

    inputComp = new InputTextField("name of owner", true);
    inputComp.setEditable(false);
    add(new Input("Owner", inputComp));
  }

  public void panelOpen(InputPanel p, ActionListener ac) throws Exception {
    // Fills the combo box by its label, "Cryptainer Record ID", which must stay in step with the
    // input added in the constructor.
    InputPanelUtil.populateComboBox(p, "Cryptainer Record ID", Actions.df.iscsi.kCryptainerList);
  }
}
