/*
 * Confirmation package for encrypting or resuming selected cryptainers whose disks are empty. It
 * passes decrypt off and empty on to the shared base, with a warning that existing data becomes
 * unusable.
 */
package com.brilevel.components.datafort.panels.san.rekey;

import com.brilevel.core.actions.Input;
import com.brilevel.coreui.DisplayTextArea;

public class FccryptainerEncryptEmptyRequestPackage extends FccryptainerEncryptDecryptPackage {
	
	public static final String[] kIdentifier = {
		"kFccryptainerEncryptEmptyRequestPackage",
		"Encrypt/Resume Empty Disk..."
	};

	public FccryptainerEncryptEmptyRequestPackage() {
		super(kIdentifier, false, true);
	}
	
    protected void addPackageRelevantInputs() {
    	add(new Input("", new DisplayTextArea("Encrypt selected cryptainer(s)? Data already on disk will become unusable.", "", false)));
    }

}
