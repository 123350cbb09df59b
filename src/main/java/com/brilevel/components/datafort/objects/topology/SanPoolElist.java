/*
 * Tree entry labelled "Pools" whose list command is the SAN pool list. Its context menu holds the
 * base items, pool group and pool add items, trustee key export and import, and tape settings. The
 * trustee items are enabled only when the DataFort for this entry's executor has a non-empty
 * trustee list. The other items are added without any condition, and pool nodes are never hidden.
 */
package com.brilevel.components.datafort.objects.topology;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.panels.san.PoolAddPackage;
import com.brilevel.components.datafort.panels.san.PoolGroupAddPackage;
import com.brilevel.components.datafort.panels.san.TapeSettingPagePackage;
import com.brilevel.components.datafort.panels.trustee.TrusteeKeysExportDownloadPackage;
import com.brilevel.components.datafort.panels.trustee.TrusteeKeysUploadImportPackage;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class SanPoolElist extends TopologyTreeInfo
{
	public SanPoolElist()
	{
		super();
		mDescription = "Pools";
	}

	public JMenu createMenu(ActionListener listener)
	{
        GenericExecutor exec = getExecutor();
        // This DataFort is used only for its trustee adapter, which sets the enabled state of the
        // two trustee items.
        DataFort df = DataFortManager.getInstance().getDataFort(exec);
		JMenu menu = super.createMenu(listener);
		menu.addSeparator();
		menu.add(ActionMenu.createMenuItem(PoolGroupAddPackage.kIdentifier, listener, null));
        menu.add(ActionMenu.createMenuItem(PoolAddPackage.kIdentifier, listener, null));
		menu.addSeparator();

		//
		// The trustee menu items are enabled only if the trustee list
		// is available and not empty
		//
        boolean nodesenabled = true;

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

		menu.addSeparator();
		// Tape settings come after the trustee items, behind their own separator.
		menu.add(ActionMenu.createMenuItem(TapeSettingPagePackage.kIdentifier, listener));
		return menu;
	}

	public void initializeCommandMethod()
	{
		mCommandMethod = new GenericMethod(PackageDataFort.san.kPoolElist);
	}

   /**
    * Returns false for every node, so no pool node is hidden by this check.
    */
   public boolean isHidden(NodeProxy nodeProxy)
   {
      return false;
   }

}
