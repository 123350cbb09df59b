/*
 * Describes the fccryptainer set command: one cryptainer-id argument chooses the entry, and three
 * value-taking options (descrip, metadata and auth) carry the settings to change. The static block
 * builds those shared descriptors. The constructor registers them with the GUI formatter and the
 * text/gui type. Each accessor pair stores or reads one string value through the matching
 * descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class FccryptainerSetCommand extends ApplianceCommand
{
    public static CommandArgument kCryptainerIdArgument;
    public static CommandOption kDescripOption;
    public static CommandOption kMetadataOption;
    public static CommandOption kAuthOption;

    static
    {
        kCryptainerIdArgument = new CommandArgument(ValueValidatorFactory.k64BitHex, "cryptainer-id", "Cryptainer id 0x[64-bit hex]", "Cryptainer Id");
        kDescripOption = new CommandOption("descrip", false, ValueValidatorFactory.kAny, "Description", false, "Descrip");
        // metadata takes a value, not a flag. It uses kOnOff and is set with the string on or off
        // through setMetadataOptionValue.
        kMetadataOption = new CommandOption("metadata", false, ValueValidatorFactory.kOnOff, "<off|on>", false, "Metadata");
        // auth is held as a string under kOffDhaDcs; its help text allows off, dha or dcs.
        kAuthOption = new CommandOption("auth", false, ValueValidatorFactory.kOffDhaDcs, "<off|dha|dcs>", false, "Auth");
    }

    public static final String kName = "fccryptainer set";

    public FccryptainerSetCommand()
    {
        super(kName,
              "Change Cryptainer settings",
              createOptions(), createArguments(),
              (String)null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * All three options take string values and none is built as a flag, so this class has no
     * enabled accessors.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kDescripOption);
        options.add(kMetadataOption);
        options.add(kAuthOption);
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kCryptainerIdArgument);
        return arguments;
    }

    /**
     * The id string goes to setParameterValue unchanged; no numeric conversion happens in this
     * class.
     */
    public void setCryptainerIdArgumentValue(final String newValue)
    {
        setParameterValue(kCryptainerIdArgument, newValue);
    }
    
    public String getCryptainerIdArgumentValue()
    {
        return getParameterValue(kCryptainerIdArgument);
    }
    
    public void setDescripOptionValue(final String newValue)
    {
        setParameterValue(kDescripOption, newValue);
    }
    
    public String getDescripOptionValue()
    {
        return getParameterValue(kDescripOption);
    }
    
    public void setMetadataOptionValue(final String newValue)
    {
        setParameterValue(kMetadataOption, newValue);
    }
    
    public String getMetadataOptionValue()
    {
        return getParameterValue(kMetadataOption);
    }
    
    public void setAuthOptionValue(final String newValue)
    {
        setParameterValue(kAuthOption, newValue);
    }
    
    public String getAuthOptionValue()
    {
        return getParameterValue(kAuthOption);
    }
}
