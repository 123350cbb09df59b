/*
 * Represents one iSCSI initiator path as a leaf tree node labelled "DataFort" plus the path's site
 * ID. Its model comes from the initiator path list response cached under the configuration's
 * shared command. When the node refreshes itself, it finds its own record again in that list by
 * record ID instead of issuing a new command. Its icon reflects the path status, and its details
 * come straight from the adapter.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.icons.TopologyIcons;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.iscsi.IscsiInitiatorPathAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InitiatorPathNode extends TopologyDescendantTreeNode
{
    public InitiatorPathNode( TopologyTreeInfoProvider rootProvider, XSDObjectAdapter nodeModel )
    {
        super( rootProvider, nodeModel, "initiator-path", "Initiator path", false );
    }

    public IscsiInitiatorPathAdapter getAdapter()
    {
        return (IscsiInitiatorPathAdapter) getNodeModel();
    }

    protected String getDisplay()
    {
        return "DataFort " + getAdapter().getSiteId();
    }

    protected String evaluateIconPath( )
    {
        String path = null;
        
        // Status 1 picks the dead icon and status 11 the alert icon; every other status leaves the
        // path null, so the method returns null and no status icon is looked up.
        if ( getAdapter().getStatus() == 1 )
            path = "deadnode";
        else if ( getAdapter().getStatus() == 11 )
            path = "alertnode";
        
        return path != null ? TopologyIcons.kIscsiPathTypeToIconFile.get( path ) : null;
    }

    /**
     * Initiator paths are leaves, so there is no child list to build.
     */
    protected List askChildren( ) throws Exception
    {      
        return null;
    }

    public Object askSelfNodeModel( ) throws Exception
    {
        // Reads the cached list for the shared static command rather than querying again, so the
        // result is only as fresh as the last response the provider holds.
        List paths = InitiatorsAndTargetsTopologyConfiguration.getInitiatorPathList( getTopologyManager() ).getList();
        return XSDObjectListAdapterUtil.find( paths, "getRecordId", getAdapter().getRecordId() );
    }

    public Map<String, String> getDetails( )
    {
        IscsiInitiatorPathAdapter adapter = getAdapter();
        
        // A LinkedHashMap keeps the rows in the order they are put, so the details show record ID,
        // member ID, then initiator name.
        Map details = new LinkedHashMap();
        details.put( "Record ID", adapter.getRecordId() );
        details.put( "Member ID", String.valueOf( adapter.getSiteId() ) );
        details.put( "Initiator Name", adapter.getName() );

        return details;
    }

    public String getID( )
    {       
        // The record ID, joined to the node type, keeps the ID distinct from those of other node
        // types that may share record IDs.
        return getType() + ":" +  getAdapter().getRecordId();
    }

}
