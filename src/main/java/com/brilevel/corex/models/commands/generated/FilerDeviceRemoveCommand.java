/*
 * Builds the "filer device remove" appliance command. It names a filer and a device port WWN as
 * arguments and has one valued option for the WWN of the connected HBA. Its descriptors and
 * accessors are the same as those of FilerDeviceAddCommand; only kName and the description differ.
 * The constructor hands fresh lists to ApplianceCommand, together with the shared GUI formatter
 * and "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class FilerDeviceRemoveCommand extends ApplianceCommand {


    public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "name", "Filer hostname", "Name");
    /**
     * Port-wwn is checked by kWwn, while name accepts anything through kAny.
     */
    public static CommandArgument kPortWwnArgument = new CommandArgument(ValueValidatorFactory.kWwn, "port-wwn", "device port-wwn", "Port Wwn");
    /**
     * A valued option, with false as its second constructor argument, checked by kWwn in the same
     * xx:xx:xx:xx:xx:xx:xx:xx form given in its help text.
     */
    public static CommandOption kDiscoveringWwnOption = new CommandOption("discovering-wwn", false, ValueValidatorFactory.kWwn, "WWN of the DataFort HBA which is connected to the device. <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Discovering Wwn");

    public static final String kName = "filer device remove";

    public FilerDeviceRemoveCommand() {
        super(kName, "Remove a device from a filer by filer name and device WWNs", FilerDeviceRemoveCommand.createOptions(), FilerDeviceRemoveCommand.createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<>();
        options.add(kDiscoveringWwnOption);
        return options;
    }

    /**
     * Name comes first and port-wwn second, and this order reaches the superclass unchanged.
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
     * Forwards the string under kDiscoveringWwnOption and does no checking here.
     */
    public void setDiscoveringWwnOptionValue(String value) {
        setParameterValue(kDiscoveringWwnOption, value);
    }

    public String getDiscoveringWwnOptionValue() {
        return getParameterValue(kDiscoveringWwnOption);
    }

}
