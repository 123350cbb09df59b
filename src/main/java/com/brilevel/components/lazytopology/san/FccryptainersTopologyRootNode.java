/*
 * The root of the cryptainers tree. Its children are one FccryptainerCollectionNode per entry in
 * the cached collection-group-list response. It adds the host-auth, cryptainer-path and rekey-list
 * commands to the related commands gathered by the base root, and the path and rekey responses are
 * the ones FccryptainerNode reads for its icon and details. A new collection is fetched by name on
 * a background worker and then added as a single node, or the whole tree is refreshed if no
 * adapter comes back.
 */
package com.brilevel.components.lazytopology.san;

import com.brilevel.components.lazytopology.TopologyRootNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.san.CollectionAdapter;
import com.brilevel.components.xsd.adapters.san.CollectionListAdapter;
import com.brilevel.corex.DefaultSwingWorker;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FccryptainersTopologyRootNode extends TopologyRootNode
{
	public FccryptainersTopologyRootNode( TopologyTreeInfoProvider p_info_provider )
	{
		super( p_info_provider, "cryptainers-root", "Cryptainers" );
	}
	
	protected List askChildren() throws Exception
	{
		// Children follow the order of the cached list; this method runs no command of its own.
		CollectionListAdapter fccryptainer_group_list_adapter = ( CollectionListAdapter ) getTopologyManager().getResponseProvider().getResponse( BasicSanTopologyConfiguration.kFccryptainerGroupListCommand ).getObject();
		List subnet_nodes = new ArrayList();
		for ( Iterator iterator = fccryptainer_group_list_adapter.getList().iterator(); iterator.hasNext(); )
		{
			CollectionAdapter fccryptainer_group_adapter = ( CollectionAdapter ) iterator.next();
			subnet_nodes.add( new FccryptainerCollectionNode( getTreeInfoProvider(), fccryptainer_group_adapter ) );
		}
		// The error flag is cleared only after the children are built; an exception thrown earlier
		// leaves the method before reaching this line.
		setError( false );
		return subnet_nodes;
	}
	
	protected List<ApplianceCommand> getRelatedCommandsFromResponseProvider()
	{
		// The three commands are appended to the list returned by super.
		List commands = super.getRelatedCommandsFromResponseProvider();
		commands.add( BasicSanTopologyConfiguration.kHostAuthListCommand );
		commands.add( BasicSanTopologyConfiguration.kFccryptainerPathCommand );
		commands.add( BasicSanTopologyConfiguration.kFccryptainerRekeyListCommand );
		return commands;
	}
	
	public void askAndAddCollection( final String name )
	{
		// Busy is set before the worker starts and cleared when its result reaches the foreground
		// step.
		getTopologyManager().setBusy( true );
		new DefaultSwingWorker()
		{
			protected Object doBackgroundWork() throws Exception
			{
				// The collection lookup by name runs off the event thread through the executor.
				return SanUtil.askCryptainerCollection( FccryptainersTopologyRootNode.this.getTopologyManager().getExecutor(), name );
			}
			protected void doForegroundWork( Object returned )
			{
				FccryptainersTopologyRootNode.this.getTopologyManager().setBusy( false );
				// An adapter result adds just one collection node; any other result, including
				// null, refreshes the whole tree instead.
				if ( returned instanceof XSDObjectAdapter )
				{
					FccryptainerCollectionNode fccryptainer_collection_node = new FccryptainerCollectionNode( FccryptainersTopologyRootNode.this.getTreeInfoProvider(), ( XSDObjectAdapter ) returned );
					FccryptainersTopologyRootNode.this.addTopologyTreeNode( fccryptainer_collection_node );
				}
				else
					FccryptainersTopologyRootNode.this.getTreeInfoProvider().getTopologyTree().refreshTree();
			}
		}.execute();
	}
}
