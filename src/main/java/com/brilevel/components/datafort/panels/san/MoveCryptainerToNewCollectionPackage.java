/*
 * Moves the selected cryptainers into a new collection using two commands run on the same
 * executor. The form shows the read-only cryptainer record ID and asks for the new collection
 * name. panelCoreActionOnExecutor first creates the collection through the group add package. It
 * then issues the group move with both the record ID and that name, so the move names the
 * collection the first command created.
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
 * Supports moving the cryptainers to a newly created
 * collection that this dialog prompts the user to name.
 *
 * The user is prompted for new collection name prior to action execution.
 */
public class MoveCryptainerToNewCollectionPackage
    extends DefaultTransactionFormPackage
{
    public static final String[] kIdentifier = {
        "kMoveCryptainerToNewCollection", "New Collection..."
    };

    public MoveCryptainerToNewCollectionPackage()
    {
        super(kIdentifier);
        setDescription("Move to New Collection");
        setInstructions("Enter name of new cryptainer collection");

        // The multi-node helper is keyed on the record ID field and is attached only to the move
        // package below, not to the create package.
        setPackageHelper(new GenericMultiNodePackageHelper("Cryptainer Record ID"));

        InputComponent comp = new InputTextField("Cryptainer id 0x<64-bit hex>", true);
        comp.setEditable(false);
        add(new Input("Cryptainer Record ID", "Cryptainer ID", comp));

        add(new Input("New Collection Name", "New Collection Name",
            new InputTextField("name of cryptainer collection", true)));
    }

    @Override
    protected void panelCoreActionOnExecutor(
        final InputPanel panel, final GenericExecutor rce)
        throws Exception
    {
        GenericMethod createGroupMethod = new GenericMethod();
        createGroupMethod.addPackage(
            SimpleAttribute.getKey(FccryptainerGroupAddPackage.kIdentifier))
            .setValue("Name", panel.getInputValue("New Collection Name"));
        // Creation must come first because the move names the new collection; if tryMethod throws,
        // the move is never attempted.
        rce.tryMethod(createGroupMethod);
 
        GenericMethod moveGroupMethod = new GenericMethod();
        GenericPackage gp = moveGroupMethod.addPackage(
            PackageDataFort.san.cryptainer.kGroupMove);
        gp.setPackageHelper(getPackageHelper());
        gp.setValue("Cryptainer Record ID",
            panel.getInputValue("Cryptainer Record ID"));
        gp.setValue("Name", panel.getInputValue("New Collection Name"));
        rce.tryMethod(moveGroupMethod);
    }
}
