/*
 * Models the "net util ping" appliance command. It has four "-"-prefixed options (S, I, c and s)
 * and one hostname argument, and every one of them uses the ValueValidatorFactory.kAny validator.
 * The constructor passes both lists, plus an example text, to ApplianceCommand with
 * GUIResponseFormatter. Each accessor forwards to setParameterValue or getParameterValue with the
 * matching static object and handles the value as a String.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NetUtilPingCommand extends ApplianceCommand
{
    // Command name definitions
    public static final String kName = "net util ping";

    // Parameters
    // Options
    public static CommandOption kSOption = new CommandOption(
            "S",
            false,
            ValueValidatorFactory.kAny,
            "Source address to be used when sending packets",
            false,
            "S"
    );

    static {
        kSOption.setNamePrefix("-");
    }

    public static CommandOption kIOption = new CommandOption(
            "I",
            false,
            ValueValidatorFactory.kAny,
            "Interface to send packets from",
            false,
            "I"
    );

    static {
        kIOption.setNamePrefix("-");
    }

    public static CommandOption kcOption = new CommandOption(
            "c",
            false,
            ValueValidatorFactory.kAny,
            "Number of packets to send (default is 4).",
            false,
            "C"
    );

    static {
        kcOption.setNamePrefix("-");
    }

    /**
     * This option has the same last constructor argument, "S", as kSOption. Only the first
     * argument, "s" versus "S", distinguishes the packet-size option from the source-address
     * option.
     */
    public static CommandOption ksOption = new CommandOption(
            "s",
            false,
            ValueValidatorFactory.kAny,
            "Number of data bytes to send (default is 56).",
            false,
            "S"
    );

    static {
        ksOption.setNamePrefix("-");
    }


    // Arguments
    public static CommandArgument kHostnameArgument = new CommandArgument(
            ValueValidatorFactory.kAny,
            "hostname",
            "Hostname or IP address",
            "Hostname"
    );


    // Constructor
    public NetUtilPingCommand()
    {
        // The fifth argument, which the other commands here leave null, carries the examples. The
        // text is built by concatenating literal lines, each ending in "\n" except the last.
        super(kName, "Ping a host", createOptions(), createArguments(), "\n" +
              "Examples:\n" +
              "       Running net util ping [host] is equivalent to /sbin/ping -t 5 -c 4 [host]\n" +
              "       A good set of options to ping most filers is net util ping -c 10 -s 32768 [host]",
			GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    /**
     * The order of the adds, S, I, c, s, fixes the order of the option list handed to
     * ApplianceCommand.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kSOption);
        options.add(kIOption);
        options.add(kcOption);
        options.add(ksOption);
        return options;
    }

    /**
     * The hostname is the only argument, so this list always holds exactly one element.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kHostnameArgument);
        return arguments;
    }


    // Accessors for options
    public void setSOptionValue(String value)
    {
        setParameterValue(kSOption, value);
    }

    public String getSOptionValue()
    {
        return (String)getParameterValue(kSOption);
    }

    public void setIOptionValue(String value)
    {
        setParameterValue(kIOption, value);
    }

    public String getIOptionValue()
    {
        return (String)getParameterValue(kIOption);
    }

    public void setcOptionValue(String value)
    {
        setParameterValue(kcOption, value);
    }

    public String getcOptionValue()
    {
        // The packet count comes back as the String that was stored. Nothing here converts it to a
        // number, so a caller that needs an int must parse it.
        return (String)getParameterValue(kcOption);
    }

    public void setsOptionValue(String value)
    {
        setParameterValue(ksOption, value);
    }

    public String getsOptionValue()
    {
        return (String)getParameterValue(ksOption);
    }

    // Accessors for arguments
    public void setHostnameArgumentValue(String value)
    {
        setParameterValue(kHostnameArgument, value);
    }

    public String getHostnameArgumentValue()
    {
        // A null stored value passes through the String cast. A value of another type would throw
        // ClassCastException.
        return (String)getParameterValue(kHostnameArgument);
    }
}
