/*
 * Defines the "vlan add" command, which has no options and two arguments: a VLAN ID and a default
 * netmask. The constructor registers both arguments with ApplianceCommand, along with the GUI
 * formatter and "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class VlanAddCommand extends ApplianceCommand
{
    /**
     * The ID is checked by kU16, whereas the vlan option of vip set uses kVlan.
     */
    public static CommandArgument kVlanIdArgument = new CommandArgument(ValueValidatorFactory.kU16, "vlan-id", "VLAN ID", "Vlan Id");
    public static CommandArgument kNetmaskArgument = new CommandArgument(ValueValidatorFactory.kIP, "netmask", "Default netmask", "Netmask");

    public static final String kName = "vlan add";
    public VlanAddCommand()
    {
        super(kName, "Add a VLAN ID", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    /**
     * Adds the VLAN ID before the netmask; this list order is the order in which the arguments
     * reach the base class.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kVlanIdArgument);
        arguments.add(kNetmaskArgument);
        return arguments;
    }

    /**
     * The ID is passed as text, for example "100", and stored under kVlanIdArgument.
     */
    public void setVlanIdArgumentValue(String value)
    {
        setParameterValue(kVlanIdArgument, value);
    }

    public String getVlanIdArgumentValue()
    {
        return getParameterValue(kVlanIdArgument);
    }

    /**
     * The netmask, like the ID, is passed as text; it is checked by kIP.
     */
    public void setNetmaskArgumentValue(String value)
    {
        setParameterValue(kNetmaskArgument, value);
    }

    public String getNetmaskArgumentValue()
    {
        return getParameterValue(kNetmaskArgument);
    }

}
