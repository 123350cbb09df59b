/*
 * Holds the paths of one logical unit under a fixed "Paths" label, built from the cached LU path
 * list.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyModelLessGroupNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;

import java.util.List;

public class LogicalUnitPathsGroupNode extends TopologyModelLessGroupNode
{
    public LogicalUnitPathsGroupNode( TopologyTreeInfoProvider rootProvider )
    {
        super( rootProvider, "logical-unit-paths", "paths" );
    }

    protected String getDisplay()
    {
        return "Paths";
    }

    protected List askChildren() throws Exception
    {
        List paths = InitiatorsAndTargetsTopologyConfiguration.getLuPathList( getTopologyManager() ).getList();
        // Only paths whose LU record ID equals the parent's record ID are kept; the cast requires
        // this group to sit directly under a LogicalUnitNode.
        paths = XSDObjectListAdapterUtil.getSubset( paths, "getLuRecordId", ((LogicalUnitNode)getParent()).getAdapter().getRecordId() );
        return TopologyTreeNodeUtil.objectAdaptersToTreeNodes( LogicalUnitPathNode.class, paths, getTreeInfoProvider() );
    }
}
