/*
 * Tree entry labelled "Real" whose list command is the real NAS list. Its context menu is the base
 * items plus, each group behind a separator, the share mapping list, a "Sync Users" domain import,
 * the cryptainer rekey list, and the trustee key export and import items. The trustee items always
 * appear. They are enabled only when the DataFort for this entry's executor has a non-empty
 * trustee list.
 */
package com.brilevel.components.datafort.objects.topology;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageNAS;
import com.brilevel.components.datafort.dfpackages.PackageShare;
import com.brilevel.components.datafort.panels.trustee.TrusteeKeysExportDownloadPackage;
import com.brilevel.components.datafort.panels.trustee.TrusteeKeysUploadImportPackage;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class NasReal extends TopologyTreeInfo
{
	public NasReal()
	{
		super();
		mDescription = "Real";
	}

	public JMenu createMenu(ActionListener listener)
	{
        GenericExecutor exec = getExecutor();
        DataFort df = DataFortManager.getInstance().getDataFort(exec);
		JMenu menu = super.createMenu(listener);
		menu.addSeparator();
		menu.add(ActionMenu.createMenuItem(PackageShare.kListMapping, listener));
		menu.addSeparator();
		menu.add(ActionMenu.createMenuItem("Sync Users", PackageDataFort.nas.kUserDomainImport, listener));
		menu.addSeparator();
		menu.add(ActionMenu.createMenuItem(PackageNAS.cryptainer.kRekeyList, listener));
		menu.addSeparator();

        boolean nodesenabled = true;

        // An adapter that is not set yet leaves both trustee items disabled, and getList is never
        // reached.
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
        
		// Both trustee items share one enabled flag, so export and import are either both usable
		// or both disabled.
		menu.add(ActionMenu.createMenuItem(TrusteeKeysExportDownloadPackage.kIdentifier, listener, nodesenabled, null));
		menu.add(ActionMenu.createMenuItem(TrusteeKeysUploadImportPackage.kIdentifier, listener, nodesenabled, null));

		return menu;
	}

	public void initializeCommandMethod()
	{
		mCommandMethod = new GenericMethod(PackageDataFort.nas.kElistReal);
	}
}
