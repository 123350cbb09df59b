/*
 * Builds the fc cryptainer menu and handles the grant and revoke actions that apply to hosts
 * chosen in the topology. createMenu reads the rekey, permission, host and collection lists from
 * the first selected cryptainer's response provider. From these it decides which encryption items
 * are enabled and which hosts are offered for grant or revoke, and which collections are offered
 * for a move. actionPerformed catches the two selection-based access commands, turns them into
 * plain grant or revoke commands and runs them through doSelectionAccessAction. All other commands
 * go to the superclass.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.ResponseProvider;
import com.brilevel.components.datafort.dfpackages.PackageSAN;
import com.brilevel.components.datafort.objects.topology.SanClientElist;
import com.brilevel.components.datafort.panels.san.FccryptainerSetPackage;
import com.brilevel.components.datafort.panels.san.MoveCryptainerToNewCollectionPackage;
import com.brilevel.components.datafort.panels.san.rekey.FccryptainerDecryptRequestPackage;
import com.brilevel.components.datafort.panels.san.rekey.FccryptainerEncryptEmptyRequestPackage;
import com.brilevel.components.datafort.panels.san.rekey.FccryptainerEncryptPopulatedRequestPackage;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.core.Helpers;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.MultiNodePackageActionPerformer;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.ResponseExceptionImpl;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyUtil;
import com.brilevel.core.models.NodesList;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;
import com.brilevel.coreui.ActionMenuUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenu;

import org.apache.log4j.Logger;

public class SanCryptainerController extends TopologyNodeController
{
	public SanCryptainerController(TopologyContent topologyContent )
	{
		super(topologyContent);
	}

	public JMenu createMenu(ActionListener listener )
	{
		
		final boolean singleSelect=mSelectedNodes.size()==1;		
		
		// The first selected cryptainer stands for the whole selection when reading response lists
		// and the device type.
		final NodeProxy tSelectedCryptainer=(NodeProxy) mSelectedNodes.get(0);
		final ActionMenu fccryptainerMenu=new ActionMenu(SanCryptainer.DESCRIPTION);
		
		final ResponseProvider tResponseProvider=tSelectedCryptainer.getResponseProvider();
		final List tRekeyList=tResponseProvider.getResponseList(Actions.df.san.cryptainer.kRekeyList);
		final List tIDList=NodesList.nodesToValues(mSelectedNodes,"Cryptainer Record ID");

		// Encryption starts enabled and cancel/pause starts disabled; the rekey scan below can
		// only flip each flag, never set it back.
		boolean tEnableEncrypt=true;
		boolean tEnableCancelPause=false;
		// True when no selected cryptainer has "Encrypted" equal to "no"; it is combined with the
		// encrypt flag to enable Decrypt.
		boolean tNeedsDecrypt=NodesList.getSubset(mSelectedNodes,"Encrypted","no").size()==0;
		
		// For each rekey record of a selected cryptainer, a status of pending or rekeying enables
		// cancel and pause. Any status other than done with error code "0" disables encryption. A
		// record that is rekeying with error "0" does both; a record that is not done but has an
		// error code such as "5" leaves encryption enabled.
		if (tRekeyList!=null)
		{
			for (final Iterator iterator = tRekeyList.iterator(); iterator.hasNext();)
			{
				final NodeProxy nodeProxy = new NodeProxy((Nodetype) iterator.next());
				
				if (tIDList.contains(nodeProxy.getValue("Cryptainer Record ID"))
					&&
					(nodeProxy.getValue("Status").equals("pending")||
					nodeProxy.getValue("Status").equals("rekeying")))
				{
					tEnableCancelPause=true;
				}
					
				if (tIDList.contains(nodeProxy.getValue("Cryptainer Record ID")))
				{
					if(!nodeProxy.getValue("Status").equals("done")&&nodeProxy.getValue("Rekey Error Code").equals("0"))
					{
						tEnableEncrypt=false;
					}
				}
			}
		}

		// The submenu flag compares only the first cryptainer's SCSI Dev Type with the disk device
		// type.
		final ActionMenu tEncryptMenu=new ActionMenu("Encryption/Decryption",DString.isEqual(tSelectedCryptainer.getValue("SCSI Dev Type"),PackageSAN.kDevieTypeDisk));
		tEncryptMenu.add(ActionMenu.createMenuItem(FccryptainerEncryptPopulatedRequestPackage.kIdentifier,listener,tEnableEncrypt,null));
		tEncryptMenu.add(ActionMenu.createMenuItem(FccryptainerEncryptEmptyRequestPackage.kIdentifier,listener,tEnableEncrypt,null));
		tEncryptMenu.add(ActionMenu.createMenuItem(FccryptainerDecryptRequestPackage.kIdentifier,listener,tEnableEncrypt&tNeedsDecrypt,null));
		tEncryptMenu.add(ActionMenu.createMenuItem(Actions.df.san.cryptainer.kRekeyCancel,listener,tEnableCancelPause,null));
		tEncryptMenu.add(ActionMenu.createMenuItem(Actions.df.san.cryptainer.kRekeyPause,listener,tEnableCancelPause,null));
		fccryptainerMenu.add(tEncryptMenu);
		
		final List tSelectedHosts=getSelectedTopologyNodes(SanClientElist.class);
		final ResponseProvider tHostResponseProvider=tSelectedCryptainer.getResponseProvider();
		final List tHostList=tHostResponseProvider.getResponseList(Actions.df.san.host.kGroupHostList);
		// Starts as every host port WWN in the host list. For a single selection, WWNs that are
		// already permitted are removed, leaving the hosts that can still be granted access.
		final Collection tAllHostWWNs=new HashSet(NodesList.nodesToValues(tHostList,"Host Port WWN"));

		final Collection tEnabledHostWWNs;
			
		// For one cryptainer, grant and revoke are split by its permission records. With hosts A,
		// B and C and a permission only for A, Grant offers B and C and Revoke offers A. For
		// several cryptainers both lists offer every host.
		if (singleSelect)
		{
			tEnabledHostWWNs=new HashSet();
			final ResponseProvider tCryptainerResponseProvider=tSelectedCryptainer.getResponseProvider();
			final List tPermList=tCryptainerResponseProvider.getResponseList(Actions.df.san.cryptainer.kPermList);
			if (tPermList!=null)
			{
				for (final Iterator iterator = tPermList.iterator(); iterator.hasNext();)
				{
					final NodeProxy nodeProxy = new NodeProxy((Nodetype) iterator.next());
					if (tSelectedCryptainer.getValue("Cryptainer Record ID").equals(nodeProxy.getValue("Cryptainer Record ID")))
					{
						tEnabledHostWWNs.add( nodeProxy.getValue("Host Port WWN"));
						tAllHostWWNs.remove(nodeProxy.getValue("Host Port WWN"));
					}
				}
			}
		}
		else
		{
			tEnabledHostWWNs=new HashSet(NodesList.nodesToValues(tHostList,"Host Port WWN"));
		}
		final List tGrantList=NodesList.getSubset(tHostList,"Host Port WWN",tAllHostWWNs);
		final List tRevokeList=NodesList.getSubset(tHostList,"Host Port WWN",tEnabledHostWWNs);
		// The selection-based items need at least one cryptainer and at least one host-side
		// topology node selected.
		final boolean tHostTopoSelected=mSelectedNodes.size()>=1&&(tSelectedHosts!=null)&&tSelectedHosts.size()>=1;
		final List tGrantFieldsToShow=new ArrayList();
		tGrantFieldsToShow.add("Host Port WWN");
		tGrantFieldsToShow.add("Name");

		fccryptainerMenu.add(ActionMenuUtil.getMenuFromNodes(ActionMenu.createMenuItem("Access Grant", Actions.df.san.cryptainer.kGrant, listener),tGrantList,tGrantFieldsToShow, "Host Port WWN"));
		fccryptainerMenu.add(ActionMenu.createMenuItem("Access Grant Selected", Actions.df.san.cryptainer.kGrantHostSelection, listener, tHostTopoSelected ));
		fccryptainerMenu.add(ActionMenuUtil.getMenuFromNodes(ActionMenu.createMenuItem("Access Revoke", Actions.df.san.cryptainer.kRevoke, listener), tRevokeList, tGrantFieldsToShow, "Host Port WWN"));
		fccryptainerMenu.add(ActionMenu.createMenuItem("Access Revoke Selected", Actions.df.san.cryptainer.kRevokeHostSelection, listener, tHostTopoSelected ));
		fccryptainerMenu.addSeparator();

		final ResponseProvider tCryptainerGroupResponseProvider=tSelectedCryptainer.getResponseProvider();
		final List tGroupList=tCryptainerGroupResponseProvider.getResponseList(Actions.df.san.cryptainer.kGroupList);
		// The collection the cryptainer already belongs to is dropped, so Move to lists only the
		// other collections, with the new-collection item inserted at the top.
		final List tCryptainerGroupListOptions=NodesList.removeNodes(tGroupList,"Name",tSelectedCryptainer.getValue("Collection Name"));
		final ActionMenu tMoveToGroupMenu=ActionMenuUtil.getMenuFromNodes(ActionMenu.createMenuItem("Move to", Actions.df.san.cryptainer.kGroupMove, listener),tCryptainerGroupListOptions,"Name","Name","Name");
		tMoveToGroupMenu.insert(ActionMenu.createMenuItem(MoveCryptainerToNewCollectionPackage.kIdentifier, listener),0);
		fccryptainerMenu.add(tMoveToGroupMenu);
		
		// Editing settings needs exactly one cryptainer; Remove is always enabled.
		fccryptainerMenu.add(ActionMenu.createMenuItem(FccryptainerSetPackage.kIdentifier,listener,singleSelect,null));

		fccryptainerMenu.addSeparator();
		fccryptainerMenu.add(ActionMenu.createMenuItem(Actions.df.san.cryptainer.kRemove,listener));
		
		return fccryptainerMenu;
	}
	
	public void actionPerformed( ActionEvent event, List pExecutors, List pSelectedNodes )
	{// public
		// Only the two selection-based access commands are handled here. They need the cryptainers
		// passed in plus hosts selected in the host-side topology.
		if ( event.getActionCommand().equals( Actions.df.san.cryptainer.kGrantHostSelection )
			|| event.getActionCommand().equals( Actions.df.san.cryptainer.kRevokeHostSelection ))
		{// action from where the hosts were selectable
			Response tResponse=ResponseFactory.getDefaultResponse();
			boolean tErrorOccured=false;
			
			final List tSelectedHosts=getSelectedTopologyNodes(SanClientElist.class);
			// If either the pSelectedNodes or the tSelectedHosts are null or empty then we've got nothing to do
			if ( pSelectedNodes == null ||
					pSelectedNodes.size() == 0 ||
					tSelectedHosts == null ||
					tSelectedHosts.size() == 0 )
			{// nothing selected
				// An empty cryptainer or host selection becomes an error response, which is still
				// reported through postActionProcessing below.
				tResponse.setError(true, "ERROR: Please select one or more nodes on host side." );
				tErrorOccured=true;
			}
			else
			{// something selected
				final String tCommand;
				// Only the first executor is used for the whole access action.
				final GenericExecutor tGenericExecutor = ( GenericExecutor )pExecutors.get( 0 );
		
				// The selection command is mapped to the plain grant or revoke command, which is
				// what gets passed to the performer.
				if ( event.getActionCommand().equals( Actions.df.san.cryptainer.kGrantHostSelection ))
				{// access grant
					tCommand = Actions.df.san.cryptainer.kGrant;
				}// access grant
				else
				{// access revoke
					tCommand = Actions.df.san.cryptainer.kRevoke;
				}// access revoke
		
		
				try
				{// do it
					// The response provider comes from the first selected cryptainer and supplies
					// the host list used to expand selected collections.
					tResponse=doSelectionAccessAction( tGenericExecutor, tCommand, NodeProxyUtil.getNodeProxy( pSelectedNodes.get( 0 ) ).getResponseProvider(), pSelectedNodes, tSelectedHosts );
				}// do it
				catch ( ResponseException e )
				{// problem
					Helpers.ignoreException(e);
					// A failure is turned into the response it carries, logged with the command
					// name and flagged as an error.
					tResponse=ResponseExceptionImpl.getResponseExceptionImpl(e).getResponse();
					
					Logger.getRootLogger().error("Error: Unable to run "+tCommand+"\n"+e.getMessage());
							
					tErrorOccured=true;
				}// problem
			}// something selected
		
			// Runs in both the success and the error paths, with the response and the error flag.
			postActionProcessing( tResponse, tErrorOccured );
		}// action from where the hosts were selectable
		else // normal stuff
		{// normal stuff
				super.actionPerformed( event, pExecutors, pSelectedNodes );
		}// normal stuff
	}// public
	
	
	/**
	 * Expands the selected host-side nodes into single hosts, then applies the command across the
	 * selected cryptainers and those hosts through a MultiNodePackageActionPerformer and returns
	 * its response. A ResponseException from the performer passes up to the caller.
	 */
	public static Response doSelectionAccessAction(GenericExecutor pGenericExecutor, String pCommand, ResponseProvider pProvider, List pSelectedNodes, List pSelectedHosts ) throws ResponseException
	{// doSelectionAccessAction
		Response tResponse=ResponseFactory.getDefaultResponse();
		// Each map pairs a field name with itself: the record ID for the cryptainers and the port
		// WWN for the hosts.
		final HashMap tCryptainerIDMap=new HashMap();
		tCryptainerIDMap.put("Cryptainer Record ID","Cryptainer Record ID");

		final HashMap tHostWWNMap=new HashMap();
		tHostWWNMap.put("Host Port WWN","Host Port WWN");

		//Separate hosts and clients.
		List tClients=new ArrayList();

		final List tHostList=pProvider.getResponseList(Actions.df.san.host.kGroupHostList);
		
		// A single host is added as it is, and a collection adds every host in the group host list
		// whose Collection Name equals its Name. Other node types are skipped. Selecting host H1
		// and collection G, which holds H2 and H3, gives H1, H2 and H3.
		for (final Iterator iterator = pSelectedHosts.iterator(); iterator.hasNext();)
		{
			final NodeProxy nodeProxy = (NodeProxy) iterator.next();
			if(nodeProxy instanceof SanClient)
			{
				tClients.add(nodeProxy);
			}
			else if(nodeProxy instanceof SanClientGroup)
			{
				tClients.addAll(NodesList.getSubset(tHostList,"Collection Name",nodeProxy.getValue("Name")));
			}
		}
		
		final MultiNodePackageActionPerformer tAccessPerformer=new MultiNodePackageActionPerformer(pCommand,pSelectedNodes,tClients,tCryptainerIDMap,tHostWWNMap);
		tResponse=tAccessPerformer.performAction(pGenericExecutor);

		return tResponse;
	}// doSelectionAccessAction
}
