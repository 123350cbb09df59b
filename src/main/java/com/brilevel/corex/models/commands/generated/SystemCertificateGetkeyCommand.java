/*
 * Defines the "system certificate getkey" appliance command with a single version option and no
 * arguments. The option holds a string value checked by ValueValidatorFactory.kU32. The
 * constructor passes a fresh one-element option list and an empty argument list to
 * ApplianceCommand, and the accessors read and write the version through the inherited
 * parameter-value methods keyed by the static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Appliance command "system certificate getkey".
 */
public class SystemCertificateGetkeyCommand extends ApplianceCommand {

    /**
     * This is a separate object from the getcert command's version option, even though its name,
     * validator and text are the same.
     */
    public static CommandOption kVersionOption = new CommandOption(
        "version",
        false,
        ValueValidatorFactory.kU32,
        "Certificate version",
        false,
        "Version");

    public SystemCertificateGetkeyCommand() {
        super(kName,
              "Get the private key",
              createOptions(),
              createArguments(),
              null, // customHelpText
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * This builds a new one-element list per instance, holding the shared static descriptor.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kVersionOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }

    /**
     * The setter and getter both key on kVersionOption, so they act on the same value of this
     * instance.
     */
    public void setVersionOptionValue(String value) {
        setParameterValue(kVersionOption, value);
    }

    public String getVersionOptionValue() {
        return getParameterValue(kVersionOption);
    }

    /**
     * As a compile-time constant, this is usable in the constructor declared earlier.
     */
    public static final String kName = "system certificate getkey";
}
