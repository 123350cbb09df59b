/*
 * Describes the "system certificate set" command: one certificate argument plus a version option,
 * both held in static descriptors. The constructor passes ApplianceCommand the name, a short text,
 * the two lists from the static factories, the GUI formatter and "text/gui". The typed accessors
 * move values in and out through the inherited setParameterValue and getParameterValue, keyed by
 * those descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemCertificateSetCommand extends ApplianceCommand
{
    /**
     * The whole certificate is one string checked only with ValueValidatorFactory.kAny. This
     * descriptor attaches no format rule of its own.
     */
    public static CommandArgument                  kCertificateArgument   = new CommandArgument( ValueValidatorFactory.kAny , "certificate" , "Certificate" , "Certificate" );
    public static CommandOption                    kVersionOption         = new CommandOption( "version" , false , ValueValidatorFactory.kU32 , "Certificate version" , false , "Version" );
    public static final String                     kName                  = "system certificate set";
    
    public SystemCertificateSetCommand()
    {
        super(         SystemCertificateSetCommand.kName
                    ,   "Set results from the CA as the Appliance certificate"
                    ,   SystemCertificateSetCommand.createOptions()
                    ,   SystemCertificateSetCommand.createArguments()
                    ,   null
                    ,   GUIResponseFormatter.getInstance()
                    ,   "text/gui" 
                    ,   true); 
    }
    
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>( );
        options.add(SystemCertificateSetCommand.kVersionOption);
        return options;
    }
    
    /**
     * Holds exactly one argument, so the certificate is the only argument ApplianceCommand
     * receives for this command.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>( );
        arguments.add(SystemCertificateSetCommand.kCertificateArgument);
        return arguments;
    }
    
    /**
     * Stores the certificate text exactly as passed; this class neither parses nor decodes it.
     */
    public void setCertificateArgumentValue( String Certificate )
    {
        this.setParameterValue( kCertificateArgument , Certificate );
    }
    
    public String getCertificateArgumentValue()
    {
        return ( this.getParameterValue( kCertificateArgument ) );
    }
    
    /**
     * The version is passed as text to the same inherited method as the certificate, keyed by
     * kVersionOption instead.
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
