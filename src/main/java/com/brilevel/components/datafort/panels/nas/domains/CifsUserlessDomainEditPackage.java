/*
 * Binds the shared userless edit form to the "cifs" domain type under its own identifier.
 */
package com.brilevel.components.datafort.panels.nas.domains;

public class CifsUserlessDomainEditPackage extends UserlessDomainEditPackage
{
    public static final String[] kIdentifier = { "kCifsUserlessDomainEditPackage", "Edit..." };
    
    public CifsUserlessDomainEditPackage()
    {
        super(kIdentifier, "cifs");
    }
}
