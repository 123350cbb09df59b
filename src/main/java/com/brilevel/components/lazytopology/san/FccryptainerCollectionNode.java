/*
 * A tree node for one cryptainer collection. When expanded, it runs a list command filtered by the
 * collection's name and wraps each returned adapter as an FccryptainerNode child. It refreshes its
 * own model from the cached collection-group-list response and builds a context menu on top of the
 * inherited CollectionNode menu. Every menu action receives the whole current selection in this
 * tree, so it acts on all selected collections; the grant/revoke selection items also receive the
 * current selection in the hosts tree.
 */
package com.brilevel.components.lazytopology.san;

import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.san.actions.FccryptainerCollectionAccessGrantRevokeAction;
import com.brilevel.components.lazytopology.san.actions.FccryptainerCollectionDeleteAction;
import com.brilevel.components.lazytopology.san.actions.FccryptainerCollectionEncryptDecryptAction;
import com.brilevel.components.lazytopology.san.actions.FccryptainerCollectionRekeyCancelAction;
import com.brilevel.components.lazytopology.san.actions.FccryptainerTreeAccessGrantRevokeSelectionAction;
import com.brilevel.components.lazytopology.san.actions.panels.FccryptainerCollectionEditPanel;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.san.CollectionListAdapter;
import com.brilevel.components.xsd.adapters.san.FccryptainerGroupFccryptainerListAdapter;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupFccryptainerListCommand;

import java.util.List;

import javax.swing.JMenu;

public class FccryptainerCollectionNode extends CollectionNode
{
	
	public FccryptainerCollectionNode( TopologyTreeInfoProvider p_info_provider, XSDObjectAdapter p_group_adapter )
	{
		// The type key and display label are handed to CollectionNode together with the
		// collection's adapter.
		super( p_info_provider, p_group_adapter, "fccryptainer-collection", "Cryptainer collection" );
	}
	
	protected String evaluateIconPath()
	{
		return "san/group_crypt";
	}
	
	protected List askChildren() throws Exception
	{
		// Children come from a fresh command run through the executor on each call, not from the
		// cached response provider.
		FccryptainerGroupFccryptainerListCommand command = ExecutorUtil.getCommandsFactory( getTopologyManager().getExecutor() ).createFccryptainerGroupFccryptainerListCommand();
		// Setting the name option limits the result to this collection's members.
		command.setNameOptionValue( getAdapter().getName() );
		FccryptainerGroupFccryptainerListAdapter adapter = ( FccryptainerGroupFccryptainerListAdapter ) ExecutorUtil.getResponse( getTopologyManager().getExecutor(), command ).getObject();
		
		// Each returned adapter becomes an FccryptainerNode that shares this tree's info provider.
		return TopologyTreeNodeUtil.objectAdaptersToTreeNodes( FccryptainerNode.class, adapter, getTreeInfoProvider() );
	}
	
	public Object askSelfNodeModel() throws Exception
	{
		// The node reads the cached group-list response instead of executing a command, and passes
		// the whole list to the inherited getSelfCollectionAdapter.
		CollectionListAdapter collection_list_adapter = ( CollectionListAdapter ) getTopologyManager().getResponseProvider().getResponse( BasicSanTopologyConfiguration.kFccryptainerGroupListCommand ).getObject();
		return getSelfCollectionAdapter( collection_list_adapter );
	}
	
	public JMenu createMenu()
	{
		List nodes = getMenuCreationSelectedNodes();
		// The selection in the hosts tree is used only by the two grant/revoke selection actions
		// added below.
		final List host_nodes = getMenuCreationSelectedNodes( HostsTreeInfoProvider.class );
		
		// Used to enable the edit panel only when exactly one collection is selected.
		boolean is_single = nodes.size() == 1;
		JMenu collection_menu = super.createMenu();
		
		collection_menu.addSeparator();
		
		JMenu encrypt_decrypt_menu = new JMenu( "Encryption/Decryption" );
		// The three encrypt/decrypt variants differ only in their first two flags (false/false,
		// false/true, true/false).
		encrypt_decrypt_menu.add( new FccryptainerCollectionEncryptDecryptAction( getTopologyManager(), nodes, false, false, true ) );
		encrypt_decrypt_menu.add( new FccryptainerCollectionEncryptDecryptAction( getTopologyManager(), nodes, false, true, true ) );
		encrypt_decrypt_menu.add( new FccryptainerCollectionEncryptDecryptAction( getTopologyManager(), nodes, true, false, true ) );
		encrypt_decrypt_menu.add( new FccryptainerCollectionRekeyCancelAction( getTopologyManager(), nodes, true ) );
		collection_menu.add( encrypt_decrypt_menu );
		
		collection_menu.addSeparator();
		
		FccryptainerCollectionAccessGrantRevokeAction grant_group_action = new FccryptainerCollectionAccessGrantRevokeAction( getTopologyManager(), nodes, true );
		// The submenu is built from the action itself; each item added later wraps that same
		// action with one host group.
		JMenu grant_group_menu = new JMenu( grant_group_action );
		FccryptainerCollectionAccessGrantRevokeAction revoke_group_action = new FccryptainerCollectionAccessGrantRevokeAction( getTopologyManager(), nodes, false );
		JMenu revoke_group_menu = new JMenu( revoke_group_action );
		
		// Host groups come from the cached host-group-list response, and each item is labelled by
		// the group's getName.
		CollectionListAdapter group_list_adapter = ( CollectionListAdapter ) getTopologyManager().getResponseProvider().getResponse( BasicSanTopologyConfiguration.kHostGroupListCommand ).getObject();
		List group_list = group_list_adapter.getList();
		ActionMenuUtil.addAdapterWrappedAction( grant_group_menu, grant_group_action, group_list, "getName" );
		ActionMenuUtil.addAdapterWrappedAction( revoke_group_menu, revoke_group_action, group_list, "getName" );
		// The items go in this order: the grant-by-group submenu, grant to selected hosts, the
		// revoke-by-group submenu, then revoke from selected hosts.
		collection_menu.add( grant_group_menu );
		collection_menu.add( new FccryptainerTreeAccessGrantRevokeSelectionAction( getTopologyManager(), nodes, host_nodes, true, true ) );
		collection_menu.add( revoke_group_menu );
		collection_menu.add( new FccryptainerTreeAccessGrantRevokeSelectionAction( getTopologyManager(), nodes, host_nodes, false, true ) );
		
		collection_menu.addSeparator();
		
		// The edit panel wraps this node and is enabled only for a single selection.
		collection_menu.add( ActionMenuUtil.getSingleDivisionPanelAction( new FccryptainerCollectionEditPanel( getTopologyManager(), this ), is_single ) );
		
		collection_menu.addSeparator();
		
		// The delete action covers every selected collection.
		collection_menu.add( new FccryptainerCollectionDeleteAction( getTopologyManager(), nodes, true ) );
		
		return collection_menu;
	}
}
