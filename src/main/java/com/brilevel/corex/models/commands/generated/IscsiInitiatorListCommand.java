/*
 * Defines the "iscsi initiator list" appliance command. It has two option descriptors, init-name
 * and init-alias, and no arguments. The options are collected by createOptions and passed to
 * ApplianceCommand with an XML formatter built from kName and the content type text/xml. The
 * paired accessors read and write each option's value by passing its shared static descriptor.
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
 * List Initiators
 */
public class IscsiInitiatorListCommand extends ApplianceCommand {

    /**
     * Static, so one descriptor serves every instance; it is a separate object from the init-name
     * descriptors of the sibling commands.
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

    public static final String kName = "iscsi initiator list";

    /**
     * The helper calls inside super must be static, since no instance exists yet. Each
     * construction builds a fresh formatter labelled with kName.
     */
    public IscsiInitiatorListCommand() {
        super(
                kName,
                "List Initiators",
                createOptions(),
                createArguments(),
                (String)null,
                new XSDCommandObjectAdapterFormatter(kName),
                "text/xml",
                true
              );
    }

    /**
     * Returns a new list holding the two shared descriptors, name first, then alias.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();;
        options.add(kInitNameOption);
        options.add(kInitAliasOption);
        return options;
    }

    /**
     * No arguments are declared, so only the two options can carry values.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }

    /**
     * Forwards the String as given to setParameterValue, keyed by the shared descriptor.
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
}
