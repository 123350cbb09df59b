/*
 * Defines the "keyman lkmkeys list" appliance command, which has eleven options and no positional
 * arguments. The constructor passes the superclass the command name, a description, option and
 * argument lists built fresh by the two static factory methods, null, the GUIResponseFormatter
 * singleton, the "text/gui" string and true. The option descriptors are static fields, so every
 * instance shares them, while each instance gets its own list holding them. Each getter/setter
 * pair reads or writes one option's value through the inherited
 * getParameterValue/setParameterValue, keyed by that option's descriptor object, and always as a
 * String, whatever validator the option carries.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

public class KeymanLkmkeysListCommand extends com.brilevel.corex.models.commands.ApplianceCommand {
    
    public KeymanLkmkeysListCommand() {
        // Static fields are initialized before any constructor can run, so createOptions() sees
        // every option descriptor already built, even though those fields are declared at the
        // bottom of the class.
        super (
               kName,
               "Display Cryptainer Keys from LKM server",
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
        // A new ArrayList on each call means each command instance owns its own list, and only the
        // CommandOption objects inside it are shared across instances.
        java.util.List<com.brilevel.corex.models.commands.CommandOption> optionsList = 
            new java.util.ArrayList<com.brilevel.corex.models.commands.CommandOption>();

        // The list keeps insertion order, so this is the order in which the superclass receives
        // the options. A new option field is not passed to the superclass unless it is also added
        // here.
        optionsList.add(kServerOption);
        optionsList.add(kCkIdOption);
        optionsList.add(kDkIdOption);
        optionsList.add(kLowerLimitTimestampOption);
        optionsList.add(kUpperLimitTimestampOption);
        optionsList.add(kPortWwnOption);
        optionsList.add(kIscsiTgtNameOption);
        optionsList.add(kIscsiOwnerNameOption);
        optionsList.add(kLunOption);
        optionsList.add(kPoolLabelOption);
        optionsList.add(kMediaLabelOption);
            
            return optionsList;
    }
        
    /**
     * Creates the arguments.
     *
     */
     private static java.util.List<com.brilevel.corex.models.commands.CommandArgument> createArguments() {
        // No arguments are added, so the superclass gets an empty but non-null list.
        java.util.List<com.brilevel.corex.models.commands.CommandArgument> argumentsList = 
            new java.util.ArrayList<com.brilevel.corex.models.commands.CommandArgument>();

        
            return argumentsList;
    }

    /**
     * Set the option value.
     *
     */
    public void setServerOptionValue(final java.lang.String value) {
        setParameterValue(kServerOption, value);
    }

    /**
     * Get the option value.
     *
     */
    public java.lang.String getServerOptionValue() {
        // The description promises a default of the first available server, but this getter
        // applies no default. It returns only what the inherited getParameterValue yields for
        // kServerOption.
        return getParameterValue(kServerOption);
    }

    /**
     * Set the option value.
     *
     */
    public void setCkIdOptionValue(final java.lang.String value) {
        // The key is this class's own kCkIdOption object, not the like-named field of another
        // command class.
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
    public void setDkIdOptionValue(final java.lang.String value) {
        setParameterValue(kDkIdOption, value);
    }

    /**
     * Get the option value.
     *
     */
    public java.lang.String getDkIdOptionValue() {
        return getParameterValue(kDkIdOption);
    }

    /**
     * Set the option value.
     *
     */
    public void setLowerLimitTimestampOptionValue(final java.lang.String value) {
        // The description asks for local time as 'YYYY-MM-DD [hh:mm:ss]' or 'now', but
        // kLowerLimitTimestampOption has no validator object, so any text reaches
        // setParameterValue as is.
        setParameterValue(kLowerLimitTimestampOption, value);
    }

    /**
     * Get the option value.
     *
     */
    public java.lang.String getLowerLimitTimestampOptionValue() {
        return getParameterValue(kLowerLimitTimestampOption);
    }

    /**
     * Set the option value.
     *
     */
    public void setUpperLimitTimestampOptionValue(final java.lang.String value) {
        // This works the same way as the lower limit: no validator object is attached, and the
        // text is forwarded unchanged.
        setParameterValue(kUpperLimitTimestampOption, value);
    }

    /**
     * Get the option value.
     *
     */
    public java.lang.String getUpperLimitTimestampOptionValue() {
        return getParameterValue(kUpperLimitTimestampOption);
    }

    /**
     * Set the option value.
     *
     */
    public void setPortWwnOptionValue(final java.lang.String value) {
        // The text is forwarded unchanged; the kWwn validator attached to kPortWwnOption is not
        // applied in this method.
        setParameterValue(kPortWwnOption, value);
    }

    /**
     * Get the option value.
     *
     */
    public java.lang.String getPortWwnOptionValue() {
        return getParameterValue(kPortWwnOption);
    }

    /**
     * Set the option value.
     *
     */
    public void setIscsiTgtNameOptionValue(final java.lang.String value) {
        setParameterValue(kIscsiTgtNameOption, value);
    }

    /**
     * Get the option value.
     *
     */
    public java.lang.String getIscsiTgtNameOptionValue() {
        return getParameterValue(kIscsiTgtNameOption);
    }

    /**
     * Set the option value.
     *
     */
    public void setIscsiOwnerNameOptionValue(final java.lang.String value) {
        setParameterValue(kIscsiOwnerNameOption, value);
    }

    /**
     * Get the option value.
     *
     */
    public java.lang.String getIscsiOwnerNameOptionValue() {
        return getParameterValue(kIscsiOwnerNameOption);
    }

    /**
     * Set the option value.
     *
     */
    public void setLunOptionValue(final java.lang.String value) {
        // kLunOption carries the kI32 validator, yet the value stays a String here. For example,
        // "3" is forwarded as the text "3" and is not parsed in this class.
        setParameterValue(kLunOption, value);
    }

    /**
     * Get the option value.
     *
     */
    public java.lang.String getLunOptionValue() {
        return getParameterValue(kLunOption);
    }

    /**
     * Set the option value.
     *
     */
    public void setPoolLabelOptionValue(final java.lang.String value) {
        setParameterValue(kPoolLabelOption, value);
    }

    /**
     * Get the option value.
     *
     */
    public java.lang.String getPoolLabelOptionValue() {
        return getParameterValue(kPoolLabelOption);
    }

    /**
     * Set the option value.
     *
     */
    public void setMediaLabelOptionValue(final java.lang.String value) {
        setParameterValue(kMediaLabelOption, value);
    }

    /**
     * Get the option value.
     *
     */
    public java.lang.String getMediaLabelOptionValue() {
        return getParameterValue(kMediaLabelOption);
    }

    /**
     * This compile-time constant is the name handed to the superclass. Because it is a constant
     * String, code that references it gets the value inlined.
     */
    public final static java.lang.String kName = "keyman lkmkeys list";
    /**
     * The constructor arguments are, in order: the option name, a boolean that is false for every
     * value-carrying option in these command classes, the validator, the description text, the
     * hidden flag marked inline, and the display label.
     */
    public static com.brilevel.corex.models.commands.CommandOption  kServerOption = new com.brilevel.corex.models.commands.CommandOption(
                      "server",
                      false,
                      com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kIP,
                      "Server IP (default first available)",
                      false, // hidden
                      "Server"
                      );
    /**
     * Each command class declares its own kCkIdOption object, so this is a different instance from
     * the like-named fields in KeymanPurgekeysStartCommand and KeymanSetCommand.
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
     * Both the validator and the description are null here, so only the name and the label
     * identify this option.
     */
    public static com.brilevel.corex.models.commands.CommandOption  kDkIdOption = new com.brilevel.corex.models.commands.CommandOption(
                      "dk-id",
                      false,
                      (com.brilevel.corex.models.commands.validators.ValueValidator)null,
                      null,
                      false, // hidden
                      "Dk Id"
                      );
    /**
     * No validator object is attached, so the date format appears only in the description text.
     */
    public static com.brilevel.corex.models.commands.CommandOption  kLowerLimitTimestampOption = new com.brilevel.corex.models.commands.CommandOption(
                      "lower-limit-timestamp",
                      false,
                      (com.brilevel.corex.models.commands.validators.ValueValidator)null,
                      "Lower limit timestamp:\\n                    \" local time (not UTC): 'YYYY-MM-DD [hh:mm:ss]' or 'now'",
                      false, // hidden
                      "Lower Limit Timestamp"
                      );
    public static com.brilevel.corex.models.commands.CommandOption  kUpperLimitTimestampOption = new com.brilevel.corex.models.commands.CommandOption(
                      "upper-limit-timestamp",
                      false,
                      (com.brilevel.corex.models.commands.validators.ValueValidator)null,
                      "Upper limit timestamp:\\n                    \" local time (not UTC): 'YYYY-MM-DD [hh:mm:ss]' or 'now'",
                      false, // hidden
                      "Upper Limit Timestamp"
                      );
    /**
     * This uses the kWwn validator, and the description shows the expected form of eight
     * colon-separated two-character groups.
     */
    public static com.brilevel.corex.models.commands.CommandOption  kPortWwnOption = new com.brilevel.corex.models.commands.CommandOption(
                      "port-wwn",
                      false,
                      com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kWwn,
                      "Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",
                      false, // hidden
                      "Port Wwn"
                      );
    /**
     * Unlike ck-id, dk-id and the timestamp options, this option and the iSCSI owner, pool and
     * media label options carry the kAny validator object rather than null.
     */
    public static com.brilevel.corex.models.commands.CommandOption  kIscsiTgtNameOption = new com.brilevel.corex.models.commands.CommandOption(
                      "iscsi-tgt-name",
                      false,
                      com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
                      "iSCSI Target Name",
                      false, // hidden
                      "Iscsi Tgt Name"
                      );
    public static com.brilevel.corex.models.commands.CommandOption  kIscsiOwnerNameOption = new com.brilevel.corex.models.commands.CommandOption(
                      "iscsi-owner-name",
                      false,
                      com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
                      "iSCSI Owner Name",
                      false, // hidden
                      "Iscsi Owner Name"
                      );
    /**
     * This is the only option in this class with the kI32 validator; the value is still set and
     * read as a String.
     */
    public static com.brilevel.corex.models.commands.CommandOption  kLunOption = new com.brilevel.corex.models.commands.CommandOption(
                      "lun",
                      false,
                      com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kI32,
                      "Logical Unit Number",
                      false, // hidden
                      "Lun"
                      );
    public static com.brilevel.corex.models.commands.CommandOption  kPoolLabelOption = new com.brilevel.corex.models.commands.CommandOption(
                      "pool-label",
                      false,
                      com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
                      "Pool Label (SAN)",
                      false, // hidden
                      "Pool Label"
                      );
    public static com.brilevel.corex.models.commands.CommandOption  kMediaLabelOption = new com.brilevel.corex.models.commands.CommandOption(
                      "media-label",
                      false,
                      com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
                      "Media Label (SAN)",
                      false, // hidden
                      "Media Label"
                      );


}
