/*
 * Describes the "host rescan" command, which per its description makes the appliance rescan the
 * fabric for hosts, and takes no arguments. Its single option, fcsite-idx, is built with neither a
 * validator nor a description. That option is set and read as a String through the inherited
 * parameter methods. The constructor passes the lists to ApplianceCommand with the GUI formatter
 * and "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class HostRescanCommand extends ApplianceCommand {

    // ### Generated Code Start - Please don't edit below line

    public static CommandOption kFcsiteIdxOption
            = new CommandOption("fcsite-idx", false, (ValueValidator) null, (String) null, false, "Fcsite Idx");

    public static final String kName = "host rescan";

    /**
     * Holds just the fcsite-idx descriptor; with it unset, the command carries no parameters at
     * all.
     */
    private static List<CommandOption> createOptions() {

        List<CommandOption> options = new ArrayList<CommandOption>();

        options.add(kFcsiteIdxOption);

        return options;
    }

    private static List<CommandArgument> createArguments() {

        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        return arguments;
    }
    
    public HostRescanCommand() {
        super((String)kName, (String)"Force DataFort to rescan the fabric for hosts",
                createOptions(), createArguments(), (String)null, GUIResponseFormatter.getInstance(),
                (String)"text/gui", true);
    }

    /**
     * No validator is attached to the descriptor, so nothing in this class checks that the index
     * is numeric.
     */
    public void setFcsiteIdxOptionValue(String option) {
        setParameterValue(kFcsiteIdxOption, option);
    }

    public String getFcsiteIdxOptionValue() {
        return getParameterValue(kFcsiteIdxOption);
    }

    // ### Generated Code End - Please don't edit above line

}
