/*
 * Tree entry labelled "Targets" whose list command is the iSCSI target list. Its context menu is
 * the base items plus rescan, purge, and trustee key export and import. The trustee items are
 * added in every case. They are enabled only when the DataFort tied to this entry's executor has a
 * trustee list with at least one entry.
 */
package com.brilevel.components.datafort.objects.topology;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageIscsi;
import com.brilevel.components.datafort.panels.trustee.TrusteeKeysExportDownloadPackage;
import com.brilevel.components.datafort.panels.trustee.TrusteeKeysUploadImportPackage;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class IscsiTargetElist extends TopologyTreeInfo
{
	public IscsiTargetElist()
	{
		super();
		mDescription = "Targets";
	}

	public JMenu createMenu(ActionListener listener)
	{
        GenericExecutor exec = getExecutor();
        // Looks up the DataFort for this entry's executor. Its trustee adapter decides below
        // whether the trustee items can be used.
        DataFort df = DataFortManager.getInstance().getDataFort(exec);
		JMenu menu = super.createMenu(listener);
		menu.addSeparator();
		menu.add(ActionMenu.createMenuItem("Rescan", PackageDataFort.iscsi.kTargetRescanCluster, listener));
		menu.add(ActionMenu.createMenuItem(PackageIscsi.kTargetPurge, listener));
		menu.addSeparator();

        boolean nodesenabled = true;

        // Null is tested first so that the size check never calls getList on a missing adapter.
        if(df.getTrusteeListAdapter() == null)
        {
// No trust data is available yet. Disable the trustee menu items
			nodesenabled = false;
        }
        else if(df.getTrusteeListAdapter().getList().size() <= 0) 
        {
// No nodes to accept the trusts. Disable the trustee menu items
			nodesenabled = false;
        }
        
		menu.add(ActionMenu.createMenuItem(TrusteeKeysExportDownloadPackage.kIdentifier, listener, nodesenabled, null));
		menu.add(ActionMenu.createMenuItem(TrusteeKeysUploadImportPackage.kIdentifier, listener, nodesenabled, null));

		return menu;
	}

	public void initializeCommandMethod()
	{
		mCommandMethod = new GenericMethod(PackageDataFort.iscsi.kTargetElist);
	}
}
