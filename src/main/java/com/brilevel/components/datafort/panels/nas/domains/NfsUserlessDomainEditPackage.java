/*
 * Fixes the shared userless edit form to type "nfs", so the NFS instructions and root-user labels
 * appear.
 */
package com.brilevel.components.datafort.panels.nas.domains;

public class NfsUserlessDomainEditPackage
    extends UserlessDomainEditPackage
{
    public static final String[] kIdentifier =
        {"kNfsUserlessDomainEditPackage", "Edit..."};

    public NfsUserlessDomainEditPackage ()
    {
        super(kIdentifier, "nfs");
    }
}
