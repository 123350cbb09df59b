package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.DataFortFactory;

/**
 * SanDeviceSetPackage gets the device information related to the package
 * 
 * 
 */
 public class SanDeviceSetPackage 
    extends DeviceSetPackage
{
    public static final String[] kIdentifier =
        new String[]{ "kSanDeviceSet", "Edit..." };
    
    /**
     * Constructor 
     */
    public SanDeviceSetPackage()
    {
        // Only the identifier and instructions are set here. The inputs come from
        // DeviceSetPackage, which also receives the box type as given.
        super(DataFortFactory.kBoxTypeSan, kIdentifier);
        setInstructions("Enter updated device information");
    }
}
