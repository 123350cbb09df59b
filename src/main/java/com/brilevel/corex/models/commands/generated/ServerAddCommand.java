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
 * Implements the 'server add' command
 * 
 * @generated
 */
public class ServerAddCommand extends ApplianceCommand {
    /**
     * The real-name argument
     */
    public static CommandArgument kRealNameArgument;

    /**
     * The --ip option
     */
    public static CommandOption kIpOption;

    /**
     * The --cifs-domain option
     */
    public static CommandOption kCifsDomainOption;

    /**
     * The --nfs-domain option
     */
    public static CommandOption kNfsDomainOption;

    /**
     * The --iscsi-access option
     */
    public static CommandOption kIscsiAccessOption;

    /**
     * The --fc-access option
     */
    public static CommandOption kFcAccessOption;

    /**
     * The --vlan option
     */
    public static CommandOption kVlanOption;

    /**
     * The --interface option
     */
    public static CommandOption kInterfaceOption;

    /**
     * The --force option
     */
    public static CommandOption kForceOption;

    /**
     * The name of this command
     */
    public static final String kName = "server add";
    
    /**
     * Default constructor
     */
    public ServerAddCommand() {
        super(
            kName, 
            "Add a server that will host Cryptainers", 
            createOptions(), 
            createArguments(),
            "\nExamples:\n  (NFS):  server add --nfs-domain nfs.domain.com nfs_server\n" +
            "  (CIFS): server add --cifs-domain cifs.domain.com cifs_server\n" +
            "  (BOTH): server add --nfs-domain nfs.domain.com --cifs-domain cifs.domain.com both_server\n\n" +
            "Notes:\n" +
            "  1. The CIFS domain must be specified with the --cifs-domain option for CIFS or BOTH servers.\n" +
            "  2. The NFS domain must be specified with the --nfs-domain option for NFS or BOTH servers.\n" +
            "  3. If the real server name is not resolvable through DNS (or WINS for CIFS)," +  
            "the IP address must be specified using the --ip option.",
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
        options.add(kCifsDomainOption);
        options.add(kNfsDomainOption);
        options.add(kIscsiAccessOption);
        options.add(kFcAccessOption);
        options.add(kVlanOption);
        options.add(kInterfaceOption);
        options.add(kForceOption);
        return options;
    }
    
    /**
     * Create the list of arguments for this command
     * @return the list of arguments for this command
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kRealNameArgument);
        return arguments;
    }
    
    /**
     * Set value of the realNameArgument argument
     * @param value the argument value
     */
    public void setRealNameArgumentValue(String value) {
        setParameterValue(kRealNameArgument, value);
    }
    
    /**
     * Get value of the realNameArgument argument
     * @return the argument value
     */
    public String getRealNameArgumentValue() {
        return getParameterValue(kRealNameArgument);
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
     * Set value of the cifsDomainOption option
     * @param value the option value
     */
    public void setCifsDomainOptionValue(String value) {
        setParameterValue(kCifsDomainOption, value);
    }
    
    /**
     * Get value of the cifsDomainOption option
     * @return the option value
     */
    public String getCifsDomainOptionValue() {
        return getParameterValue(kCifsDomainOption);
    }
    
    /**
     * Set value of the nfsDomainOption option
     * @param value the option value
     */
    public void setNfsDomainOptionValue(String value) {
        setParameterValue(kNfsDomainOption, value);
    }
    
    /**
     * Get value of the nfsDomainOption option
     * @return the option value
     */
    public String getNfsDomainOptionValue() {
        return getParameterValue(kNfsDomainOption);
    }
    
    /**
     * Set value of the iscsiAccessOption option
     * @param value the option value
     */
    public void setIscsiAccessOptionValue(String value) {
        setParameterValue(kIscsiAccessOption, value);
    }
    
    /**
     * Get value of the iscsiAccessOption option
     * @return the option value
     */
    public String getIscsiAccessOptionValue() {
        return getParameterValue(kIscsiAccessOption);
    }
    
    /**
     * Set value of the fcAccessOption option
     * @param value the option value
     */
    public void setFcAccessOptionValue(String value) {
        setParameterValue(kFcAccessOption, value);
    }
    
    /**
     * Get value of the fcAccessOption option
     * @return the option value
     */
    public String getFcAccessOptionValue() {
        return getParameterValue(kFcAccessOption);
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
    
    /**
     * Set value of the forceOption option
     * @param value the option value
     */
    public void setForceOptionEnabled(boolean value) {
        setOptionEnabled(kForceOption, value);
    }
    
    /**
     * Get value of the forceOption option
     * @return the option value
     */
    public boolean isForceOptionEnabled() {
        return isOptionEnabled(kForceOption);
    }
    
    static {
        kRealNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "real-name", "Real server name", "Real Name");
        kIpOption = new CommandOption("ip", false, ValueValidatorFactory.kIP, "Real server IP", false, "Ip");
        kCifsDomainOption = new CommandOption("cifs-domain", false, ValueValidatorFactory.kAny, "CIFS domain", false, "Cifs Domain");
        kNfsDomainOption = new CommandOption("nfs-domain", false, ValueValidatorFactory.kAny, "NFS domain", false, "Nfs Domain");
        kIscsiAccessOption = new CommandOption("iscsi-access", false, ValueValidatorFactory.kBoolOnOff, "Server is an iSCSI target", false, "Iscsi Access");
        kFcAccessOption = new CommandOption("fc-access", false, ValueValidatorFactory.kBoolOnOff, "Server is an FC target", false, "Fc Access");
        kVlanOption = new CommandOption("vlan", false, ValueValidatorFactory.kVlan, "VLAN ID <0..4095| none >_DEFAULT", false, "Vlan");
        kInterfaceOption = new CommandOption("interface", false, ValueValidatorFactory.kAny, "Either 'clients', 'file-servers', or a specific NIC name", false, "Interface");
        kForceOption = new CommandOption("force", true, (ValueValidator) null, "Force the server add", false, "Force");
    }
    
}
