/*
 * Represents one iSCSI logical unit under a target. It has a single "Paths" group child, and its
 * icon summarises the health of its paths from the cached LU path list. When refreshing, it runs a
 * fresh LU list command keyed by target name and LUN. Its context menu offers cryptainer creation,
 * cloning and deletion actions. These act on every selected logical unit node, and on the first
 * node selected in the cryptainers tree when that node is a cryptainer.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyDetailsPanel;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.icons.TopologyIcons;
import com.brilevel.components.lazytopology.iscsi.actions.LogicalUnitCloneSelectedCryptainerAction;
import com.brilevel.components.lazytopology.iscsi.actions.LogicalUnitCreateCryptainerAction;
import com.brilevel.components.lazytopology.iscsi.actions.LogicalUnitDeleteAction;
import com.brilevel.components.lazytopology.iscsi.actions.panels.CloneCryptainerPanel;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.iscsi.IscsiLuAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiLuListAdapter;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.IscsiLuListCommand;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

public class LogicalUnitNode extends TopologyDescendantTreeNode
{
    public LogicalUnitNode( TopologyTreeInfoProvider rootProvider, XSDObjectAdapter nodeModel )
    {
        super( rootProvider, nodeModel, "logical-unit", "logical unit" );
    }

    public IscsiLuAdapter getAdapter()
    {
        return (IscsiLuAdapter) getNodeModel();
    }

    protected String getDisplay()
    {
        return getAdapter().getName();
    }

    protected String evaluateIconPath()
    {
        boolean luAlert = false;
        // The cached LU path list is narrowed in two steps, first to this unit's target name and
        // then to its LUN, leaving only the paths that belong to this logical unit.
        List luPaths  = InitiatorsAndTargetsTopologyConfiguration.getLuPathList( getTopologyManager() ).getList();
        luPaths = XSDObjectListAdapterUtil.getSubset( luPaths, "getTargetName", getAdapter().getTargetName() );
        // The LUN key is boxed as an Integer, while the status below is boxed as a Short; the
        // filter uses these boxed values as the keys it matches against.
        luPaths = XSDObjectListAdapterUtil.getSubset( luPaths, "getLun", Integer.valueOf( getAdapter().getLun() ) );
        // The status key is 0, which the path nodes treat as healthy; any path returned here marks
        // the unit as alerted.
        Object firstUnhealthyPath = XSDObjectListAdapterUtil.invertFind( luPaths, "getStatus", Short.valueOf( (short) 0 ) );
        luAlert = firstUnhealthyPath != null  ? true : false;
        // The icon key is built by joining a prefix to "lu", so it is "alertlu" when some path was
        // returned and "healthylu" when none was.
        String path = ( luAlert ? "alert" : "healthy" ) + "lu";
        return TopologyIcons.kIscsiLuTypeToIconFile.get( path );
    }

    /**
     * Every logical unit has exactly one child, the paths group, which builds its own children
     * when expanded.
     */
    protected List askChildren() throws Exception
    {
        List children = new ArrayList();
        children.add( new LogicalUnitPathsGroupNode( getTreeInfoProvider() ) );
        return children;
    }

    public Object askSelfNodeModel() throws Exception
    {
        // Unlike the path nodes, this method queries the appliance through the manager's executor
        // on each refresh, filtering by target name and LUN.
        IscsiLuListCommand command = ExecutorUtil.getCommandsFactory( getTopologyManager()
            .getExecutor() ).createIscsiLuListCommand();
        command.setTgtNameOptionValue( getAdapter().getTargetName() );
        command.setLunOptionValue( String.valueOf( getAdapter().getLun() ) );
        IscsiLuListAdapter adapter = (IscsiLuListAdapter) ExecutorUtil.getResponse(
            getTopologyManager().getExecutor(), command ).getObject();
        // The first adapter in the response becomes the new model.
        return XSDObjectListAdapterUtil.getFirstAdapter( adapter );
    }

    public Map<String, String> getDetails()
    {
        IscsiLuAdapter adapter = getAdapter();

        // Rows appear in insertion order because the map is a LinkedHashMap.
        Map details = new LinkedHashMap();
        details.put( "Record ID", adapter.getRecordId() );
        details.put( "Name", adapter.getName() );
        details.put( "LUN", String.valueOf( adapter.getLun() ) );
        details.put( "Owner", adapter.getOwnerName() );
        details.put( "Target Name", adapter.getTargetName() );
        // The start and end LBAs are printed in base 16 with no prefix, so an LBA of 4096 shows as
        // "1000" and 255 shows as "ff".
        details.put( "Start LBA", adapter.getStartLba().toString( 16 ) );
        details.put( "End LBA", adapter.getEndLba().toString( 16 ) );
        details.put( "Unit Serial Number", adapter.getUnitSerialNumber() );
        details.put( "Vendor", adapter.getVendorId() );
        details.put( "Product", adapter.getProductId() );
        details.put( "Version", adapter.getProductRevision() );
        details.put( "Cryptainer Record ID", adapter.getCryptainerRecordId() );
        // The light flag is turned into an on/off label by the details panel helper.
        details.put( "Led", TopologyDetailsPanel.getOnOffString( adapter.getLight() ) );

        return details;
    }

    public String getID()
    {
        return getType() + ":" + getAdapter().getRecordId();
    }

    public JMenu createMenu()
    {
        // The selected nodes are gathered before the menu is built, and every action below
        // receives the same selection.
        List selectedLogicalUnitNodes = getMenuCreationSelectedNodes();
        boolean isSingleNodeSelected = selectedLogicalUnitNodes.size() == 1 ? true : false;
        // These selections come from the cryptainers tree, not from this tree.
        List selectedCryptainerNodes = getMenuCreationSelectedNodes( CryptainersTreeInfoProvider.class );
        
        JMenu menu = super.createMenu();
        menu.addSeparator();
        
        // Two create-cryptainer actions are added; they differ only in the first boolean argument.
        menu.add( new LogicalUnitCreateCryptainerAction( true, getTopologyManager(),
            selectedLogicalUnitNodes, true ) );
        
        menu.add( new LogicalUnitCreateCryptainerAction( false, getTopologyManager(),
            selectedLogicalUnitNodes, true ) );
        
        menu.add( ActionMenuUtil.getSingleDivisionPanelAction( new CloneCryptainerPanel(
            getTopologyManager(), selectedLogicalUnitNodes ) ) );
        
        // Only the first node selected in the cryptainers tree is considered. It is used when it
        // is a CryptainerNode; otherwise, or with nothing selected, the clone action receives
        // null.
        CryptainerNode selectedCryptainerNode = null;
        TopologyTreeNode selectedNode = TopologyTreeNodeUtil.getFirstTreeNode( selectedCryptainerNodes );
        if ( selectedNode instanceof CryptainerNode )
            selectedCryptainerNode = (CryptainerNode) selectedNode;
        
        menu.add( new LogicalUnitCloneSelectedCryptainerAction( selectedCryptainerNode, 
            getTopologyManager(), selectedLogicalUnitNodes, true ) );
        
        menu.addSeparator();
        
        // The delete action sits after its own separator, apart from the create and clone entries.
        menu.add( new LogicalUnitDeleteAction( getTopologyManager(), selectedLogicalUnitNodes ) );
        
        return menu;
    }
}
