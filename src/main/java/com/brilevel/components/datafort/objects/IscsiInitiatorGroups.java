/*
 * Parent node for iSCSI initiator groups. It picks which detail fields are shown and offers an
 * "Add..." item that starts the initiator group add package.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.panels.iscsi.InitiatorGroupAddPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.NodeProxyDetailsVisibleFieldFactory;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class IscsiInitiatorGroups extends NodeProxy
{
	public static final String DESCRIPTION = "iscsi initiator groups";

	public IscsiInitiatorGroups(Nodetype nodetype)
	{
		super(nodetype);

		// Detail columns for the groups listing come from the shared factory.
		setDetailsVisibleFields(NodeProxyDetailsVisibleFieldFactory.getIscsiInitiatorGroups());
	}

	public JMenu createMenu(ActionListener actionListener)
	{
		// "Add..." is enabled only when singleSelected() reports a single selection.
		boolean enable = this.singleSelected();

		ActionMenu menu = new ActionMenu(DESCRIPTION);
		// The command is the key that SimpleAttribute.getKey derives from the package identifier.
		// IscsiInitiatorController builds its action name the same way.
		menu.add(ActionMenu.createMenuItem("Add...", SimpleAttribute.getKey(InitiatorGroupAddPackage.kIdentifier), actionListener, enable));

		return menu;
	}
}
