/*
 * Defines the "elist virtual" command, which its description calls a NAS virtual extended list.
 * Its options match "elist real" exactly: offset, limit, share-rid and virtual-share-rid. Those
 * are separate static descriptor objects owned by this class. The constructor passes them to
 * ApplianceCommand with no positional arguments, a null note and formatter, and "text/gui". Each
 * accessor pair stores or reads one option's string value through the inherited parameter calls.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

import java.util.ArrayList;
import java.util.List;

public class ElistVirtualCommand extends ApplianceCommand {
    
    /**
     * Paging start, validated by kI32. Per its description, a negative value steps backward.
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
     * Paging size, validated by kI32. Per its description, 0 means no limit and a negative value
     * means a backward range.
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
     * Carries the k64BitHex validator and expects text such as "0x1f". This is a separate
     * descriptor from the share-rid option of "elist real", even though the two are configured
     * identically.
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
     * Checked by the same validator as share-rid but stored under its own key, so the two values
     * do not overwrite each other.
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
     * Paging options come first, then the two identifiers. The add order is the order
     * ApplianceCommand receives them in.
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
     * Returns an empty, non-null list, since every input comes through options.
     */
    private static List<CommandArgument> createArguments() {
        ArrayList<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    /**
     * Passes null for both the note and the formatter, while still declaring "text/gui".
     */
    public ElistVirtualCommand() {
        super(
            kName,
            "NAS virtual extended list",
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
     * Stores the hex text as given, with no numeric conversion in this class.
     */
    public void setShareRidOptionValue(String value) {
        setParameterValue(kShareRidOption, value);
    }
    
    public String getShareRidOptionValue() {
        return getParameterValue(kShareRidOption);
    }
    
    /**
     * Writes under kVirtualShareRidOption, so calling it leaves the value held for share-rid
     * unchanged.
     */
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
    public static final String kName = "elist virtual"; 
}
