/*
 * Moves the selected storage devices into a new collection. The form shows the read-only device
 * port WWN and asks for a collection name. panelCoreActionOnExecutor creates the collection
 * through the device group add package, then sends the device group move with the port WWN and the
 * name. The identifier-taking constructor lets a subclass reuse this form and sequence under its
 * own identifier; the no-argument constructor uses kIdentifier.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.panels.DefaultTransactionFormPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericMultiNodePackageHelper;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;

/**
 * Supports moving the storage to a newly created
 * collection that this dialog prompts the user to name.
 *
 * The user is prompted for new collection name prior to action execution.
 */
public class MoveDeviceToNewCollectionPackage
    extends DefaultTransactionFormPackage
{
    public static final String[] kIdentifier = {
        "kMoveDeviceToNewCollection", "New Collection..."
    };

    public MoveDeviceToNewCollectionPackage(String[] identifier)
    {
        super(identifier);
        setDescription("Move to New Collection");
        setInstructions("Enter new storage collection name");

        // A subclass may replace this helper after calling super, because the move package takes
        // whatever getPackageHelper returns at execution time.
        setPackageHelper(new GenericMultiNodePackageHelper("Device Port WWN"));

        InputComponent comp = new InputTextField("device port", true);
        comp.setEditable(false);
        add(new Input("Device Port WWN", "Device Port WWN", comp));

        add(new Input("New Collection Name", "New Collection Name",
            new InputTextField("name of storage collection", true)));
    }

    public MoveDeviceToNewCollectionPackage()
    {
        this(kIdentifier);
    }

    @Override
    protected void panelCoreActionOnExecutor(
        final InputPanel panel, final GenericExecutor rce)
        throws Exception
    {
        GenericMethod createGroupMethod = new GenericMethod();
        createGroupMethod.addPackage(
            SimpleAttribute.getKey(DeviceGroupAddPackage.kIdentifier))
            .setValue("Name", panel.getInputValue("New Collection Name"));
        // The create step must run before the move that names the collection; an exception from it
        // skips the move.
        rce.tryMethod(createGroupMethod);
 
        GenericMethod moveGroupMethod = new GenericMethod();
        GenericPackage gp = moveGroupMethod.addPackage(
            PackageDataFort.san.storage.kDeviceGroupMove);
        gp.setPackageHelper(getPackageHelper());
        gp.setValue("Device Port WWN",
            panel.getInputValue("Device Port WWN"));
        gp.setValue("Name", panel.getInputValue("New Collection Name"));
        rce.tryMethod(moveGroupMethod);
    }
}
