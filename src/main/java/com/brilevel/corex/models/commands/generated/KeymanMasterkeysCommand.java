/*
 * Defines the "keyman masterkeys" command, which has no positional arguments and four options: a
 * query offset, a query limit, mk-id and generation. The constructor hands the superclass the
 * name, a description, freshly built option and argument lists, null, the GUIResponseFormatter
 * singleton, "text/gui" and true. Each accessor pair forwards a String value to the inherited
 * setParameterValue or getParameterValue, keyed by a static descriptor shared by all instances.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

public class KeymanMasterkeysCommand extends com.brilevel.corex.models.commands.ApplianceCommand {
    
    public KeymanMasterkeysCommand() {
        super (
               kName,
               "Query Master Keys",
               createOptions(),
               createArguments(),
               null,
               GUIResponseFormatter.getInstance(),
               "text/gui",
               true
               );
    }

    /**
     * Creates the options.
     *
     */
     private static java.util.List<com.brilevel.corex.models.commands.CommandOption> createOptions() {
        java.util.List<com.brilevel.corex.models.commands.CommandOption> optionsList = 
            new java.util.ArrayList<com.brilevel.corex.models.commands.CommandOption>();

        // Insertion order fixes the order in which the superclass receives the options: offset,
        // limit, mk-id, generation.
        optionsList.add(kOffsetOption);
        optionsList.add(kLimitOption);
        optionsList.add(kMkIdOption);
        optionsList.add(kGenerationOption);
            
            return optionsList;
    }
        
    /**
     * Creates the arguments.
     *
     */
     private static java.util.List<com.brilevel.corex.models.commands.CommandArgument> createArguments() {
        // No arguments are defined, so the superclass gets an empty, non-null list.
        java.util.List<com.brilevel.corex.models.commands.CommandArgument> argumentsList = 
            new java.util.ArrayList<com.brilevel.corex.models.commands.CommandArgument>();

        
            return argumentsList;
    }

    /**
     * Set the option value.
     *
     */
    public void setOffsetOptionValue(final java.lang.String value) {
        // The text goes through unchanged. For example, "-20" is forwarded as the string "-20",
        // and any backward stepping the description mentions happens outside this class.
        setParameterValue(kOffsetOption, value);
    }

    /**
     * Get the option value.
     *
     */
    public java.lang.String getOffsetOptionValue() {
        return getParameterValue(kOffsetOption);
    }

    /**
     * Set the option value.
     *
     */
    public void setLimitOptionValue(final java.lang.String value) {
        // The text is forwarded as given. According to the kLimitOption description, "0" means no
        // limit and a negative value such as "-5" means a backward range, but no interpretation
        // happens here.
        setParameterValue(kLimitOption, value);
    }

    /**
     * Get the option value.
     *
     */
    public java.lang.String getLimitOptionValue() {
        return getParameterValue(kLimitOption);
    }

    /**
     * Set the option value.
     *
     */
    public void setMkIdOptionValue(final java.lang.String value) {
        setParameterValue(kMkIdOption, value);
    }

    /**
     * Get the option value.
     *
     */
    public java.lang.String getMkIdOptionValue() {
        return getParameterValue(kMkIdOption);
    }

    /**
     * Set the option value.
     *
     */
    public void setGenerationOptionValue(final java.lang.String value) {
        setParameterValue(kGenerationOption, value);
    }

    /**
     * Get the option value.
     *
     */
    public java.lang.String getGenerationOptionValue() {
        return getParameterValue(kGenerationOption);
    }

    /**
     * This constant is the command name passed to the superclass.
     */
    public final static java.lang.String kName = "keyman masterkeys";
    /**
     * Offset and limit both use the kI32 validator, while mk-id and generation carry no validator
     * object.
     */
    public static com.brilevel.corex.models.commands.CommandOption  kOffsetOption = new com.brilevel.corex.models.commands.CommandOption(
                      "offset",
                      false,
                      com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kI32,
                      "Query offset: negative=>step backward",
                      false, // hidden
                      "Offset"
                      );
    public static com.brilevel.corex.models.commands.CommandOption  kLimitOption = new com.brilevel.corex.models.commands.CommandOption(
                      "limit",
                      false,
                      com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kI32,
                      "Query limit: zero=>no limit, negative=>backward range",
                      false, // hidden
                      "Limit"
                      );
    /**
     * Both the validator and the description are null, so only the name "mk-id" and the label "Mk
     * Id" describe this option.
     */
    public static com.brilevel.corex.models.commands.CommandOption  kMkIdOption = new com.brilevel.corex.models.commands.CommandOption(
                      "mk-id",
                      false,
                      (com.brilevel.corex.models.commands.validators.ValueValidator)null,
                      null,
                      false, // hidden
                      "Mk Id"
                      );
    /**
     * Like mk-id, this option has no validator object and no description.
     */
    public static com.brilevel.corex.models.commands.CommandOption  kGenerationOption = new com.brilevel.corex.models.commands.CommandOption(
                      "generation",
                      false,
                      (com.brilevel.corex.models.commands.validators.ValueValidator)null,
                      null,
                      false, // hidden
                      "Generation"
                      );


}
