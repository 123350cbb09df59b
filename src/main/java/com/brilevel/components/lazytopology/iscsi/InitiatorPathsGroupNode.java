/*
 * Groups the paths of one initiator under a fixed "Paths" label and builds its children from the
 * cached initiator path list. It filters that list by the initiator's name.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyModelLessGroupNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;

import java.util.List;

public class InitiatorPathsGroupNode extends TopologyModelLessGroupNode
{

    public InitiatorPathsGroupNode( TopologyTreeInfoProvider rootProvider )
    {
        super( rootProvider, "initiator-paths", "paths" );
    }

    protected String getDisplay( )
    {
        return "Paths";
    }

    protected List askChildren( ) throws Exception
    {
        // The full list is filtered so that only entries whose getName equals the parent
        // initiator's name remain; the cast means this node must sit directly under an
        // InitiatorNode.
        List paths = InitiatorsAndTargetsTopologyConfiguration.getInitiatorPathList( getTopologyManager() ).getList();
        paths = XSDObjectListAdapterUtil.getSubset( paths, "getName", ((InitiatorNode) getParent()).getAdapter().getName() );
        return TopologyTreeNodeUtil.objectAdaptersToTreeNodes( InitiatorPathNode.class, paths, getTreeInfoProvider() );
    }

}
