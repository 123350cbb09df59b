/*
 * Edit page for a logical unit in SCSI context, reusing DiskSetPackage with the SCSI box type and
 * this identifier and changing only the instruction text.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.DataFortFactory;

/**
 * GUI for editing a logical unit in SCSI context.
 */
public class ScsiDiskSetPackage
    extends DiskSetPackage
{
    public static final String[] kIdentifier =
        new String[] { "kScsiDiskSet", "Edit..." };

    public ScsiDiskSetPackage()
    {
        super( DataFortFactory.kBoxTypeScsi, kIdentifier );
        setInstructions( "Enter updated logical unit information" );
    }
}
