/*
 * Defines the "elist real" command, which its description calls a NAS real extended list. It takes
 * no positional arguments and four optional options: offset and limit for paging, plus two share
 * identifiers for filtering. The constructor passes the static descriptors to ApplianceCommand
 * with "text/gui" as the content type. It passes null for both the note and the formatter, where
 * the domain commands pass a formatter instance. Each accessor pair stores or reads one option's
 * string value through the inherited parameter calls.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

import java.util.ArrayList;
import java.util.List;

public class ElistRealCommand extends ApplianceCommand {
    
    /**
     * Paging start, validated by kI32. Its description allows a negative value to step backward.
     */
    public static CommandOption kOffsetOption = new CommandOption(
        "offset",                                // long name 
        false,                                   // required
        ValueValidatorFactory.kI32,              // value validator 
        "Query offset: negative=>step backward", // description
        false,                                   // global option
        "Offset"                              // parameterName
    );
    
    /**
     * Paging size, validated by kI32. Per its description, 0 removes the limit and a negative
     * value selects a backward range.
     */
    public static CommandOption kLimitOption = new CommandOption(
        "limit",                                                    // long name 
        false,                                                      // required
        ValueValidatorFactory.kI32,                                 // value validator 
        "Query limit: zero=>no limit, negative=>backward range",    // description
        false,                                                      // global option
        "Limit"                                                  // parameterName
    );
    
    /**
     * Carries the k64BitHex validator. The description expects a 0x prefix followed by a 64-bit
     * hex value, for example "0x1f"; no conversion to a number happens in this class.
     */
    public static CommandOption kShareRidOption = new CommandOption(
        "share-rid",                             // long name 
        false,                                   // required
        ValueValidatorFactory.k64BitHex,         // value validator 
        "Share RID 0x[64-bit hex]",              // description
        false,                                   // global option
        "Share Rid"                           // parameterName
    );
    
    /**
     * Checked the same way as share-rid, but stored under its own descriptor, so both can be set
     * at once.
     */
    public static CommandOption kVirtualShareRidOption = new CommandOption(
        "virtual-share-rid",                     // long name 
        false,                                   // required
        ValueValidatorFactory.k64BitHex,         // value validator 
        "Virtual Share RID 0x[64-bit hex]",      // description
        false,                                   // global option
        "Virtual Share Rid"                    // parameterName
    );
    
    /**
     * Adds the two paging options before the two identifier options. This class ties no option to
     * another, so any subset may be set.
     */
    private static List<CommandOption> createOptions() {
        ArrayList<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kShareRidOption);
        options.add(kVirtualShareRidOption);
        return options;
    }
    
    /**
     * Returns an empty, non-null list because the command takes no positional arguments.
     */
    private static List<CommandArgument> createArguments() {
        ArrayList<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    /**
     * Both the note and the formatter argument are null here. The content type is still
     * "text/gui".
     */
    public ElistRealCommand() {
        super(
            kName,
            "NAS real extended list",
            createOptions(), 
            createArguments(), 
            (String) null,
            null, 
            "text/gui",
            true        
        );
    }
    
    public void setOffsetOptionValue(String value) {
        setParameterValue(kOffsetOption, value);
    }
    
    public String getOffsetOptionValue() {
        return getParameterValue(kOffsetOption);
    }
    
    public void setLimitOptionValue(String value) {
        setParameterValue(kLimitOption, value);
    }
    
    public String getLimitOptionValue() {
        return getParameterValue(kLimitOption);
    }
    
    /**
     * Stores the hex text unchanged, keeping any 0x prefix.
     */
    public void setShareRidOptionValue(String value) {
        setParameterValue(kShareRidOption, value);
    }
    
    /**
     * Returns the identifier as the same text that was set.
     */
    public String getShareRidOptionValue() {
        return getParameterValue(kShareRidOption);
    }
    
    public void setVirtualShareRidOptionValue(String value) {
        setParameterValue(kVirtualShareRidOption, value);
    }
    
    public String getVirtualShareRidOptionValue() {
        return getParameterValue(kVirtualShareRidOption);
    }

    /**
     * Command name passed to ApplianceCommand. As a compile-time constant, it is usable in the
     * constructor although it is declared last.
     */
    public static final String kName = "elist real"; 
}
