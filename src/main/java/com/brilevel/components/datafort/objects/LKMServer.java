/*
 * Wraps a server-list node for the tree. Its context menu is the shared unapproved-trustee menu,
 * built from the node's State value and the current selection flags.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.dfpackages.PackageKeys;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class LKMServer extends NodeProxy {
	public static final String DESCRIPTION = SimpleAttribute.getKey(PackageKeys.kServerList);

	public LKMServer(Nodetype aNodetype) {
		super(aNodetype);
	}
	
	public JMenu createMenu(ActionListener listener) {
		// The menu is built entirely by UnapprovedTrustee, so changes to it belong there.
		return UnapprovedTrustee.createUnapproveTrusteeMenu(getValue("State"), singleSelected(), somethingSelected(),
				true, listener);
	}

}
