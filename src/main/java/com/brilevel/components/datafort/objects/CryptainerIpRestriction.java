/*
 * Wraps a cryptainer IP-restriction node: it builds a right-click menu with edit and revoke items,
 * and rewrites the "IP Range" field so that empty or all-zero ranges read as null. getValue
 * delegates to the parent and sends only that one field through getIPRange, which other code can
 * also call statically.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.panels.nas.CryptainerIpRestrictionEditPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class CryptainerIpRestriction extends NodeProxy
{
    public static final String DESCRIPTION = SimpleAttribute.getKey( Actions.df.nas.cryptainer.kIpList );

    public CryptainerIpRestriction( Nodetype aNodetype )
    {
        super( aNodetype );
    }

    // *************************************************
    //  Create right-click menu for a cryptainer.
    // *************************************************
    public JMenu createMenu( ActionListener actionListener )
    {
        // One flag enables both items, so edit and revoke are offered together or not at all,
        // according to singleSelected().
        boolean enableActions = singleSelected();

        JMenu menu = new ActionMenu( DESCRIPTION );

        menu.add(
            ActionMenu.createMenuItem(
                CryptainerIpRestrictionEditPackage.kIdentifier,
                actionListener,
                enableActions,
                null
            )
        );

        menu.add(
            ActionMenu.createMenuItem( Actions.df.nas.cryptainer.kIpRevoke, actionListener, enableActions, null )
        );

        return( menu );
    }

    // ***********************************************************************************************
    //  Override in order to return null for empty IP ranges rather than 0.0.0.0-0.0.0.0 (just use
    //  the raw stored value).
    // ***********************************************************************************************
    public String getValue( String aFieldName )
    {
        String value = super.getValue( aFieldName );

        // The match is exact and case-sensitive, and every other field is returned as the parent
        // gives it. aFieldName must not be null, since equals is called on it.
        if( aFieldName.equals( "IP Range" ) )
        {
            value = getIPRange( value );
        }

        return( value );
    }

    // **********************************************************************************
    //  Method to convert empty or 0.0.0.0-0.0.0.0 values to null, just use raw value
    //  otherwise.
    // **********************************************************************************
    public static String getIPRange( String aRange )
    {
        if( ( aRange != null ) && ( aRange.equals( "" ) || aRange.equals( "0.0.0.0-0.0.0.0" ) ) )
        {
            aRange = null;
        }

        return( aRange );
    }

}
