/*
 * Declares the "system sshd getdsakey" command, described as returning the sshd DSA private key
 * for the Appliance. It has no options and no arguments, so both factory methods return empty
 * lists. The constructor passes them with a null usage string, the GUIResponseFormatter singleton,
 * "text/gui" and true to ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemSshdGetdsakeyCommand extends ApplianceCommand
{
    /*
     * Static Class Methods
     */

    private static List<CommandOption> createOptions()
    {
        List<CommandOption> optionsList = new ArrayList<CommandOption>();

        return optionsList;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> argumentList = new ArrayList<CommandArgument>();

        return argumentList;
    }

    /*
     * Instance Class Methods
     */

    public SystemSshdGetdsakeyCommand()
    {
        // Differs from SystemSshdGetkeyCommand only in its name constant and its description
        // string.
        super(kName,
                "Return the decrypted sshd DSA private key for Appliance",
                createOptions(),
                createArguments(),
                null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true);
    }

    /*
     * Static Class Constants
     */

    public static final String kName = "system sshd getdsakey";
}
