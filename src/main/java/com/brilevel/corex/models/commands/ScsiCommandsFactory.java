/*
 * A shared singleton factory that inherits every product from DefaultCommandsFactory except
 * DeviceSetCommand, which it replaces with DeviceSetCustomizedCommand.
 */
package com.brilevel.corex.models.commands;

import com.brilevel.corex.models.commands.customized.scsi.DeviceSetCustomizedCommand;
import com.brilevel.corex.models.commands.generated.DeviceSetCommand;

public class ScsiCommandsFactory extends DefaultCommandsFactory
{
    private static ScsiCommandsFactory kInstance = new ScsiCommandsFactory();

    public static ScsiCommandsFactory getPrivateInstance()
    {
        return( kInstance );
    }
    
    @Override
    public DeviceSetCommand createDeviceSetCommand()
    {
        return( new DeviceSetCustomizedCommand() );
    }
}
