package com.brilevel.components.datafort.panels.cluster;

import com.brilevel.components.datafort.panels.DefaultNoTransactionFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.validators.InputValidatorFactory;

/**
 * Edit form of a cluster member (right-click menu of a row of View Cluster Members):
 * "cluster config member set [--ip <new ip>] [--coord on|off] <member ip>". The member IP is
 * filled from the selected row; options the user leaves alone are not sent.
 */
public class ClusterConfigMemberSetPackage extends DefaultNoTransactionFormPackage
{
    public static final String[] kIdentifier = { "cluster config member set", "Edit..." };

    public ClusterConfigMemberSetPackage()
    {
        super(kIdentifier);
        setDescription("Edit Cluster Member");
        setInstructions("Change the address of the cluster member, or whether it can be coordinator");

        add(new Input("New IP", new InputTextField("new ip address of the member", false, InputValidatorFactory.kIP), "ip"));
        add(new Input("Coordinator", "Can Be Coordinator",
                      new InputComboBox(new String[] { "", "on", "off" }, "can the member be coordinator", false), "coord"));

        InputComponent memberIp = new InputTextField("ip address of the member", true, InputValidatorFactory.kIP);
        memberIp.setEditable(false);
        add(new Input("Member IP", memberIp));

        addActionRepresentativeCommand("cluster config member set");
    }
}
