/*
 * Base class for SAN storage device nodes. On the SAN topology page it highlights the hosts,
 * cryptainers and storage device linked to this device. doCrossMapping pulls the path and
 * permission lists from the response provider and filters them by this device's port WWN. It then
 * collects the cryptainers reached through that port and the host ports allowed on them, and
 * redraws the first three topology trees with highlight rules for hosts, cryptainers and the
 * device itself.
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

import java.util.ArrayList;
import java.util.List;

public abstract class GenericSanDevice extends NodeProxy
{

    public GenericSanDevice( Nodetype aNodetype )
    {
        super( aNodetype );
        // Every subclass gets the SAN device set of fields shown in the details view.
        setDetailsVisibleFields( NodeProxyDetailsVisibleFieldFactory.getSanDeviceSet() );
    }

    public String getID()
    {
        // Combines the node type with the Device Record ID, so equal record IDs under different
        // node types stay distinct.
        return( mNodetype.getType() + ":" + getValue( "Device Record ID" ) );
    }

    public void doCrossMapping( TopologyContent aContent )
    {
        // The content must hold at least three trees, indexed as hosts, cryptainers and storage;
        // any other topology type leaves them untouched.
        List  trees = aContent.getTrees();
        String type = aContent.getTopologyConfiguration().getType();

        if( type.equals( Actions.df.san.kTopoViewSanPage ) )
        {
            ResponseProvider rp = getResponseProvider();
            List permList       = rp.getResponseList( Actions.df.san.cryptainer.kPermList );
            List setList        = null;
            List hostPortsList  = null;
            List hostPortsList2 = null;

            rp           = getResponseProvider();
            // Keeps only the path records whose disk port is this device's port.
            List pathItmList = NodesList.getSubset(
                rp.getResponseList( Actions.df.san.cryptainer.kPath ),
                "Disk Port WWN",
                getValue( "Device Port WWN" )
            );

            // Keeps only the permission records on this device's port; the loop below splits them
            // by cryptainer.
            setList = NodesList.getSubset(
                permList,
                "Disk Port WWN",
                getValue( "Device Port WWN" )
            );

            // The cryptainer IDs reached through the paths on this device's port; they drive the
            // loop and the second tree's highlight.
            List cryptainers = NodesList.nodesToValues(
                pathItmList, "Cryptainer Record ID"
            );

            // loop through all cryptainers to find host port in common
            for( String cryptainer: ( List<String> )cryptainers )
            {
                List hostPortsCList = NodesList.nodesToValues(
                    NodesList.getSubset( setList, "Cryptainer Record ID", cryptainer ),
                    "Host Port WWN"
                );

                // The first cryptainer seeds both lists. Later ones add to hostPortsList, a union
                // that keeps duplicates, and narrow hostPortsList2 to the ports shared by every
                // cryptainer. For example, A with p1,p2 and B with p2,p3 give a union of
                // p1,p2,p2,p3 and a common list of p2. With no cryptainers, both lists stay null.
                if( hostPortsList == null )
                {
                    hostPortsList = new ArrayList();
                    hostPortsList.addAll( hostPortsCList );

                    hostPortsList2 = new ArrayList();
                    hostPortsList2.addAll( hostPortsCList );

                    continue;
                }

                hostPortsList.addAll( hostPortsCList );
                hostPortsList2.retainAll( hostPortsCList );
            }

            // hosts
            DefaultNodeHighlightDeterminer det = new DefaultNodeHighlightDeterminer(
                "Host Port WWN",
                hostPortsList2,
                hostPortsList,
                "fc host"
            );

            ( ( TopologyTree )trees.get( 0 ) ).clearAndDrawTree( det );

            // cryptainers
            det = new DefaultNodeHighlightDeterminer(
                "Cryptainer Record ID",
                cryptainers,
                null,
                "fc cryptainer"
            );

            ( ( TopologyTree )trees.get( 1 ) ).clearAndDrawTree( det );

            // storage device
            det = new DefaultNodeHighlightDeterminer(
                "Device Record ID",
                getValue( "Device Record ID" ),
                null,
                SanStorageElist.kDeviceTypeDescriptions
            );

            ( ( TopologyTree )trees.get( 2 ) ).clearAndDrawTree( det );
        }
    }

}
