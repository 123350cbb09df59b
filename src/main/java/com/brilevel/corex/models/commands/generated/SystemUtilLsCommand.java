/*
 * Declares the "system util ls" command, which has no options and one positional argument. The
 * shared static argument object is added to each new instance's argument list by createArguments
 * and is also the key the typed accessor pair passes to ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemUtilLsCommand extends ApplianceCommand
{
    public static final String kName = "system util ls";


    /**
     * Keep this field pointing at the object createArguments adds, because the accessors pass the
     * field while the list holds whatever object the field referred to when the command was built.
     */
    public static CommandArgument kDirectoryArgument = new CommandArgument(null, "directory", null, "Directory");


    public SystemUtilLsCommand()
    {
        // Static helpers build the lists because instance methods cannot run inside super(...);
        // the fifth slot is null here.
        super(kName,
              "Display a directory listing",
              createOptions(),
              createArguments(),
              null,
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
     * Builds a new list per call that holds only the directory argument.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> r = new ArrayList<CommandArgument>();

        r.add(kDirectoryArgument);


        return r;
    }






    /**
     * Stores the value through setParameterValue keyed by kDirectoryArgument, and the getter below
     * reads it back with the same key, so the pair always addresses the one listed argument.
     */
    public void setDirectoryArgumentValue(String aValue)
    {
        setParameterValue(kDirectoryArgument, aValue);
    }

    public String getDirectoryArgumentValue()
    {
        return getParameterValue(kDirectoryArgument);
    }



}
