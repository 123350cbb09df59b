/*
 * Form for a rekey request on single cryptainers. It holds the request type, the empty-disk
 * choice, the discovering WWN, the member name and a read-only cryptainer ID. The first four
 * labels are the option keys that the per-cryptainer confirmation packages fill in. When the panel
 * opens, the first selected cryptainer is checked, and the Decrypt button is disabled if that node
 * reports it is not encrypted.
 */
package com.brilevel.components.datafort.panels.san.rekey;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionListener;
import java.util.List;

public class FccryptainerRekeyRequestPackage 
	extends DefaultFormPackage 
	implements PanelOpenHandler 
{
    
    public static final String[] kIdentifier = {
		"fccryptainer rekey request",
    	"Request" + "..."
    };
    
    public FccryptainerRekeyRequestPackage() {
        super(kIdentifier);
        
        setDescription("Request Cryptainer encryption/decryption");
        setInstructions("Specify rekey options");
        
        add(new Input("Request Type", "Request Type",
        		new InputButtonGroup(ComponentFactory.getNoArgGroup(
                        "Decrypt", "Encrypt"),
                        "rekey option", false), "decrypt"));

        add(new Input("Cryptainer is Empty", 
    			new InputButtonGroup(ComponentFactory.getNoArgGroup("Yes", "No"), "whether disk contains data", false), "empty")); 

        
        // The WWN text is checked with the library's WWN validator.
        add(new Input("Discovering WWN",
  	          new InputTextField("WWN of the DataFort HBA responsible for the rekey", 
  	        		  false, InputValidatorFactory.kWwn), "discovering-wwn"));
        add(new Input("Member Name", 
    			  new InputTextField("name of DataFort repsonsible for the rekey", false), "member-name"));

    	InputComponent address = new InputTextField( "Cryptainer id 0x<64-bit hex>", true );
    	address.setEditable(false);
        add(new Input("Cryptainer Record ID", "Cryptainer ID", address));

    }

	public void panelOpen(InputPanel panel, ActionListener listener) throws Exception {
		// Only the first node of the selection is read, so with several cryptainers selected the
		// Decrypt button depends on that one node alone.
		NodeProxy cryptainer = (NodeProxy) ((List)panel.getObject()).get(0);
		Object check = cryptainer.getValue("Encrypted");
		// if Cryptainer not encrypted then should not be decrypted!
		if (check.equals("no")) {
			InputButtonGroup rType = (InputButtonGroup) panel.getInputComponent("Request Type");
			rType.getButton("Decrypt").setEnabled(false);
		}		
	}
	
}
