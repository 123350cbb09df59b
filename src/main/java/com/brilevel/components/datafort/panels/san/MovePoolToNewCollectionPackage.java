/*
 * Builds a form that takes a pool label and a new collection name, and runs two requests through
 * the executor. The first request is the package keyed by PoolGroupAddPackage's identifier, with
 * "Name" set to the new collection name. The second is the pool group move action, carrying the
 * pool label, the same name and this form's multi-node helper. The order matters because the move
 * names a collection that only the first request creates.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.Actions;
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
 * 
 * MovePoolToNewCollectionPackage moves LUN pools to a new Collection 
 * 
 *
 */
public class MovePoolToNewCollectionPackage 
    extends DefaultTransactionFormPackage
{
    public static final String[] kIdentifier =
        new String[]{ "kMovePoolToNewCollection", "New Collection..." };
    
    /**
     * Constructor
     */
    public MovePoolToNewCollectionPackage()
    {
        super(kIdentifier);
        setDescription("Move to New Collection");
        setInstructions("Enter new collection name");
        
        // The helper is keyed on "Pool Label", the same input name that the move request sets and
        // hands this helper to later.
        setPackageHelper(new GenericMultiNodePackageHelper("Pool Label"));
        
        InputComponent rInputComponent;
        
        rInputComponent = new InputTextField("pool label", true);
        // The label cannot be typed into, so the pool comes from whatever fills this input rather
        // than from user entry.
        rInputComponent.setEditable(false);
        add(new Input("Pool Label", "Pool Label", rInputComponent));
        
        rInputComponent = new InputTextField("new collection name", true);
        add(new Input("New Collection Name", "New Collection Name", rInputComponent));
        
    }

    /**
     * 
     *  This method first creates the new pool collection and then moves the pools to it.
     * 
     */
    protected void panelCoreActionOnExecutor( final InputPanel inputPanel, 
                                              final GenericExecutor executor )
        throws Exception
    {
        GenericMethod rMethod;
        
        rMethod = new GenericMethod();
        rMethod.addPackage(SimpleAttribute.getKey(PoolGroupAddPackage.kIdentifier))
                .setValue("Name", inputPanel.getInputValue("New Collection Name"));
        // There is no catch here, so if the add request throws, the exception leaves the method
        // and the move is never built.
        executor.tryMethod(rMethod);
        
        rMethod = new GenericMethod();
        GenericPackage rPackage;
        rPackage = rMethod.addPackage(Actions.df.san.storage.kPoolGroupMove);
        // Reusing this form's helper gives the move the same "Pool Label" handling that was set up
        // in the constructor.
        rPackage.setPackageHelper(getPackageHelper());
        rPackage.setValue("Pool Label", inputPanel.getInputValue("Pool Label"));
        // This must be the value just used to create the collection, so that both requests refer
        // to the same collection.
        rPackage.setValue("Name", inputPanel.getInputValue("New Collection Name"));
        executor.tryMethod(rMethod);
    }
    
}
