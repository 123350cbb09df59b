package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the 'role path list' command
 * 
 * @generated
 */
public class RolePathListCommand extends ApplianceCommand {
    /**
     * The --offset option
     */
    public static CommandOption kOffsetOption;

    /**
     * The --limit option
     */
    public static CommandOption kLimitOption;

    /**
     * The --icase option
     */
    public static CommandOption kIcaseOption;

    /**
     * The --name option
     */
    public static CommandOption kNameOption;

    /**
     * The --domain option
     */
    public static CommandOption kDomainOption;

    /**
     * The --domain-type option
     */
    public static CommandOption kDomainTypeOption;

    /**
     * The --group option
     */
    public static CommandOption kGroupOption;

    /**
     * The --group-domain option
     */
    public static CommandOption kGroupDomainOption;

    /**
     * The --group-domain-type option
     */
    public static CommandOption kGroupDomainTypeOption;

    /**
     * The --flags option
     */
    public static CommandOption kFlagsOption;

    /**
     * The --uflags option
     */
    public static CommandOption kUflagsOption;

    /**
     * The name of this command
     */
    public static final String kName = "role path list";
    
    /**
     * Default constructor
     */
    public RolePathListCommand() {
        super(
            kName, 
            "List role hierarchy", 
            createOptions(), 
            createArguments(),
            null,
            new XSDCommandObjectAdapterFormatter(kName),
            "text/xml",
            true);
    }
    
    /**
     * Create the list of options for this command
     * @return the list of options for this command
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kIcaseOption);
        options.add(kNameOption);
        options.add(kDomainOption);
        options.add(kDomainTypeOption);
        options.add(kGroupOption);
        options.add(kGroupDomainOption);
        options.add(kGroupDomainTypeOption);
        options.add(kFlagsOption);
        options.add(kUflagsOption);
        return options;
    }
    
    /**
     * Create the list of arguments for this command
     * @return the list of arguments for this command
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }
    
    /**
     * Set value of the offsetOption option
     * @param value the option value
     */
    public void setOffsetOptionValue(String value) {
        setParameterValue(kOffsetOption, value);
    }
    
    /**
     * Get value of the offsetOption option
     * @return the option value
     */
    public String getOffsetOptionValue() {
        return getParameterValue(kOffsetOption);
    }
    
    /**
     * Set value of the limitOption option
     * @param value the option value
     */
    public void setLimitOptionValue(String value) {
        setParameterValue(kLimitOption, value);
    }
    
    /**
     * Get value of the limitOption option
     * @return the option value
     */
    public String getLimitOptionValue() {
        return getParameterValue(kLimitOption);
    }
    
    /**
     * Set value of the icaseOption option
     * @param value the option value
     */
    public void setIcaseOptionEnabled(boolean value) {
        setOptionEnabled(kIcaseOption, value);
    }
    
    /**
     * Get value of the icaseOption option
     * @return the option value
     */
    public boolean isIcaseOptionEnabled() {
        return isOptionEnabled(kIcaseOption);
    }
    
    /**
     * Set value of the nameOption option
     * @param value the option value
     */
    public void setNameOptionValue(String value) {
        setParameterValue(kNameOption, value);
    }
    
    /**
     * Get value of the nameOption option
     * @return the option value
     */
    public String getNameOptionValue() {
        return getParameterValue(kNameOption);
    }
    
    /**
     * Set value of the domainOption option
     * @param value the option value
     */
    public void setDomainOptionValue(String value) {
        setParameterValue(kDomainOption, value);
    }
    
    /**
     * Get value of the domainOption option
     * @return the option value
     */
    public String getDomainOptionValue() {
        return getParameterValue(kDomainOption);
    }
    
    /**
     * Set value of the domainTypeOption option
     * @param value the option value
     */
    public void setDomainTypeOptionValue(String value) {
        setParameterValue(kDomainTypeOption, value);
    }
    
    /**
     * Get value of the domainTypeOption option
     * @return the option value
     */
    public String getDomainTypeOptionValue() {
        return getParameterValue(kDomainTypeOption);
    }
    
    /**
     * Set value of the groupOption option
     * @param value the option value
     */
    public void setGroupOptionValue(String value) {
        setParameterValue(kGroupOption, value);
    }
    
    /**
     * Get value of the groupOption option
     * @return the option value
     */
    public String getGroupOptionValue() {
        return getParameterValue(kGroupOption);
    }
    
    /**
     * Set value of the groupDomainOption option
     * @param value the option value
     */
    public void setGroupDomainOptionValue(String value) {
        setParameterValue(kGroupDomainOption, value);
    }
    
    /**
     * Get value of the groupDomainOption option
     * @return the option value
     */
    public String getGroupDomainOptionValue() {
        return getParameterValue(kGroupDomainOption);
    }
    
    /**
     * Set value of the groupDomainTypeOption option
     * @param value the option value
     */
    public void setGroupDomainTypeOptionValue(String value) {
        setParameterValue(kGroupDomainTypeOption, value);
    }
    
    /**
     * Get value of the groupDomainTypeOption option
     * @return the option value
     */
    public String getGroupDomainTypeOptionValue() {
        return getParameterValue(kGroupDomainTypeOption);
    }
    
    /**
     * Set value of the flagsOption option
     * @param value the option value
     */
    public void setFlagsOptionValue(String value) {
        setParameterValue(kFlagsOption, value);
    }
    
    /**
     * Get value of the flagsOption option
     * @return the option value
     */
    public String getFlagsOptionValue() {
        return getParameterValue(kFlagsOption);
    }
    
    /**
     * Set value of the uflagsOption option
     * @param value the option value
     */
    public void setUflagsOptionValue(String value) {
        setParameterValue(kUflagsOption, value);
    }
    
    /**
     * Get value of the uflagsOption option
     * @return the option value
     */
    public String getUflagsOptionValue() {
        return getParameterValue(kUflagsOption);
    }
    
    static {
        kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
        kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
        kIcaseOption = new CommandOption("icase", true, (ValueValidator) null, "Use case-insensitive search for group name", false, "Icase");
        kNameOption = new CommandOption("name", false, ValueValidatorFactory.kAny, "Child group/role name", false, "Name");
        kDomainOption = new CommandOption("domain", false, ValueValidatorFactory.kAny, "Child group/role domain", false, "Domain");
        kDomainTypeOption = new CommandOption("domain-type", false, ValueValidatorFactory.kCifsNfs, "Child group/role domain type (<cifs|nfs>)", false, "Domain Type");
        kGroupOption = new CommandOption("group", false, ValueValidatorFactory.kAny, "Parent group/role name", false, "Group");
        kGroupDomainOption = new CommandOption("group-domain", false, ValueValidatorFactory.kAny, "Parent group/role domain", false, "Group Domain");
        kGroupDomainTypeOption = new CommandOption("group-domain-type", false, ValueValidatorFactory.kCifsNfs, "Parent group/role domain (<cifs|nfs>)", false, "Group Domain Type");
        kFlagsOption = new CommandOption("flags", false, (ValueValidator) null, "Parent group/role flags - system,role,primary,comers,everyone,admin", false, "Flags");
        kUflagsOption = new CommandOption("uflags", false, (ValueValidator) null, "Group membership flags - comers,normal", false, "Uflags");
    }
    
}
