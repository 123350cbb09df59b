/*
 * Describes the "system certificate request generate" command as data: seven subject-name
 * arguments and one version option, each held in a shared static descriptor. The constructor
 * passes ApplianceCommand the command name, a short text, the option and argument lists built by
 * the two static factories, the GUI response formatter and the "text/gui" tag. Callers then fill
 * or read values through the typed setters and getters. Each of these delegates to the inherited
 * setParameterValue or getParameterValue, using the matching descriptor as the key. Nothing in
 * this class sends the command or checks a value itself.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemCertificateRequestGenerateCommand extends ApplianceCommand
{
    /**
     * The seven argument descriptors pair the short distinguished-name attribute names CN, C, ST,
     * L, O, OU and E with their long forms, and every one uses ValueValidatorFactory.kAny. Being
     * static, they are the same objects in every instance of this command.
     */
    public static CommandArgument                  kCNArgument      = new CommandArgument( ValueValidatorFactory.kAny , "CN" , "commonName" , "CN" );
    public static CommandArgument                  kCArgument       = new CommandArgument( ValueValidatorFactory.kAny , "C" , "countryName" , "C" );
    public static CommandArgument                  kSTArgument      = new CommandArgument( ValueValidatorFactory.kAny , "ST" , "stateOrProvinceName" , "ST" );
    public static CommandArgument                  kLArgument       = new CommandArgument( ValueValidatorFactory.kAny , "L" , "localityName" , "L" );
    public static CommandArgument                  kOArgument       = new CommandArgument( ValueValidatorFactory.kAny , "O" , "organizationName" , "O" );
    public static CommandArgument                  kOUArgument      = new CommandArgument( ValueValidatorFactory.kAny , "OU" , "organizationalUnitName" , "OU" );
    public static CommandArgument                  kEArgument       = new CommandArgument( ValueValidatorFactory.kAny , "E" , "emailAddress" , "E" );
    /**
     * Unlike the arguments, this option uses ValueValidatorFactory.kU32. Its first boolean is
     * false, whereas the value-less quiet and verbose options of the system check command pass
     * true there.
     */
    public static CommandOption                    kVersionOption   = new CommandOption( "version" , false , ValueValidatorFactory.kU32 , "Certificate version" , false , "Version" );
    public static final String                     kName            = "system certificate request generate";
    
    public SystemCertificateRequestGenerateCommand()
    {
        // The lists come from static methods because Java allows no instance-method calls in the
        // arguments to super(...). Each construction builds new ArrayLists that hold the same
        // shared descriptors.
        super(         SystemCertificateRequestGenerateCommand.kName
                    ,   "Generate a certificate request for the CA to sign"
                    ,   SystemCertificateRequestGenerateCommand.createOptions()
                    ,   SystemCertificateRequestGenerateCommand.createArguments()
                    ,   null
                    ,   GUIResponseFormatter.getInstance()
                    ,   "text/gui" 
                    ,   true); 
    }
    
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>( );
        options.add(SystemCertificateRequestGenerateCommand.kVersionOption);
        return options;
    }
    
    /**
     * Arguments are added in the order CN, C, ST, L, O, OU, E, and the ArrayList keeps that order.
     * Reordering these lines changes the order ApplianceCommand receives them in.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>( );
        arguments.add(SystemCertificateRequestGenerateCommand.kCNArgument);
        arguments.add(SystemCertificateRequestGenerateCommand.kCArgument);
        arguments.add(SystemCertificateRequestGenerateCommand.kSTArgument);
        arguments.add(SystemCertificateRequestGenerateCommand.kLArgument);
        arguments.add(SystemCertificateRequestGenerateCommand.kOArgument);
        arguments.add(SystemCertificateRequestGenerateCommand.kOUArgument);
        arguments.add(SystemCertificateRequestGenerateCommand.kEArgument);
        return arguments;
    }
    
    /**
     * Each setter and getter pair uses its own descriptor field as the key. The setter hands the
     * string over unchanged, and the getter returns whatever the inherited method gives back for
     * that same key.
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
     * The version travels as text. This setter does no parsing and does not itself apply the kU32
     * rule attached to the option.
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
