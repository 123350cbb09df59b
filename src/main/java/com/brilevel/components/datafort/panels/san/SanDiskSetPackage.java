package com.brilevel.components.datafort.panels.san;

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
        // which also receives the leading 4 as given.
        super(4, kIdentifier);
        setInstructions("Enter updated disk information");

    }

}
