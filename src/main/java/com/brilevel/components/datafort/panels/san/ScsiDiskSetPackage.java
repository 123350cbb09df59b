package com.brilevel.components.datafort.panels.san;

/**
 * GUI for editing a logical unit in SCSI context.
 */
public class ScsiDiskSetPackage
    extends DiskSetPackage
{
    public static final String[] kIdentifier =
        new String[] { "kScsiDiskSet", "Edit..." };

    /**
     * Shares the "Edit..." label with other edit packages. The first identifier entry keeps it
     * distinct.
     */
    public ScsiDiskSetPackage()
    {
        super( 8, kIdentifier );
        setInstructions( "Enter updated logical unit information" );
    }
}
