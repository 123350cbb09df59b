/*
 * Describes the "host set" command, which picks a host by its port WWN argument and changes its
 * settings through six options. The rename and pool label options take text and the RAID admin and
 * port lock modes take on or off. Per their descriptions, the discovering-WWN and fcsite-name
 * options narrow which discovered host is meant. The constructor builds fresh lists from the
 * static descriptors and passes them to ApplianceCommand with the GUI formatter and "text/gui".
 * Each setter and getter pair passes one descriptor to the inherited parameter methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class HostSetCommand extends ApplianceCommand {

    // ### Generated Code Start - Please don't edit below line

	public static CommandArgument kPortWwnArgument = new CommandArgument(
	        ValueValidatorFactory.kWwn, "port-wwn", "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", "Port Wwn");

	/**
	 * Checked with kName, while the host name filter of HostListCommand uses kAny.
	 */
	public static CommandOption kNameOption = new CommandOption(
	        "name", false, ValueValidatorFactory.kName,
	        "Host name", false, "Name");

	/**
	 * Both mode options share kBoolOnOff and the description "Boolean value: <on|off>", so they
	 * take the words on or off as Strings, not Java booleans.
	 */
	public static CommandOption kRaidAdminModeOption = new CommandOption(
	        "raid-admin-mode", false, ValueValidatorFactory.kBoolOnOff,
	        "Boolean value: <on|off>", false, "Raid Admin Mode");

	public static CommandOption kPortLockModeOption = new CommandOption(
	        "port-lock-mode", false, ValueValidatorFactory.kBoolOnOff,
	        "Boolean value: <on|off>", false, "Port Lock Mode");
	
	/**
	 * Its description calls this the default pool label, while HostGroupSetCommand's option is
	 * just the pool label; both use kAny.
	 */
	public static CommandOption kPoolLabelOption = new CommandOption(
            "pool-label", false, ValueValidatorFactory.kAny,
            "Default Pool label", false, "Pool Label");

    /**
     * Same values as the discovering-wwn options of HostListCommand and HostRemoveCommand, but a
     * separate object.
     */
    public static CommandOption kDiscoveringWwnOption = 
        new CommandOption("discovering-wwn", false, ValueValidatorFactory.kWwn,
                "WWN of the DataFort HBA which discovered the host. <xx:xx:xx:xx:xx:xx:xx:xx>",
                false, "Discovering Wwn");

    public static CommandOption kFcsiteNameOption = 
        new CommandOption("fcsite-name", false, ValueValidatorFactory.kName,
                "Name of the fcsite that discovered the host(s).",
                false, "Fcsite Name");

	public static final String kName = "host set";
	
    /**
     * Six options in a fixed order; the port WWN is an argument and so stays out of this list.
     */
    private static List<CommandOption> createOptions() {

        List<CommandOption> options = new ArrayList<CommandOption>();
        
        options.add(kNameOption);

        options.add(kRaidAdminModeOption);

        options.add(kPortLockModeOption);
        
        options.add(kPoolLabelOption);
        
        options.add(kDiscoveringWwnOption);
        options.add(kFcsiteNameOption);

        return options;
    }
    
    private static List<CommandArgument> createArguments() {

        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        
        arguments.add(kPortWwnArgument);
        
        return arguments;
    }
    
    /**
     * Static initialization finishes before this runs, so every descriptor added to the lists is
     * non-null.
     */
    public HostSetCommand() {
        super((String)kName, (String)"Set host settings", createOptions(),
                createArguments(), (String)null, GUIResponseFormatter.getInstance(),
                (String)"text/gui", true);
    }
    
    /**
     * The port WWN selects the host; per its description it has eight colon-separated groups, for
     * example 21:00:00:e0:8b:05:05:04.
     */
    public void setPortWwnArgumentValue(String argument) {
        setParameterValue(kPortWwnArgument, argument);
    }
    
    public String getPortWwnArgumentValue() {
        return getParameterValue(kPortWwnArgument);
    }
    
    public void setNameOptionValue(String option) {
        setParameterValue(kNameOption, option);
    }

    public String getNameOptionValue() {
        return getParameterValue(kNameOption);
    }

    /**
     * Pass "on" or "off"; a caller holding a Java boolean must turn it into one of those words
     * first.
     */
    public void setRaidAdminModeOptionValue(String option) {
        setParameterValue(kRaidAdminModeOption, option);
    }

    public String getRaidAdminModeOptionValue() {
        return getParameterValue(kRaidAdminModeOption);
    }

    public void setPortLockModeOptionValue(String option) {
        setParameterValue(kPortLockModeOption, option);
    }

    public String getPortLockModeOptionValue() {
        return getParameterValue(kPortLockModeOption);
    }

    public void setPoolLabelOptionValue(String option) {
        setParameterValue(kPoolLabelOption, option);
    }

    public String getPoolLabelOptionValue() {
        return getParameterValue(kPoolLabelOption);
    }
    
    public void setDiscoveringWwnOptionValue(String option) {
        setParameterValue(kDiscoveringWwnOption, option);
    }

    public String getDiscoveringWwnOptionValue() {
        return getParameterValue(kDiscoveringWwnOption);
    }

    /**
     * Takes the fcsite name as a String; the descriptor carries the kName validator.
     */
    public void setFcsiteNameOptionValue(String option) {
        setParameterValue(kFcsiteNameOption, option);
    }

    public String getFcsiteNameOptionValue() {
        return getParameterValue(kFcsiteNameOption);
    }

    // ### Generated Code End - Please don't edit above line

}
