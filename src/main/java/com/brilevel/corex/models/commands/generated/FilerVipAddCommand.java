/*
 * Builds the "filer vip add" appliance command. It has two arguments, the filer hostname and the
 * VIP hostname, and three valued options: a virtual IP, a cluster member IP and a cluster member
 * id. The constructor passes fresh lists of these descriptors, the shared GUI formatter and
 * "text/gui" to ApplianceCommand. Each setter and getter forwards to the inherited parameter
 * methods under its descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class FilerVipAddCommand extends ApplianceCommand {


    public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "name", "Filer hostname", "Name");
    /**
     * The name string of this argument is "vip hostname", written with a space, while the other
     * descriptors here use hyphenated names.
     */
    public static CommandArgument kVipHostnameArgument = new CommandArgument(ValueValidatorFactory.kAny, "vip hostname", "VIP hostname", "Vip Hostname");
    public static CommandOption kVipOption = new CommandOption("vip", false, ValueValidatorFactory.kIP, "DataFort virtual ip", false, "Vip");
    /**
     * Both vip and member-ip are checked by kIP.
     */
    public static CommandOption kMemberIpOption = new CommandOption("member-ip", false, ValueValidatorFactory.kIP, "Cluster member IP", false, "Member Ip");
    /**
     * Member-id is checked by kU8 instead of kIP or kAny, and is still stored and read as a
     * string.
     */
    public static CommandOption kMemberIdOption = new CommandOption("member-id", false, ValueValidatorFactory.kU8, "Cluster member id", false, "Member Id");

    public static final String kName = "filer vip add";

    public FilerVipAddCommand() {
        super(kName, "Add a vip to proxy for a filer", FilerVipAddCommand.createOptions(), FilerVipAddCommand.createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    /**
     * Options are added in the order vip, member-ip, member-id, and the superclass receives them
     * in that order.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<>();
        options.add(kVipOption);
        options.add(kMemberIpOption);
        options.add(kMemberIdOption);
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

    public void setVipHostnameArgumentValue(String value) {
        setParameterValue(kVipHostnameArgument, value);
    }

    public String getVipHostnameArgumentValue() {
        return getParameterValue(kVipHostnameArgument);
    }

    public void setVipOptionValue(String value) {
        setParameterValue(kVipOption, value);
    }

    public String getVipOptionValue() {
        return getParameterValue(kVipOption);
    }

    public void setMemberIpOptionValue(String value) {
        setParameterValue(kMemberIpOption, value);
    }

    public String getMemberIpOptionValue() {
        return getParameterValue(kMemberIpOption);
    }

    /**
     * Passes the id on as a string. Any conversion or range check is left to kU8 and the inherited
     * methods.
     */
    public void setMemberIdOptionValue(String value) {
        setParameterValue(kMemberIdOption, value);
    }

    public String getMemberIdOptionValue() {
        return getParameterValue(kMemberIdOption);
    }

}
