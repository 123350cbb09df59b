/*
 * Describes the "host list" query command, which takes no arguments and seven options for paging
 * and for filtering hosts by WWN, name or fcsite. Its response goes through an
 * XSDCommandObjectAdapterFormatter built from the command name, with content type "text/xml". Most
 * of the other host commands use the GUI formatter and "text/gui" instead. Each option has a
 * String setter and getter that pass its static descriptor to the inherited parameter methods, so
 * a caller sets only the filters it wants.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class HostListCommand extends ApplianceCommand {

    // ### Generated Code Start - Please don't edit below line

	public static CommandOption kOffsetOption = new CommandOption("offset",
            false, ValueValidatorFactory.kI32,
            "Query offset: negative=>step backward", false, "Offset");
    
    /**
     * Its description gives 0 as no limit and a negative number as a backward range; values are
     * checked with kI32, like the offset.
     */
    public static CommandOption kLimitOption = new CommandOption("limit",
            false, ValueValidatorFactory.kI32,
            "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
    
    /**
     * Node and port WWN options both use kWwn, and their descriptions show eight colon-separated
     * groups.
     */
    public static CommandOption kNodeWwnOption = new CommandOption(
            "node-wwn", false, ValueValidatorFactory.kWwn,
            "Host node WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Node Wwn");
    
    public static CommandOption kPortWwnOption = new CommandOption(
            "port-wwn", false, ValueValidatorFactory.kWwn,
            "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Port Wwn");
    
    /**
     * Uses kAny here, whereas HostSetCommand checks its host name option with kName.
     */
    public static CommandOption kNameOption = new CommandOption(
            "name", false, ValueValidatorFactory.kAny,
            "Host name", false, "Name");
    
    /**
     * Per its description, narrows the list to hosts found by one HBA; checked with kWwn.
     */
    public static CommandOption kDiscoveringWwnOption = 
        new CommandOption("discovering-wwn", false, ValueValidatorFactory.kWwn,
                "WWN of the DataFort HBA which discovered the host. <xx:xx:xx:xx:xx:xx:xx:xx>",
                false, "Discovering Wwn");

    /**
     * Checked with kName, like the fcsite-name options of HostRemoveCommand and HostSetCommand,
     * though each is its own object.
     */
    public static CommandOption kFcsiteNameOption = 
        new CommandOption("fcsite-name", false, ValueValidatorFactory.kName,
                "Name of the fcsite that discovered the host(s).",
                false, "Fcsite Name");

    public static final String kName = "host list";
	
	/**
	 * Adds all seven descriptors in a fixed order; the list is new per call while the descriptors
	 * are shared statics.
	 */
	private static List<CommandOption> createOptions() {

		List<CommandOption> options = new ArrayList<CommandOption>();
        
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kNodeWwnOption);
        options.add(kPortWwnOption);
        options.add(kNameOption);
        options.add(kDiscoveringWwnOption);
        options.add(kFcsiteNameOption);
        
        return options;
    }
    
    /**
     * No positional arguments, so the list stays empty and all filtering goes through options.
     */
    private static List<CommandArgument> createArguments() {

        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        
        return arguments;
    }
	
    /**
     * Creates a new formatter for each instance, built from kName, instead of using the shared
     * GUIResponseFormatter, and declares "text/xml" as the content type.
     */
    public HostListCommand() {
        super((String)kName, (String)"List hosts", createOptions(),
                createArguments(), (String)null, new XSDCommandObjectAdapterFormatter((String)kName),
                (String)"text/xml", true);
    }
    
    /**
     * Takes the offset as a String; per its description a negative value steps backward.
     */
    public void setOffsetOptionValue(String option) {
        setParameterValue(kOffsetOption, option);
    }

    public String getOffsetOptionValue() {
        return getParameterValue(kOffsetOption);
    }
    
    public void setLimitOptionValue(String option) {
        setParameterValue(kLimitOption, option);
    }

    public String getLimitOptionValue() {
        return getParameterValue(kLimitOption);
    }

    public void setNodeWwnOptionValue(String option) {
        setParameterValue(kNodeWwnOption, option);
    }

    public String getNodeWwnOptionValue() {
        return getParameterValue(kNodeWwnOption);
    }

    public void setPortWwnOptionValue(String option) {
        setParameterValue(kPortWwnOption, option);
    }

    public String getPortWwnOptionValue() {
        return getParameterValue(kPortWwnOption);
    }

    public void setNameOptionValue(String option) {
        setParameterValue(kNameOption, option);
    }

    public String getNameOptionValue() {
        return getParameterValue(kNameOption);
    }

    public void setDiscoveringWwnOptionValue(String option) {
        setParameterValue(kDiscoveringWwnOption, option);
    }

    public String getDiscoveringWwnOptionValue() {
        return getParameterValue(kDiscoveringWwnOption);
    }

    public void setFcsiteNameOptionValue(String option) {
        setParameterValue(kFcsiteNameOption, option);
    }

    public String getFcsiteNameOptionValue() {
        return getParameterValue(kFcsiteNameOption);
    }

    // ### Generated Code End - Please don't edit above line

}
