/*
 * Confirmation package for decrypting the selected cryptainers. It passes decrypt on and empty off
 * to the shared base, and a warning text is its only input.
 */
package com.brilevel.components.datafort.panels.san.rekey;

import com.brilevel.core.actions.Input;
import com.brilevel.coreui.DisplayTextArea;

public class FccryptainerDecryptRequestPackage extends FccryptainerEncryptDecryptPackage {
	
	public static final String[] kIdentifier = {
		"kFccryptainerDecryptRequestPackage",
		"Decrypt..."
	};

	public FccryptainerDecryptRequestPackage() {
		super(kIdentifier, true, false);
	}
	
    protected void addPackageRelevantInputs() {
    	add(new Input("", new DisplayTextArea("Decrypt selected cryptainer(s)? Populated disks may take hours to decrypt.", "", false)));
    }

}
