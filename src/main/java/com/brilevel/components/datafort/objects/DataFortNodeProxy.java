/*
 * Wraps a datafort node. Its icon comes from the live state of the matching device held by
 * DataFortManager, and its detail text comes from the hostname and IP fields.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Nodetype;

public class DataFortNodeProxy extends NodeProxy
{
    public static final String DESCRIPTION = "datafort";

    public DataFortNodeProxy( Nodetype aNodetype )
    {
        super( aNodetype );
    }

    public String getIconName()
    {
        FieldType fIp     = getField( "IP Address" );
        FieldType fName   = getField( "Hostname" );
        String    iconStr = null;

        // Member IP and Member Name are fallbacks, used only when the primary fields are absent,
        // so nodes of either naming scheme can resolve an icon.
        if( fIp == null )
        {
            fIp = getField( "Member IP" );
        }
        if( fName == null )
        {
            fName = getField( "Member Name" );
        }

        // Both fields are needed; if either is missing or find returns null, the icon name stays
        // null.
        if( ( fIp != null ) && ( fName != null ) )
        {
            String ip   = fIp.getValue();
            String name = fName.getValue();

            DataFort df = DataFortManager.getInstance().find( ip, name );

            if( df != null )
            {
                iconStr = df.getStateIcon();
            }
        }

        return( iconStr );
    }

    public String getDetailedString()
    {
        String    value  = super.getDetailedString();
        FieldType fName  = getField( "Hostname" );
        FieldType fIp    = getField( "IP Address" );

        if( ( fIp != null ) && ( fName != null ) )
        {
            value = fName.getValue() + " [" + fIp.getValue() + "]";
        }

        return( value );
    }

}
