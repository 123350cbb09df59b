/*
 * Binds the shared LDAP add form to the "nfs" domain type under its own identifier.
 */
package com.brilevel.components.datafort.panels.nas.domains;

public class NfsLdapDomainAddPackage extends LdapDomainAddPackage
{
    public static final String[] kIdentifier = { "kNfsLdapDomainAddPackage", "LDAP..." };
    
	public NfsLdapDomainAddPackage()
	{
	    super(kIdentifier, "nfs");
	}
}
