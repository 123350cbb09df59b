/*
 * Models the "net util tcpdump start" appliance command. It has five options: snaplen, ftpserver,
 * user, password and file. It also has two arguments: the interface and a packet filter. None of
 * the options gets a setNamePrefix call, so they keep whatever prefix CommandOption gives by
 * default. Only snaplen uses ValueValidatorFactory.kU32; the rest use kAny. The constructor hands
 * both lists to ApplianceCommand with GUIResponseFormatter, and every accessor reads or writes a
 * String through setParameterValue or getParameterValue.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NetUtilTcpdumpStartCommand extends ApplianceCommand
{
    // Command name definitions
    public static final String kName = "net util tcpdump start";

    // Parameters
    // Options
    public static CommandOption kSnaplenOption = new CommandOption(
            "snaplen",
            false,
            ValueValidatorFactory.kU32,
            "Maximum length of packet to capture",
            false,
            "Snaplen"
    );

    /**
     * Each of the ftpserver, user, password and file options passes false as its second argument
     * and uses the kAny validator.
     */
    public static CommandOption kFtpserverOption = new CommandOption(
            "ftpserver",
            false,
            ValueValidatorFactory.kAny,
            "Specify the ftp server that the file should be outputted to",
            false,
            "Ftpserver"
    );

    public static CommandOption kUserOption = new CommandOption(
            "user",
            false,
            ValueValidatorFactory.kAny,
            "Specify the user that should be used to connect to the ftp server",
            false,
            "User"
    );

    /**
     * The password goes through the same setParameterValue and getParameterValue path as every
     * other option. This class gives it no separate handling.
     */
    public static CommandOption kPasswordOption = new CommandOption(
            "password",
            false,
            ValueValidatorFactory.kAny,
            "Specify the password that should be used to connect to the ftp server",
            false,
            "Password"
    );

    public static CommandOption kFileOption = new CommandOption(
            "file",
            false,
            ValueValidatorFactory.kAny,
            "Specify the file that should be written on the ftp server",
            false,
            "File"
    );


    // Arguments
    public static CommandArgument kInterfaceArgument = new CommandArgument(
            ValueValidatorFactory.kAny,
            "interface",
            "Interface on which to start packet capture; use 'all' to specify all interfaces",
            "Interface"
    );

    /**
     * The filter is added after the interface in createArguments, so it is the second element of
     * the argument list.
     */
    public static CommandArgument kFilterArgument = new CommandArgument(
            ValueValidatorFactory.kAny,
            "filter",
            "Packet-matching filter",
            "Filter"
    );


    // Constructor
    public NetUtilTcpdumpStartCommand()
    {
        // The null fifth argument means no example text is passed to ApplianceCommand.
        super(kName, "Start packet capture", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    /**
     * The order of the adds is snaplen, ftpserver, user, password, file. Each call builds a new
     * list holding the same static objects.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kSnaplenOption);
        options.add(kFtpserverOption);
        options.add(kUserOption);
        options.add(kPasswordOption);
        options.add(kFileOption);
        return options;
    }

    /**
     * The argument order is interface first, then filter.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kInterfaceArgument);
        arguments.add(kFilterArgument);
        return arguments;
    }


    // Accessors for options
    public void setSnaplenOptionValue(String value)
    {
        // This setter takes any String and does not check it itself. The kU32 validator is only
        // attached to the option object.
        setParameterValue(kSnaplenOption, value);
    }

    public String getSnaplenOptionValue()
    {
        return (String)getParameterValue(kSnaplenOption);
    }

    public void setFtpserverOptionValue(String value)
    {
        setParameterValue(kFtpserverOption, value);
    }

    public String getFtpserverOptionValue()
    {
        return (String)getParameterValue(kFtpserverOption);
    }

    public void setUserOptionValue(String value)
    {
        setParameterValue(kUserOption, value);
    }

    public String getUserOptionValue()
    {
        return (String)getParameterValue(kUserOption);
    }

    public void setPasswordOptionValue(String value)
    {
        setParameterValue(kPasswordOption, value);
    }

    public String getPasswordOptionValue()
    {
        return (String)getParameterValue(kPasswordOption);
    }

    public void setFileOptionValue(String value)
    {
        setParameterValue(kFileOption, value);
    }

    public String getFileOptionValue()
    {
        return (String)getParameterValue(kFileOption);
    }

    // Accessors for arguments
    public void setInterfaceArgumentValue(String value)
    {
        setParameterValue(kInterfaceArgument, value);
    }

    public String getInterfaceArgumentValue()
    {
        return (String)getParameterValue(kInterfaceArgument);
    }

    public void setFilterArgumentValue(String value)
    {
        setParameterValue(kFilterArgument, value);
    }

    public String getFilterArgumentValue()
    {
        // A null stored value passes through the cast. A value of another type would throw
        // ClassCastException.
        return (String)getParameterValue(kFilterArgument);
    }
}
