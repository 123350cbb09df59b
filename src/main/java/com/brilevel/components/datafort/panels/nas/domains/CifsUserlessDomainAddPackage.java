/*
 * Binds the shared userless add form to the "cifs" domain type under its own identifier.
 */
package com.brilevel.components.datafort.panels.nas.domains;

public class CifsUserlessDomainAddPackage extends UserlessDomainAddPackage
{
    public static final String[] kIdentifier = { "kCifsUserlessDomainAddPackage", "Userless..." };
    
	public CifsUserlessDomainAddPackage()
	{
	    super(kIdentifier, "cifs");
	}
}
