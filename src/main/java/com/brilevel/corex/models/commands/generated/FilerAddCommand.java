/*
 * Builds the "filer add" appliance command. It has two free-form arguments, the filer hostname and
 * a hostname for the virtual IP, and one valued option that holds that IP. The constructor passes
 * fresh descriptor lists, the shared GUI formatter and "text/gui" to ApplianceCommand. The getters
 * and setters forward to the inherited parameter methods, keyed by each descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class FilerAddCommand extends ApplianceCommand {


    public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "name", "Filer hostname", "Name");
    public static CommandArgument kVirtualHostnameArgument = new CommandArgument(ValueValidatorFactory.kAny, "virtual-hostname", "Hostname for DataFort virtual ip", "Virtual Hostname");
    /**
     * Vip is a valued option, with false as its second constructor argument, and is checked by the
     * kIP validator. The two arguments above accept anything through kAny.
     */
    public static CommandOption kVipOption = new CommandOption("vip", false, ValueValidatorFactory.kIP, "DataFort virtual ip", false, "Vip");

    public static final String kName = "filer add";

    public FilerAddCommand() {
        super(kName, "Add a filer by its name and DF virtual IP/hostname", FilerAddCommand.createOptions(), FilerAddCommand.createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    /**
     * Called inside super(), so it has to be static. Each call builds a new one-element list.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<>();
        options.add(kVipOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<>();
        arguments.add(kNameArgument);
        arguments.add(kVirtualHostnameArgument);
        return arguments;
    }

    public void setNameArgumentValue(String value) {
        setParameterValue(kNameArgument, value);
    }

    public String getNameArgumentValue() {
        return getParameterValue(kNameArgument);
    }

    public void setVirtualHostnameArgumentValue(String value) {
        setParameterValue(kVirtualHostnameArgument, value);
    }

    public String getVirtualHostnameArgumentValue() {
        return getParameterValue(kVirtualHostnameArgument);
    }

    /**
     * Options and arguments share setParameterValue here; only the descriptor passed in tells them
     * apart.
     */
    public void setVipOptionValue(String value) {
        setParameterValue(kVipOption, value);
    }

    public String getVipOptionValue() {
        return getParameterValue(kVipOption);
    }

}
