/*
 * Defines the "keyman purgekeys start" command, which has three options and no positional
 * arguments. Age and ck-id take String values through setParameterValue/getParameterValue, while
 * remove-tape-history is switched on or off through the inherited
 * setOptionEnabled/isOptionEnabled. All three descriptors are static fields shared by every
 * instance, and each instance gets its own list of them built by createOptions.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

public class KeymanPurgekeysStartCommand extends com.brilevel.corex.models.commands.ApplianceCommand {
    
    public KeymanPurgekeysStartCommand() {
        // The fifth argument here is an empty string, where the status and accelerate commands
        // pass null.
        super (
               kName,
               "Start purging unused Cryptainer and Master Keys",
               createOptions(),
               createArguments(),
               "",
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

        // The superclass receives the options in insertion order: age, ck-id, remove-tape-history.
        optionsList.add(kAgeOption);
        optionsList.add(kCkIdOption);
        optionsList.add(kRemoveTapeHistoryOption);
            
            return optionsList;
    }
        
    /**
     * Creates the arguments.
     *
     */
     private static java.util.List<com.brilevel.corex.models.commands.CommandArgument> createArguments() {
        java.util.List<com.brilevel.corex.models.commands.CommandArgument> argumentsList = 
            new java.util.ArrayList<com.brilevel.corex.models.commands.CommandArgument>();

        
            return argumentsList;
    }

    /**
     * Set the option value.
     *
     */
    public void setAgeOptionValue(final java.lang.String value) {
        // The text is forwarded unchanged. For example, setAgeOptionValue("30") passes the string
        // "30", and the kI32 validator is not applied in this class.
        setParameterValue(kAgeOption, value);
    }

    /**
     * Get the option value.
     *
     */
    public java.lang.String getAgeOptionValue() {
        return getParameterValue(kAgeOption);
    }

    /**
     * Set the option value.
     *
     */
    public void setCkIdOptionValue(final java.lang.String value) {
        // kCkIdOption here is this class's own descriptor, distinct from the field of the same
        // name in KeymanLkmkeysListCommand and KeymanSetCommand.
        setParameterValue(kCkIdOption, value);
    }

    /**
     * Get the option value.
     *
     */
    public java.lang.String getCkIdOptionValue() {
        return getParameterValue(kCkIdOption);
    }

    /**
     * Enable or disable the option.
     *
     */
    public void setRemoveTapeHistoryOptionEnabled(final boolean value) {
        // This option is toggled with a boolean through setOptionEnabled rather than given a
        // String value, which matches the true second argument in its descriptor.
        setOptionEnabled(kRemoveTapeHistoryOption, value);
    }

    /**
     * Whether the option is enabled.
     *
     */
    public boolean isRemoveTapeHistoryOptionEnabled() {
        // The getter reads the flag back through the inherited isOptionEnabled, keyed by the same
        // descriptor object.
        return isOptionEnabled(kRemoveTapeHistoryOption);
    }

    public final static java.lang.String kName = "keyman purgekeys start";
    public static com.brilevel.corex.models.commands.CommandOption  kAgeOption = new com.brilevel.corex.models.commands.CommandOption(
                      "age",
                      false,
                      com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kI32,
                      "Age in days",
                      false, // hidden
                      "Age"
                      );
    public static com.brilevel.corex.models.commands.CommandOption  kCkIdOption = new com.brilevel.corex.models.commands.CommandOption(
                      "ck-id",
                      false,
                      (com.brilevel.corex.models.commands.validators.ValueValidator)null,
                      "Cryptainer Key ID",
                      false, // hidden
                      "Ck Id"
                      );
    /**
     * The second argument is true here, unlike every value-carrying option in these command
     * classes, and no validator object is attached.
     */
    public static com.brilevel.corex.models.commands.CommandOption  kRemoveTapeHistoryOption = new com.brilevel.corex.models.commands.CommandOption(
                      "remove-tape-history",
                      true,
                      (com.brilevel.corex.models.commands.validators.ValueValidator)null,
                      "purge old tape key references too",
                      false, // hidden
                      "Remove Tape History"
                      );


}
