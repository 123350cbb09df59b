/*
 * Builds the form for editing a Cryptainer's settings: an on/off choice for whether clients must
 * connect via IPsec, with the Cryptainer path shown read-only.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputTextField;

public class CryptainerSetPackage
    extends DefaultFormPackage
{
    public static final String[] kIdentifier =
        { "cryptainer set", "Edit..." };

    public CryptainerSetPackage() {
        super(kIdentifier);
        setDescription("Edit Cryptainer");
        setInstructions("Enter updated information");

        Input rki = new Input("Require IPsec", new InputButtonGroup(
            ComponentFactory.getOnOffGroup(false),
            "Require client access via IPsec", false), "ipsec");
        add(rki);

        // Read-only, so the edit stays on the Cryptainer it was opened for.
        InputTextField path = new InputTextField("full path to Cryptainer", true);
        path.setEditable(false);
        add(new Input("Path", path));
    }
}
