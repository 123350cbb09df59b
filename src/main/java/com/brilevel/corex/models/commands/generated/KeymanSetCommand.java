/*
 * Defines the "keyman set" command, which has five options and no positional arguments: offset,
 * limit, ck-id, a read-only date and an expiration date. The constructor hands the superclass the
 * name, a description, freshly built lists, null, the GUIResponseFormatter singleton, "text/gui"
 * and true. Each accessor pair moves a String value to or from the inherited parameter store,
 * keyed by a static descriptor that is shared by all instances but declared separately from
 * same-named fields in other command classes.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

public class KeymanSetCommand extends com.brilevel.corex.models.commands.ApplianceCommand {
    
    public KeymanSetCommand() {
        super (
               kName,
               "Set attributes of keys",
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

        // The superclass receives the options in this insertion order. A new descriptor field must
        // also be added here to reach it.
        optionsList.add(kOffsetOption);
        optionsList.add(kLimitOption);
        optionsList.add(kCkIdOption);
        optionsList.add(kReadOnlyDateOption);
        optionsList.add(kExpirationDateOption);
            
            return optionsList;
    }
        
    /**
     * Creates the arguments.
     *
     */
     private static java.util.List<com.brilevel.corex.models.commands.CommandArgument> createArguments() {
        // No arguments are defined, so an empty, non-null list is returned.
        java.util.List<com.brilevel.corex.models.commands.CommandArgument> argumentsList = 
            new java.util.ArrayList<com.brilevel.corex.models.commands.CommandArgument>();

        
            return argumentsList;
    }

    /**
     * Set the option value.
     *
     */
    public void setOffsetOptionValue(final java.lang.String value) {
        // The text is forwarded unchanged. For example, "-1" stays the string "-1", and kI32
        // validation is not done in this class.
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
        // The text is forwarded as given. Per the descriptor text, "0" means no limit and a
        // negative value means a backward range.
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
    public void setCkIdOptionValue(final java.lang.String value) {
        // This is keyed by this class's own kCkIdOption, not by the kCkIdOption of the list or
        // purge commands.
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
     * Set the option value.
     *
     */
    public void setReadOnlyDateOptionValue(final java.lang.String value) {
        // kReadOnlyDateOption has no validator object, so any text, such as "now", reaches
        // setParameterValue unchanged.
        setParameterValue(kReadOnlyDateOption, value);
    }

    /**
     * Get the option value.
     *
     */
    public java.lang.String getReadOnlyDateOptionValue() {
        return getParameterValue(kReadOnlyDateOption);
    }

    /**
     * Set the option value.
     *
     */
    public void setExpirationDateOptionValue(final java.lang.String value) {
        // kExpirationDateOption also has no validator object, and the text is forwarded as given.
        setParameterValue(kExpirationDateOption, value);
    }

    /**
     * Get the option value.
     *
     */
    public java.lang.String getExpirationDateOptionValue() {
        return getParameterValue(kExpirationDateOption);
    }

    /**
     * This constant is the command name passed to the superclass.
     */
    public final static java.lang.String kName = "keyman set";
    /**
     * The offset and limit descriptors have the same name, validator and description as those in
     * KeymanMasterkeysCommand, but they are separate objects.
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
     * This option has no validator object; it shares its text with the other ck-id descriptors but
     * is its own instance.
     */
    public static com.brilevel.corex.models.commands.CommandOption  kCkIdOption = new com.brilevel.corex.models.commands.CommandOption(
                      "ck-id",
                      false,
                      (com.brilevel.corex.models.commands.validators.ValueValidator)null,
                      "Cryptainer Key ID",
                      false, // hidden
                      "Ck Id"
                      );
    /**
     * The date format appears only in the description text, because the validator argument is
     * null.
     */
    public static com.brilevel.corex.models.commands.CommandOption  kReadOnlyDateOption = new com.brilevel.corex.models.commands.CommandOption(
                      "read-only date",
                      false,
                      (com.brilevel.corex.models.commands.validators.ValueValidator)null,
                      "Lower limit timestamp:\\n                    \" local time (not UTC): 'YYYY-MM-DD [hh:mm:ss]' or 'now'",
                      false, // hidden
                      "Read Only Date"
                      );
    /**
     * Like the read-only date, this option carries no validator, so only the description states
     * the expected format.
     */
    public static com.brilevel.corex.models.commands.CommandOption  kExpirationDateOption = new com.brilevel.corex.models.commands.CommandOption(
                      "expiration date",
                      false,
                      (com.brilevel.corex.models.commands.validators.ValueValidator)null,
                      "Lower limit timestamp:\\n                    \" local time (not UTC): 'YYYY-MM-DD [hh:mm:ss]' or 'now'",
                      false, // hidden
                      "Expiration Date"
                      );


}
