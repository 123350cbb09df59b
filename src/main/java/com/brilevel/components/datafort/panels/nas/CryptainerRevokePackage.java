/*
 * Builds the form for revoking a user's or group's permissions on a Cryptainer. It holds a
 * user/group choice for name conflicts, a hidden Permissions input, the Cryptainer path and the
 * name.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputLabel;
import com.brilevel.coreui.InputTextField;

public class CryptainerRevokePackage
    extends DefaultFormPackage
{
    public static final String[] kIdentifier =
        { "cryptainer revoke", "Revoke Permissions..." };

    public CryptainerRevokePackage() {
        super(kIdentifier);
        setInstructions("Enter user information");

        Input spc = new Input("Specify", new InputButtonGroup(
            ComponentFactory.getButtonGroup("user", "group"),
            "in case of a name conflict", false),
            "specify");
        add(spc);

        // Added hidden, so the user never sees it; access,change-perms is the fixed string given
        // to it here and the only permission text in this form.
        Input perm = new Input("Permissions",
                               new InputTextField("permission", true),
                               null, "access,change-perms");
        addHidden(perm);

        add(new Input("Path", new InputTextField("full path to Cryptainer", true)));

        add(new Input("User/Group", new InputTextField("user or group name@domain", true),
                      new InputLabel("<name>@<domain>")));
    }
}
