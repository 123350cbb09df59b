/*
 * Declares the "system util techdump server" command with two options: the all flag, toggled by a
 * boolean pair, and a name value stored as a string. Both are shared static objects added to a
 * fresh option list for each instance, and each accessor passes its option as the key into
 * ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemUtilTechdumpServerCommand extends ApplianceCommand
{
    public static final String kName = "system util techdump server";


    /**
     * A flag option: built with true and a null validator slot, and used only through the enabled
     * accessors.
     */
    public static CommandOption kAllOption = new CommandOption("all", true, null, "Dump information for all servers", false, "All");

    /**
     * A value option: built with false and checked with ValueValidatorFactory.kAny.
     */
    public static CommandOption kNameOption = new CommandOption("name", false, ValueValidatorFactory.kAny, "Dump information for specified server (takes real name)", false, "Name");




    public SystemUtilTechdumpServerCommand()
    {
        super(kName,
              "Prepare a report about the servers in the Appliance's configuration database",
              createOptions(),
              createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);

    }


    /**
     * Builds a new list with all first, then name.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> r = new ArrayList<CommandOption>();

        r.add(kAllOption);


        r.add(kNameOption);


        return r;
    }


    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> r = new ArrayList<CommandArgument>();

        return r;
    }








    /**
     * Toggles the all flag by passing kAllOption to setOptionEnabled. Nothing here clears or
     * checks the name value.
     */
    public void setAllOptionEnabled(boolean aValue)
    {
        setOptionEnabled(kAllOption, aValue);
    }

    public boolean isAllOptionEnabled()
    {
        return isOptionEnabled(kAllOption);
    }





    /**
     * Stores the name string under kNameOption; the getter below reads it back through the same
     * key.
     */
    public void setNameOptionValue(String aValue)
    {
        setParameterValue(kNameOption, aValue);
    }

    public String getNameOptionValue()
    {
        return getParameterValue(kNameOption);
    }




}
