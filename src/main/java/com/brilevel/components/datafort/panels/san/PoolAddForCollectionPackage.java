/*
 * Adds a pool and places it in a collection whose name is shown but not editable. On execute, it
 * takes the session write lock and begins a database transaction. Inside that transaction it runs
 * the request keyed by PoolAddPackage's identifier with the pool and key settings, then the pool
 * group move with the label and collection name, and commits. Any exception after the begin leads
 * to a rollback and is rethrown, and the lock is released in every case.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.Actions;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;

/**
 * 
 * PoolAddForCollectionPackage add a pool to a selected collection
 * 
 * 
 */
public class PoolAddForCollectionPackage 
extends KeyPolicyAndEncryptionInputPackage
{
    public static final String[] kIdentifier =
        new String[]{ "kPoolAddForCollection", "Add Pool..." };
    
    /**
     * Constructor
     */
    public PoolAddForCollectionPackage()
    {
        super(kIdentifier);
        setInstructions("Introduce a pool to selected collection");
        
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
        
        // The lifespan inputs come from the superclass; their names "Key Lifespan" and "Key
        // Read/Write Span" are read back in panelCoreActionOnExecutor.
        add( getReadLifeSpanInput() );
        
        add( getReadWriteLifeSpanInput() );
        
        InputComponent rInputComponent;
        
        rInputComponent = new InputTextField("name of host collection", true);
        // The collection name is not typed here; this input named "Name" is later the target of
        // the move.
        rInputComponent.setEditable(false);
        add( new Input("Name", "Collection Name", rInputComponent) );
        
        add( new Input("Pool Label", "Label", new InputTextField("pool label", true)) );
        
        add( new Input("Pool Name", "Name", new InputTextField("pool name", true)) );
    }

    protected void panelCoreActionOnExecutor(final InputPanel inputPanel, final GenericExecutor executor)
        throws Exception
    {
    
        // The lock is taken before the try block, so the finally block only ever unlocks a lock
        // that this thread holds. Holding the write lock keeps other users of the session's lock
        // out during the whole add, move and commit sequence.
        executor.getSession().getSessionReadWriteLock().writeLock().lock();
        
        try
        {
            // Begin sits outside the inner try, so if it fails no rollback is attempted; only the
            // unlock runs.
            executor.tryMethod(Actions.df.db.kBegin);
            try
            {    
                GenericMethod rMethod;
                GenericPackage rPackage;

                rMethod = new GenericMethod();

                // create the pool (LUN) based on encryption
              
                rPackage = rMethod.addPackage(SimpleAttribute.getKey(PoolAddPackage.kIdentifier));
                
                // These names must match the inputs of PoolAddPackage, because the request is
                // built by its key.
                rPackage.setValue("Pool Label", inputPanel.getInputValue("Pool Label"));
                rPackage.setValue("Pool Name", inputPanel.getInputValue("Pool Name"));
                rPackage.setValue("Key Policy", inputPanel.getInputValue("Key Policy"));
                rPackage.setValue("Encryption", inputPanel.getInputValue("Encryption"));
                rPackage.setValue("Key Lifespan", inputPanel.getInputValue("Key Lifespan"));
                rPackage.setValue("Key Read/Write Span", inputPanel.getInputValue("Key Read/Write Span"));
                
                executor.tryMethod(rMethod);
                
                rMethod = new GenericMethod();
                rPackage = rMethod.addPackage(Actions.df.san.storage.kPoolGroupMove);
                
                // setting the created pool into the selected collection 
                rPackage.setValue("Pool Label", inputPanel.getInputValue("Pool Label"));
                // "Name" here is the collection name, which must be an existing collection for the
                // move to land the new pool in it.
                rPackage.setValue("Name", inputPanel.getInputValue("Name"));
                
                executor.tryMethod(rMethod);
                
                // Commit is inside the try block, so a failing commit also triggers the rollback.
                executor.tryMethod(Actions.df.db.kCommit);
            }
            catch (Exception e)
            {
                // If the rollback itself throws, that exception replaces e and leaves through the
                // finally block.
                executor.tryMethod(Actions.df.db.kRollback);
                // Rethrowing lets the caller see that the add or move failed after the rollback.
                throw e;
            }
        }
        finally
        {
            executor.getSession().getSessionReadWriteLock().writeLock().unlock();
        }
    }

}
