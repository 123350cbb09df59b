package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the 'server ip add' command
 * 
 * @generated
 */
public class ServerIpAddCommand extends ApplianceCommand {
    /**
     * The server-name argument
     */
    public static CommandArgument kServerNameArgument;

    /**
     * The ip-name argument
     */
    public static CommandArgument kIpNameArgument;

    /**
     * The --ip option
     */
    public static CommandOption kIpOption;

    /**
     * The --vlan option
     */
    public static CommandOption kVlanOption;

    /**
     * The --interface option
     */
    public static CommandOption kInterfaceOption;

    /**
     * The name of this command
     */
    public static final String kName = "server ip add";
    
    /**
     * Default constructor
     */
    public ServerIpAddCommand() {
        super(
            kName, 
            "Add a server ip", 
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
        options.add(kIpOption);
        options.add(kVlanOption);
        options.add(kInterfaceOption);
        return options;
    }
    
    /**
     * Create the list of arguments for this command
     * @return the list of arguments for this command
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kServerNameArgument);
        arguments.add(kIpNameArgument);
        return arguments;
    }
    
    /**
     * Set value of the serverNameArgument argument
     * @param value the argument value
     */
    public void setServerNameArgumentValue(String value) {
        setParameterValue(kServerNameArgument, value);
    }
    
    /**
     * Get value of the serverNameArgument argument
     * @return the argument value
     */
    public String getServerNameArgumentValue() {
        return getParameterValue(kServerNameArgument);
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
     * Set value of the vlanOption option
     * @param value the option value
     */
    public void setVlanOptionValue(String value) {
        setParameterValue(kVlanOption, value);
    }
    
    /**
     * Get value of the vlanOption option
     * @return the option value
     */
    public String getVlanOptionValue() {
        return getParameterValue(kVlanOption);
    }
    
    /**
     * Set value of the interfaceOption option
     * @param value the option value
     */
    public void setInterfaceOptionValue(String value) {
        setParameterValue(kInterfaceOption, value);
    }
    
    /**
     * Get value of the interfaceOption option
     * @return the option value
     */
    public String getInterfaceOptionValue() {
        return getParameterValue(kInterfaceOption);
    }
    
    static {
        kServerNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "server-name", "Primary server name", "Server Name");
        kIpNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "ip-name", "Hostname for this IP", "Ip Name");
        kIpOption = new CommandOption("ip", false, ValueValidatorFactory.kIP, "IP address to associate with this hostname", false, "Ip");
        kVlanOption = new CommandOption("vlan", false, ValueValidatorFactory.kVlan, "VLAN ID <0..4095| none >_DEFAULT", false, "Vlan");
        kInterfaceOption = new CommandOption("interface", false, ValueValidatorFactory.kAny, "Either 'clients', 'file-servers', or a specific NIC name", false, "Interface");
    }
    
}
