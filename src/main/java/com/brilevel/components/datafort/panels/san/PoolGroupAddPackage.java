/*
 * Defines the form that creates a pool collection from a single collection name.
 * MovePoolToNewCollectionPackage sends the same request through this identifier's key, with "Name"
 * set.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputTextField;

/**
 * 
 * PoolGroupAddPackage adds new storage pool collection.
 * 
 * 
 */
public class PoolGroupAddPackage 
    extends DefaultFormPackage
{
    /**
     * Not final, and other packages look this package up by passing this array to
     * SimpleAttribute.getKey.
     */
    public static String[] kIdentifier = { "pool group add", "Add Pool Collection..." };
    
    /**
     * Constructor
     */
    public PoolGroupAddPackage()
    {
        super(kIdentifier);
        setInstructions("Introduce a pool collection to DataFort");
        
        // InputPanel inputs, in order of user entry
        add( new Input("Name", "Collection Name", new InputTextField("name of Pool collection", true)) );
    }

}
