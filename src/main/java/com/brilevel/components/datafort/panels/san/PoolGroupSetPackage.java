/*
 * Renames a pool collection. The hidden "Name" input holds the current name that identifies the
 * collection, and the visible "New Name" is what the user edits. panelOpen copies the current name
 * into "New Name", so editing starts from the existing value.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;

/**
 * 
 * PoolGroupSetPackage updates the pool collection 
 * 
 * 
 */
public class PoolGroupSetPackage 
    extends DefaultFormPackage
    implements PanelOpenHandler
{
    public static String[] kIdentifier = { "pool group set", "Edit..." };
    
    /**
     * Constructor
     */
    public PoolGroupSetPackage()
    {
        super(kIdentifier);
        setInstructions("Enter updated pool collection information");
        
        // InputPanel inputs, in order of user entry
        add( new Input("New Name", "Collection Name", new InputTextField("new name of the pool collection", false), "name") );
        // Hidden from the user but still part of the form, so the request keeps the identity of
        // the collection being edited.
        addHidden( new Input("Name", new InputTextField("name of pool collection", true)) );
    }

    public void panelOpen( final InputPanel inputPanel, ActionListener listener )
        throws Exception
    {
        // Relies on "Name" already holding a value when the panel opens; if it does not, "New
        // Name" simply starts with that same value.
        inputPanel.setInputValue("New Name",  inputPanel.getInputValue("Name"));
    }
}
