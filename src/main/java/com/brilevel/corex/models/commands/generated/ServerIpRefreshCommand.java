package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the 'server ip refresh' command
 * 
 * @generated
 */
public class ServerIpRefreshCommand extends ApplianceCommand {
    /**
     * The --offset option
     */
    public static CommandOption kOffsetOption;

    /**
     * The --limit option
     */
    public static CommandOption kLimitOption;

    /**
     * The --server-name option
     */
    public static CommandOption kServerNameOption;

    /**
     * The --ip-name option
     */
    public static CommandOption kIpNameOption;

    /**
     * The --ip option
     */
    public static CommandOption kIpOption;

    /**
     * The --type option
     */
    public static CommandOption kTypeOption;

    /**
     * The name of this command
     */
    public static final String kName = "server ip refresh";
    
    /**
     * Default constructor
     */
    public ServerIpRefreshCommand() {
        super(
            kName, 
            "Resolve server IP addresses from their hostnames", 
            createOptions(), 
            createArguments(),
            null,
            GUIResponseFormatter.getInstance(),
            "text/gui",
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
        options.add(kServerNameOption);
        options.add(kIpNameOption);
        options.add(kIpOption);
        options.add(kTypeOption);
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
     * Set value of the serverNameOption option
     * @param value the option value
     */
    public void setServerNameOptionValue(String value) {
        setParameterValue(kServerNameOption, value);
    }
    
    /**
     * Get value of the serverNameOption option
     * @return the option value
     */
    public String getServerNameOptionValue() {
        return getParameterValue(kServerNameOption);
    }
    
    /**
     * Set value of the ipNameOption option
     * @param value the option value
     */
    public void setIpNameOptionValue(String value) {
        setParameterValue(kIpNameOption, value);
    }
    
    /**
     * Get value of the ipNameOption option
     * @return the option value
     */
    public String getIpNameOptionValue() {
        return getParameterValue(kIpNameOption);
    }
    
    /**
     * Set value of the ipOption option
     * @param value the option value
     */
    public void setIpOptionValue(String value) {
        setParameterValue(kIpOption, value);
    }
    
    /**
     * Get value of the ipOption option
     * @return the option value
     */
    public String getIpOptionValue() {
        return getParameterValue(kIpOption);
    }
    
    /**
     * Set value of the typeOption option
     * @param value the option value
     */
    public void setTypeOptionValue(String value) {
        setParameterValue(kTypeOption, value);
    }
    
    /**
     * Get value of the typeOption option
     * @return the option value
     */
    public String getTypeOptionValue() {
        return getParameterValue(kTypeOption);
    }
    
    static {
        kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
        kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
        kServerNameOption = new CommandOption("server-name", false, ValueValidatorFactory.kAny, "Real server name", false, "Server Name");
        kIpNameOption = new CommandOption("ip-name", false, ValueValidatorFactory.kAny, "Real server IP name", false, "Ip Name");
        kIpOption = new CommandOption("ip", false, ValueValidatorFactory.kIP, "Real server IP", false, "Ip");
        kTypeOption = new CommandOption("type", false, ValueValidatorFactory.kCifsNfsIscsiBothAll, "<cifs|nfs|iscsi|both|all>", false, "Type");
    }
    
}
