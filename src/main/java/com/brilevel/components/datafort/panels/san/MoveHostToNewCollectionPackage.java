/*
 * Moves the selected hosts into a new collection using two commands on the same executor. The form
 * shows the read-only host port WWN and asks for the new collection name.
 * panelCoreActionOnExecutor creates the collection through the host group add package, then sends
 * the host group move. Unlike the storage and cryptainer moves, this move passes the name under
 * the Collection Name key rather than Name.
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
 * Supports moving the hosts to a newly created
 * collection that this dialog prompts the user to name.
 *
 * The user is prompted for new collection name prior to action execution.
 */
public class MoveHostToNewCollectionPackage
    extends DefaultTransactionFormPackage
{
    public static final String[] kIdentifier = {
        "kMoveHostToNewCollection", "New Collection..."
    };

    public MoveHostToNewCollectionPackage()
    {
        super(kIdentifier);
        setDescription("Move to New Collection");
        setInstructions("Enter new host collection name");

        // The helper is keyed on the host port WWN and is attached only to the move package, not
        // to the create package.
        setPackageHelper(new GenericMultiNodePackageHelper("Host Port WWN"));

        InputComponent comp = new InputTextField("host port wwn", true);
        comp.setEditable(false);
        add(new Input("Host Port WWN", "Host Port WWN", comp));

        add(new Input("New Collection Name", "New Collection Name",
            new InputTextField("name of new host collection", true)));
    }

    @Override
    protected void panelCoreActionOnExecutor(
        final InputPanel panel, final GenericExecutor rce)
        throws Exception
    {
        GenericMethod createGroupMethod = new GenericMethod();
        createGroupMethod.addPackage(
            SimpleAttribute.getKey(HostGroupAddPackage.kIdentifier))
            .setValue("Name", panel.getInputValue("New Collection Name"));
        // Creation must come before the move that names the collection; an exception here skips
        // the move.
        rce.tryMethod(createGroupMethod);
 
        GenericMethod moveHostMethod = new GenericMethod();
        GenericPackage gp = moveHostMethod.addPackage(
            PackageDataFort.san.host.kGroupMove);
        gp.setPackageHelper(getPackageHelper());
        gp.setValue("Host Port WWN",
            panel.getInputValue("Host Port WWN"));
        gp.setValue("Collection Name",
            panel.getInputValue("New Collection Name"));
        rce.tryMethod(moveHostMethod);
    }
}
