/*
 * Tree entry labelled "Virtual" whose list command is the virtual NAS list. Its context menu is
 * the base menu plus the share mapping list item after a separator.
 */
package com.brilevel.components.datafort.objects.topology;

import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageShare;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class NasVirtual extends TopologyTreeInfo
{
	public NasVirtual()
	{
		super();
		mDescription = "Virtual";
	}

	public JMenu createMenu(ActionListener listener)
	{
		JMenu menu = super.createMenu(listener);
		menu.addSeparator();
		// Unlike the real NAS entry, this menu offers no sync, rekey or trustee items.
		menu.add(ActionMenu.createMenuItem(PackageShare.kListMapping, listener));
		return menu;
	}

	public void initializeCommandMethod()
	{
		mCommandMethod = new GenericMethod(PackageDataFort.nas.kElistVirtual);
	}
}
