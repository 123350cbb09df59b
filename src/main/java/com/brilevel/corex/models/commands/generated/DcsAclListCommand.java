/*
 * Describes "dcs acl list", a query with no positional arguments and six optional filters: paging
 * by offset and limit, a path record ID, and policy, subpolicy and path names. Unlike the other
 * commands here, it builds its own XSDCommandObjectAdapterFormatter for the command name and
 * declares "text/xml" output. The accessors store and read each filter as a string under its
 * static option descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Command Class for "dcs acl list" command.
 *
 * List acls
 */
public class DcsAclListCommand extends ApplianceCommand {
    
    /**
     * Constructor
     */  
    public DcsAclListCommand() {
        // The formatter gets a literal that matches kName, so renaming the command means changing
        // both. Each instance also gets a new formatter object rather than a shared singleton.
        super(kName,
                "List acls",
                createOptions(),
                createArguments(),
                "\n"
                        + "Examples:\n"
                        + "  dcs acl list [<options>]",
                new XSDCommandObjectAdapterFormatter("dcs acl list"), 
                "text/xml", 
                true
        );
    }
    
    /**
     * Paging options come first, then the filters; the returned list is new on each call.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kPathRidOption);
        options.add(kPolicyOption);
        options.add(kSubpolicyOption);
        options.add(kPathOption);
        
        return options;
    }
    
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        
        return arguments;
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

    public void setPathRidOptionValue(String value) {
        setParameterValue(kPathRidOption, value);
    }

    public String getPathRidOptionValue() {
        return getParameterValue(kPathRidOption);
    }

    public void setPolicyOptionValue(String value) {
        setParameterValue(kPolicyOption, value);
    }

    public String getPolicyOptionValue() {
        return getParameterValue(kPolicyOption);
    }

    public void setSubpolicyOptionValue(String value) {
        setParameterValue(kSubpolicyOption, value);
    }

    public String getSubpolicyOptionValue() {
        return getParameterValue(kSubpolicyOption);
    }

    public void setPathOptionValue(String value) {
        setParameterValue(kPathOption, value);
    }

    public String getPathOptionValue() {
        return getParameterValue(kPathOption);
    }


    
    public static final String kName = "dcs acl list";
    
    
    /**
     * Offset is checked by the kI32 validator; per its description a negative value such as "-10"
     * steps backward.
     */
    public static CommandOption kOffsetOption = new CommandOption("offset",
            false,
            ValueValidatorFactory.kI32,
            "Query offset: negative=>step backward",
            false,
            "Offset");
    
    /**
     * Limit also uses kI32. By its description "0" means no limit, so zero is not an empty page,
     * and a negative value such as "-5" asks for a backward range.
     */
    public static CommandOption kLimitOption = new CommandOption("limit",
            false,
            ValueValidatorFactory.kI32,
            "Query limit: zero=>no limit, negative=>backward range",
            false,
            "Limit");
    
    /**
     * Path rid uses the k64BitHex validator, the same one the remove and set commands apply to
     * their rid argument.
     */
    public static CommandOption kPathRidOption = new CommandOption("path-rid",
            false,
            ValueValidatorFactory.k64BitHex,
            "Path Record ID",
            false,
            "Path Rid");
    
    /**
     * Policy, subpolicy and path accept any string through kAny.
     */
    public static CommandOption kPolicyOption = new CommandOption("policy",
            false,
            ValueValidatorFactory.kAny,
            "Security policy name",
            false,
            "Policy");
    
    public static CommandOption kSubpolicyOption = new CommandOption("subpolicy",
            false,
            ValueValidatorFactory.kAny,
            "Subpolicy name",
            false,
            "Subpolicy");
    
    public static CommandOption kPathOption = new CommandOption("path",
            false,
            ValueValidatorFactory.kAny,
            "Path",
            false,
            "Path");
    
    
}
