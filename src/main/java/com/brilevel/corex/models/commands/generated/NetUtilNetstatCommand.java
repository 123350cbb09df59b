package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The option fields are static and not final, so every instance of this command shares the same
 * objects, including the name prefix the static blocks set on them.
 */
public class NetUtilNetstatCommand extends ApplianceCommand
{
    // Command name definitions
    public static final String kName = "net util netstat";

    // Parameters
    // Options
    public static CommandOption kaOption = new CommandOption(
            "a",
            true,
            null,
            "With the default display, show the state of all sockets; With the routing table display, (option -r, as described below), show protocol-cloned routes",
            false,
            "A"
    );

    static {
        // Java runs this static block right after the kaOption initializer above, in textual
        // order. The prefix is therefore set during class initialization, before any constructor
        // can call createOptions.
        kaOption.setNamePrefix("-");
    }

    public static CommandOption kbOption = new CommandOption(
            "b",
            true,
            null,
            "With the interface display (option -i, as described below), show the number of bytes in and out",
            false,
            "B"
    );

    static {
        kbOption.setNamePrefix("-");
    }

    public static CommandOption kdOption = new CommandOption(
            "d",
            true,
            null,
            "With the interface display (option -i, as described below), show the number of dropped packets",
            false,
            "D"
    );

    static {
        kdOption.setNamePrefix("-");
    }

    public static CommandOption keOption = new CommandOption(
            "e",
            true,
            null,
            "Show detailed information on each TCP connection",
            false,
            "E"
    );

    static {
        keOption.setNamePrefix("-");
    }

    /**
     * The second argument is false and there is no validator or description. This class reads and
     * writes the option only as a string value, through setfOptionValue and getfOptionValue.
     */
    public static CommandOption kfOption = new CommandOption(
            "f",
            false,
            null,
            null,
            false,
            "F"
    );

    static {
        kfOption.setNamePrefix("-");
    }

    public static CommandOption kIOption = new CommandOption(
            "I",
            false,
            null,
            null,
            false,
            "I"
    );

    static {
        kIOption.setNamePrefix("-");
    }

    /**
     * This option has the same last constructor argument, "I", as kIOption above. Only the first
     * argument, "i" versus "I", tells the two apart, and kIOption holds a string while this one is
     * toggled.
     */
    public static CommandOption kiOption = new CommandOption(
            "i",
            true,
            null,
            "Show state of interfaces which have been auto-configured",
            false,
            "I"
    );

    static {
        kiOption.setNamePrefix("-");
    }

    public static CommandOption kLOption = new CommandOption(
            "L",
            true,
            null,
            "Show the size of various listen queues",
            false,
            "L"
    );

    static {
        kLOption.setNamePrefix("-");
    }

    public static CommandOption kmOption = new CommandOption(
            "m",
            true,
            null,
            "Show statistics recorded by the memory management routines",
            false,
            "M"
    );

    static {
        kmOption.setNamePrefix("-");
    }

    public static CommandOption knOption = new CommandOption(
            "n",
            true,
            null,
            "Show network addresses as numbers",
            false,
            "N"
    );

    static {
        knOption.setNamePrefix("-");
    }

    /**
     * Like kfOption and kIOption, this option passes false and no description, and it is accessed
     * as a string value rather than switched on and off.
     */
    public static CommandOption kpOption = new CommandOption(
            "p",
            false,
            null,
            null,
            false,
            "P"
    );

    static {
        kpOption.setNamePrefix("-");
    }

    public static CommandOption krOption = new CommandOption(
            "r",
            true,
            null,
            "Show the routing tables",
            false,
            "R"
    );

    static {
        krOption.setNamePrefix("-");
    }

    public static CommandOption ksOption = new CommandOption(
            "s",
            true,
            null,
            "Show per-protocol stats",
            false,
            "S"
    );

    static {
        ksOption.setNamePrefix("-");
    }

    public static CommandOption kWOption = new CommandOption(
            "W",
            true,
            null,
            "Avoid truncating addresses",
            false,
            "W"
    );

    static {
        kWOption.setNamePrefix("-");
    }


    // Constructor
    public NetUtilNetstatCommand()
    {
        // By the time this constructor runs, class initialization has finished, so createOptions
        // hands over options that already carry their "-" prefix. The null fifth argument is the
        // slot that NetUtilPingCommand fills with example text.
        super(kName, "Display network status", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    /**
     * Each call returns a new list but fills it with the same shared static objects. The order of
     * the adds sets the list order: a, b, d, e, f, I, i, L, m, n, p, r, s, W.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kaOption);
        options.add(kbOption);
        options.add(kdOption);
        options.add(keOption);
        options.add(kfOption);
        options.add(kIOption);
        options.add(kiOption);
        options.add(kLOption);
        options.add(kmOption);
        options.add(knOption);
        options.add(kpOption);
        options.add(krOption);
        options.add(ksOption);
        options.add(kWOption);
        return options;
    }

    /**
     * The command takes no positional arguments, so this returns a new empty list rather than
     * null.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }


    // Accessors for options
    public void setaOptionEnabled(boolean on)
    {
        // The option is identified by passing the shared kaOption object itself. Every toggle
        // accessor below follows the same pattern with its own option field.
        setOptionEnabled(kaOption, on);
    }

    public boolean isaOptionEnabled()
    {
        return isOptionEnabled(kaOption);
    }

    public void setbOptionEnabled(boolean on)
    {
        setOptionEnabled(kbOption, on);
    }

    public boolean isbOptionEnabled()
    {
        return isOptionEnabled(kbOption);
    }

    public void setdOptionEnabled(boolean on)
    {
        setOptionEnabled(kdOption, on);
    }

    public boolean isdOptionEnabled()
    {
        return isOptionEnabled(kdOption);
    }

    public void seteOptionEnabled(boolean on)
    {
        setOptionEnabled(keOption, on);
    }

    public boolean iseOptionEnabled()
    {
        return isOptionEnabled(keOption);
    }

    /**
     * This is a value setter rather than an enable toggle, matching the false second constructor
     * argument of kfOption.
     */
    public void setfOptionValue(String value)
    {
        setParameterValue(kfOption, value);
    }

    public String getfOptionValue()
    {
        // A null stored value passes through the cast unchanged. A value of another type, if
        // stored by some path other than setfOptionValue, would throw ClassCastException here.
        return (String)getParameterValue(kfOption);
    }

    public void setIOptionValue(String value)
    {
        setParameterValue(kIOption, value);
    }

    public String getIOptionValue()
    {
        return (String)getParameterValue(kIOption);
    }

    public void setiOptionEnabled(boolean on)
    {
        setOptionEnabled(kiOption, on);
    }

    public boolean isiOptionEnabled()
    {
        return isOptionEnabled(kiOption);
    }

    public void setLOptionEnabled(boolean on)
    {
        setOptionEnabled(kLOption, on);
    }

    public boolean isLOptionEnabled()
    {
        return isOptionEnabled(kLOption);
    }

    public void setmOptionEnabled(boolean on)
    {
        setOptionEnabled(kmOption, on);
    }

    public boolean ismOptionEnabled()
    {
        return isOptionEnabled(kmOption);
    }

    public void setnOptionEnabled(boolean on)
    {
        setOptionEnabled(knOption, on);
    }

    public boolean isnOptionEnabled()
    {
        return isOptionEnabled(knOption);
    }

    public void setpOptionValue(String value)
    {
        setParameterValue(kpOption, value);
    }

    public String getpOptionValue()
    {
        return (String)getParameterValue(kpOption);
    }

    public void setrOptionEnabled(boolean on)
    {
        setOptionEnabled(krOption, on);
    }

    public boolean isrOptionEnabled()
    {
        return isOptionEnabled(krOption);
    }

    public void setsOptionEnabled(boolean on)
    {
        setOptionEnabled(ksOption, on);
    }

    public boolean issOptionEnabled()
    {
        return isOptionEnabled(ksOption);
    }

    public void setWOptionEnabled(boolean on)
    {
        setOptionEnabled(kWOption, on);
    }

    public boolean isWOptionEnabled()
    {
        return isOptionEnabled(kWOption);
    }

}
