/*
 * Form for a rekey request that covers a whole collection. It offers a request type choice of
 * Decrypt or Encrypt, a Yes or No choice for whether the disk is empty, and a read-only collection
 * name. The first two labels are the keys that the group confirmation packages fill in, so
 * renaming them here breaks that mapping.
 */
package com.brilevel.components.datafort.panels.san.rekey;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.GenericMultiNodePackageHelper;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;

public class FccryptainerGroupRekeyRequestPackage extends DefaultFormPackage {
    
    public static String[] kIdentifier = {
		"fccryptainer group rekey request",
    	"Request" + "..."
    };
    
    public FccryptainerGroupRekeyRequestPackage() {
    	
        super(kIdentifier);

        setDescription("Request encryption/decryption for all Cryptainers in collection");
        setInstructions("Specify rekey options");

        // The helper is given the label of the name input added below.
        setPackageHelper(new GenericMultiNodePackageHelper("Name"));

        add(new Input("Request Type", "Request Type",
        		new InputButtonGroup(ComponentFactory.getNoArgGroup(
                        "Decrypt", "Encrypt"),
                        "rekey option", false), "decrypt"));

        add(new Input("Cryptainer is Empty", 
    			new InputButtonGroup(ComponentFactory.getNoArgGroup("Yes", "No"), "whether disk contains data", false), "empty")); 

    	InputComponent address = new InputTextField( "name of collection", true );
    	// The field is made read-only so the collection name cannot be typed over.
    	address.setEditable(false);
        add(new Input("Name", "Collection Name", address));

    }

}
