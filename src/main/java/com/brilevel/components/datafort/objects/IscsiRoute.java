/*
 * Route node that picks its detail fields and offers only route removal, reusing the NAS server
 * route remove command.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.core.actions.NodeProxyDetailsVisibleFieldFactory;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class IscsiRoute extends NodeProxy
{
	public static final String DESCRIPTION = "iscsi route";

	public IscsiRoute(Nodetype nodetype)
	{
		super(nodetype);

		setDetailsVisibleFields(NodeProxyDetailsVisibleFieldFactory.getIscsiRouteSet());
	}

	public JMenu createMenu(ActionListener actionListener)
	{
		ActionMenu menu = new ActionMenu(DESCRIPTION);
		// The same remove command serves NAS routes, so its handling is shared.
		menu.add(ActionMenu.createMenuItem(Actions.df.nas.server.kRouteRemove, actionListener));

		return menu;
	}
}
