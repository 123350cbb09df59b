/*
 * Represents one IP address of an iSCSI target as a leaf node labelled with that IP. It has no
 * status icon. On refresh it asks the appliance again for the address list, filtered by target
 * name and IP, and takes the first entry as its model. The details show the address, target, port
 * and portal group.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.iscsi.IscsiTargetAddressAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiTargetAddressListAdapter;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.IscsiTargetAddressListCommand;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TargetAddressNode extends TopologyDescendantTreeNode
{
    public TargetAddressNode( TopologyTreeInfoProvider rootProvider, XSDObjectAdapter nodeModel )
    {
        super( rootProvider, nodeModel, "target-address", "target IP address", false );
    }

    public IscsiTargetAddressAdapter getAdapter( )
    {
        return (IscsiTargetAddressAdapter) getNodeModel();
    }

    protected String getDisplay( )
    {
        return getAdapter().getIp();
    }

    /**
     * Target addresses carry no status, so no icon path is ever chosen.
     */
    protected String evaluateIconPath( )
    {
        return null;
    }

    /**
     * Addresses are leaves; there is no child list.
     */
    protected List askChildren( ) throws Exception
    {      
        return null;
    }

    public Object askSelfNodeModel( ) throws Exception
    {
        // Both the target name and the IP are set on the command, so the response is narrowed to
        // this address; its first entry becomes the new model.
        IscsiTargetAddressListCommand command = ExecutorUtil.getCommandsFactory( getTopologyManager()
            .getExecutor() ).createIscsiTargetAddressListCommand();
        command.setTgtNameOptionValue( getAdapter().getName() );
        command.setTgtIpOptionValue( getAdapter().getIp() );
        IscsiTargetAddressListAdapter adapter = (IscsiTargetAddressListAdapter) ExecutorUtil.getResponse( getTopologyManager().getExecutor(),
            command ).getObject();
        return XSDObjectListAdapterUtil.getFirstAdapter( adapter );
    }

    public Map<String, String> getDetails( )
    {
        IscsiTargetAddressAdapter adapter = getAdapter();
        
        // A LinkedHashMap keeps the rows in insertion order.
        Map details = new LinkedHashMap();
        details.put( "Record ID", adapter.getRecordId() );
        details.put( "IP Address", adapter.getIp() );
        // String.valueOf turns a null name into the text "null" rather than a null value.
        details.put( "Target Name", String.valueOf( adapter.getName() ) );
        details.put( "Port", String.valueOf( adapter.getPort() ) );
        details.put( "Portal Group", String.valueOf( adapter.getPortalGroup() ) );

        return details;
    }
    
    /**
     * The ID joins the node type and the address record ID.
     */
    public String getID( )
    {       
        return getType() + ":" +  getAdapter().getRecordId();
    }
}
