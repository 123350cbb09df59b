package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.DataFortFactory;

/**
 * 
 * SanDiskSetPackage gets the SAN disk information and sends to server
 *
 */
public class SanDiskSetPackage 
    extends DiskSetPackage
{
    public static final String[] kIdentifier =
        new String[]{ "kSanDiskSet", "Edit..." };
    
    /**
     * Constructor 
     */
    public SanDiskSetPackage()
    {
        // Only the identifier and instructions are set here. The inputs come from DiskSetPackage,
        // which also receives the box type as given.
        super(DataFortFactory.kBoxTypeSan, kIdentifier);
        setInstructions("Enter updated disk information");

    }

}
