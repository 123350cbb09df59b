/*
 * Models the "netgroup machine group grant" appliance command. It has no options and two
 * arguments, a group and a machine, both created with a null validator. The constructor passes an
 * empty option list and the argument list to ApplianceCommand with GUIResponseFormatter. The
 * accessors forward String values to setParameterValue and getParameterValue with the matching
 * static argument.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NetgroupMachineGroupGrantCommand extends ApplianceCommand
{
    // Command name definitions
    public static final String kName = "netgroup machine group grant";

    // Parameters
    // Arguments
    public static CommandArgument kGroupArgument = new CommandArgument(
            null,
            "group",
            "\"groupname[@domain] (Wrap with double quotes if it contains a space: e.g., \"My Group\")\"",
            "Group"
    );

    /**
     * The machine argument is added second in createArguments, after the group. Its description
     * matches the machine argument in NetgroupMachineAddCommand.
     */
    public static CommandArgument kMachineArgument = new CommandArgument(
            null,
            "machine",
            "hostname@domain ",
            "Machine"
    );


    // Constructor
    public NetgroupMachineGroupGrantCommand()
    {
        // The null fifth argument means no example text is passed to ApplianceCommand.
        super(kName, "Grant a group to a machine", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    /**
     * The order of the adds sets the argument order: group first, then machine.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kGroupArgument);
        arguments.add(kMachineArgument);
        return arguments;
    }


    // Accessors for arguments
    public void setGroupArgumentValue(String value)
    {
        // The value is stored against the static kGroupArgument object, which all instances share.
        setParameterValue(kGroupArgument, value);
    }

    public String getGroupArgumentValue()
    {
        return (String)getParameterValue(kGroupArgument);
    }

    public void setMachineArgumentValue(String value)
    {
        setParameterValue(kMachineArgument, value);
    }

    public String getMachineArgumentValue()
    {
        return (String)getParameterValue(kMachineArgument);
    }
}
