/*
 * Builds the form for adding an IP restriction to a Cryptainer: a permissions checkbox group, a
 * path field, and the range, host and netgroup options that PackageCryptainer adds. The IP
 * restriction edit form reuses kIdentifier to queue this grant as its last step.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.dfpackages.PackageCryptainer;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputCheckBox;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;

public class CryptainerIPGrantPackage
    extends DefaultFormPackage
{
    public static final String[] kIdentifier =
        { "cryptainer ip grant", "Add IP Restriction..." };

    public CryptainerIPGrantPackage() {
        super(kIdentifier);
        setInstructions("Enter IP restriction information\n(Use only 1 of the range, host, or netgroup options)");

        add(new Input("Permissions", new InputCheckBox(
            PackageCryptainer.getButtonGroupIpPermission(), "permissions", true)));

        InputComponent path = new InputTextField("full path to Cryptainer", true);
        // Read-only, so the user cannot point the grant at a different Cryptainer.
        path.setEditable(false);
        add(new Input("Path", path));

        PackageCryptainer.addPermissionOptions(this, true);
    }
}
