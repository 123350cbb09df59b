/*
 * A leaf tree node for a single cryptainer. It shows its name, or its record id when the name is
 * empty. It builds its icon key by combining the cached path and rekey responses with its own
 * metadata and key. It fills an ordered details map and builds a context menu of encryption, move,
 * access and edit actions over the current selection. It reloads its model with a list command
 * filtered by both collection name and record id, and its ID joins the node type with the record
 * id.
 */
package com.brilevel.components.lazytopology.san;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyDetailsPanel;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.icons.TopologyIcons;
import com.brilevel.components.lazytopology.san.actions.FccryptainerAccessGrantRevokeAction;
import com.brilevel.components.lazytopology.san.actions.FccryptainerDeleteAction;
import com.brilevel.components.lazytopology.san.actions.FccryptainerEncryptDecryptAction;
import com.brilevel.components.lazytopology.san.actions.FccryptainerMoveAction;
import com.brilevel.components.lazytopology.san.actions.FccryptainerRekeyCancelAction;
import com.brilevel.components.lazytopology.san.actions.FccryptainerRekeyPauseAction;
import com.brilevel.components.lazytopology.san.actions.FccryptainerTreeAccessGrantRevokeSelectionAction;
import com.brilevel.components.lazytopology.san.actions.panels.FccryptainerEditPanel;
import com.brilevel.components.lazytopology.san.actions.panels.MoveFccryptainerToNewCollectionPanel;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.san.CollectionListAdapter;
import com.brilevel.components.xsd.adapters.san.FccryptainerGroupFccryptainerAdapter;
import com.brilevel.components.xsd.adapters.san.FccryptainerGroupFccryptainerListAdapter;
import com.brilevel.components.xsd.adapters.san.FccryptainerPathAdapter;
import com.brilevel.components.xsd.adapters.san.FccryptainerPathListAdapter;
import com.brilevel.components.xsd.adapters.san.FccryptainerRekeyAdapter;
import com.brilevel.components.xsd.adapters.san.FccryptainerRekeyListAdapter;
import com.brilevel.components.xsd.adapters.san.HostGroupHostListAdapter;
import com.brilevel.core.models.DString;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.corex.ApplianceUtil;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupFccryptainerListCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

public class FccryptainerNode extends TopologyDescendantTreeNode
{
	public FccryptainerNode( TopologyTreeInfoProvider p_info_provider, XSDObjectAdapter p_user_adapter )
	{
		super( p_info_provider, p_user_adapter, "fccryptainer", "Cryptainer", false );
	}
	
	public FccryptainerGroupFccryptainerAdapter getAdapter()
	{
		return ( FccryptainerGroupFccryptainerAdapter ) getNodeModel();
	}
	
	protected String getDisplay()
	{
		// An empty name falls back to the record id, so the label is never the empty name.
		if ( !DString.isEmpty( getAdapter().getName() ) )
			return getAdapter().getName();
		return getAdapter().getRecordId();
	}
	
	protected String evaluateIconPath()
	{
		// The icon depends on the cached path response; if that response is an error, its message
		// is stored and null is returned, so no icon is resolved.
		ResponseX path_response = getTopologyManager().getResponseProvider().getResponse( BasicSanTopologyConfiguration.kFccryptainerPathCommand );
		if ( path_response.isError() )
		{
			setErrorMessage( path_response.getMessage() );
			return null;
		}
		FccryptainerPathListAdapter fccryptainer_path_list_adapter = ( FccryptainerPathListAdapter ) path_response.getObject();
		// Only paths whose getRecordId equals this cryptainer's record id are considered; if none
		// match, the method falls through and returns null.
		List fccryptainer_paths = XSDObjectListAdapterUtil.getSubset( fccryptainer_path_list_adapter, "getRecordId", getAdapter().getRecordId() );
		if ( fccryptainer_paths.size() > 0 )
		{
			// The device type is read from the first matching path only.
			short scsi_device_type = ( ( FccryptainerPathAdapter ) fccryptainer_paths.get( 0 ) ).getScsiDeviceType();
			
			// With path statuses {0, 3}, both flags become true (giving alert); with {3} only,
			// any_good stays false (giving dead); with {7, 8}, only any_good is set.
			boolean any_good = false, any_bad = false;
			for ( Iterator iterator = fccryptainer_paths.iterator(); iterator.hasNext(); )
			{
				FccryptainerPathAdapter fccryptainer_path_adapter = ( FccryptainerPathAdapter ) iterator.next();
				short disk_status = fccryptainer_path_adapter.getDiskStatus();
				// Disk statuses 0, 7 and 8 count as good, and every other value counts as bad.
				if ( disk_status == 0 || disk_status == 8 || disk_status == 7 )
					any_good = true;
				else
					any_bad = true;
			}
			
			// now get crypto status to be used in state determination
			ResponseX rekey_response = getTopologyManager().getResponseProvider().getResponse( BasicSanTopologyConfiguration.kFccryptainerRekeyListCommand );
			// A rekey-list error also aborts with null, even though matching paths were found.
			if ( rekey_response.isError() )
			{
				setErrorMessage( rekey_response.getMessage() );
				return null;
			}
			FccryptainerRekeyListAdapter fccryptainer_rekey_list_adapter = ( FccryptainerRekeyListAdapter ) rekey_response.getObject();
			// Rekey entries match on container id equal to this record id, and only the first
			// match is read.
			List fccryptainer_rekeys = XSDObjectListAdapterUtil.getSubset( fccryptainer_rekey_list_adapter, "getFcCntnrKeyChangeContainerId", getAdapter().getRecordId() );
			boolean any_key_change_error = false;
			// The value -1 marks "no rekey entry" and maps to idle below.
			short fc_cntnr_key_change_status = -1;
			if ( fccryptainer_rekeys.size() > 0 )
			{
				FccryptainerRekeyAdapter fccryptainer_rekey_adapter = ( FccryptainerRekeyAdapter ) fccryptainer_rekeys.get( 0 );
				// Any nonzero key-change error value counts as a key-change error.
				any_key_change_error = fccryptainer_rekey_adapter.getFcCntnrKeyChangeError().shortValue() != 0;
				fc_cntnr_key_change_status = fccryptainer_rekey_adapter.getFcCntnrKeyChangeStatus();
			}
			// Either condition alone is enough: metadata state 3 or metadata error 2.
			boolean md_healthy = ( getAdapter().getMetadataState() == 3 ) ||
								 ( getAdapter().getMetadataError() == 2 );
			
			String health_appendage;
			// Dead takes precedence: with no good path, metadata, key-change errors and bad paths
			// are not considered.
			if ( !any_good )
				health_appendage = "dead";
			else
			{
				// Alert if the metadata is not healthy, if there is a key-change error, or if at
				// least one path is bad; otherwise healthy.
				if ( !md_healthy || any_key_change_error || any_bad )
					health_appendage = "alert";
				else
					health_appendage = "healthy";
			}
			
			String crypto_status_appendage;
			// The crypto part depends only on whether ApplianceUtil accepts the container key as a
			// valid key id.
			if ( ApplianceUtil.isValidKeyId( getAdapter().getContainerKey() ) )
				crypto_status_appendage = "encrypted";
			else
				crypto_status_appendage = "cleartext";
			
			String key_change_status_appendage;
			// Status 1 gives waiting, statuses 2 through 7 give rekeying, and anything else
			// (including the -1 default and 8 or higher) gives idle.
			if ( fc_cntnr_key_change_status == 1 )
				key_change_status_appendage = "waiting";
			else if ( fc_cntnr_key_change_status > 1
					  && fc_cntnr_key_change_status < 8 )
				key_change_status_appendage = "rekeying";
			else
				key_change_status_appendage = "idle";
			
			// The key joins four parts with no separator, for example the device type name
			// followed by "alert", "encrypted" and "rekeying", and is then looked up in the icon
			// table.
			String icon_file_name = TopologyIcons.getScsiDeviceTypeName( scsi_device_type ) + health_appendage + crypto_status_appendage + key_change_status_appendage;
			return TopologyIcons.kFccryptainerTypeToIconFile.get( icon_file_name );
		}
		return null;
	}
	
	protected List askChildren() throws Exception
	{
		// The node supplies no child list.
		return null; //no children
	}
	
	public Object askSelfNodeModel() throws Exception
	{
		// The self model is fetched fresh rather than from the cache, filtered by collection name
		// and by this record id.
		FccryptainerGroupFccryptainerListCommand command = ExecutorUtil.getCommandsFactory( getTopologyManager().getExecutor() ).createFccryptainerGroupFccryptainerListCommand();
		command.setNameOptionValue( getAdapter().getCollectionName() );
		command.setCryptainerIdOptionValue( getAdapter().getRecordId() );
		FccryptainerGroupFccryptainerListAdapter user_list_adapter = ( FccryptainerGroupFccryptainerListAdapter ) ExecutorUtil.getResponse( getTopologyManager().getExecutor(), command ).getObject();
		// The first adapter in the result becomes the new model.
		return XSDObjectListAdapterUtil.getFirstAdapter( user_list_adapter );
	}
	
	public Map<String, String> getDetails()
	{
		FccryptainerGroupFccryptainerAdapter adapter = getAdapter();
		
		// A LinkedHashMap keeps insertion order, so the detail rows appear in the order they are
		// put.
		Map<String, String> map = new LinkedHashMap<String, String>();
		map.put( "Record ID", adapter.getRecordId() );
		map.put( "Name", adapter.getName() );
		map.put( "Host Port WWN", adapter.getHostPortWwn() );
		map.put( "Device Port WWN", adapter.getDevicePortWwn() );
		map.put( "Description", adapter.getDescription() );
		map.put( "LUN", String.valueOf( adapter.getLun() ) );
		map.put( "Virtual LUN", String.valueOf( adapter.getVirtualLun() ) );
		// Encrypted uses the same key-id check as the icon's crypto part.
		map.put( "Encrypted", TopologyDetailsPanel.getYesNoString( ApplianceUtil.isValidKeyId( adapter.getContainerKey() ) ) );
		map.put( "Authentication", String.valueOf( SanUtil.getDhaAuthenticationString( adapter.getDha() ) ) );
		// Both LBAs are shown in radix 16 with no prefix, so 4096 appears as "1000".
		map.put( "Start LBA", adapter.getStartLba().toString( 16 ) );
		map.put( "End LBA", adapter.getEndLba().toString( 16 ) );
		
		//add rekey info
		ResponseX response = getTopologyManager().getResponseProvider().getResponse( BasicSanTopologyConfiguration.kFccryptainerRekeyListCommand );
		// The rekey rows are added only when the cached rekey response is not an error; otherwise
		// they are left out and no error message is set.
		if ( !response.isError() )
		{
			FccryptainerRekeyListAdapter fccryptainer_rekey_list_adapter = ( FccryptainerRekeyListAdapter ) response.getObject();
			List fccryptainer_rekeys = XSDObjectListAdapterUtil.getSubset( fccryptainer_rekey_list_adapter, "getFcCntnrKeyChangeContainerId", adapter.getRecordId() );
			// Each value stays at -1 when no rekey entry matches, and the SanUtil formatters
			// receive that -1.
			short fc_cntnr_key_change_status = -1, fc_cntnr_key_change_error = -1, fc_cntnr_key_change_progress = -1;
			if ( fccryptainer_rekeys.size() > 0 )
			{
				FccryptainerRekeyAdapter fccryptainer_rekey_adapter = ( FccryptainerRekeyAdapter ) fccryptainer_rekeys.get( 0 );
				fc_cntnr_key_change_error = fccryptainer_rekey_adapter.getFcCntnrKeyChangeError();
				fc_cntnr_key_change_progress = fccryptainer_rekey_adapter.getFcCntnrKeyChangeProgress();
				fc_cntnr_key_change_status = fccryptainer_rekey_adapter.getFcCntnrKeyChangeStatus();
			}
			map.put( "Rekey Status", SanUtil.getRekeyStatusString( fc_cntnr_key_change_status ) );
			map.put( "Rekey Progress", SanUtil.getRekeyProgressString( fc_cntnr_key_change_progress ) );
			map.put( "Rekey Error", SanUtil.getRekeyErrorString( fc_cntnr_key_change_error ) );
		}
		return map;
	}
	
	public JMenu createMenu()
	{
		List nodes = getMenuCreationSelectedNodes();
		// Used to enable the edit panel only when exactly one cryptainer is selected.
		boolean is_single = nodes.size() == 1;
		List host_nodes = getMenuCreationSelectedNodes( HostsTreeInfoProvider.class );
		
		JMenu cryptainer_menu = super.createMenu();
		
		cryptainer_menu.addSeparator();
		
		JMenu encrypt_decrypt_menu = new JMenu( "Encryption/Decryption" );
		encrypt_decrypt_menu.add( new FccryptainerEncryptDecryptAction( getTopologyManager(), nodes, false, false, true ) );
		encrypt_decrypt_menu.add( new FccryptainerEncryptDecryptAction( getTopologyManager(), nodes, false, true, true ) );			
		encrypt_decrypt_menu.add( new FccryptainerEncryptDecryptAction( getTopologyManager(), nodes, true, false, true ) );			
		encrypt_decrypt_menu.add( new FccryptainerRekeyCancelAction( getTopologyManager(), nodes, true ) );
		// Unlike the collection menu, this submenu also has a pause action.
		encrypt_decrypt_menu.add( new FccryptainerRekeyPauseAction( getTopologyManager(), nodes, true ) );
		cryptainer_menu.add( encrypt_decrypt_menu );
		
		cryptainer_menu.addSeparator();
		
		FccryptainerMoveAction move_action = new FccryptainerMoveAction( getTopologyManager(), nodes );
		// The move submenu opens with a "New Collection..." panel item and a separator, followed
		// by one item per existing collection from the cached group list, each wrapping
		// move_action.
		JMenu move_menu = new JMenu( move_action );
		move_menu.add( ActionMenuUtil.getSingleDivisionPanelAction( new MoveFccryptainerToNewCollectionPanel( getTopologyManager(), nodes ), "New Collection..." ) );
		move_menu.addSeparator();
		CollectionListAdapter fccryptainer_group_list_adapter = ( CollectionListAdapter ) getTopologyManager().getResponseProvider().getResponse( BasicSanTopologyConfiguration.kFccryptainerGroupListCommand ).getObject();
		ActionMenuUtil.addAdapterWrappedAction( move_menu, move_action, fccryptainer_group_list_adapter.getList(), "getName" );
		cryptainer_menu.add( move_menu );
		
		cryptainer_menu.addSeparator();
		
		FccryptainerAccessGrantRevokeAction grant_action = new FccryptainerAccessGrantRevokeAction( getTopologyManager(), nodes, true );
		JMenu grant_menu = new JMenu( grant_action );
		FccryptainerAccessGrantRevokeAction revoke_action = new FccryptainerAccessGrantRevokeAction( getTopologyManager(), nodes, false );
		JMenu revoke_menu = new JMenu ( revoke_action );
		
		// Hosts come from the cached host-group-host-list response.
		HostGroupHostListAdapter host_list_adapter = ( HostGroupHostListAdapter ) getTopologyManager().getResponseProvider().getResponse( BasicSanTopologyConfiguration.kHostGroupHostListCommand ).getObject();
		List host_list = host_list_adapter.getList();
		
		// Each host item is labelled from two getters, the client name and the port WWN.
		List getter_names = new ArrayList();
		getter_names.add( "getClientName" );
		getter_names.add( "getPortWwn" );
		ActionMenuUtil.addAdapterWrappedAction( grant_menu, grant_action, host_list, getter_names );
		ActionMenuUtil.addAdapterWrappedAction( revoke_menu, revoke_action, host_list, getter_names );
		cryptainer_menu.add( grant_menu );
		cryptainer_menu.add( new FccryptainerTreeAccessGrantRevokeSelectionAction( getTopologyManager(), nodes, host_nodes, true, true ) );
		cryptainer_menu.add( revoke_menu );
		cryptainer_menu.add( new FccryptainerTreeAccessGrantRevokeSelectionAction( getTopologyManager(), nodes, host_nodes, false, true ) );
		
		cryptainer_menu.addSeparator();
		
		// The edit panel wraps this node and is enabled only for a single selection.
		cryptainer_menu.add( ActionMenuUtil.getSingleDivisionPanelAction( new FccryptainerEditPanel( getTopologyManager(), this ), is_single ) );
		
		cryptainer_menu.addSeparator();
		
		cryptainer_menu.add( new FccryptainerDeleteAction( getTopologyManager(), nodes ) );
		
		return cryptainer_menu;
	}
	
	public String getID()
	{
		// The record id makes the ID differ between cryptainers that share a display name.
		return getType() + ":" + getAdapter().getRecordId();
	}
}
