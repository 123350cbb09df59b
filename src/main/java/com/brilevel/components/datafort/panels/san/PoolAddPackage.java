package com.brilevel.components.datafort.panels.san;

import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputTextField;

/**
 * 
 * PoolAddPackage adds a new pool
 * 
 * 
 */
public class PoolAddPackage 
    extends KeyPolicyAndEncryptionInputPackage
{
    /**
     * PoolAddForCollectionPackage calls this package by key and sets "Pool Label", "Pool Name",
     * "Key Policy", "Encryption", "Key Lifespan" and "Key Read/Write Span". Those input names must
     * stay in step with it.
     */
    public static String[] kIdentifier = { "pool add", "Add Pool..." };
    
    /**
     * Constructor
     */
    public PoolAddPackage()
    {
        super(kIdentifier);
        setInstructions("Introduce a pool to DataFort");
        
        // InputPanel inputs, in order of user entry
        add( new Input("Key Policy", 
            new InputButtonGroup(
                ComponentFactory.getButtonGroup(kLabels, kValues, 
                    1), 
                "key policy", 
            false), "policy") );
            
        add( new Input("Encryption", 
            new InputButtonGroup(
                ComponentFactory.getNoArgGroup("Off", "On", true), "whether to encrypt pool", false), "nokey") );
        
        add( getReadLifeSpanInput() );
                
        add( getReadWriteLifeSpanInput() );
        
        add( new Input("Pool Label", "Label", new InputTextField("pool label", true)) );
        
        add( new Input("Pool Name", "Name", new InputTextField("pool name", true)) );
    }
}
