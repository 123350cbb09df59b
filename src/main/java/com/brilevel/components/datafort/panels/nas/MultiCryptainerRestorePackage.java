/*
 * Defines the form that issues the cryptainer restore command for one or more selected nodes. The
 * constructor sets the command, a multi-node helper keyed on Path, and the trademark-suffixed
 * description and instructions. It then adds an Owner text field sent as owner and a non-editable
 * Path field.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.GenericMultiNodePackageHelper;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;

/**
 * Package to execute the restore command.
 */
public class MultiCryptainerRestorePackage extends DefaultFormPackage 
{
    public static final String[] kIdentifier = {
            "kMultiCryptainerRestorePackage",
            "Restore Cryptainer..."    
    };

    public MultiCryptainerRestorePackage()
    {
        super(kIdentifier);
        setCommand("cryptainer restore");
        // The helper is given "Path", the same name as the input added last, so the two names must
        // change together.
        setPackageHelper(new GenericMultiNodePackageHelper("Path"));

        setDescription("Restore Cryptainer" +
        		com.brilevel.core.ResourceManager.getTradeMark());
        setInstructions("Secure the share again by restoring the Cryptainer" +
        		com.brilevel.core.ResourceManager.getTradeMark());

        // input for owner
        add(new Input("Owner", new InputTextField("<username>[@domain]", false), "owner"));

        // cryptainer to be restored
        InputComponent cryptainer = new InputTextField("full path to Cryptainer", true);
        cryptainer.setEditable(false);
        // Unlike Owner, Path is added with no flag name.
        add(new Input("Path", cryptainer));
    }
}
