/*
 * Group form of the decrypt confirmation. The selection is a list of groups, the group base
 * receives decrypt on and empty off, and a warning text is the only input.
 */
package com.brilevel.components.datafort.panels.san.rekey;

import com.brilevel.core.actions.Input;
import com.brilevel.coreui.DisplayTextArea;

public class FccryptainerGroupDecryptRequestPackage extends FccryptainerGroupEncryptDecryptPackage {
	
	public static final String[] kIdentifier = {
		"kFccryptainerGroupDecryptRequestPackage",
		"Decrypt..."
	};

	public FccryptainerGroupDecryptRequestPackage() {
		super(kIdentifier, true, false);
	}
	
    protected void addPackageRelevantInputs() {
    	add(new Input("", new DisplayTextArea("Decrypt cryptainers in selected group(s)? Populated disks may take hours to decrypt.", "", false)));
    }

}
