/*
 * Describes the "system certificate sign" command. It declares the same seven subject-name
 * arguments and the same version option as the request-generate command, but each is its own
 * static descriptor object. The constructor hands ApplianceCommand the name, a short text, the
 * lists from the static factories, the GUI formatter, "text/gui", null and true. The typed setters
 * and getters are thin wrappers over the inherited setParameterValue and getParameterValue, each
 * keyed by its descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemCertificateSignCommand extends ApplianceCommand
{
    /**
     * The seven argument descriptors pair the short names CN, C, ST, L, O, OU and E with their
     * long attribute names, and all use ValueValidatorFactory.kAny. They are static and shared by
     * every instance.
     */
    public static CommandArgument                  kCNArgument      = new CommandArgument( ValueValidatorFactory.kAny , "CN" , "commonName" , "CN" );
    public static CommandArgument                  kCArgument       = new CommandArgument( ValueValidatorFactory.kAny , "C" , "countryName" , "C" );
    public static CommandArgument                  kSTArgument      = new CommandArgument( ValueValidatorFactory.kAny , "ST" , "stateOrProvinceName" , "ST" );
    public static CommandArgument                  kLArgument       = new CommandArgument( ValueValidatorFactory.kAny , "L" , "localityName" , "L" );
    public static CommandArgument                  kOArgument       = new CommandArgument( ValueValidatorFactory.kAny , "O" , "organizationName" , "O" );
    public static CommandArgument                  kOUArgument      = new CommandArgument( ValueValidatorFactory.kAny , "OU" , "organizationalUnitName" , "OU" );
    public static CommandArgument                  kEArgument       = new CommandArgument( ValueValidatorFactory.kAny , "E" , "emailAddress" , "E" );
    /**
     * This is the only descriptor here with a kU32 validator, and both of its boolean flags are
     * false. It is a different object from the identically built version options of the other
     * certificate commands.
     */
    public static CommandOption                    kVersionOption   = new CommandOption( "version" , false , ValueValidatorFactory.kU32 , "Certificate version" , false , "Version" );
    public static final String                     kName            = "system certificate sign";
    
    public SystemCertificateSignCommand()
    {
        // Calls to createOptions and createArguments must be static because instance methods
        // cannot be called inside the super(...) arguments. Each new command gets fresh lists that
        // hold the shared descriptors.
        super(         SystemCertificateSignCommand.kName
                    ,   "Self-sign and set the Appliance certificate"
                    ,   SystemCertificateSignCommand.createOptions()
                    ,   SystemCertificateSignCommand.createArguments()
                    ,   null
                    ,   GUIResponseFormatter.getInstance()
                    ,   "text/gui" 
                    ,   true); 
    }
    
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>( );
        options.add(SystemCertificateSignCommand.kVersionOption);
        return options;
    }
    
    /**
     * The list keeps the add order CN, C, ST, L, O, OU, E. Changing these lines changes the order
     * ApplianceCommand sees.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>( );
        arguments.add(SystemCertificateSignCommand.kCNArgument);
        arguments.add(SystemCertificateSignCommand.kCArgument);
        arguments.add(SystemCertificateSignCommand.kSTArgument);
        arguments.add(SystemCertificateSignCommand.kLArgument);
        arguments.add(SystemCertificateSignCommand.kOArgument);
        arguments.add(SystemCertificateSignCommand.kOUArgument);
        arguments.add(SystemCertificateSignCommand.kEArgument);
        return arguments;
    }
    
    /**
     * All subject-name setters pass the string unchanged, and all getters return what the
     * inherited getParameterValue yields for the same descriptor.
     */
    public void setCNArgumentValue( String commonName )
    {
        this.setParameterValue( kCNArgument , commonName );
    }
    
    public String getCNArgumentValue()
    {
        return ( this.getParameterValue( kCNArgument ) );
    }
    
    public void setCArgumentValue( String countryName )
    {
        this.setParameterValue( kCArgument , countryName );
    }
    
    public String getCArgumentValue()
    {
        return ( this.getParameterValue( kCArgument ) );
    }
    
    public void setSTArgumentValue( String stateOrProvinceName )
    {
        this.setParameterValue( kSTArgument , stateOrProvinceName );
    }
    
    public String getSTArgumentValue()
    {
        return ( this.getParameterValue( kSTArgument ) );
    }
    
    public void setLArgumentValue( String localityName )
    {
        this.setParameterValue( kLArgument , localityName );
    }
    
    public String getLArgumentValue()
    {
        return ( this.getParameterValue( kLArgument ) );
    }
    
    public void setOArgumentValue( String organizationName )
    {
        this.setParameterValue( kOArgument , organizationName );
    }
    
    public String getOArgumentValue()
    {
        return ( this.getParameterValue( kOArgument ) );
    }
    
    public void setOUArgumentValue( String organizationalUnitName )
    {
        this.setParameterValue( kOUArgument , organizationalUnitName );
    }
    
    public String getOUArgumentValue()
    {
        return ( this.getParameterValue( kOUArgument ) );
    }
    
    public void setEArgumentValue( String emailAddress )
    {
        this.setParameterValue( kEArgument , emailAddress );
    }
    
    public String getEArgumentValue()
    {
        return ( this.getParameterValue( kEArgument ) );
    }
    
    /**
     * The version is set as text; no kU32 parsing is done in this method.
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
