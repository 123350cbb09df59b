/*
 * Defines the "system version" appliance command, which has one optional string value,
 * crypto-card. The value is written and read through the inherited parameter methods, keyed by the
 * static option object.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemVersionCommand extends ApplianceCommand
{
    /**
     * Created with false as the second argument, no validator and no help text. Its last
     * constructor argument, "Crypto Card", differs from the hyphenated option name.
     */
    public static CommandOption kCryptoCardOption = new CommandOption("crypto-card", false, null, null, false, "Crypto Card");

    public static final String kName = "system version";
    
    public SystemVersionCommand()
    {
        super(kName, "Display the version of all system components", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kCryptoCardOption);
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }


    /**
     * The value is forwarded as given. Because this option has no validator attached, this class
     * performs no checking on it.
     */
    public void setCryptoCardOptionValue(String value)
    {
        setParameterValue(kCryptoCardOption, value);
    }
    
    public String getCryptoCardOptionValue()
    {
        return getParameterValue(kCryptoCardOption);
    }
}
