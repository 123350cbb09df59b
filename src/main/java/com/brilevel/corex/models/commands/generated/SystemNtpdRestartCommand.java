/*
 * Defines "system ntpd restart", whose description is to restart the NTP daemon. It passes empty
 * option and argument lists and a null usage text, and answers through the shared
 * GUIResponseFormatter as "text/gui". It adds no accessors, so construction is its only use beyond
 * inherited behaviour.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemNtpdRestartCommand extends ApplianceCommand
{
    public SystemNtpdRestartCommand()
    {
        super(kName,
              "Restart NTP daemon",
              createOptions(),
              createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * Returns an empty list rather than null for the superclass.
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

    public static final String kName = "system ntpd restart";
}
