/*
 * Builds the "filer vip remove" command. It takes the same two arguments as "filer vip add", the
 * filer hostname and the VIP hostname, but has no options. The constructor passes them to
 * ApplianceCommand with the shared GUI formatter and "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class FilerVipRemoveCommand extends ApplianceCommand {


    public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "name", "Filer hostname", "Name");
    /**
     * The argument name is "vip hostname", with a space, the same as in FilerVipAddCommand.
     */
    public static CommandArgument kVipHostnameArgument = new CommandArgument(ValueValidatorFactory.kAny, "vip hostname", "VIP hostname", "Vip Hostname");

    public static final String kName = "filer vip remove";

    public FilerVipRemoveCommand() {
        super(kName, "Remove a vip from proxying for a filer", FilerVipRemoveCommand.createOptions(), FilerVipRemoveCommand.createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    /**
     * Returns a new empty list rather than null, because this command has no options.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<>();
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<>();
        arguments.add(kNameArgument);
        arguments.add(kVipHostnameArgument);
        return arguments;
    }

    public void setNameArgumentValue(String value) {
        setParameterValue(kNameArgument, value);
    }

    public String getNameArgumentValue() {
        return getParameterValue(kNameArgument);
    }

    /**
     * Forwards the VIP hostname string under kVipHostnameArgument, which accepts any value through
     * kAny.
     */
    public void setVipHostnameArgumentValue(String value) {
        setParameterValue(kVipHostnameArgument, value);
    }

    public String getVipHostnameArgumentValue() {
        return getParameterValue(kVipHostnameArgument);
    }

}
