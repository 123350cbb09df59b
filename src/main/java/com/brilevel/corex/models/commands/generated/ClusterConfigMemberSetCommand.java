/*
 * Builds the "cluster config member set" command: one IP argument holding the member's old
 * address, plus three value options, ip, txid and coord. The static descriptors are created once
 * and shared by every instance. The constructor passes fresh lists of them to ApplianceCommand,
 * and each accessor pair reads and writes values keyed by those same descriptor objects.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Change cluster member attributes
 */
public
class ClusterConfigMemberSetCommand
    extends ApplianceCommand
{

    /* argument info */
    public static CommandArgument kOldMemberIpArgument
    = new CommandArgument(ValueValidatorFactory.kIP,
                          "old-member-ip",
                          "Member's IP address",
                          "Old Member Ip");

    /* option info */
    public static CommandOption kIpOption
    = new CommandOption("ip",
                        false,
                        ValueValidatorFactory.kIP,
                        "Member DataFort's IP new address",
                        false,
                        "Ip");;
    /**
     * txid is kept as a string and paired with the k64BitHex validator; it is not parsed into a
     * number here.
     */
    public static CommandOption kTxidOption
    = new CommandOption("txid",
                        false,
                        ValueValidatorFactory.k64BitHex,
                        "Last txid known to local member on this member's line",
                        false,
                        "Txid");;
    /**
     * coord takes a value checked against kBoolOnOff rather than acting as a flag, so
     * getCoordOptionValue returns the raw string, not a boolean.
     */
    public static CommandOption kCoordOption
    = new CommandOption("coord",
                        false,
                        ValueValidatorFactory.kBoolOnOff,
                        "Can be coordinator?",
                        false,
                        "Coord");;

    /**
     * This name is handed to ApplianceCommand, so changing it changes the command text this class
     * stands for.
     */
    public static final String kName = "cluster config member set";

    /**
     * Constructor
     */
    public ClusterConfigMemberSetCommand()
    {
        // Each instance gets its own option and argument lists, but they hold the shared static
        // descriptors; the null and the trailing true pass to ApplianceCommand unchanged.
        super(kName,
              "Change cluster member attributes",
              createOptions(),
              createArguments(),
              (String)null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * Create a list of options for this command.
     * @return a list of command options
     */
    private static
    List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();

        // The list keeps insertion order, so ApplianceCommand receives ip, txid, coord in that
        // order.
        options.add(kIpOption);
        options.add(kTxidOption);
        options.add(kCoordOption);
        
        return options;
    }

    /**
     * Create a list of arguments for this command.
     * @return a list of command arguments
     */
    private static
    List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        // The argument carries the old address and the ip option the new one, matching their
        // descriptions.
        arguments.add(kOldMemberIpArgument);
    
        return arguments;
    }
    
    /* argument accessors */
    public
    void setOldMemberIpArgumentValue(String value)
    {
        // Values are stored against the static descriptor object, so the getter finds them only
        // through that same object; because the fields are not final, reassigning one changes what
        // later instances register and look up.
        setParameterValue(kOldMemberIpArgument, value);
    }

    public
    String getOldMemberIpArgumentValue()
    {
        return getParameterValue(kOldMemberIpArgument);
    }

    /* option accessors */
    public
    void setIpOptionValue(String value)
    {
        setParameterValue(kIpOption, value);
    }
    
    public
    String getIpOptionValue()
    {
        return getParameterValue(kIpOption);
    }
    public
    void setTxidOptionValue(String value)
    {
        // Same keyed storage as the other setters, through kTxidOption.
        setParameterValue(kTxidOption, value);
    }
    
    public
    String getTxidOptionValue()
    {
        return getParameterValue(kTxidOption);
    }
    public
    void setCoordOptionValue(String value)
    {
        // The string is passed through as given; no on/off conversion happens in this class.
        setParameterValue(kCoordOption, value);
    }
    
    public
    String getCoordOptionValue()
    {
        return getParameterValue(kCoordOption);
    }
}
