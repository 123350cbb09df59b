/*
 * Group confirmation for encrypting or resuming populated disks. The selected groups go to the
 * group base with both the decrypt and empty flags false, and the text shown warns that encryption
 * may take hours.
 */
package com.brilevel.components.datafort.panels.san.rekey;

import com.brilevel.core.actions.Input;
import com.brilevel.coreui.DisplayTextArea;

public class FccryptainerGroupEncryptPopulatedRequestPackage extends FccryptainerGroupEncryptDecryptPackage {
	
	public static final String[] kIdentifier = {
		"kFccryptainerGroupEncryptPopulatedRequestPackage",
		"Encrypt/Resume Populated Disk..."
	};

	public FccryptainerGroupEncryptPopulatedRequestPackage() {
		super(kIdentifier, false, false);
	}
	
    protected void addPackageRelevantInputs() {
    	add(new Input("", new DisplayTextArea("Encrypt cryptainers in selected group(s)? Populated disks may take hours to encrypt.", "", false)));
    }

}
