/*
 * Builds the right-click menu for a crypto recovery card node: a submenu titled from the
 * recovery-card package key, holding one item that opens the replace-recovery-officer package.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.panels.RecoveryCardPackage;
import com.brilevel.components.datafort.panels.ReplaceRecoveryOfficerPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class CryptoRecoveryCard extends NodeProxy
{
    public static final String DESCRIPTION = SimpleAttribute.getKey( RecoveryCardPackage.kIdentifier );

    public CryptoRecoveryCard( Nodetype aNodetype )
    {
        super( aNodetype );
    }

    // ***************************************************
    //  Create right-click menu for a crypto recovery
    //  card.
    // ***************************************************
    public JMenu createMenu( ActionListener actionListener )
    {
        singleSelected();

        JMenu menu = new ActionMenu( DESCRIPTION );

        // This overload takes only the package identifier and the listener, with no enable flag,
        // unlike the cryptainer menus that gate their items on single selection.
        menu.add(
            ActionMenu.createMenuItem( ReplaceRecoveryOfficerPackage.kIdentifier, actionListener )
        );

        return( menu );
    }

}
