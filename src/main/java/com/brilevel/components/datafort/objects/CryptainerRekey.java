/*
 * Decides which rekey operations a rekey status allows and adds one menu item for each allowed
 * operation. createMenu reads the "Status" value of the single selected node and hands it to the
 * static addRekeyMenuItems, which other context menus can call with their own status and menu.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyUtil;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class CryptainerRekey extends NodeProxy
{
    public static final String DESCRIPTION = SimpleAttribute.getKey( Actions.df.nas.cryptainer.kRekeyList );

    public CryptainerRekey( Nodetype aNodetype )
    {
        super( aNodetype );
    }

    // *************************************************
    //  Create right-click menu for a rekey status.
    // *************************************************
    public JMenu createMenu( ActionListener actionListener )
    {
        boolean singleSelected = singleSelected();

        ActionMenu menu = new ActionMenu( DESCRIPTION );

        // With zero or several nodes selected, the menu keeps only its title and gets no items.
        if( singleSelected )
        {
            // The status comes from the proxy of the first selected node, not from this proxy's
            // own fields.
            addRekeyMenuItems(
                NodeProxyUtil.getNodeProxy( getSelectedNodes().get( 0 ) ).getValue( "Status" ),
                menu,
                actionListener
            );
        }

        return( menu );
    }

    // *******************************************************************************************************
    //  Method used to add menu items for rekeying to context menus throughout the application. First, the
    //  status is looked at to determine if rekeying is in a state that can perform various operations.
    //  Next, a menu item is added for each operation if it is possible based as determined by the status.
    // *******************************************************************************************************
    public static void addRekeyMenuItems(
                           String aRekeyStatus,
                           ActionMenu aMenu,
                           ActionListener anActionListener
    )
    {
        // Statuses map to items as follows: "completed" gives purge only, "current" gives pause
        // and cancel, "paused" gives resume and cancel, and any other value gives cancel only.
        boolean pause    = false;
        boolean resume   = false;
        boolean cancel   = false;
        boolean purge    = false;

        // aRekeyStatus must not be null, as equals is called on it. Cancel and purge exclude each
        // other, and every status other than "completed" allows cancel.
        if( aRekeyStatus.equals( "completed" ) )
        {
            purge = true;
        }
        else
        {
            cancel = true;
        }

        if( aRekeyStatus.equals( "current" ) )
        {
            pause = true;
        }

        if( aRekeyStatus.equals( "paused" ) )
        {
            resume = true;
        }

        // Items appear in the fixed order pause, resume, cancel, purge. Each is enabled by its own
        // flag, which is always true once its item is added.
        if( pause )
        {
            aMenu.add(
                ActionMenu.createMenuItem(
                    Actions.df.nas.cryptainer.kRekeyPause, anActionListener, pause, null
                )
            );
        }

        if( resume )
        {
            aMenu.add(
                ActionMenu.createMenuItem(
                    "Resume", Actions.df.nas.cryptainer.kRekeyResume, anActionListener, resume
                )
            );
        }

        if( cancel )
        {
            aMenu.add(
                ActionMenu.createMenuItem(
                    Actions.df.nas.cryptainer.kRekeyCancel, anActionListener, cancel, null
                )
            );
        }

        if( purge )
        {
            aMenu.add(
                ActionMenu.createMenuItem(
                    "Purge", Actions.df.nas.cryptainer.kRekeyPurge, anActionListener, purge
                )
            );
        }
    }

}
