/*
 * Builds the context menu for selected FC disk nodes and runs the map, unmap and clone commands
 * that pair those disks with a cryptainer picked in the topology. createMenu reads the first
 * selected node for device type, LED state and record ID, scans every selected node for valid and
 * invalid cryptainer record IDs, and gates items by box type, licenses and trustee keys.
 * actionPerformed handles four commands itself, reports through postActionProcessing, and hands
 * every other command to the superclass.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.ResponseProvider;
import com.brilevel.components.datafort.dfpackages.PackageSAN;
import com.brilevel.components.datafort.objects.topology.SanCryptainerElist;
import com.brilevel.components.datafort.panels.san.DiskReplacePackage;
import com.brilevel.components.datafort.panels.san.FccryptainerAddPackage;
import com.brilevel.components.datafort.panels.san.FccryptainerClonePackage;
import com.brilevel.components.datafort.panels.san.MapDiskPackage;
import com.brilevel.components.datafort.panels.san.SanDiskSetPackage;
import com.brilevel.components.datafort.panels.san.ScsiDiskSetPackage;
import com.brilevel.components.datafort.panels.san.SmartFccryptainerRestorePackage;
import com.brilevel.components.datafort.panels.san.UnmapDiskPackage;
import com.brilevel.components.datafort.panels.trustee.TrusteeKeysExportDownloadPackage;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.core.Helpers;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.MultiNodePackageActionPerformer;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.ResponseExceptionImpl;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.PackageUtil;
import com.brilevel.coreui.ActionMenu;
import com.brilevel.coreui.ActionMenuItem;
import com.brilevel.coreui.ActionMenuUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenu;

import org.apache.log4j.Logger;

public class SanDiskController extends TopologyNodeController
{
    public SanDiskController( TopologyContent topoContent )
    {
        super( topoContent );
    }
    
    public JMenu createMenu( ActionListener listener )
    {
        NodeProxy nodeProxy;
        boolean singleSelected = ( mSelectedNodes.size() == 1 );
        GenericExecutor genExec = null;
        
        // The first selected node stands for the whole selection when deciding disk versus tape,
        // LED state, restore and replace, so at least one node must be selected.
        nodeProxy = (NodeProxy) mSelectedNodes.get( 0 );
        genExec = mTopologyContent.getExecutor();
        
        // Two DataForts are used: df, from the topology content's executor, answers license and
        // trustee questions, while df_bd, from the node's own executor, supplies the box type.
        DataFort df = DataFortManager.getInstance().getDataFort( genExec );
        
        genExec = nodeProxy.getExecutor();
        
        DataFort df_bd = DataFortManager.getInstance().getDataFort( genExec );
        int boxType = df_bd.getBoxType();
        boolean containsInvalidCryptainerRecordId = false;
        boolean containsValidCryptainerRecordId = false;
        
        boolean different = false;
        
        // notBotf is true only for the SAN box type; on any other box the filter, mapping, export,
        // restore and replace sections are left out.
        boolean notBotf = boxType == DataFortFactory.kBoxTypeSan;
        
        ActionMenu menu = new ActionMenu( SanDisk.DESCRIPTION );

        // Both flags are false when the device type matches neither constant; then the LED item is
        // disabled and no license is checked.
        boolean disk = DString.isEqual( nodeProxy.getValue( "SCSI Dev Type" ), PackageSAN.kDevieTypeDisk );
        boolean tape = DString.isEqual( nodeProxy.getValue( "SCSI Dev Type" ), PackageSAN.kDevieTypeTape );

        if ( notBotf )
        {
            menu.add( ActionMenu.createMenuItem( "Filter", Actions.df.san.storage.kDiskFilter, listener, singleSelected ) );
            menu.add( ActionMenu.createMenuItem( "Show Alternate Paths", Actions.df.san.storage.kDiskAlternatePaths, listener, singleSelected ) );
            menu.addSeparator();
        	try{
				// Records over the whole selection whether any node has an invalid record ID and
				// whether any has a valid one; a NumberFormatException ends the scan early and
				// leaves the flags as gathered so far.
				for ( Iterator i = mSelectedNodes.iterator(); i.hasNext(); )
				{
					NodeProxy node = (NodeProxy) i.next();
					boolean isValidId = PackageUtil.isValidCryptainerRecordId( node.getValue( "Cryptainer Record ID" ) );
					containsInvalidCryptainerRecordId |= !isValidId;
					containsValidCryptainerRecordId |= isValidId;
					different |= !DString.isEqual( nodeProxy.getValue( "SCSI Dev Type" ), node.getValue( "SCSI Dev Type" ) );
				}
			} catch (NumberFormatException e) {
				Helpers.ignoreException(e);
			}
        	// Fails when the first node is a disk and df lacks the disk license, or a tape and df
        	// lacks the tape license; for example a tape selection with only the disk license
        	// fails.
        	boolean licenseFailed = ( disk & !df.hasLicenseFeature( SimpleAttribute.getKey( DataFort.kLicenseDisk ) ) ) | ( tape & !df.hasLicenseFeature( SimpleAttribute.getKey( DataFort.kLicenseTape ) ) );
            // Adding is enabled only when no selected node already has a valid record ID and the
            // license check passes.
            menu.add( ActionMenu.createMenuItem( FccryptainerAddPackage.kIdentifier, listener, !containsValidCryptainerRecordId & !licenseFailed, null ) );
            List list = getSelectedTopologyNodes( SanCryptainerElist.class );
            // True only when at least one node is selected and the topology's SanCryptainerElist
            // selection is exactly one SanCryptainer; the Map Selected and Unmap Selected items
            // depend on it.
            boolean onlyCryptainersSelected = ( ( mSelectedNodes.size() >= 1 ) && list != null && list.size() == 1 && list.get(0) instanceof SanCryptainer );

			// Map items appear only if no selected node has a valid record ID, and unmap items
			// only if none has an invalid one, so a mixed selection shows neither pair.
			if (!containsValidCryptainerRecordId) {
                menu.add(ActionMenu.createMenuItem(MapDiskPackage.kIdentifier, listener));
                menu.add(ActionMenu.createMenuItem("Map Selected", Actions.df.san.storage.kMapDiskMultiSelection, listener, onlyCryptainersSelected));
			}
			if (!containsInvalidCryptainerRecordId) {
                menu.add(ActionMenu.createMenuItem(UnmapDiskPackage.kIdentifier, listener));
                menu.add(ActionMenu.createMenuItem("Unmap Selected", Actions.df.san.storage.kUnmapDiskMultiSelection, listener, onlyCryptainersSelected));
			}
			menu.addSeparator();
        }

        // LED Menu
        ActionMenu m = ActionMenuUtil.getOnOffMenu( ActionMenu.createMenuItem( "LED", Actions.df.san.storage.kDiskBlink,listener, disk ), "Blink" );
        // With one node selected, the submenu item at the index given by the node's LED value is
        // disabled; the value must parse as an integer, so "1" disables the item at index 1.
        if(singleSelected)
        {
            int index = Integer.parseInt( nodeProxy.getValue( "LED" ) );
            m.getItem( index ).setEnabled( false );
        }
        menu.add( m );
        
        menu.addSeparator();

        // load the group cryptainer list
        ResponseProvider rp = nodeProxy.getResponseProvider();

        // The returned list is not kept; the call is made for its effect on the response provider.
        rp.getResponseList( Actions.df.san.cryptainer.kGroupCryptainerList );

		if (notBotf)
		{
		if (disk)
		{
			// Export needs a single selection and a trustee list adapter; the null check comes
			// first so getList runs only on an existing adapter, and an empty list keeps the item
			// disabled.
			boolean exportEnabled = singleSelected && (df.getTrusteeListAdapter() != null);
			if (exportEnabled) {
				exportEnabled = df.getTrusteeListAdapter().getList().size() > 0;
				
			}
            menu.add(ActionMenu.createMenuItem(TrusteeKeysExportDownloadPackage.kIdentifier, listener, exportEnabled, null));
		}

		// Restore and replace exclude each other for a single node: restore when the first node
		// has no valid record ID, replace when it has one; with several nodes both are disabled.
		boolean isValidId = PackageUtil.isValidCryptainerRecordId(nodeProxy.getValue("Cryptainer Record ID"));

        addRestoreMenu(menu, listener, singleSelected & !isValidId);
        menu.add(ActionMenu.createMenuItem(DiskReplacePackage.kIdentifier, listener, singleSelected & isValidId, null));
        menu.addSeparator();
			
		}

		// The set dialog depends on the box: SanDiskSetPackage on a SAN box, ScsiDiskSetPackage
		// otherwise.
		if (notBotf) {
            menu.add(ActionMenu.createMenuItem(SanDiskSetPackage.kIdentifier, listener, singleSelected, null));
        } else {
            menu.add(ActionMenu.createMenuItem(ScsiDiskSetPackage.kIdentifier, listener, singleSelected, null));
        }

        menu.addSeparator();

        menu.add(ActionMenu.createMenuItem(Actions.df.san.storage.kDiskRemove, listener));

        return menu;
    }

	// adds the restore item with a submenu entry per map type
	public void addRestoreMenu(ActionMenu menu, ActionListener listener, boolean isEnabled) {
		boolean singleSelected = (mSelectedNodes.size() == 1);
	    ActionMenuItem item = ActionMenu.createMenuItem(SmartFccryptainerRestorePackage.kIdentifier, listener, isEnabled, null);
	    menu.add(ActionMenuUtil.getMenuFromValues(
	    		item,
	    		"Map Type",
	    		Arrays.asList(Actions.df.san.cryptainer.kMapTypeLabels),
	    		Arrays.asList(Actions.df.san.cryptainer.kMapTypes)));
		
	}

	@Override
	public void actionPerformed(final ActionEvent e, final List executors, final List selectedNodes) {
		boolean value = false;
		if ((Actions.df.san.storage.kMapDiskMultiSelection.equals(e.getActionCommand()))
			|| (Actions.df.san.storage.kUnmapDiskMultiSelection.equals(e.getActionCommand()))
			|| (Actions.df.san.cryptainer.kCloneCryptainerSelectionLunMap.equals(e.getActionCommand()))
			|| (Actions.df.san.cryptainer.kCloneCryptainerSelectionPortMap.equals(e.getActionCommand())))
		{
			value = true;
			Response response = ResponseFactory.getDefaultResponse();
			HashMap map;
			HashMap proxyMap;
			String actionName = null;
            List list = getSelectedTopologyNodes(SanCryptainerElist.class);
			MultiNodePackageActionPerformer action = null;
			// Default message for the clone commands; the map and unmap branch replaces it.
			String error = "ERROR: Please select a cryptainer.";
			GenericExecutor executor;
			if ((Actions.df.san.storage.kMapDiskMultiSelection.equals(e.getActionCommand()))
					|| (Actions.df.san.storage.kUnmapDiskMultiSelection.equals(e.getActionCommand()))) {
				value = true;
				error = "ERROR: Manual disk mapping is per Cryptainer only. To map more Cryptainers, do manual device mapping. For automated mapping, create Cryptainers at the device collection.";
				// Map and unmap need exactly one SanCryptainerElist node selected in the topology;
				// otherwise the response carries the error and value turns false.
				if ((list != null) && (list.size() == 1)) {
					if (Actions.df.san.storage.kMapDiskMultiSelection.equals(e.getActionCommand())) {
						// Both branches pass the same keys, Host Port WWN, Disk Port WWN and LUN
						// in proxyMap and Cryptainer Record ID in map, and differ only in the
						// action name.
						actionName = Actions.df.san.storage.kDiskMap;

						map = new HashMap();
						map.put("Cryptainer Record ID", "Cryptainer Record ID");

						proxyMap = new HashMap();
						proxyMap.put("Host Port WWN", "Host Port WWN");
						proxyMap.put("Disk Port WWN", "Disk Port WWN");
						proxyMap.put("LUN", "LUN");
						action = new MultiNodePackageActionPerformer(actionName, selectedNodes, list, proxyMap, map);
					} else {
						actionName = Actions.df.san.storage.kDiskRmmap;

						map = new HashMap();
						map.put("Cryptainer Record ID", "Cryptainer Record ID");

						proxyMap = new HashMap();
						proxyMap.put("Host Port WWN", "Host Port WWN");
						proxyMap.put("Disk Port WWN", "Disk Port WWN");
						proxyMap.put("LUN", "LUN");
						action = new MultiNodePackageActionPerformer(actionName, selectedNodes, list, proxyMap, map);
					}
					// Only the first executor is used, so executors must hold at least one entry
					// when this runs.
					executor = (GenericExecutor) executors.get(0);
					try {
						response = action.performAction(executor);
					} catch (final ResponseException ie) {
						Helpers.ignoreException(ie);
						// The error response is taken from the exception so postActionProcessing
						// still has a response to report.
						response = ResponseExceptionImpl.getResponseExceptionImpl(ie).getResponse();
						value = false;
						Logger.getRootLogger().error("Error: Unable to run " + actionName + "\n" + ie.getMessage());
					}
				} else {
					value = false;
					response.setError(true, error);
				}
			} else if ((Actions.df.san.cryptainer.kCloneCryptainerSelectionLunMap.equals(e.getActionCommand())
				|| (Actions.df.san.cryptainer.kCloneCryptainerSelectionPortMap.equals(e.getActionCommand())))) {
				// Cloning needs exactly one selected disk and exactly one SanCryptainer in the
				// topology selection.
				if ((selectedNodes != null) && (selectedNodes.size() == 1) && (list != null)
					&& (list.size() == 1) && (list.get(0) instanceof SanCryptainer)) {
					final NodeProxy disk = (NodeProxy) selectedNodes.get(0);
					final NodeProxy cryptainer = (NodeProxy) list.get(0);
					executor = (GenericExecutor) executors.get(0);

					GenericMethod method = new GenericMethod(
							SimpleAttribute.getKey(FccryptainerClonePackage.kIdentifier));
					GenericPackage gp = method.getPackage();
					// The package takes the disk's port WWN and LUN and the cryptainer's record
					// ID; Map Type is "portmap" for the port-map command and "lunmap" otherwise.
					gp.setValue("Disk Port WWN", disk.getValue("Disk Port WWN"));
					gp.setValue("LUN", disk.getValue("LUN"));
					gp.setValue("Cryptainer Record ID", cryptainer.getValue("Cryptainer Record ID"));
					if (Actions.df.san.cryptainer.kCloneCryptainerSelectionPortMap.equals(e.getActionCommand())) {
						gp.setValue("Map Type", "portmap");
					} else {
						gp.setValue("Map Type", "lunmap");
					}

					try {
						response = executor.tryMethod(method);
					} catch (final ResponseException ie) {
						Helpers.ignoreException(ie);
						response = ResponseExceptionImpl.getResponseExceptionImpl(ie).getResponse();
						value = false;
						Logger.getRootLogger().error("Error: Unable to run " + e.getActionCommand() + "\n" + ie.getMessage());
					}

				} else {
					value = false;
					response.setError(true, error);
				}
			}
			postActionProcessing(response, !value);

		} else {
			super.actionPerformed(e, executors, selectedNodes);
		}

    }
}
