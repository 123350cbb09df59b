/*
 * Builds the right-click menu for a cryptainer's access-control node: a submenu holding a
 * set-owner item and a set-permissions item, both sent to the caller's listener.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.panels.nas.CryptainerSetPermissionsPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class CryptainerAcl extends NodeProxy
{
    /**
     * Menu title, taken from SimpleAttribute.getKey for the ACL-list action when the class loads.
     */
    public static final String DESCRIPTION = SimpleAttribute.getKey( Actions.df.nas.cryptainer.kAclList );

    public CryptainerAcl( Nodetype aNodetype )
    {
        super( aNodetype );
    }

    // *************************************************
    //  Create right-click menu for a cryptainer.
    // *************************************************
    public JMenu createMenu( ActionListener actionListener )
    {
        // Computed once and shared by both items, so they are enabled or disabled together
        // according to singleSelected().
        boolean enableActions = singleSelected();

        JMenu menu = new ActionMenu( DESCRIPTION );

        // This overload takes an explicit label before the action key; the permissions item below
        // passes its package identifier with a trailing null instead.
        menu.add(
            ActionMenu.createMenuItem( "Set Owner", Actions.df.nas.cryptainer.kOwnerSet, actionListener, enableActions )
        );

        menu.add(
            ActionMenu.createMenuItem(
                CryptainerSetPermissionsPackage.kIdentifier,
                actionListener,
                enableActions,
                null
            )
        );

        return( menu );
    }

}
