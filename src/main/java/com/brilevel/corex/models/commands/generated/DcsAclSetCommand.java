/*
 * Describes "dcs acl set", which changes properties of an existing access control entry chosen by
 * its rid. It carries the same kinds of options as the add command, plus user, which here is an
 * option rather than a positional argument. The static descriptors are built once at class load,
 * copied into fresh lists by createOptions and createArguments, and used as keys by the typed
 * accessors through the inherited parameter methods.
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
 * Command Class for "dcs acl set" command.
 *
 * Set properties on an acl entry
 */
public class DcsAclSetCommand extends ApplianceCommand {
    
    /**
     * Constructor
     */  
    public DcsAclSetCommand() {
        // The help example puts options before the rid, which is the only argument.
        super(kName,
                "Set properties on an acl entry",
                createOptions(),
                createArguments(),
                "\n"
                        + "Examples:\n"
                        + "  dcs acl set [<options>] <rid>",
                GUIResponseFormatter.getInstance(), 
                "text/gui", 
                true
        );
    }
    
    /**
     * Seven options go in, with user third between perm and day. These descriptors are this
     * class's own fields, separate objects from those in the add command even where the text
     * matches.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kTypeOption);
        options.add(kPermOption);
        options.add(kUserOption);
        options.add(kDayOption);
        options.add(kHourOption);
        options.add(kApplicationSubpolicyOption);
        options.add(kApplicationPathOption);
        
        return options;
    }
    
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kRidArgument);
        
        return arguments;
    }

    
    /**
     * Only the rid is positional, so a caller sets it plus just the options it wants to change;
     * any option left unset gets no value here.
     */
    public void setRidArgumentValue(String value) {
        setParameterValue(kRidArgument, value);
    }

    public String getRidArgumentValue() {
        return getParameterValue(kRidArgument);
    }


    public void setTypeOptionValue(String value) {
        setParameterValue(kTypeOption, value);
    }

    public String getTypeOptionValue() {
        return getParameterValue(kTypeOption);
    }

    public void setPermOptionValue(String value) {
        setParameterValue(kPermOption, value);
    }

    public String getPermOptionValue() {
        return getParameterValue(kPermOption);
    }

    /**
     * User is read and written through kUserOption, unlike the add command, where user is a
     * positional argument.
     */
    public void setUserOptionValue(String value) {
        setParameterValue(kUserOption, value);
    }

    public String getUserOptionValue() {
        return getParameterValue(kUserOption);
    }

    public void setDayOptionValue(String value) {
        setParameterValue(kDayOption, value);
    }

    public String getDayOptionValue() {
        return getParameterValue(kDayOption);
    }

    public void setHourOptionValue(String value) {
        setParameterValue(kHourOption, value);
    }

    public String getHourOptionValue() {
        return getParameterValue(kHourOption);
    }

    public void setApplicationSubpolicyOptionValue(String value) {
        setParameterValue(kApplicationSubpolicyOption, value);
    }

    public String getApplicationSubpolicyOptionValue() {
        return getParameterValue(kApplicationSubpolicyOption);
    }

    public void setApplicationPathOptionValue(String value) {
        setParameterValue(kApplicationPathOption, value);
    }

    public String getApplicationPathOptionValue() {
        return getParameterValue(kApplicationPathOption);
    }


    
    
    public static final String kName = "dcs acl set";
    
    
    /**
     * The rid is validated as 64-bit hex, as in the remove command.
     */
    public static CommandArgument kRidArgument = new CommandArgument(
            ValueValidatorFactory.k64BitHex, 
            "rid", 
            "Record ID of access control entry",
            "Rid");
    
    /**
     * Type, perm, day and hour pass a null validator cast to ValueValidator so the constructor
     * call resolves. Their allowed values appear only in their descriptions, such as
     * "allow|deny|restrict|disabled" for type.
     */
    public static CommandOption kTypeOption = new CommandOption("type",
            false,
            (ValueValidator) null,
            "<\" allow|deny|restrict|disabled \">",
            false,
            "Type");
    
    public static CommandOption kPermOption = new CommandOption("perm",
            false,
            (ValueValidator) null,
            "<\" read,write,execute,delete \">",
            false,
            "Perm");
    
    /**
     * User takes any string through kAny.
     */
    public static CommandOption kUserOption = new CommandOption("user",
            false,
            ValueValidatorFactory.kAny,
            "User",
            false,
            "User");
    
    public static CommandOption kDayOption = new CommandOption("day",
            false,
            (ValueValidator) null,
            "<\" sun,mon,tue,wed,thu,fri,sat \">",
            false,
            "Day");
    
    /**
     * The 0-23 range is stated only in the description; a value such as "14" is kept and returned
     * as a string.
     */
    public static CommandOption kHourOption = new CommandOption("hour",
            false,
            (ValueValidator) null,
            "<\" 0-23 \">",
            false,
            "Hour");
    
    public static CommandOption kApplicationSubpolicyOption = new CommandOption("application-subpolicy",
            false,
            ValueValidatorFactory.kAny,
            "Applcation sub policy name",
            false,
            "Application Subpolicy");
    
    public static CommandOption kApplicationPathOption = new CommandOption("application-path",
            false,
            ValueValidatorFactory.kAny,
            "Application path",
            false,
            "Application Path");
    
    
}
