/*
 * Binds the shared LDAP add form to the "cifs" domain type under its own identifier.
 */
package com.brilevel.components.datafort.panels.nas.domains;

public class CifsLdapDomainAddPackage extends LdapDomainAddPackage
{
    public static final String[] kIdentifier = { "kCifsLdapDomainAddPackage", "LDAP..." };
    
	public CifsLdapDomainAddPackage()
	{
	    super(kIdentifier, "cifs");
	}
}
