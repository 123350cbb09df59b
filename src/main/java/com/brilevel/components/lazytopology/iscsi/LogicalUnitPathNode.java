/*
 * Represents one iSCSI logical unit path as a leaf node labelled "DataFort" plus its site ID. Its
 * model is the matching record in the cached LU path list, found by record ID, and its icon
 * reflects the path's status.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.icons.TopologyIcons;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.iscsi.IscsiLuPathAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LogicalUnitPathNode extends TopologyDescendantTreeNode
{
    public LogicalUnitPathNode( TopologyTreeInfoProvider rootProvider, XSDObjectAdapter nodeModel )
    {
        super( rootProvider, nodeModel, "logical-unit-path", "path", false );
    }

    public IscsiLuPathAdapter getAdapter()
    {
        return (IscsiLuPathAdapter) getNodeModel();
    }

    protected String getDisplay()
    {
        return "DataFort " + getAdapter().getSiteId();
    }

    protected String evaluateIconPath()
    {
        // A null path means no status icon.
        String path = null;

        // status 0 is a healthy path and gets no icon
        if ( getAdapter().getStatus() == 1 )
            path = "deadnode";
        else if ( getAdapter().getStatus() != 0 )
            path = "alertnode";

        return path != null ? TopologyIcons.kIscsiPathTypeToIconFile.get( path ) : null;
    }

    /**
     * Paths are leaves and have no children.
     */
    protected List askChildren() throws Exception
    {
        return null;
    }

    public Object askSelfNodeModel() throws Exception
    {
        // Refreshing searches the shared cached list by record ID; no command is run.
        List paths = InitiatorsAndTargetsTopologyConfiguration.getLuPathList( getTopologyManager() ).getList();
        return XSDObjectListAdapterUtil.find( paths, "getRecordId", getAdapter().getRecordId() );
    }

    public Map<String, String> getDetails()
    {
        IscsiLuPathAdapter adapter = getAdapter();

        // The LinkedHashMap keeps the rows in the order they are put.
        Map details = new LinkedHashMap();
        details.put( "Record ID", adapter.getRecordId() );
        details.put( "Member ID", String.valueOf( adapter.getSiteId() ) );
        details.put( "Target Name", adapter.getTargetName() );
        details.put( "Owner", adapter.getOwnerName() );
        details.put( "LUN", String.valueOf( adapter.getLun() ) );

        return details;
    }

    public String getID()
    {
        return getType() + ":" + getAdapter().getRecordId();
    }
}
