/*
 * Binds the shared LDAP edit form to the "nfs" domain type under its own identifier.
 */
package com.brilevel.components.datafort.panels.nas.domains;

public class NfsLdapDomainEditPackage extends LdapDomainEditPackage
{
    public static final String[] kIdentifier = { "kNfsLdapDomainEditPackage", "Edit..." };
    
    public NfsLdapDomainEditPackage()
    {
        super(kIdentifier, "nfs");
    }
}
