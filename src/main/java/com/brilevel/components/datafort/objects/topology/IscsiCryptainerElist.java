/*
 * Tree entry labelled "Cryptainers" whose list command is the iSCSI cryptainer list, with the base
 * context menu left unchanged.
 */
package com.brilevel.components.datafort.objects.topology;

import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.core.actions.GenericMethod;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class IscsiCryptainerElist extends TopologyTreeInfo
{
	public IscsiCryptainerElist()
	{
		super();
		mDescription = "Cryptainers";
	}

	public JMenu createMenu(ActionListener listener)
	{
		return super.createMenu(listener);
	}

	public void initializeCommandMethod()
	{
		mCommandMethod = new GenericMethod(PackageDataFort.iscsi.kCryptainerElist);
	}
}
