/*
 * Describes the "system crypto authenticate" command, which takes no options and no arguments. The
 * constructor passes ApplianceCommand the name, a short text, two empty lists, the GUI formatter
 * and "text/gui"; there are no value accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemCryptoAuthenticateCommand extends ApplianceCommand
{
    public static final String                     kName   = "system crypto authenticate";
    
    /**
     * Everything this command needs is fixed at construction; no setter exists to add values
     * later.
     */
    public SystemCryptoAuthenticateCommand()
    {
        super(         SystemCryptoAuthenticateCommand.kName
                    ,   "Authenticate System Card and SEP"
                    ,   SystemCryptoAuthenticateCommand.createOptions()
                    ,   SystemCryptoAuthenticateCommand.createArguments()
                    ,   null
                    ,   GUIResponseFormatter.getInstance()
                    ,   "text/gui" 
                    ,   true); 
    }
    
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>( );
        return options;
    }
    
    /**
     * An empty list rather than null, so ApplianceCommand always gets a list.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>( );
        return arguments;
    }
}
