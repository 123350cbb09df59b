/*
 * Defines "system lproperty set", answered through the shared GUIResponseFormatter as "text/gui".
 * It gives the superclass a usage text for a property name and an optional value, where omitting
 * the value deletes the property. Both helper methods return empty lists, and the class declares
 * no option or argument objects and no accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemLpropertySetCommand extends ApplianceCommand
{
    public SystemLpropertySetCommand()
    {
        super(kName,
              "Set or delete long property",
              createOptions(),
              createArguments(),
              "<name> [<value>]\n" +
              "\n" +
              "Parameters:\n" +
              "  name              Long property name\n" +
              "  value             Property value (if not present,the property is deleted)",
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * Returns a fresh empty list rather than null.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> opts = new ArrayList<CommandOption>();
        
        return opts;
    }

    /**
     * Returns an empty argument list, so no CommandArgument fields are declared.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        
        return args;
    }   


    public static final String kName = "system lproperty set";
}
