/*
 * Describes the "system certificate request get" command, which takes no arguments and a single
 * version option. The constructor passes ApplianceCommand its name, a short text, the one-option
 * list and an empty argument list, along with the GUI formatter and "text/gui". The version
 * accessors read and write that option through the inherited parameter methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemCertificateRequestGetCommand extends ApplianceCommand
{
    /**
     * This descriptor is built with the same values as the version options of the other
     * certificate commands, but it is a separate object. Use it with this class's accessors.
     */
    public static CommandOption                    kVersionOption   = new CommandOption( "version" , false , ValueValidatorFactory.kU32 , "Certificate version" , false , "Version" );
    public static final String                     kName            = "system certificate request get";
    
    public SystemCertificateRequestGetCommand()
    {
        super(         SystemCertificateRequestGetCommand.kName
                    ,   "Get the certificate request"
                    ,   SystemCertificateRequestGetCommand.createOptions()
                    ,   SystemCertificateRequestGetCommand.createArguments()
                    ,   null
                    ,   GUIResponseFormatter.getInstance()
                    ,   "text/gui" 
                    ,   true); 
    }
    
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>( );
        options.add(SystemCertificateRequestGetCommand.kVersionOption);
        return options;
    }
    
    /**
     * Returns an empty list rather than null, so ApplianceCommand is always given a list even
     * though this command has no arguments.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>( );
        return arguments;
    }
    
    /**
     * Stores the version text as given; no number parsing happens here.
     */
    public void setVersionOptionValue( String Version )
    {
        this.setParameterValue( kVersionOption , Version );
    }
    
    public String getVersionOptionValue()
    {
        return ( this.getParameterValue( kVersionOption ) );
    }
}
