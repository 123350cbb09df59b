/*
 * Builds the form for adding an iSCSI initiator. The constructor registers four inputs in order,
 * and the show type is set so the package is presented as a form.
 */
package com.brilevel.components.datafort.panels.iscsi;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.validators.InputValidatorFactory;

public class InitiatorAddPackage extends DefaultFormPackage {

  public static final String kIdentifier[] = { "iscsi initiator add", "Add Initiator..." };

  public InitiatorAddPackage() {
    super(kIdentifier);

    setShowType("Show Form");
    // Alias and member ID pass false as the second argument, while IP address and initiator name
    // pass true. Only the last two get a validator from InputValidatorFactory.
    add(new Input("Alias", new InputTextField("alias name of initiator", false), "alias"));
    add(new Input("Member ID", new InputTextField("site ID of cluster member", false, 0, 2), "member-id"));
    add(new Input("IP Address", new InputTextField("IP address of initiator", true, InputValidatorFactory.kIP)));
    add(new Input("Initiator Name", new InputTextField("name of the iSCSI initiator", true, InputValidatorFactory.kAny)));
  }
}
