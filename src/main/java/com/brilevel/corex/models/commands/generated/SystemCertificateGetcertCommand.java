/*
 * Defines the "system certificate getcert" appliance command with two options and no arguments.
 * The version option carries a string value checked by ValueValidatorFactory.kU32. The summary
 * option is a flag with a null validator. The constructor passes fresh lists of these static
 * descriptors to ApplianceCommand, and the accessors use the parameter-value methods for version
 * and the enabled-flag methods for summary.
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

/**
 * Appliance command "system certificate getcert".
 */
public class SystemCertificateGetcertCommand extends ApplianceCommand {

    /**
     * This uses the kU32 validator rather than kAny, and passes false as its second flag like the
     * other value options.
     */
    public static CommandOption kVersionOption = new CommandOption(
        "version",
        false,
        ValueValidatorFactory.kU32,
        "Certificate version",
        false,
        "Version");

    /**
     * This passes true and a null validator, the pattern this package uses for options read
     * through isOptionEnabled. The cast types null as a ValueValidator for overload resolution.
     */
    public static CommandOption kSummaryOption = new CommandOption(
        "summary",
        true,
        (ValueValidator) null,
        "Output summary only",
        false,
        "Summary");

    public SystemCertificateGetcertCommand() {
        super(kName,
              "Get the PEM format certificate",
              createOptions(),
              createArguments(),
              null, // customHelpText
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * The order of the add calls sets the list order: version, then summary.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kVersionOption);
        options.add(kSummaryOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }

    /**
     * The version is stored as a String; validation belongs to the kU32 validator attached to the
     * descriptor, not to this setter.
     */
    public void setVersionOptionValue(String value) {
        setParameterValue(kVersionOption, value);
    }

    public String getVersionOptionValue() {
        return getParameterValue(kVersionOption);
    }

    /**
     * This toggles the flag state rather than storing a string value.
     */
    public void setSummaryOptionEnabled(boolean flag) {
        setOptionEnabled(kSummaryOption, flag);
    }

    public boolean isSummaryOptionEnabled() {
        return isOptionEnabled(kSummaryOption);
    }

    /**
     * A compile-time constant, so its use in the earlier constructor is valid.
     */
    public static final String kName = "system certificate getcert";
}
