/*
 * Tree group node that lists the configured Windows and UNIX domains as DomainNode children and
 * adds menu entries that open panels for creating new domains. askChildren reads one combined
 * domain list through the topology manager and wraps each adapter in a DomainNode. createMenu
 * builds on the inherited menu and adds one submenu per protocol, and every panel in them shares
 * the same topology manager.
 */
package com.brilevel.components.lazytopology.nas;

import com.brilevel.components.lazytopology.TopologyModelLessGroupNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.nas.actions.panels.domain.AddCifsNisDomainPanel;
import com.brilevel.components.lazytopology.nas.actions.panels.domain.AddCifsWindowsDomainPanel;
import com.brilevel.components.lazytopology.nas.actions.panels.domain.AddLdapDomainPanel;
import com.brilevel.components.lazytopology.nas.actions.panels.domain.AddNfsLocalDomainPanel;
import com.brilevel.components.lazytopology.nas.actions.panels.domain.AddNfsNisDomainPanel;
import com.brilevel.components.lazytopology.nas.actions.panels.domain.AddUserlessDomainPanel;
import com.brilevel.coreuix.ActionMenuUtil;

import java.util.List;

import javax.swing.JMenu;

public class CifsAndNfsDomainsGroupNode extends TopologyModelLessGroupNode
{
	public CifsAndNfsDomainsGroupNode(TopologyTreeInfoProvider treeInfoProvider)
	{
		super(treeInfoProvider, "cifs-nfs-domains", "CIFS and NFS domains");
	}

	protected String getDisplay()
	{
		return "CIFS and NFS Domains";
	}

	protected List askChildren() throws Exception
	{		
		// CIFS and NFS domains come back in this one list, so the children are not split by
		// protocol here.
		List domainList
			= ServersAndPortalsTopologyConfiguration
				.getWindowsAndUnixDomainList(getTopologyManager());
		return TopologyTreeNodeUtil.objectAdaptersToTreeNodes(DomainNode.class, domainList,
			getTreeInfoProvider());
	}

	public JMenu createMenu()
	{
		JMenu menu = super.createMenu();
		
		// The separator keeps the inherited entries apart from the add-domain submenus that
		// follow.
		menu.addSeparator();
		
		JMenu cifsSubMenu = new JMenu("Add CIFS Domain");
		cifsSubMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(
				new AddCifsWindowsDomainPanel(getTopologyManager()), "Windows..."));
		cifsSubMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(
				new AddCifsNisDomainPanel(getTopologyManager()), "NIS..."));
		cifsSubMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(
				new AddLdapDomainPanel(getTopologyManager(), true), "LDAP..."));
		cifsSubMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(
				new AddUserlessDomainPanel(getTopologyManager(), true), "Userless..."));

		JMenu nfsSubMenu = new JMenu("Add NFS Domain");
		nfsSubMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(
				new AddNfsNisDomainPanel(getTopologyManager()), "NIS..."));
		nfsSubMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(
				new AddLdapDomainPanel(getTopologyManager(), false), "LDAP..."));
		nfsSubMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(
				new AddNfsLocalDomainPanel(getTopologyManager()), "Local..."));
		nfsSubMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(
				new AddUserlessDomainPanel(getTopologyManager(), false), "Userless..."));

		menu.add(cifsSubMenu);
		menu.add(nfsSubMenu);

		return menu;
	}
}
