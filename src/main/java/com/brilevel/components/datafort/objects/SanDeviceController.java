/*
 * Builds the right-click menu for selected fc devices and performs the map or unmap command for a
 * selected pair of devices. createMenu looks up the DataFort for the topology's executor. On a SAN
 * box it adds filter, create-all and map/unmap items, enabled from the path records that match the
 * first device. addMoveToMenus then appends a Move To submenu of collections, and of Filers when
 * snap drive use is enabled. actionPerformed builds a device map or rmmap method from the WWNs of
 * two selected devices, plus two host-side nodes if chosen, and reports the result through
 * postActionProcessing.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.ResponseProvider;
import com.brilevel.components.datafort.objects.topology.SanClientElist;
import com.brilevel.components.datafort.panels.san.FccryptainerCreateAllPackage;
import com.brilevel.components.datafort.panels.san.FilerDeviceAddPackage;
import com.brilevel.components.datafort.panels.san.FilerListPackage;
import com.brilevel.components.datafort.panels.san.MapDevicesPackage;
import com.brilevel.components.datafort.panels.san.MoveDeviceToNewCollectionPackage;
import com.brilevel.components.datafort.panels.san.MoveDeviceToNewFilerPackage;
import com.brilevel.components.datafort.panels.san.SanDeviceSetPackage;
import com.brilevel.components.datafort.panels.san.ScsiDeviceSetPackage;
import com.brilevel.components.datafort.panels.san.UnmapDevicesPackage;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.core.Helpers;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.ResponseExceptionImpl;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodesList;
import com.brilevel.coreui.ActionMenu;
import com.brilevel.coreui.ActionMenuUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JMenu;

import org.apache.log4j.Logger;

public class SanDeviceController
	extends TopologyNodeController
{
	/*{{{ Constructors */
	public SanDeviceController(TopologyContent tc)
	{
		super(tc);
	}
	/* }}}							*/
	
	/*{{{ createMenu() */
	public JMenu createMenu(ActionListener l)
	{
		GenericExecutor executor = mTopologyContent.getExecutor();
      	// The box type of this DataFort decides between the SAN items and the SCSI settings item
      	// below.
      	DataFort filer = DataFortManager.getInstance().getDataFort(executor);

		// Exactly one device selected; most single-device items depend on this.
		boolean selected = mSelectedNodes.size() == 1;
		// Assumes a non-empty selection; path lookups below use only this first device.
		NodeProxy firstSelectedNode = (NodeProxy)(mSelectedNodes.get(0));
		ActionMenu deviceMenu = new ActionMenu(SanDevice.DESCRIPTION);
		
		// true if any of the selected devices is hidden
		boolean mapDisabled = NodesList.valueCheck(mSelectedNodes, 
			"Hidden", "on", NodesList.ValueCheckOperator.OR);

		boolean isSan = (filer.getBoxType() == DataFortFactory.kBoxTypeSan) ? true : false;
		if (isSan)
		{
			deviceMenu.add(ActionMenu.createMenuItem(
				"Filter",
				Actions.df.san.storage.kDeviceFilter,
				l,
				selected));
			deviceMenu.addSeparator();
			
			// Creating cryptainers for all devices is disabled as soon as any selected device is
			// hidden.
			deviceMenu.add(ActionMenu.createMenuItem(
				FccryptainerCreateAllPackage.kIdentifier,
				l, ! mapDisabled, null));

			// Exactly two devices, the form the multi-selection map and unmap commands need.
			boolean pairSelected = mSelectedNodes.size() == 2;
			
			// mapping needs exactly one path for the first device,
			// unmapping needs that path's cryptainer to have more than one path
			ResponseProvider model = firstSelectedNode.getResponseProvider();
			List cryptainers = model.getResponseList(Actions.df.san.cryptainer.kPath);
			
			// find the path of the first selected device
			List curCrypts = NodesList.getSubset(cryptainers, "Disk Port WWN", firstSelectedNode.getValue("Device Port WWN"));
			
			// Mapping needs exactly one path record whose Disk Port WWN equals the first device's
			// Device Port WWN; zero or several matches disable mapping.
			boolean pathFound = curCrypts.size() == 1;
			boolean mapFound = false;

			if (pathFound)
			{
				// if the path doesn't have it, then it's not encrypted
				// if there's more than one path with the record id of this
				// path, then it is mapped

				String recId = (String) NodesList.nodesToValues(curCrypts, "Cryptainer Record ID").get(0);
				// Counts the path records that share this path's record ID. For example, if record
				// R appears on two paths the device is already mapped, so mapFound is true; if R
				// appears only once, it is not mapped.
				List otherCrypts = NodesList.getSubset(cryptainers, "Cryptainer Record ID", recId);
				if (otherCrypts.size() > 1)
				{
					mapFound = true;
				}
					
			}
			
			deviceMenu.add(ActionMenu.createMenuItem(
				MapDevicesPackage.kIdentifier,
				l,
				selected & pathFound, null));
			
			// For a pair, only the first device's path is checked, not the second's.
			deviceMenu.add(ActionMenu.createMenuItem(
				"Map Selected Devices",
				Actions.df.san.storage.kMapDevicesMultiSelection,
				l,
				pairSelected & pathFound));
			
			// Unmap items need an existing mapping and the matching selection size.
			deviceMenu.add(ActionMenu.createMenuItem(
				UnmapDevicesPackage.kIdentifier,
				l,
				mapFound & selected, null));
			
			deviceMenu.add(ActionMenu.createMenuItem(
				"Unmap Selected Devices",
				Actions.df.san.storage.kUnmapDevicesMultiSelection,
				l,
				mapFound & pairSelected));
				
			deviceMenu.addSeparator();
		}

		// The Move To submenu is added for every box type, between the SAN items and the settings
		// item.
		addMoveToMenus(deviceMenu, l);
		if (isSan)
		{
			// SAN and non-SAN boxes use different settings packages, and both are disabled when
			// any selected device is hidden.
			deviceMenu.add(ActionMenu.createMenuItem(
				SanDeviceSetPackage.kIdentifier, l,
				selected & ( ! mapDisabled), null));
		}
		else
		{
			deviceMenu.add(ActionMenu.createMenuItem(
				ScsiDeviceSetPackage.kIdentifier, l,
				selected & ( ! mapDisabled), null));
		}
		
		return(deviceMenu);
	}
	/* }}}							*/
	/*{{{ addMoveToMenus() */
	/**
	 * Add a menu for moving devices to collections or Filers.
	 * Self-filtering: the only collections are from the collections list.
	 */
	protected void addMoveToMenus(ActionMenu deviceMenu, ActionListener l)
	{
		GenericExecutor executor = mTopologyContent.getExecutor();
      	DataFort filer = DataFortManager.getInstance().getDataFort(executor);

		boolean single = mSelectedNodes.size() == 1;
		// Only the first selected device's provider and current collection are consulted.
		NodeProxy node = (NodeProxy)(mSelectedNodes.get(0));
		boolean isSan = (filer.getBoxType() == DataFortFactory.kBoxTypeSan) ? true : false;
		JMenu moveMenu = new ActionMenu("Move To", true);

		moveMenu.add(ActionMenu.createMenuItem(
			MoveDeviceToNewCollectionPackage.
			kIdentifier, l));
		// Because && short-circuits, askSnapDriveEnabled is only called on a SAN box that is
		// snap-drive capable.
		boolean useFiler = isSan &&
			filer.isSnapDriveSupportCapable() &&
			filer.askSnapDriveEnabled(false);
		
		if (useFiler)
		{
			moveMenu.addSeparator();
			moveMenu.add(ActionMenu.createMenuItem(
				MoveDeviceToNewFilerPackage.
				kIdentifier, l));
		}


		// collections other than the one the device is already in
		List groups = node.getResponseProvider().getResponseList(
			Actions.df.san.storage.kDeviceGroupList);
		if (single)
		{
			// With one device selected, its current collection is left out of the targets; with
			// several selected, every collection stays in the list.
			groups = NodesList.removeNodes(groups, "Name", node.getValue("Collection Name"));
		}

		// Filers are not offered as collections
		List filers = null;
		// Filer names are removed from the collection targets whenever the box is capable, even
		// when the Filer items are not shown. useFiler implies capability, so filers is non-null
		// wherever it is used below.
		if ( filer.isSnapDriveSupportCapable() )
		{
			filers = node.getResponseProvider().getResponseList(
				SimpleAttribute.getKey(FilerListPackage.kIdentifier));
			groups = NodesList.removeNodes(groups, "Name", 
				NodesList.nodesToValues(filers, "Name"));
		}
		
		// A temporary menu holds one Move to item per remaining collection; its items are then
		// moved into moveMenu.
		ActionMenu bar = ActionMenuUtil.getMenuFromNodes(
			ActionMenu.createMenuItem("Move to", 
				Actions.df.san.storage.kDeviceGroupMove, l),
			groups, "Name", "Name");
		// The count is taken first because Swing removes a component from its old parent when it
		// is added elsewhere. Index 0 therefore yields the next item each time: three items take
		// three moves from index 0.
		int count = bar.getMenuComponentCount();
		if ( count > 0)
		{
			moveMenu.addSeparator();
			for (int i = 0; i < count; i++)
			{
				moveMenu.add(bar.getMenuComponent(0));
			}
		}
		
		if (useFiler)
		{
			// Same transfer for the Filer targets, but with items built from the filers list.
			bar = ActionMenuUtil.getMenuFromNodes(
				ActionMenu.createMenuItem("Move to Filer", 
					SimpleAttribute.getKey(FilerDeviceAddPackage.kIdentifier), l),
				filers, "Name", "Filer Hostname", "Name");
			count = bar.getMenuComponentCount();
			if ( count > 0 )
			{
				moveMenu.addSeparator();
				for (int i = 0; i < count; i++)
				{
					moveMenu.add(bar.getMenuComponent(0));
				}
			}
		}
		deviceMenu.add(moveMenu);
	}
	/* }}}							*/
	/*{{{ actionPerformed() */
	/**
	 * Maps or unmaps a selected pair of devices, together with a selected
	 * pair of hosts if there is one; other commands go to the superclass.
	 */
	@Override
	public void actionPerformed(ActionEvent e, List executors, List selNodes)
	{
		String command = e.getActionCommand();
		// Only the two multi-selection commands are handled here; every other command goes to the
		// superclass.
		if ( command.equals(Actions.df.san.storage.kMapDevicesMultiSelection) ||
			 command.equals(Actions.df.san.storage.kUnmapDevicesMultiSelection) )
		{
			boolean err = false;

			Response resp = ResponseFactory.getDefaultResponse();
			// Host-side nodes selected in the topology view; despite the variable name, these are
			// checked below as SanClient hosts.
			List devices = getSelectedTopologyNodes(SanClientElist.class);
			String msg = null;

			if ( command.equals(Actions.df.san.storage.kMapDevicesMultiSelection))
			{
				msg = "ERROR: For manual mapping, select the primary host-device " +
					"pair before the alternative pair. Omit hosts if they are " +
					"unvirtualized or if LUNs are unmasked. To automate mapping " +
					"for these devices, group them into the same collection and " +
					"create Cryptainers at the collection.";
			}
			else
			{
				msg = "ERROR: To unmap, select the primary host-device " +
					"pair before the alternative pair. Omit hosts if they are " +
					"unvirtualized or if LUNs are unmasked.";
			}

			// There must be exactly two selected nodes and the first must be a device; only the
			// first one's type is checked.
			if ( (selNodes == null) ||
				(selNodes.size() != 2) ||
				( ! (selNodes.get(0) instanceof GenericSanDevice)) )
			{
				err = true;
			}
			// Hosts are optional: none is accepted, but if any are selected there must be exactly
			// two and the first must be a SanClient.
			if ( (devices != null) &&
				(devices.size() != 0) &&
				( (devices.size() != 2) ||
				( ! (devices.get(0) instanceof SanClient)) ) )
			{
				err = true;
			}
			if (err)
			{
				resp.setError(true, msg);
			}
			else
			{
				String devWWN = null;
				String altDevWWN = null;
				String hostWWN = null;
				String altHostWWN = null;
			
				// With no hosts selected, both host WWNs stay null and are sent as null values in
				// the package.
				if ( (devices != null) &&
					(devices.size() == 2))
				{
					hostWWN = ((NodeProxy)(devices.get(0))).getValue("Host Port WWN");
					altHostWWN = ((NodeProxy)(devices.get(1))).getValue("Host Port WWN");
				}
				
				// Selection order matters: the first device is sent as primary and the second as
				// alternative, matching the order the error message asks for.
				devWWN = ((NodeProxy)(selNodes.get(0))).getValue("Device Port WWN");
				altDevWWN = ((NodeProxy)(selNodes.get(1))).getValue("Device Port WWN");
				
				// Only the first executor runs the method.
				GenericExecutor executor = (GenericExecutor)(executors.get(0));
				GenericMethod method = null;
				
				if ( command.equals(Actions.df.san.storage.kMapDevicesMultiSelection))
				{
					method = new GenericMethod(Actions.df.san.storage.kDeviceMap);
				}
				else
				{
					method = new GenericMethod(Actions.df.san.storage.kDeviceRmmap);
				}
				GenericPackage pack = method.getPackage();
				pack.setValue("Device Port WWN", devWWN);
				pack.setValue("Alternative Port WWN", altDevWWN);
				pack.setValue("Host Port WWN", hostWWN);
				pack.setValue("Alternative Host Port WWN", altHostWWN);
				try
				{
					// On failure, the exception's carried response replaces the default response
					// and the error flag is set.
					resp = executor.tryMethod(method);
				}
				catch (ResponseException ex)
				{
					Helpers.ignoreException(ex);
					resp = ResponseExceptionImpl.getResponseExceptionImpl(ex).getResponse();
					err = true;
					Logger.getRootLogger().error("Error: Unable to map/unmap devices\n" + ex.getMessage());
				}
			}
			
			// Reports the response and the error flag once, whether validation failed, the call
			// succeeded or it threw.
			postActionProcessing(resp, err);

		}
		else
		{
			super.actionPerformed(e, executors, selNodes);
		}
	}
	/* }}}							*/
}
