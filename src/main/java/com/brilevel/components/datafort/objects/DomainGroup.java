/*
 * Builds the right-click menu for a domain group node: a top menu with two submenus, one for
 * adding CIFS domains and one for adding NFS domains. Each item is identified by a domain-add
 * package identifier and sends its event to the caller's listener. No item depends on the current
 * selection.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.panels.nas.domains.CifsLdapDomainAddPackage;
import com.brilevel.components.datafort.panels.nas.domains.CifsNisDomainAddPackage;
import com.brilevel.components.datafort.panels.nas.domains.CifsUserlessDomainAddPackage;
import com.brilevel.components.datafort.panels.nas.domains.CifsWindowsDomainAddPackage;
import com.brilevel.components.datafort.panels.nas.domains.NfsLdapDomainAddPackage;
import com.brilevel.components.datafort.panels.nas.domains.NfsLocalDomainAddPackage;
import com.brilevel.components.datafort.panels.nas.domains.NfsNisDomainAddPackage;
import com.brilevel.components.datafort.panels.nas.domains.NfsUserlessDomainAddPackage;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class DomainGroup extends NodeProxy
{
    public static final String DESCRIPTION = "domain group";

    public DomainGroup( Nodetype aNodetype )
    {
        super( aNodetype );
    }

    // ****************************************************
    //  Create right-click menu for a domain group.
    // ****************************************************
    public JMenu createMenu( ActionListener actionListener )
    {
        // The title is the fixed description text; unlike the cryptainer menus, this one does not
        // check the selection.
        JMenu menu = new ActionMenu( DESCRIPTION );

        // ******************************************************************************************
        //                              CIFS domain submenu and items.
        // ******************************************************************************************
        JMenu menuCifsDomain = new ActionMenu( "Add CIFS Domain" );

        // CIFS offers Windows, NIS, LDAP and userless domain types, and the submenu shows them in
        // the order they are added here.
        menuCifsDomain.add(
            ActionMenu.createMenuItem( CifsWindowsDomainAddPackage.kIdentifier, actionListener )
        );

        menuCifsDomain.add(
            ActionMenu.createMenuItem( CifsNisDomainAddPackage.kIdentifier, actionListener )
        );

        menuCifsDomain.add(
            ActionMenu.createMenuItem( CifsLdapDomainAddPackage.kIdentifier, actionListener )
        );

        menuCifsDomain.add(
            ActionMenu.createMenuItem( CifsUserlessDomainAddPackage.kIdentifier, actionListener )
        );

        // Attaching CIFS before NFS fixes the order of the two submenus in the top menu.
        menu.add( menuCifsDomain );

        // ******************************************************************************************
        //                              NFS domain submenu and items.
        // ******************************************************************************************
        JMenu menuNfsDomain = new ActionMenu( "Add NFS Domain" );

        // NFS offers NIS, LDAP, local and userless types; a local domain appears only here, and a
        // Windows domain appears only under CIFS.
        menuNfsDomain.add(
            ActionMenu.createMenuItem( NfsNisDomainAddPackage.kIdentifier, actionListener )
        );

        menuNfsDomain.add(
            ActionMenu.createMenuItem( NfsLdapDomainAddPackage.kIdentifier, actionListener )
        );

        menuNfsDomain.add(
            ActionMenu.createMenuItem( NfsLocalDomainAddPackage.kIdentifier, actionListener )
        );

        menuNfsDomain.add(
            ActionMenu.createMenuItem( NfsUserlessDomainAddPackage.kIdentifier, actionListener )
        );

        menu.add( menuNfsDomain );

        // The returned menu always holds exactly two submenus of four items each.
        return( menu );
    }

}
