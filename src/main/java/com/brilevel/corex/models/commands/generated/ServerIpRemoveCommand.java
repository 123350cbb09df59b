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
 * Implements the 'server ip remove' command
 * 
 * @generated
 */
public class ServerIpRemoveCommand extends ApplianceCommand {
    /**
     * The ip-name argument
     */
    public static CommandArgument kIpNameArgument;

    /**
     * The --forced option
     */
    public static CommandOption kForcedOption;

    /**
     * The name of this command
     */
    public static final String kName = "server ip remove";
    
    /**
     * Default constructor
     */
    public ServerIpRemoveCommand() {
        super(
            kName, 
            "Remove a server ip", 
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
        options.add(kForcedOption);
        return options;
    }
    
    /**
     * Create the list of arguments for this command
     * @return the list of arguments for this command
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kIpNameArgument);
        return arguments;
    }
    
    /**
     * Set value of the ipNameArgument argument
     * @param value the argument value
     */
    public void setIpNameArgumentValue(String value) {
        setParameterValue(kIpNameArgument, value);
    }
    
    /**
     * Get value of the ipNameArgument argument
     * @return the argument value
     */
    public String getIpNameArgumentValue() {
        return getParameterValue(kIpNameArgument);
    }
    
    /**
     * Set value of the forcedOption option
     * @param value the option value
     */
    public void setForcedOptionEnabled(boolean value) {
        setOptionEnabled(kForcedOption, value);
    }
    
    /**
     * Get value of the forcedOption option
     * @return the option value
     */
    public boolean isForcedOptionEnabled() {
        return isOptionEnabled(kForcedOption);
    }
    
    static {
        kIpNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "ip-name", "Hostname to remove", "Ip Name");
        kForcedOption = new CommandOption("forced", true, (ValueValidator) null, "Stop virtualizing all shares being accessed through this server IP.", false, "Forced");
    }
    
}
