/*
 * Defines the Add Collection form, which asks for a single name for a new storage collection; its
 * one input is set up in the constructor.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputTextField;

public class DeviceGroupAddPackage extends DefaultFormPackage
{
    public static String[] kIdentifier = new String[] {
        "device group add",
        "Add Collection...", // label
    };

    public DeviceGroupAddPackage()
    {
        super(kIdentifier);
        setInstructions("Introduce a storage collection to DataFort");

        add(new Input("Name", new InputTextField("name of storage collection", true)));
    }
}
