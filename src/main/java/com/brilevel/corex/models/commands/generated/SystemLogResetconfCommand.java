/*
 * Defines "system log resetconf", whose description is to reset the log configuration to factory
 * defaults. It passes no options, no arguments and a null usage text to the superclass, and
 * answers through the shared GUIResponseFormatter as "text/gui". No accessors are added.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemLogResetconfCommand extends ApplianceCommand
{
    public SystemLogResetconfCommand()
    {
        super(kName,
              "Reset log configuration to factory defaults",
              createOptions(),
              createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * Both helpers return fresh empty lists rather than null, so the superclass gets a list even
     * though the command takes no input.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> opts = new ArrayList<CommandOption>();
        
        return opts;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        
        return args;
    }   

    public static final String kName = "system log resetconf";
}
