/*
 * Describes the fccryptainer revoke command, which has three arguments (permissions, cryptainer
 * and host-port-wwn) and no options. It is handed to ApplianceCommand with the GUI formatter and
 * the text/gui type. The static block builds the shared descriptors before any instance is
 * constructed. Each getter and setter pair then works on one of those descriptors through
 * getParameterValue and setParameterValue, all with String values.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class FccryptainerRevokeCommand extends ApplianceCommand
{
    public static CommandArgument kPermissionsArgument;
    public static CommandArgument kCryptainerArgument;
    public static CommandArgument kHostPortWwnArgument;

    static
    {
        // permissions is built with no validator. Its help text names access as the available
        // permission, for example the value "access".
        kPermissionsArgument = new CommandArgument((ValueValidator)null, "permissions", "Available permissions - 'access'", "Permissions");
        kCryptainerArgument = new CommandArgument(ValueValidatorFactory.kName, "cryptainer", "<Cryptainer ID 0x[64-bit hex]|Cryptainer Name>", "Cryptainer");
        // host-port-wwn uses kWwn, and its help text asks for eight colon-separated pairs.
        kHostPortWwnArgument = new CommandArgument(ValueValidatorFactory.kWwn, "host-port-wwn", "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", "Host Port Wwn");
    }

    public static final String kName = "fccryptainer revoke";

    public FccryptainerRevokeCommand()
    {
        super(kName,
              "Revoke permission on Cryptainer from a host",
              createOptions(), createArguments(),
              (String)null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * The command takes no options, so this returns an empty list. The constructor still passes
     * it, so the superclass receives a list rather than null.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kPermissionsArgument);
        arguments.add(kCryptainerArgument);
        arguments.add(kHostPortWwnArgument);
        return arguments;
    }

    /**
     * Stores the permission name as a plain string with no validator attached to its descriptor.
     */
    public void setPermissionsArgumentValue(final String newValue)
    {
        setParameterValue(kPermissionsArgument, newValue);
    }
    
    public String getPermissionsArgumentValue()
    {
        return getParameterValue(kPermissionsArgument);
    }
    
    /**
     * The value is passed through as a string: the 0x-prefixed hex ID or the Cryptainer name, as
     * the kName validator on the descriptor allows.
     */
    public void setCryptainerArgumentValue(final String newValue)
    {
        setParameterValue(kCryptainerArgument, newValue);
    }
    
    public String getCryptainerArgumentValue()
    {
        return getParameterValue(kCryptainerArgument);
    }
    
    public void setHostPortWwnArgumentValue(final String newValue)
    {
        setParameterValue(kHostPortWwnArgument, newValue);
    }
    
    public String getHostPortWwnArgumentValue()
    {
        return getParameterValue(kHostPortWwnArgument);
    }
}
