/*
 * Builds the "filer device list" query command, which takes no arguments and four valued options.
 * The options are a filer hostname and three WWN filters: node, port and discovering HBA. Unlike
 * the add and remove commands, its output is rendered by an XSDCommandObjectAdapterFormatter
 * created for each instance, and it declares "text/xml" as its content type. The accessors forward
 * to the inherited parameter methods, keyed by each option descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class FilerDeviceListCommand extends ApplianceCommand {


    /**
     * Here name is an option declared with CommandOption, not an argument as in the filer device
     * add and remove commands, so it is set through setNameOptionValue.
     */
    public static CommandOption kNameOption = new CommandOption("name", false, ValueValidatorFactory.kAny, "Filer hostname", false, "Name");
    /**
     * All three WWN filters use the kWwn validator. Among the filer commands here, node-wwn
     * appears only in this one.
     */
    public static CommandOption kNodeWwnOption = new CommandOption("node-wwn", false, ValueValidatorFactory.kWwn, "Device node WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Node Wwn");
    public static CommandOption kPortWwnOption = new CommandOption("port-wwn", false, ValueValidatorFactory.kWwn, "Device port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Port Wwn");
    public static CommandOption kDiscoveringWwnOption = new CommandOption("discovering-wwn", false, ValueValidatorFactory.kWwn, "WWN of the DataFort HBA which discovered the device. <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Discovering Wwn");

    public static final String kName = "filer device list";

    public FilerDeviceListCommand() {
        // A new formatter is built for each instance with the text "filer device list". That text
        // matches kName but is a separate literal. The GUI commands instead share
        // GUIResponseFormatter.getInstance().
        super(kName, "List all devices associate with a filer by filer name", FilerDeviceListCommand.createOptions(), FilerDeviceListCommand.createArguments(), null, new XSDCommandObjectAdapterFormatter("filer device list"), "text/xml", true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<>();
        options.add(kNameOption);
        options.add(kNodeWwnOption);
        options.add(kPortWwnOption);
        options.add(kDiscoveringWwnOption);
        return options;
    }

    /**
     * Returns an empty list rather than null, because the command declares no arguments.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<>();
        return arguments;
    }

    public void setNameOptionValue(String value) {
        setParameterValue(kNameOption, value);
    }

    public String getNameOptionValue() {
        return getParameterValue(kNameOption);
    }

    public void setNodeWwnOptionValue(String value) {
        setParameterValue(kNodeWwnOption, value);
    }

    public String getNodeWwnOptionValue() {
        return getParameterValue(kNodeWwnOption);
    }

    public void setPortWwnOptionValue(String value) {
        setParameterValue(kPortWwnOption, value);
    }

    public String getPortWwnOptionValue() {
        return getParameterValue(kPortWwnOption);
    }

    public void setDiscoveringWwnOptionValue(String value) {
        setParameterValue(kDiscoveringWwnOption, value);
    }

    public String getDiscoveringWwnOptionValue() {
        return getParameterValue(kDiscoveringWwnOption);
    }

}
