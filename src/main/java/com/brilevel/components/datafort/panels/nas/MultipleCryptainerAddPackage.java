package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericMultiNodePackageHelper;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;

/**
 * Package to add Cryptainers on the selected paths.
 */
public class MultipleCryptainerAddPackage extends DefaultFormPackage 
{
    public static final String[] kIdentifier = {
        "kMultipleCryptainerAddPackage",
        "Add Cryptainer..."    
    };
    
    public MultipleCryptainerAddPackage()
    {
        super(kIdentifier);
        // Reuses the command key of CryptainerAddPackage, so changing that identifier also changes
        // what this package runs.
        setCommand(SimpleAttribute.getKey(CryptainerAddPackage.kIdentifier));
        // Keyed by "Path", which must match the input name on the last line of the constructor.
        setPackageHelper(new GenericMultiNodePackageHelper("Path"));

        setInstructions("Secure a share using a Cryptainer" +
	        	com.brilevel.core.ResourceManager.getTradeMark());

        // input for owner
        add(new Input("Owner", new InputTextField("<username>[@domain]", false), "owner"));
      
        // buttons to turn on data encryption
        add(new Input("Data Encryption",
        				new InputButtonGroup(ComponentFactory.getOnOffGroup(true),
        							"Data encryption", false), "dataenc"));
        
        // buttons to initialize the encryption of the new share
        add(new Input("Initial Encryption",
                new InputButtonGroup(ComponentFactory.getOnOffGroup(false),
                        "Do initial encryption of the new Cryptainer's existing contents", false), "initial-encryption"));
        
        // buttons to turn on filename encryption
        add(new Input("Filename Encryption",
				new InputButtonGroup(ComponentFactory.getOnOffGroup(false),
							"Filename encryption", false), "nameenc"));
        
        // buttons to turn on IPSec
        add(new Input("Require IPsec",
        				new InputButtonGroup(ComponentFactory.getOnOffGroup(false),
        							"Require client access via IPsec", false), "ipsec"));
        
        // buttons to control whether ACLs are synced
        add(new Input("Sync Windows ACLs",
                        new InputButtonGroup(ComponentFactory.getOnOffGroup(true),
                        		"Sync, capture and filter Windows ACLs", false), "acl-sync"));

        // cryptainers to be added as shares
        InputComponent cryptainerList = new InputTextField("full path to Cryptainer", true);
        // Not editable on the form; the multi-node helper above is keyed to this input's name.
        cryptainerList.setEditable(false);
        add(new Input("Path", cryptainerList));
    }
}
