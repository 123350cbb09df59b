/*
 * Form that adds an alias path to an existing secured share. The primary path field is read-only
 * and labelled "Primary Path"; the alias path is a required, editable field.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;

/**
 * Package (actually a special kind of form) to add an alias to a cryptainer.
 */
public class CryptainerAliasAddPackage extends DefaultFormPackage
{
    public static final String[] kIdentifier = {"cryptainer alias add", "Add Alias..."};

    public CryptainerAliasAddPackage()
    {
        super(kIdentifier);
        
        this.setInstructions("Introduce cryptainer alias");

        //
        // Path to Cryptainer
        //
        InputComponent cryptainerPath = new InputTextField("primary path to Cryptainer", true);
        cryptainerPath.setEditable(false);
        this.add(new Input("Path", "Primary Path", cryptainerPath));
        
        //
        // Alias Path
        //
        cryptainerPath = new InputTextField("alias path to Cryptainer", true);
        this.add(new Input("Alias Path", cryptainerPath));
    }    
}
