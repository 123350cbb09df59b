/*
 * Describes the fccryptainer rvall command to ApplianceCommand: one cryptainer-id argument, no
 * options, the GUI formatter and the text/gui type. Its single accessor pair reads and writes that
 * argument's value through the shared static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class FccryptainerRvallCommand extends ApplianceCommand
{
    public static CommandArgument kCryptainerIdArgument;

    static
    {
        // The id carries the k64BitHex validator. The help text asks for the 0x-prefixed form, and
        // 64 bits is 16 hex digits after the 0x.
        kCryptainerIdArgument = new CommandArgument(ValueValidatorFactory.k64BitHex, "cryptainer-id", "Cryptainer id 0x[64-bit hex]", "Cryptainer Id");
    }

    public static final String kName = "fccryptainer rvall";

    public FccryptainerRvallCommand()
    {
        super(kName,
              "Revoke all permissions from a Cryptainer",
              createOptions(), createArguments(),
              (String)null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * The command takes no options, so this returns an empty list.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kCryptainerIdArgument);
        return arguments;
    }

    /**
     * The id is passed as a string straight to setParameterValue; it is not converted to a number
     * here.
     */
    public void setCryptainerIdArgumentValue(final String newValue)
    {
        setParameterValue(kCryptainerIdArgument, newValue);
    }
    
    public String getCryptainerIdArgumentValue()
    {
        return getParameterValue(kCryptainerIdArgument);
    }
}
