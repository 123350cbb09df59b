/*
 * Confirmation package for encrypting or resuming selected cryptainers that hold data. Both the
 * decrypt and empty flags go to the shared base as false, and the text warns that the job may take
 * hours.
 */
package com.brilevel.components.datafort.panels.san.rekey;

import com.brilevel.core.actions.Input;
import com.brilevel.coreui.DisplayTextArea;

public class FccryptainerEncryptPopulatedRequestPackage extends FccryptainerEncryptDecryptPackage {
	
	public static final String[] kIdentifier = {
		"kFccryptainerEncryptPopulatedRequestPackage",
		"Encrypt/Resume Populated Disk..."
	};

	public FccryptainerEncryptPopulatedRequestPackage() {
		super(kIdentifier, false, false);
	}
	
    protected void addPackageRelevantInputs() {
    	add(new Input("", new DisplayTextArea("Encrypt selected cryptainer(s)? Populated disks may take hours to encrypt.", "", false)));
    }

}
