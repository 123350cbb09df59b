/*
 * Describes "dcs acl add", which creates an access control entry from four positional arguments
 * and six optional settings. Each parameter is a static descriptor built once when the class
 * loads. createOptions and createArguments copy those descriptors in a fixed order into fresh
 * lists for the superclass. The typed getters and setters pass the same descriptor as the key to
 * the inherited setParameterValue and getParameterValue, and output goes through the shared GUI
 * formatter as "text/gui".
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
 * Command Class for "dcs acl add" command.
 *
 * Add an acl entry
 */
public class DcsAclAddCommand extends ApplianceCommand {
    
    /**
     * Constructor
     */  
    public DcsAclAddCommand() {
        // The static descriptors that createOptions and createArguments read are already
        // initialised here, because a class's static initialisers finish before any of its
        // constructors runs.
        super(kName,
                "Add an acl entry",
                createOptions(),
                createArguments(),
                "\n"
                        + "Examples:\n"
                        + "  dcs acl add",
                GUIResponseFormatter.getInstance(), 
                "text/gui", 
                true
        );
    }
    
    /**
     * Options are added in declaration order, from type to application-path. Each call builds a
     * new list, so adding to one instance's list leaves the others alone, though the descriptor
     * objects inside are shared.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kTypeOption);
        options.add(kPermOption);
        options.add(kDayOption);
        options.add(kHourOption);
        options.add(kApplicationSubpolicyOption);
        options.add(kApplicationPathOption);
        
        return options;
    }
    
    /**
     * The four arguments go in as policy, object subpolicy, object path, user; this list order is
     * what the superclass receives, so reordering the adds changes the order it sees.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kPolicyArgument);
        arguments.add(kObjectSubpolicyArgument);
        arguments.add(kObjectPathArgument);
        arguments.add(kUserArgument);
        
        return arguments;
    }

    
    /**
     * Each accessor pair uses the shared static descriptor as its key, so a value set through one
     * name is read back only by the getter that uses the same descriptor. Values stay plain
     * strings and are not parsed here.
     */
    public void setPolicyArgumentValue(String value) {
        setParameterValue(kPolicyArgument, value);
    }

    public String getPolicyArgumentValue() {
        return getParameterValue(kPolicyArgument);
    }

    public void setObjectSubpolicyArgumentValue(String value) {
        setParameterValue(kObjectSubpolicyArgument, value);
    }

    public String getObjectSubpolicyArgumentValue() {
        return getParameterValue(kObjectSubpolicyArgument);
    }

    public void setObjectPathArgumentValue(String value) {
        setParameterValue(kObjectPathArgument, value);
    }

    public String getObjectPathArgumentValue() {
        return getParameterValue(kObjectPathArgument);
    }

    public void setUserArgumentValue(String value) {
        setParameterValue(kUserArgument, value);
    }

    public String getUserArgumentValue() {
        return getParameterValue(kUserArgument);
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


    
    public static final String kName = "dcs acl add";
    
    
    /**
     * All four arguments use the kAny validator and are public static fields shared by every
     * instance of this command.
     */
    public static CommandArgument kPolicyArgument = new CommandArgument(
            ValueValidatorFactory.kAny, 
            "policy", 
            "Security policy name",
            "Policy");
    
    public static CommandArgument kObjectSubpolicyArgument = new CommandArgument(
            ValueValidatorFactory.kAny, 
            "object_subpolicy", 
            "Subpolicy name",
            "Object_subpolicy");
    
    public static CommandArgument kObjectPathArgument = new CommandArgument(
            ValueValidatorFactory.kAny, 
            "object_path", 
            "Object Path",
            "Object_path");
    
    public static CommandArgument kUserArgument = new CommandArgument(
            ValueValidatorFactory.kAny, 
            "user", 
            "User",
            "User");
    
    /**
     * The cast gives the null the ValueValidator type so the call binds to that constructor; the
     * accepted values allow, deny, restrict and disabled appear only in the description text.
     */
    public static CommandOption kTypeOption = new CommandOption("type",
            false,
            (ValueValidator) null,
            "<\" allow|deny|restrict|disabled \">",
            false,
            "Type");
    
    /**
     * Perm, day and hour follow the same pattern: no validator object, with the expected
     * comma-separated words or the numeric range written only in the description, for example perm
     * "read,write".
     */
    public static CommandOption kPermOption = new CommandOption("perm",
            false,
            (ValueValidator) null,
            "<\" read,write,execute,delete \">",
            false,
            "Perm");
    
    public static CommandOption kDayOption = new CommandOption("day",
            false,
            (ValueValidator) null,
            "<\" sun,mon,tue,wed,thu,fri,sat \">",
            false,
            "Day");
    
    /**
     * The description gives 0-23, but the value stays a string and its getter returns it as given,
     * such as "9".
     */
    public static CommandOption kHourOption = new CommandOption("hour",
            false,
            (ValueValidator) null,
            "<\" 0-23 \">",
            false,
            "Hour");
    
    /**
     * Unlike the four options above, application subpolicy and path carry the kAny validator.
     */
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
