/*
 * Builds the "filer device add" appliance command. Its arguments are a filer hostname and a device
 * port WWN, and it has one valued option for the WWN of the HBA connected to the device. It has
 * the same descriptors, validators and accessors as FilerDeviceRemoveCommand and differs only in
 * kName and the description text. The constructor hands fresh lists to ApplianceCommand, together
 * with the GUI formatter and "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class FilerDeviceAddCommand extends ApplianceCommand {


    public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "name", "Filer hostname", "Name");
    /**
     * Unlike name, port-wwn is checked by kWwn. The help text of the option below gives the
     * expected shape as eight colon-separated two-character groups, xx:xx:xx:xx:xx:xx:xx:xx.
     */
    public static CommandArgument kPortWwnArgument = new CommandArgument(ValueValidatorFactory.kWwn, "port-wwn", "device port-wwn", "Port Wwn");
    /**
     * A valued option, with false as its second constructor argument, that is also checked by
     * kWwn.
     */
    public static CommandOption kDiscoveringWwnOption = new CommandOption("discovering-wwn", false, ValueValidatorFactory.kWwn, "WWN of the DataFort HBA which is connected to the device. <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Discovering Wwn");

    public static final String kName = "filer device add";

    public FilerDeviceAddCommand() {
        super(kName, "Add a device to a filer by filer name and device WWNs", FilerDeviceAddCommand.createOptions(), FilerDeviceAddCommand.createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<>();
        options.add(kDiscoveringWwnOption);
        return options;
    }

    /**
     * Name is added before port-wwn, and the superclass receives them in that order.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<>();
        arguments.add(kNameArgument);
        arguments.add(kPortWwnArgument);
        return arguments;
    }

    public void setNameArgumentValue(String value) {
        setParameterValue(kNameArgument, value);
    }

    public String getNameArgumentValue() {
        return getParameterValue(kNameArgument);
    }

    public void setPortWwnArgumentValue(String value) {
        setParameterValue(kPortWwnArgument, value);
    }

    public String getPortWwnArgumentValue() {
        return getParameterValue(kPortWwnArgument);
    }

    /**
     * Forwards the discovering WWN string under kDiscoveringWwnOption without checking it here.
     */
    public void setDiscoveringWwnOptionValue(String value) {
        setParameterValue(kDiscoveringWwnOption, value);
    }

    public String getDiscoveringWwnOptionValue() {
        return getParameterValue(kDiscoveringWwnOption);
    }

}
