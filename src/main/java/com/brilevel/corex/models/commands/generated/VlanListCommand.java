/*
 * Defines the "vlan list" query command, which has no arguments and four value options: two for
 * paging, and two naming a VLAN ID and a netmask. Unlike the other commands here, it builds its
 * own XSDCommandObjectAdapterFormatter from kName and declares the "text/xml" content type. Each
 * accessor reads or writes its option as text through the base class.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class VlanListCommand extends ApplianceCommand
{
    /**
     * Offset and limit use kI32, so both accept negative values. Their help text gives the
     * meaning: a negative offset steps backward, a zero limit means no limit, and a negative limit
     * gives a backward range.
     */
    public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
    public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
    /**
     * Uses kU16 here, matching the VLAN ID arguments of vlan add and vlan remove.
     */
    public static CommandOption kVlanOption = new CommandOption("vlan", false, ValueValidatorFactory.kU16, "VLAN ID", false, "Vlan");
    public static CommandOption kNetmaskOption = new CommandOption("netmask", false, ValueValidatorFactory.kIP, "Default netmask", false, "Netmask");

    public static final String kName = "vlan list";
    public VlanListCommand()
    {
        // A new formatter object, built from the command name, is created for each instance,
        // instead of using the shared GUIResponseFormatter instance.
        super(kName, "List VLAN IDs", createOptions(), createArguments(), null, new XSDCommandObjectAdapterFormatter(kName), "text/xml", true);
    }

    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kVlanOption);
        options.add(kNetmaskOption);
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    /**
     * The offset is set as text such as "-10", with the sign kept in the string.
     */
    public void setOffsetOptionValue(String value)
    {
        setParameterValue(kOffsetOption, value);
    }

    public String getOffsetOptionValue()
    {
        return getParameterValue(kOffsetOption);
    }

    public void setLimitOptionValue(String value)
    {
        setParameterValue(kLimitOption, value);
    }

    public String getLimitOptionValue()
    {
        return getParameterValue(kLimitOption);
    }

    public void setVlanOptionValue(String value)
    {
        setParameterValue(kVlanOption, value);
    }

    public String getVlanOptionValue()
    {
        return getParameterValue(kVlanOption);
    }

    public void setNetmaskOptionValue(String value)
    {
        setParameterValue(kNetmaskOption, value);
    }

    public String getNetmaskOptionValue()
    {
        return getParameterValue(kNetmaskOption);
    }

}
