package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.ResponseProvider;
import com.brilevel.components.datafort.objects.topology.SanStorageElist;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.components.topology.TopologyTree;
import com.brilevel.core.actions.NodeProxyDetailsVisibleFieldFactory;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodesList;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.generic.DefaultNodeHighlightDeterminer;
import com.brilevel.coreui.generic.MultiCriteriaNodeHighlightDeterminer;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenu;

/**
A class for nodes of type fc cryptainer collection.
*/
public class SanCryptainerGroup extends NodeProxy
{// public
	/** The description of this node type. */
	public final static String DESCRIPTION = "fc cryptainer collection";

	/**
	Creates a node proxy of this type with the specific node type.
	@param pNodetype the node type that contains the data for this node.
	*/
	public SanCryptainerGroup( Nodetype pNodetype )
	{// public
		super( pNodetype );
		setDetailsVisibleFields(NodeProxyDetailsVisibleFieldFactory.getSanCryptainerGroupSet());
	}// constructor

	/**
	 * Menus for this node type are built by SanCryptainerGroupController, so any call here throws.
	 */
	public JMenu createMenu( ActionListener listener )
	{
		throw new RuntimeException( "This method should not be called.  Use SanCryptainerGroupController.");
	}
	
	public String getID()
	{
		// The ID is the node type, a colon and the collection's record ID.
		return mNodetype.getType() + ":" + getValue( "Collection Record ID" );
	}

	public void doCrossMapping( TopologyContent pTopologyContent )
	{
		final List treesList = pTopologyContent.getTrees();

		// Cross mapping happens only on the SAN topology page; on any other page this does
		// nothing.
		if (pTopologyContent.getTopologyConfiguration().getType().equals( Actions.df.san.kTopoViewSanPage) )
		{
			//Get the cryptainer paths with their disk/lun pairs.
			final ResponseProvider tPathResponseProvider=getResponseProvider();
			final List tPathList=tPathResponseProvider.getResponseList(Actions.df.san.cryptainer.kPath);

			//Get the host permissions of the cryptainers.
			final ResponseProvider tHostResponseProvider=getResponseProvider();
			final List tHostPermList=tHostResponseProvider.getResponseList(Actions.df.san.cryptainer.kPermList);

			//Get the cryptainer id's in the cryptainer collection.
			final ResponseProvider tGroupResponseProvider=getResponseProvider();
			final List tCryptainerGroupList=tGroupResponseProvider.getResponseList(Actions.df.san.cryptainer.kGroupCryptainerList);
			// These are the record IDs of the cryptainers that belong to this collection.
			final List tCryptainerIDList=NodesList.nodesToValues(NodesList.getSubset(tCryptainerGroupList,"Collection Record ID",getValue("Collection Record ID")),"Cryptainer Record ID");
		
			// Both lists stay null until the first cryptainer is seen, so an empty collection
			// passes null to the host determiner.
			List tUnionWWNList=null;
			List tIntersectionWWNList=null;
			//Find the host for all cryptainers in cryptainer collection.
			for (final Iterator iterator = tCryptainerIDList.iterator(); iterator.hasNext();)
			{
				//Get hosts associated with each cryptainer in this collection.
				List tCryptainerWWNNodes=NodesList.getSubset(tHostPermList,"Cryptainer Record ID",(String)iterator.next());
				// For cryptainers with hosts {A,B} and {B,C}, the union becomes [A,B,B,C], keeping
				// duplicates, and the intersection becomes [B].
				List tCryptainerWWNList=NodesList.nodesToValues(tCryptainerWWNNodes,"Host Port WWN");				
				
				//Save this list as the intersection or union of those found so far
				if (tUnionWWNList==null)
				{
					tUnionWWNList=new ArrayList();
					tIntersectionWWNList=new ArrayList();
					tUnionWWNList.addAll(tCryptainerWWNList);
					tIntersectionWWNList.addAll(tCryptainerWWNList);
				}
				else
				{
					tUnionWWNList.addAll(tCryptainerWWNList);
					tIntersectionWWNList.retainAll(tCryptainerWWNList);
				}
			}
			
			//Highlight the hosts with access to the cryptainers in the collection
			final DefaultNodeHighlightDeterminer tHostDeterminer = new DefaultNodeHighlightDeterminer(	"Host Port WWN", tIntersectionWWNList, tUnionWWNList, "fc host" );
			((TopologyTree) treesList.get( 0 )).clearAndDrawTree( tHostDeterminer );

			//Highlight the collection node
			final DefaultNodeHighlightDeterminer tCollectionDeterminer = new DefaultNodeHighlightDeterminer( "Collection Record ID", getValue("Collection Record ID"), null, "fc cryptainer collection" );
			((TopologyTree) treesList.get( 1 )).clearAndDrawTree( tCollectionDeterminer );

			
			// These are the path rows of the collection's cryptainers, which carry the disk port
			// and LUN of each.
			final List tCryptainerNodes=NodesList.getSubset(tPathList,"Cryptainer Record ID",tCryptainerIDList);
			
			//Highlight the storage that belongs to the cryptainers in the collection
			final List tFieldsList = new ArrayList();
			tFieldsList.add( "Disk Port WWN" );
			tFieldsList.add( "Disk LUN" );
			// The values are read before tFieldsList is cleared and reused, one list per path in
			// field order, and the renamed fields must keep that order.
			final List tValuesListContainer=NodesList.nodesToValues(tCryptainerNodes,tFieldsList);			
			//The storage nodes name the LUN field differently from the paths
			tFieldsList.clear();
			tFieldsList.add( "Disk Port WWN" );
			tFieldsList.add( "LUN" );
			final MultiCriteriaNodeHighlightDeterminer tStorageDeterminer = new MultiCriteriaNodeHighlightDeterminer( tFieldsList, tValuesListContainer, null, MultiCriteriaNodeHighlightDeterminer.Operator.AND, SanStorageElist.kDiskTypeDescriptions );
			((TopologyTree) treesList.get( 2 )).clearAndDrawTree( tStorageDeterminer );
		}
	}
}
