/*
 * Fixes the shared userless add form to type "nfs", giving NFS instructions, root-user fields and
 * Type "nfs".
 */
package com.brilevel.components.datafort.panels.nas.domains;

public class NfsUserlessDomainAddPackage
    extends UserlessDomainAddPackage
{
    public static final String[] kIdentifier =
        {"kNfsUserlessDomainAddPackage", "Userless..."};

    public NfsUserlessDomainAddPackage ()
    {
        super(kIdentifier, "nfs");
    }
}
