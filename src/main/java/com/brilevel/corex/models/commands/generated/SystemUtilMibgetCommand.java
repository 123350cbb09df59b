/*
 * Declares the "system util mibget" command with no options and no argument objects. Its one
 * distinguishing value is the "<oid>" string given to the constructor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemUtilMibgetCommand extends ApplianceCommand
{
    public static final String kName = "system util mibget";


    public SystemUtilMibgetCommand()
    {
        // "<oid>" fills the fifth slot that most of these commands leave null. Because no
        // CommandArgument is defined, this class has no accessor for that value.
        super(kName,
              "Query MIB information",
              createOptions(),
              createArguments(),
              "<oid>",
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);

    }


    /**
     * Fresh empty list per call; static so it can run inside super(...).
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
