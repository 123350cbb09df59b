/*
 * Defines the "iscsi initiator address list" appliance command. Its three static option
 * descriptors, init-name, init-alias and init-ip, are gathered into a new list by createOptions.
 * That list is handed to the ApplianceCommand constructor together with an empty argument list and
 * an XML formatter built from kName. Callers then set or read each option's value through paired
 * accessors, which identify the option by passing its shared descriptor to setParameterValue or
 * getParameterValue.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * List Initiator addresses
 */
public class IscsiInitiatorAddressListCommand extends ApplianceCommand {

    /**
     * Static, so every instance of this class shares this one descriptor object. It is created
     * when the class is initialized, before any constructor runs, so createOptions never adds a
     * null here.
     */
    public static CommandOption kInitNameOption = new CommandOption(
            "init-name",
            false,
            ValueValidatorFactory.kAny,
            "Initiator name",
            false,
            "Init Name");

    public static CommandOption kInitAliasOption = new CommandOption(
            "init-alias",
            false,
            ValueValidatorFactory.kAny,
            "Initiator alias",
            false,
            "Init Alias");

    /**
     * Unlike the two name options, this one is checked with ValueValidatorFactory.kIP rather than
     * kAny.
     */
    public static CommandOption kInitIpOption = new CommandOption(
            "init-ip",
            false,
            ValueValidatorFactory.kIP,
            "Initiator IP Address",
            false,
            "Init Ip");

    /**
     * The same string is passed as the command name and to the formatter, so the two cannot drift
     * apart.
     */
    public static final String kName = "iscsi initiator address list";

    public IscsiInitiatorAddressListCommand() {
        // createOptions and createArguments must be static because they are evaluated as arguments
        // to super, before this instance exists. Each instance gets its own
        // XSDCommandObjectAdapterFormatter labelled with kName, paired with the content type
        // text/xml.
        super(
                kName,
                "List Initiator addresses",
                createOptions(),
                createArguments(),
                (String)null,
                new XSDCommandObjectAdapterFormatter(kName),
                "text/xml",
                true
              );
    }

    /**
     * Builds a new list on every call, but the entries are the shared static descriptors, added in
     * the order name, alias, IP.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();;
        options.add(kInitNameOption);
        options.add(kInitAliasOption);
        options.add(kInitIpOption);
        return options;
    }

    /**
     * Returns an empty list, so this command takes values only through its three options.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }

    /**
     * No check happens here; the String goes straight to setParameterValue together with the
     * descriptor.
     */
    public void setInitNameOptionValue(String value) {
        setParameterValue(kInitNameOption, value);
    }

    public String getInitNameOptionValue() {
        return getParameterValue(kInitNameOption);
    }

    public void setInitAliasOptionValue(String value) {
        setParameterValue(kInitAliasOption, value);
    }

    public String getInitAliasOptionValue() {
        return getParameterValue(kInitAliasOption);
    }

    public void setInitIpOptionValue(String value) {
        setParameterValue(kInitIpOption, value);
    }

    public String getInitIpOptionValue() {
        return getParameterValue(kInitIpOption);
    }
}
