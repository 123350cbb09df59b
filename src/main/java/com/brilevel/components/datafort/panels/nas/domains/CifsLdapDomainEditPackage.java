/*
 * Binds the shared LDAP edit form to the "cifs" domain type under its own identifier.
 */
package com.brilevel.components.datafort.panels.nas.domains;

public class CifsLdapDomainEditPackage extends LdapDomainEditPackage
{
    public static final String[] kIdentifier = { "kCifsLdapDomainEditPackage", "Edit..." };
    
    public CifsLdapDomainEditPackage()
    {
        super(kIdentifier, "cifs");
    }
}
