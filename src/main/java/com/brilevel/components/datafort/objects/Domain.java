package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.dfpackages.PackageDomain;
import com.brilevel.components.datafort.panels.nas.AddNasUserPackage;
import com.brilevel.components.datafort.panels.nas.ServerAddPackage;
import com.brilevel.components.datafort.panels.nas.domains.CifsLdapDomainEditPackage;
import com.brilevel.components.datafort.panels.nas.domains.CifsNisDomainEditPackage;
import com.brilevel.components.datafort.panels.nas.domains.CifsUserlessDomainEditPackage;
import com.brilevel.components.datafort.panels.nas.domains.CifsWindowsDomainEditPackage;
import com.brilevel.components.datafort.panels.nas.domains.NfsLdapDomainEditPackage;
import com.brilevel.components.datafort.panels.nas.domains.NfsLocalDomainEditPackage;
import com.brilevel.components.datafort.panels.nas.domains.NfsNisDomainEditPackage;
import com.brilevel.components.datafort.panels.nas.domains.NfsUserlessDomainEditPackage;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JMenu;

/**
 * Node proxy for one domain of the NAS topology, below the domain group. It carries the values of
 * "domain list": Record ID, Domain, Domain Controller, Type (cifs/nfs), Subtype (local, windows,
 * nis, ldap, userless), NETBIOS, Access User, ... Its menu adds servers and NFS users to the domain,
 * validates CIFS domains, opens the edit form that fits the type and subtype, and deletes.
 */
public class Domain extends NodeProxy
{
    public static final String DESCRIPTION = "domain";

    public Domain( Nodetype aNodetype )
    {
        super( aNodetype );
    }

    public String getID()
    {
        return( mNodetype.getType() + ":" + getValue( "Record ID" ) );
    }

    // ****************************************************
    //  Create right-click menu for a domain.
    // ****************************************************
    public JMenu createMenu( ActionListener actionListener )
    {
        int selected = ( mSelectedNodes == null ) ? 0 : mSelectedNodes.size();
        int cifs = countType( "cifs" );
        int nfs = countType( "nfs" );
        boolean allCifs = ( selected > 0 ) && ( cifs == selected );
        boolean allNfs = ( selected > 0 ) && ( nfs == selected );

        // A server joins one CIFS or one NFS domain, or one of each.
        boolean addServer = ( ( selected == 1 ) && ( allCifs || allNfs ) ) ||
                            ( ( selected == 2 ) && ( cifs == 1 ) && ( nfs == 1 ) );

        JMenu menu = new ActionMenu( DESCRIPTION );

        menu.add( ActionMenu.createMenuItem( "Validate", Actions.df.nas.domain.kValidate, actionListener, allCifs ) );
        menu.addSeparator();
        menu.add( ActionMenu.createMenuItem( ServerAddPackage.kIdentifier, actionListener, addServer, null ) );
        menu.add( ActionMenu.createMenuItem( AddNasUserPackage.kIdentifier, actionListener, allNfs, null ) );
        menu.addSeparator();

        String[] edit = getEditIdentifier();
        if( edit != null )
        {
            menu.add( ActionMenu.createMenuItem( edit, actionListener, singleSelected(), null ) );
        }
        menu.add( ActionMenu.createMenuItem( PackageDomain.kRemove, actionListener, selected > 0, null ) );

        return( menu );
    }

    /**
     * The edit package for this domain's Type and Subtype, or null for a pair that has none.
     */
    public String[] getEditIdentifier()
    {
        String type = getValue( "Type" );
        String subtype = getValue( "Subtype" );

        if( "cifs".equals( type ) )
        {
            if( "windows".equals( subtype ) )  return( CifsWindowsDomainEditPackage.kIdentifier );
            if( "nis".equals( subtype ) )      return( CifsNisDomainEditPackage.kIdentifier );
            if( "ldap".equals( subtype ) )     return( CifsLdapDomainEditPackage.kIdentifier );
            if( "userless".equals( subtype ) ) return( CifsUserlessDomainEditPackage.kIdentifier );
        }
        else if( "nfs".equals( type ) )
        {
            if( "local".equals( subtype ) )    return( NfsLocalDomainEditPackage.kIdentifier );
            if( "nis".equals( subtype ) )      return( NfsNisDomainEditPackage.kIdentifier );
            if( "ldap".equals( subtype ) )     return( NfsLdapDomainEditPackage.kIdentifier );
            if( "userless".equals( subtype ) ) return( NfsUserlessDomainEditPackage.kIdentifier );
        }
        return( null );
    }

    private int countType( String type )
    {
        int count = 0;
        if( mSelectedNodes != null )
        {
            for( Iterator it = mSelectedNodes.iterator(); it.hasNext(); )
            {
                Object node = it.next();
                if( ( node instanceof Domain ) && type.equals( ( (Domain)node ).getValue( "Type" ) ) )
                {
                    count++;
                }
            }
        }
        return( count );
    }
}
