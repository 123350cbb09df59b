/*
 * Wraps an fc cryptainer node, giving it an identifier and cross-view highlighting, while its menu
 * comes from SanCryptainerController. In the SAN page view, doCrossMapping reads the permission
 * list from the node's response provider and redraws three topology trees. The first shows the
 * hosts with access, the second the cryptainer itself and the third its storage. In any other view
 * it changes nothing.
 */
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
import java.util.List;

import javax.swing.JMenu;

/** 
A class for nodes of type fc cryptainer.
*/
public class SanCryptainer extends NodeProxy
{// public
	/** The description of this node type. */
	public final static String DESCRIPTION = "fc cryptainer";

	/**
	Creates a node proxy of this type with the specific node type.
	@param pNodetype the node type that contains the data for this node.
	*/
	public SanCryptainer( Nodetype pNodetype )
	{// public
		super( pNodetype );
		setDetailsVisibleFields( NodeProxyDetailsVisibleFieldFactory.getSanCryptainerSet() );
	}// constructor

	public JMenu createMenu( ActionListener listener )
	{
		// Menus for this type are built by the controller, so reaching this method always throws.
		throw new RuntimeException( "This method should not be called.  Use SanCryptainerController.");
	}
	
	public String getID()
	{
		// The ID joins the node type and the cryptainer record ID with a colon, so two node types
		// that share a record ID still get distinct IDs.
		return mNodetype.getType() + ":" + getValue( "Cryptainer Record ID" );
	}
	
	public void doCrossMapping( TopologyContent pTopologyContent )
	{
		// Trees are taken by position, so the list must hold at least three, in the order host,
		// cryptainer, storage.
		final List treesList = pTopologyContent.getTrees();

		if (pTopologyContent.getTopologyConfiguration().getType().equals( Actions.df.san.kTopoViewSanPage) )
		{
			final ResponseProvider tResponseProvider = getResponseProvider();
			final List tHostCryptainerList = NodesList.getSubset( tResponseProvider.getResponseList(Actions.df.san.cryptainer.kPermList ),
						"Cryptainer Record ID",
						getValue( "Cryptainer Record ID" ) );
			// Only permission records for this cryptainer's record ID remain, and their host port
			// WWNs become the set of hosts to highlight.
			final List tHostWWNList = NodesList.nodesToValues( tHostCryptainerList, "Host Port WWN");
		
			//Highlight the associated hosts
			final DefaultNodeHighlightDeterminer tHostDeterminer = new DefaultNodeHighlightDeterminer(	"Host Port WWN", tHostWWNList, null, "fc host" );
			((TopologyTree) treesList.get( 0 )).clearAndDrawTree( tHostDeterminer );
		
			//Highlight the node itself
			final DefaultNodeHighlightDeterminer tCryptainerDeterminer = new DefaultNodeHighlightDeterminer( "Cryptainer Record ID", getValue("Cryptainer Record ID"), null, "fc cryptainer" );
			((TopologyTree) treesList.get( 1 )).clearAndDrawTree( tCryptainerDeterminer );
		
			final List tFieldsList = new ArrayList();
			tFieldsList.add( "Cryptainer Record ID" );
			// The multi-criteria determiner pairs the field list with a list of value lists. Here
			// one field with one value matches storage nodes that carry this cryptainer's record
			// ID, limited to the disk type descriptions.
			final List tValuesListContainer = new ArrayList();
			final List tValuesList = new ArrayList();
			tValuesList.add( getValue("Cryptainer Record ID" ));
			tValuesListContainer.add( tValuesList );
			final MultiCriteriaNodeHighlightDeterminer tStorageDeterminer = new MultiCriteriaNodeHighlightDeterminer( tFieldsList, tValuesListContainer, null, MultiCriteriaNodeHighlightDeterminer.Operator.AND, SanStorageElist.kDiskTypeDescriptions );
			((TopologyTree) treesList.get( 2 )).clearAndDrawTree( tStorageDeterminer );

		}
	}
}// public
