/*
 * Represents an iSCSI initiator group node. Its menu holds only the group-remove item, and its ID
 * combines the node type and record ID.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class IscsiInitiatorGroup extends NodeProxy {
	public static final String DESCRIPTION = "iscsi initiator group";

	public IscsiInitiatorGroup(Nodetype nodetype) {
		super(nodetype);
	}

	public JMenu createMenu(ActionListener actionListener) {
		boolean enable = this.singleSelected();

		ActionMenu menu = new ActionMenu(DESCRIPTION);
		menu.add(ActionMenu.createMenuItem(Actions.df.iscsi.kInitiatorGroupRemove, actionListener));
		return menu;
	}

	/**
	 * Joins type and "Record ID" with a colon; a type "g" with record "7" gives "g:7".
	 */
	public String getID() {
		return mNodetype.getType() + ':' + this.getValue("Record ID");
	}
}
