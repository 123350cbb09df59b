/*
 * Builds the form for editing an iSCSI cryptainer: an editable new name plus a read-only record ID
 * that has to be filled from outside the form.
 */
package com.brilevel.components.datafort.panels.iscsi;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;

public class IscsiCryptainerSetPackage extends DefaultFormPackage {

  public static String kIdentifier[] = { "iscsi cryptainer set", "Edit..." };

  public IscsiCryptainerSetPackage() {
    super(kIdentifier);
    add(new Input("iSCSI Cryptainer Name", "Cryptainer Name", new InputTextField("name of the iSCSI Cryptainer", false), "name"));
    InputComponent inputComp = new InputTextField("record ID", true);
    inputComp.setEditable(false);
    add(new Input("Cryptainer Record ID", "Cryptainer ID", inputComp));
  }
}
