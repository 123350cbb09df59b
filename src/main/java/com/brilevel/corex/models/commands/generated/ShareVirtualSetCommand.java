/*
 * Defines the "share virtual set" appliance command: one virtual-path argument plus four value
 * options (vip, server-ip, cifs-virtual-name, nfs-virtual-name), all validated by
 * ValueValidatorFactory.kAny. The constructor builds fresh option and argument lists from the
 * static descriptors and passes them to ApplianceCommand. Each setter/getter pair reads and writes
 * one value through the inherited setParameterValue and getParameterValue, using its descriptor
 * object as the key.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Appliance command "share virtual set".
 */
public class ShareVirtualSetCommand extends ApplianceCommand {

    /**
     * This has the same path text as the remove command's argument but is a separate object. The
     * escapes yield \\<virtual_server>\<virtual_share> for CIFS, and the pieces join into one line
     * with no breaks.
     */
    public static CommandArgument kVirtualPathArgument = new CommandArgument(
        ValueValidatorFactory.kAny,
        "virtual-path",
        "Virtual share or export path: " +
        "       (CIFS): \\\\<virtual_server>\\<virtual_share> " +
        "       (NFS):  <virtual_server>:<virtual_export>",
        "Virtual Path");

    /**
     * Each value option here passes false as its second flag and a kAny validator, and is accessed
     * through the parameter-value methods rather than the enabled-flag ones.
     */
    public static CommandOption kVipOption = new CommandOption(
        "vip",
        false,
        ValueValidatorFactory.kAny,
        "VIP to virtualize on",
        false,
        "Vip");

    public static CommandOption kServerIpOption = new CommandOption(
        "server-ip",
        false,
        ValueValidatorFactory.kAny,
        "server IP to access share via",
        false,
        "Server Ip");

    /**
     * The CIFS and NFS name options are independent descriptors, so setting one leaves the other
     * unset.
     */
    public static CommandOption kCifsVirtualNameOption = new CommandOption(
        "cifs-virtual-name",
        false,
        ValueValidatorFactory.kAny,
        "Virtualized CIFS share name",
        false,
        "Cifs Virtual Name");

    public static CommandOption kNfsVirtualNameOption = new CommandOption(
        "nfs-virtual-name",
        false,
        ValueValidatorFactory.kAny,
        "Virtualized NFS export name",
        false,
        "Nfs Virtual Name");

    /**
     * The description and the "text/gui" string are fixed, and null in the help slot leaves no
     * custom help text.
     */
    public ShareVirtualSetCommand() {
        super(kName,
              "Change the virtualization settings for a share",
              createOptions(),
              createArguments(),
              null, // customHelpText
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * The order of the add calls fixes the list order handed to the superclass: vip, server-ip,
     * cifs-virtual-name, nfs-virtual-name. Each call builds a new list, but its elements are the
     * shared static descriptors.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kVipOption);
        options.add(kServerIpOption);
        options.add(kCifsVirtualNameOption);
        options.add(kNfsVirtualNameOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        args.add(kVirtualPathArgument);
        return args;
    }

    /**
     * The argument and the options share one storage API; only the descriptor object passed as the
     * key tells them apart.
     */
    public void setVirtualPathArgumentValue(String value) {
        setParameterValue(kVirtualPathArgument, value);
    }

    public String getVirtualPathArgumentValue() {
        return getParameterValue(kVirtualPathArgument);
    }

    public void setVipOptionValue(String value) {
        setParameterValue(kVipOption, value);
    }

    public String getVipOptionValue() {
        return getParameterValue(kVipOption);
    }

    public void setServerIpOptionValue(String value) {
        setParameterValue(kServerIpOption, value);
    }

    public String getServerIpOptionValue() {
        return getParameterValue(kServerIpOption);
    }

    public void setCifsVirtualNameOptionValue(String value) {
        setParameterValue(kCifsVirtualNameOption, value);
    }

    public String getCifsVirtualNameOptionValue() {
        return getParameterValue(kCifsVirtualNameOption);
    }

    public void setNfsVirtualNameOptionValue(String value) {
        setParameterValue(kNfsVirtualNameOption, value);
    }

    public String getNfsVirtualNameOptionValue() {
        return getParameterValue(kNfsVirtualNameOption);
    }

    /**
     * As a compile-time constant, this is usable in the constructor above despite being declared
     * after it.
     */
    public static final String kName = "share virtual set";
}
