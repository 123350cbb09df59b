/*
 * Defines the "kfc clearError" command, which takes no options and two positional arguments: a
 * port WWN and a LUN. createArguments() lists both argument descriptors for the superclass. The
 * typed getter/setter pairs read and write their String values through the same inherited
 * getParameterValue/setParameterValue that the option-based commands use.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

public class KfcClearErrorCommand extends com.brilevel.corex.models.commands.ApplianceCommand {
    
    public KfcClearErrorCommand() {
        super (
               kName,
               "clear the deferred error on particular disk wwn and lun",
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
        // No options are defined, so an empty, non-null list is returned.
        java.util.List<com.brilevel.corex.models.commands.CommandOption> optionsList = 
            new java.util.ArrayList<com.brilevel.corex.models.commands.CommandOption>();

        
            return optionsList;
    }
        
    /**
     * Creates the arguments.
     *
     */
     private static java.util.List<com.brilevel.corex.models.commands.CommandArgument> createArguments() {
        java.util.List<com.brilevel.corex.models.commands.CommandArgument> argumentsList = 
            new java.util.ArrayList<com.brilevel.corex.models.commands.CommandArgument>();

        // The superclass receives the arguments in insertion order, port-wwn first and then lun.
        argumentsList.add(kPortWwnArgument);
        argumentsList.add(kLunArgument);
            
            return argumentsList;
    }

    /**
     * Set the argument value.
     *
     */
    public void setPortWwnArgumentValue(final java.lang.String value) {
        // The text is forwarded unchanged, and the kWwn validator on the descriptor is not applied
        // in this class.
        setParameterValue(kPortWwnArgument, value);
    }

    /**
     * Get the argument value.
     *
     */
    public java.lang.String getPortWwnArgumentValue() {
        return getParameterValue(kPortWwnArgument);
    }

    /**
     * Set the argument value.
     *
     */
    public void setLunArgumentValue(final java.lang.String value) {
        // The value stays a String. For example, "0" is forwarded as the text "0" even though
        // kLunArgument carries the kI32 validator.
        setParameterValue(kLunArgument, value);
    }

    /**
     * Get the argument value.
     *
     */
    public java.lang.String getLunArgumentValue() {
        return getParameterValue(kLunArgument);
    }

    public final static java.lang.String kName = "kfc clearError";
    /**
     * The CommandArgument constructor takes the validator first, then the name, the description
     * and the label. It has no boolean or hidden flag, unlike CommandOption.
     */
    public static com.brilevel.corex.models.commands.CommandArgument  kPortWwnArgument = new com.brilevel.corex.models.commands.CommandArgument(
                      com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kWwn,
                      "port-wwn",
                      "Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",
                      "Port Wwn"
                      );
    /**
     * The lun argument uses the kI32 validator, and its description is shorter than that of the
     * lun option in the list command.
     */
    public static com.brilevel.corex.models.commands.CommandArgument  kLunArgument = new com.brilevel.corex.models.commands.CommandArgument(
                      com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kI32,
                      "lun",
                      "Disk Lun",
                      "Lun"
                      );


}
