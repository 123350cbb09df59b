/*
 * Provides the root "Pools" node of the pools tree. Its children are one PoolCollectionNode per
 * collection in the cached pool-group list response. Each PoolCollectionNode is built from the
 * collection's adapter and shares the root's tree info provider.
 */
package com.brilevel.components.lazytopology.san;

import com.brilevel.components.lazytopology.TopologyRootNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.xsd.adapters.san.CollectionAdapter;
import com.brilevel.components.xsd.adapters.san.CollectionListAdapter;
import com.brilevel.corex.models.commands.ApplianceCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PoolsTopologyRootNode extends TopologyRootNode
{
    public PoolsTopologyRootNode(TopologyTreeInfoProvider provider)
    {
        super(provider, "pools-root", "Pools");
    }

    protected List askChildren() throws Exception
    {
        // Collections are read from the response provider's cached pool-group list result, not
        // from a new query.
        CollectionListAdapter r = (CollectionListAdapter)getTopologyManager().getResponseProvider().getResponse(BasicSanTopologyConfiguration.kPoolGroupListCommand).getObject();
        List result = new ArrayList();
        for (Iterator it = r.getList().iterator(); it.hasNext(); ) {
            result.add(new PoolCollectionNode(getTreeInfoProvider(), (CollectionAdapter)it.next()));
        }
        // After the children are built, any earlier error state on the root is cleared.
        setError(false);
        return result;
    }

    protected List<ApplianceCommand> getRelatedCommandsFromResponseProvider()
    {
        return super.getRelatedCommandsFromResponseProvider();
    }
}
