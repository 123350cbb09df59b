/*
 * Tree entry labelled "Cryptainers" whose list command is the SAN FC cryptainer list. Its context
 * menu is the base menu, then a separator and an item for adding an FC cryptainer group.
 */
package com.brilevel.components.datafort.objects.topology;

import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.panels.san.FccryptainerGroupAddPackage;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class SanCryptainerElist extends TopologyTreeInfo
{
	public SanCryptainerElist()
	{
		super();
		mDescription = "Cryptainers";
	}

	public JMenu createMenu(ActionListener listener)
	{
		// The group add item is the only extra action this entry offers beyond the base menu.
		JMenu menu = super.createMenu(listener);
		menu.addSeparator();
		menu.add(ActionMenu.createMenuItem(FccryptainerGroupAddPackage.kIdentifier, listener));
		return menu;
	}

	public void initializeCommandMethod()
	{
		mCommandMethod = new GenericMethod(PackageDataFort.san.kFccryptainerElist);
	}
}
