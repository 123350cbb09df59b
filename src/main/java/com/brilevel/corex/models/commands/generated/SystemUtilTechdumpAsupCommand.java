/*
 * Declares the "system util techdump asup" command, which takes no options and no arguments, so
 * all it holds is the descriptive metadata passed up to ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemUtilTechdumpAsupCommand extends ApplianceCommand
{
    public static final String kName = "system util techdump asup";


    public SystemUtilTechdumpAsupCommand()
    {
        // The option and argument lists come from static methods, since super(...) cannot call
        // instance methods; the fifth value is null, and responses go through
        // GUIResponseFormatter.getInstance() tagged "text/gui".
        super(kName,
              "Prepare a report about the Appliance operating system in a format that autosupport server understands",
              createOptions(),
              createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);

    }


    /**
     * Each call builds a separate empty list.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> r = new ArrayList<CommandOption>();

        return r;
    }


    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> r = new ArrayList<CommandArgument>();

        return r;
    }









}
