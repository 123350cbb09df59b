/*
 * Declares the "system util mibwalk" command, which has no options or argument objects and passes
 * "<oid>" to the constructor in the slot other commands here set to null.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemUtilMibwalkCommand extends ApplianceCommand
{
    public static final String kName = "system util mibwalk";


    public SystemUtilMibwalkCommand()
    {
        // The lists are built by static helpers because instance methods cannot be called in
        // super(...); output goes through GUIResponseFormatter.getInstance() as "text/gui".
        super(kName,
              "Walk through MIB information",
              createOptions(),
              createArguments(),
              "<oid>",
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);

    }


    private static List<CommandOption> createOptions()
    {
        List<CommandOption> r = new ArrayList<CommandOption>();

        return r;
    }


    /**
     * Returns a new empty list each call, so no list is shared between instances.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> r = new ArrayList<CommandArgument>();

        return r;
    }









}
