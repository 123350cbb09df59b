/*
 * Defines the "system property set" command, whose only declared item is the global flag; it
 * registers no positional arguments. The name and optional value appear only in the usage text
 * given to the constructor. That text says an absent value deletes the property. The flag
 * accessors pass the static kGlobalOption to the inherited enabled-state methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemPropertySetCommand extends ApplianceCommand
{
    /*
     * Static Class Variables
     */

    public static CommandOption kGlobalOption = new CommandOption(
            "global",
            true,
            null,
            "Globalize the property while setting it",
            false,
            "Global");

    /*
     * Static Class Methods
     */

    private static List<CommandOption> createOptions()
    {
        // The global flag is the only entry, built like the global option in
        // SystemPropertySecuresetCommand, with true, a null validator and false.
        List<CommandOption> optionsList = new ArrayList<CommandOption>();

        // Insert all managed command options into the options list
        optionsList.add(kGlobalOption);
        return optionsList;
    }

    private static List<CommandArgument> createArguments()
    {
        // Returned empty, so the base class gets no argument descriptors even though the usage
        // text lists name and value.
        List<CommandArgument> argumentList = new ArrayList<CommandArgument>();

        return argumentList;
    }

    /*
     * Instance Class Methods
     */

    public SystemPropertySetCommand()
    {
        // The usage string starts with "<name> [<value>]", where the brackets mark value as
        // optional, and then adds a blank line and a Parameters block.
        super(kName,
                "Set or delete an Appliance system property",
                createOptions(),
                createArguments(),
                "<name> [<value>]\n\nParameters:\n  name              Property name\n  value             Property value (if not present,the property is deleted)",
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true);
    }

    /**
     * Sets the enabled state of the shared kGlobalOption for this command through the inherited
     * setOptionEnabled.
     */
    public void setGlobalOptionEnabled(boolean enabled)
    {
        setOptionEnabled(kGlobalOption, enabled);
    }

    public boolean isGlobalOptionEnabled()
    {
        return isOptionEnabled(kGlobalOption);
    }

    /*
     * Static Class Constants
     */

    public static final String kName = "system property set";
}
