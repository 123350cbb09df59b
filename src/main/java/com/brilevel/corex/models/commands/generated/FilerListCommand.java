/*
 * Builds the "filer list" query command. It declares no arguments and three valued options for
 * filtering: the filer hostname, the virtual hostname and the virtual IP. A formatter created for
 * each instance, XSDCommandObjectAdapterFormatter, and "text/xml" are passed to ApplianceCommand.
 * The accessors forward to the inherited parameter methods, keyed by each option descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class FilerListCommand extends ApplianceCommand {


    /**
     * Every value this command carries comes from options. Name and virtual-hostname accept
     * anything through kAny, while virtual-ip is checked by kIP.
     */
    public static CommandOption kNameOption = new CommandOption("name", false, ValueValidatorFactory.kAny, "Filer hostname", false, "Name");
    public static CommandOption kVirtualHostnameOption = new CommandOption("virtual-hostname", false, ValueValidatorFactory.kAny, "Hostname for DataFort virtual ip", false, "Virtual Hostname");
    public static CommandOption kVirtualIpOption = new CommandOption("virtual-ip", false, ValueValidatorFactory.kIP, "DataFort virtual ip", false, "Virtual Ip");

    public static final String kName = "filer list";

    public FilerListCommand() {
        // The formatter is given the text "filer list", which matches kName but is written as its
        // own literal.
        super(kName, "List all filers in configuration database", FilerListCommand.createOptions(), FilerListCommand.createArguments(), null, new XSDCommandObjectAdapterFormatter("filer list"), "text/xml", true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<>();
        options.add(kNameOption);
        options.add(kVirtualHostnameOption);
        options.add(kVirtualIpOption);
        return options;
    }

    /**
     * Returns an empty list, not null, since no argument is declared.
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

    public void setVirtualHostnameOptionValue(String value) {
        setParameterValue(kVirtualHostnameOption, value);
    }

    public String getVirtualHostnameOptionValue() {
        return getParameterValue(kVirtualHostnameOption);
    }

    public void setVirtualIpOptionValue(String value) {
        setParameterValue(kVirtualIpOption, value);
    }

    public String getVirtualIpOptionValue() {
        return getParameterValue(kVirtualIpOption);
    }

}
