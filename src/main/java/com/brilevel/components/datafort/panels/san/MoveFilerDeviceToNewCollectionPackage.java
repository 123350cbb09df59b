package com.brilevel.components.datafort.panels.san;

import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericMultiNodePackageHelper;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;

import java.util.ArrayList;

/**
 * Supports moving the storage to a newly created
 * collection that this dialog prompts the user to name.
 *
 * The user is prompted for new collection name prior to action execution.
 */
public class MoveFilerDeviceToNewCollectionPackage
    extends  MoveDeviceToNewCollectionPackage
{
    public static final String[] kIdentifier = {
        "kMoveFilerDeviceToNewCollection", "New Collection..."
    };

    public MoveFilerDeviceToNewCollectionPackage()
    {
        // Passes its own identifier so the inherited form and the create-then-move steps are
        // reused.
        super(kIdentifier);
        ArrayList wwns = new ArrayList();
        wwns.add("Device Port WWN");
        wwns.add("Collection Name");

        // Replaces the superclass helper so each node supplies both "Device Port WWN" and
        // "Collection Name".
        setPackageHelper(new GenericMultiNodePackageHelper(wwns));
        // need to add the collection name even though its not needed
        // for this method, but we need it to pass to PackageHelper
        addHidden(new Input("Collection Name",
            new InputTextField("name of current storage collection", true)));
    }

    @Override
    protected void panelCoreActionOnExecutor(
        final InputPanel panel, final GenericExecutor rce)
        throws Exception
    {
        // The device is removed from its current collection before super creates the new
        // collection and moves it. The removal carries the same helper as the move.
        GenericMethod removeFilerDeviceMethod = new GenericMethod();
        GenericPackage remove = removeFilerDeviceMethod.addPackage(
            SimpleAttribute.getKey(FilerDeviceRemovePackage.kIdentifier));   
        remove.setPackageHelper(getPackageHelper());
        remove.setValue("Collection Name",
            panel.getInputValue("Collection Name"));
        remove.setValue("Device Port WWN",
            panel.getInputValue("Device Port WWN"));
        rce.tryMethod(removeFilerDeviceMethod);
        super.panelCoreActionOnExecutor(panel, rce);
    }
}
