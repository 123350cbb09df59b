/*
 * Defines the Add Collection form for cryptainer collections, with one name input; everything is
 * set up in the constructor.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputTextField;

public class FccryptainerGroupAddPackage extends DefaultFormPackage
{
    public static String[] kIdentifier = new String[] {
        "fccryptainer group add",
        "Add Collection..." // label
    };

    public FccryptainerGroupAddPackage()
    {
        super(kIdentifier);
        setInstructions("Introduce a Cryptainer collection to DataFort");
        // The input is named Name but is shown to the user as Collection Name.
        add(new Input("Name", "Collection Name", new InputTextField("name of Cryptainer collection", true)));
    }
}
