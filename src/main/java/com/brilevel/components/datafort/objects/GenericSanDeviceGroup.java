/*
 * Base class for SAN storage device group nodes. On the SAN topology page it highlights the hosts,
 * cryptainers and group linked to the devices in this collection. doCrossMapping finds the group's
 * member devices by Collection Record ID and takes their port WWNs. It filters the path and
 * permission lists by those ports, gathers the cryptainers and their host ports, and redraws the
 * first three topology trees.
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

public abstract class GenericSanDeviceGroup extends NodeProxy
{

    public GenericSanDeviceGroup( Nodetype aNodetype )
    {
        super( aNodetype );
        // Every subclass shows the SAN device group set of fields in the details view.
        setDetailsVisibleFields( NodeProxyDetailsVisibleFieldFactory.getSanDeviceGroupSet() );
    }

    public String getID()
    {
        // Node type plus Collection Record ID, so equal IDs under different node types stay
        // distinct.
        return( mNodetype.getType() + ":" + getValue( "Collection Record ID" ) );
    }

    public void doCrossMapping( TopologyContent aContent )
    {
        // At least three trees are required, for hosts, cryptainers and the group; for any other
        // topology type nothing is redrawn.
        List  trees = aContent.getTrees();
        String type = aContent.getTopologyConfiguration().getType();

        if( type.equals( Actions.df.san.kTopoViewSanPage ) )
        {
            ResponseProvider rp = getResponseProvider();
            List deviceGrpList  = rp.getResponseList( Actions.df.san.storage.kDeviceGroupDeviceList );

            rp           = getResponseProvider();
            List permList = rp.getResponseList( Actions.df.san.cryptainer.kPermList );
            List setList        = null;
            List hostPortsList  = null;
            List hostPortsList2 = null;

            rp                 = getResponseProvider();
            List pathList      = rp.getResponseList( Actions.df.san.cryptainer.kPath );
            // The membership rows of this group; their Device Port WWN values become the filter
            // for paths and permissions.
            List deviceItmList = NodesList.getSubset(
                deviceGrpList,
                "Collection Record ID",
                getValue( "Collection Record ID" )
            );

            List listDevicePdID = NodesList.nodesToValues(
                deviceItmList,
                "Device Port WWN"
            );

            // Called with the list of member port WWNs rather than a single value, as the device
            // class does.
            List pathItmList = NodesList.getSubset(
                pathList, "Disk Port WWN", listDevicePdID
            );

            setList = NodesList.getSubset(
                permList,
                "Disk Port WWN",
                listDevicePdID
            );

            // The cryptainers reached through the member devices' paths; they drive the loop below
            // and the second tree's highlight.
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

                // The first cryptainer seeds both lists. After that, hostPortsList gathers every
                // host port with duplicates kept, while hostPortsList2 keeps only the ports
                // present for each cryptainer so far. For example, ports p1,p2 and then p2,p3
                // leave p1,p2,p2,p3 and p2. With no cryptainers, both lists stay null.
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

            NodesList.nodesToValues( setList, "Host Port WWN" );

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
                "Collection Record ID",
                getValue( "Collection Record ID" ),
                null,
                SanStorageElist.kDeviceGroupTypeDescriptions
            );

            ( ( TopologyTree )trees.get( 2 ) ).clearAndDrawTree( det );
        }
    }

}
