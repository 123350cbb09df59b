/*
 * Form that grants a user or group permissions on a secured share. It collects a user/group choice
 * for name conflicts, tri-state permission boxes, the path and a name in <name>@<domain> form.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.dfpackages.PackageCryptainer;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputLabel;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.InputTristateCheckBox;

public class CryptainerGrantPackage extends DefaultFormPackage
{
    public static final String[] kIdentifier = {"cryptainer grant", "Grant..."};

    public CryptainerGrantPackage()
    {
        super(kIdentifier);
        this.setInstructions("Enter user information");
        
        //
        // User or group?
        //
        InputComponent theButtons = new InputButtonGroup(ComponentFactory.getButtonGroup("user", "group"),
                "in case of a name conflict", false);
        // Chooses whether the name is resolved as a user or as a group when both exist.
        this.add(new Input("Specify", theButtons, "specify"));

        //
        // Permissions
        //
        InputComponent theDetails = new InputTristateCheckBox(PackageCryptainer.getButtonGroupPermission(), "permissions", true);
        Input permissionsInput = new Input("Permissions", theDetails);
        // An empty permission set counts as valid input.
        permissionsInput.setIsEmptyValueValid(true);
        this.add(permissionsInput);

        //
        // Path to Cryptainer
        //
        InputComponent theCryptainerPath = new InputTextField("full path to Cryptainer", true);
        this.add(new Input("Path", theCryptainerPath));

        //
        // User name / group name
        //
        InputTextField theUserGroup = new InputTextField("user or group name@domain", true);
        InputLabel theUserGroupInstructions = new InputLabel("<name>@<domain>");        
        // The label beside the field shows the expected <name>@<domain> format.
        this.add(new Input("User/Group", theUserGroup, theUserGroupInstructions));
    }
}
