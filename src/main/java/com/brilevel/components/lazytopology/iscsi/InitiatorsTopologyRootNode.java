/*
 * Root of the initiators tree, whose children are one InitiatorNode per entry in the cached
 * initiator list response.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyRootNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.xsd.adapters.iscsi.IscsiInitiatorListAdapter;

import java.util.List;

public class InitiatorsTopologyRootNode extends TopologyRootNode
{
    public InitiatorsTopologyRootNode( TopologyTreeInfoProvider rootProvider )
    {
        super( rootProvider, "initiators-root", "Initiators" );
    }    
    protected List askChildren( ) throws Exception
    {
        IscsiInitiatorListAdapter initiatorList = InitiatorsAndTargetsTopologyConfiguration.getInitiatorList( getTopologyManager() );
        // The error flag is cleared only after the list has been read, so an exception from
        // getInitiatorList leaves the flag as it was.
        setError( false );
        return TopologyTreeNodeUtil.objectAdaptersToTreeNodes( InitiatorNode.class, initiatorList, getTreeInfoProvider() );
    }
}
