/*
 * Group confirmation for encrypting or resuming empty disks. The chosen groups go to the group
 * base with decrypt off and empty on, and the text warns that data already on the disks becomes
 * unusable.
 */
package com.brilevel.components.datafort.panels.san.rekey;

import com.brilevel.core.actions.Input;
import com.brilevel.coreui.DisplayTextArea;

public class FccryptainerGroupEncryptEmptyRequestPackage extends FccryptainerGroupEncryptDecryptPackage {
	
	public static final String[] kIdentifier = {
		"kFccryptainerGroupEncryptEmptyRequestPackage",
		"Encrypt/Resume Empty Disk..."
	};

	public FccryptainerGroupEncryptEmptyRequestPackage() {
		super(kIdentifier, false, true);
	}
	
    protected void addPackageRelevantInputs() {
    	add(new Input("", new DisplayTextArea("Encrypt cryptainers in selected group(s)? Data already on disk will become unusable.", "", false)));
    }

}
