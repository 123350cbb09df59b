/*
 * Portal node built on Server, whose menu depends on isServer(). Server nodes get ping, IP add,
 * route add and server set items, while other nodes get the IP set item instead. Both kinds get IP
 * resolve and a remove item whose command getRemove picks.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.ResponseProvider;
import com.brilevel.components.datafort.panels.nas.ServerIpAddPackage;
import com.brilevel.components.datafort.panels.nas.ServerIpSetPackage;
import com.brilevel.components.datafort.panels.nas.ServerSetPackage;
import com.brilevel.core.models.NodesList;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;
import com.brilevel.coreui.ActionMenuUtil;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JMenu;

public class IscsiPortal extends Server
{
	public static final String DESCRIPTION = "iscsi portal";

	public IscsiPortal(Nodetype nodetype)
	{
		super(nodetype);
	}

	public JMenu createMenu(ActionListener actionListener)
	{
		boolean enable = this.singleSelected();
		boolean isServer = this.isServer();
		// Remove is enabled only when isSelectedServerSameTypes passes for the selection.
		boolean isServerSameTypes = NodesList.isSelectedServerSameTypes(mSelectedNodes);

		ActionMenu menu = new ActionMenu(DESCRIPTION);

		if(isServer) menu.add(ActionMenu.createMenuItem("Ping",Actions.df.nas.server.kPing, actionListener));
		menu.add(ActionMenu.createMenuItem("Resolve Server IP",Actions.df.nas.server.kIPResolve, actionListener));

		menu.addSeparator();

		if(isServer) menu.add(ActionMenu.createMenuItem(ServerIpAddPackage.kIdentifier, actionListener, enable, null));

		if(isServer)
		{
			ResponseProvider tmpResProvider = this.getResponseProvider();
			// Takes the cached virtual IP list and keeps only entries whose "NIC" is "clients".
			// For each of these, the route submenu is then built from its "Virtual Server"
			// attribute.
			List all_vips = NodesList.getSubset(tmpResProvider.getResponseList(Actions.df.nas.vip.kList), "NIC", "clients");
			// The isServer flag passed here is always true inside this block.
			menu.add(ActionMenuUtil.getMenuFromNodes(ActionMenu.createMenuItem("Add Route (Virtualize)",Actions.df.nas.server.kRouteAdd, actionListener, isServer), all_vips, "Virtual Server", "Virtual Server"));
		}

		// Server and IP entries use different set packages, both enabled only on a single
		// selection.
		if(isServer) menu.add(ActionMenu.createMenuItem(ServerSetPackage.kIdentifier, actionListener, enable, null));
		else menu.add(ActionMenu.createMenuItem(ServerIpSetPackage.kIdentifier, actionListener, enable, null));

		menu.addSeparator();
		
		// getRemove(isServer) picks the server or IP remove command.
		menu.add(ActionMenu.createMenuItem(getRemove(isServer), actionListener, isServerSameTypes, null));

		return menu;
	}

	/**
	 * Node type and "Record ID" joined by a colon, as in the other iSCSI nodes.
	 */
	public String getID()
	{
		return mNodetype.getType() + ':' + this.getValue("Record ID");
	}
}
