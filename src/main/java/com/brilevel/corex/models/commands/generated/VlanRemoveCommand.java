/*
 * Defines the "vlan remove" command: a single VLAN ID argument and no options, registered with
 * ApplianceCommand together with the GUI formatter.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class VlanRemoveCommand extends ApplianceCommand
{
    /**
     * This is a separate object from the vlan add ID argument, although both use "vlan-id" and
     * kU16.
     */
    public static CommandArgument kVlanIdArgument = new CommandArgument(ValueValidatorFactory.kU16, "vlan-id", "VLAN ID", "Vlan Id");

    public static final String kName = "vlan remove";
    public VlanRemoveCommand()
    {
        super(kName, "Remove a VLAN ID", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    /**
     * Returns an empty, non-null list, since the command has no options.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kVlanIdArgument);
        return arguments;
    }

    /**
     * Stores the ID as text under kVlanIdArgument; the getter returns that same entry.
     */
    public void setVlanIdArgumentValue(String value)
    {
        setParameterValue(kVlanIdArgument, value);
    }

    public String getVlanIdArgumentValue()
    {
        return getParameterValue(kVlanIdArgument);
    }

}
