/*
 * Groups iSCSI portals. Its menu has a single item that starts the portal add package, with no
 * selection-based enabling.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.panels.nas.PortalAddPackage;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class IscsiPortalGroup extends NodeProxy
{
	public static final String DESCRIPTION = "iscsi portal group";

	public IscsiPortalGroup(Nodetype nodetype)
	{
		super(nodetype);
	}

	public JMenu createMenu(ActionListener actionListener)
	{
		ActionMenu menu = new ActionMenu(DESCRIPTION);

		// The add package comes from the NAS panels, shared with NAS portals.
		menu.add(ActionMenu.createMenuItem(PortalAddPackage.kIdentifier, actionListener));

		return menu;
	}
}
