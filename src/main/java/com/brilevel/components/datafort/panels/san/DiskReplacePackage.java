/*
 * Defines the Replace Disk form: hidden inputs hold the disk's current host port WWN, disk port
 * WWN and LUN, while visible inputs take the replacement values. Only the new WWNs are checked by
 * the WWN validator.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.validators.InputValidatorFactory;

public class DiskReplacePackage extends DefaultFormPackage
{
    public static String[] kIdentifier = new String[] {
        "disk replace",
        "Replace Disk...", // label
    };

    public DiskReplacePackage()
    {
        super(kIdentifier);
        setInstructions("Enter information about the new disk that replaces this disk.");
        setIsEditPackage(true);

        // The old and new host WWNs are mapped to separate keys, host-old-port-wwn and
        // host-new-port-wwn, so the current and replacement values stay apart.
        addHidden(new Input("Host Port WWN", new InputTextField("wwn of host port", false), "host-old-port-wwn"));
        add(new Input("New Host Port WWN", "Host Port WWN", new InputTextField("new wwn of host port", false, InputValidatorFactory.kWwn), "host-new-port-wwn"));
        addHidden(new Input("Disk Port WWN", new InputTextField("port wwn", true)));
        // Both LUN fields accept values from 0 to 999999.
        addHidden(new Input("LUN", new InputTextField("LUN for this disk", true, 0, 999999)));
        add(new Input("New Disk Port WWN", "Disk Port WWN", new InputTextField("new port wwn", true, InputValidatorFactory.kWwn)));
        add(new Input("New LUN", "LUN", new InputTextField("new LUN for this disk", true, 0, 999999)));
    }
}
