/*
 * Tree entry labelled "Initiators" whose list command is the iSCSI initiator list. It extends the
 * base context menu with actions that add and purge initiators.
 */
package com.brilevel.components.datafort.objects.topology;

import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageIscsi;
import com.brilevel.components.datafort.panels.iscsi.InitiatorAddPackage;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class IscsiInitiatorElist extends TopologyTreeInfo
{
	public IscsiInitiatorElist()
	{
		super();
		mDescription = "Initiators";
	}

	public JMenu createMenu(ActionListener listener)
	{
		// The base items come first, and the separator sets the add and purge items apart from
		// them.
		JMenu menu = super.createMenu(listener);
		menu.addSeparator();
		menu.add(ActionMenu.createMenuItem(InitiatorAddPackage.kIdentifier, listener));
		menu.add(ActionMenu.createMenuItem(PackageIscsi.kInitiatorPurge, listener));
		return menu;
	}

	public void initializeCommandMethod()
	{
		mCommandMethod = new GenericMethod(PackageDataFort.iscsi.kInitiatorElist);
	}
}
