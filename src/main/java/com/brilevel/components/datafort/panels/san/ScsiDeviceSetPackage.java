/*
 * Edit page for a device in SCSI context, reusing DeviceSetPackage with the SCSI box type and this
 * identifier and changing only the instruction text.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.DataFortFactory;

/**
 * GUI for editing a device in SCSI context.
 */
public class ScsiDeviceSetPackage
    extends DeviceSetPackage
{
    public static final String[] kIdentifier =
        new String[] { "kScsiDeviceSet", "Edit..." };

    public ScsiDeviceSetPackage()
    {
        super( DataFortFactory.kBoxTypeScsi, kIdentifier );
        setInstructions( "Enter updated device information" );
    }
}
