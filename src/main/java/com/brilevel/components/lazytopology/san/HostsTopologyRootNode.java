/*
 * Roots the hosts tree. Its children are one HostCollectionNode per collection in the cached
 * host-group list response. It adds the host-auth list command to its related commands, and
 * HostNode reads that command's cached response when choosing icons. askAndAddCollection fetches
 * one named collection in the background and appends it, or refreshes the entire tree when no
 * adapter comes back.
 */
package com.brilevel.components.lazytopology.san;

import com.brilevel.components.lazytopology.TopologyRootNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.san.CollectionAdapter;
import com.brilevel.components.xsd.adapters.san.CollectionListAdapter;
import com.brilevel.corex.DefaultSwingWorker;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HostsTopologyRootNode extends TopologyRootNode
{

    public HostsTopologyRootNode( TopologyTreeInfoProvider treeInfoProvider )
    {
        super( treeInfoProvider, "hosts-root", "Hosts" );
    }


    protected List askChildren() throws Exception
    {
        ResponseX response =
            getTopologyManager().getResponseProvider().getResponse( BasicSanTopologyConfiguration.kHostGroupListCommand );
        CollectionListAdapter list = (CollectionListAdapter) response.getObject();

        List hostGroupAdapters = list.getList();
        List hostGroupNodes = new ArrayList();
        // The loop adds each node in its update clause and keeps the order of the response list.
        for ( Iterator iterator = hostGroupAdapters.iterator(); iterator.hasNext();
              hostGroupNodes.add( new HostCollectionNode( getTreeInfoProvider(), (CollectionAdapter) iterator.next() ) ) );

        // The error flag is cleared only after the listing has been read and converted.
        setError( false );
        return hostGroupNodes;
    }


    protected List<ApplianceCommand> getRelatedCommandsFromResponseProvider()
    {
        // The list from the superclass is extended in place and then returned.
        List commands = super.getRelatedCommandsFromResponseProvider();
        commands.add( BasicSanTopologyConfiguration.kHostAuthListCommand );
        return commands;
    }


    public void askAndAddCollection( final String name )
    {
        // The busy flag stays raised until the background lookup finishes and doForegroundWork
        // clears it.
        getTopologyManager().setBusy( true );
        new DefaultSwingWorker() {

            protected Object doBackgroundWork() throws Exception
            {
                return BasicSanTopologyConfiguration.getHostCollection( getTopologyManager(), name );
            }


            protected void doForegroundWork( Object workResult )
            {
                getTopologyManager().setBusy( false );
                if ( workResult instanceof XSDObjectAdapter ) {
                    HostCollectionNode collNode =
                        new HostCollectionNode( getTreeInfoProvider(), (XSDObjectAdapter) workResult );
                    addTopologyTreeNode( collNode );
                } else
                    getTreeInfoProvider().getTopologyTree().refreshTree();
            }

        }.execute();
    }
}
