/*
 * Describes the fcsite replace command, which makes the local node stand in for an older site. It
 * has three arguments: the old site name, the old node ID and fcsite-idx. There are no options.
 * The constructor hands the descriptors to ApplianceCommand with the GUI formatter and the
 * text/gui type. Each accessor pair reads or writes one argument as a string.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class FcsiteReplaceCommand extends ApplianceCommand
{
    public static CommandArgument kOldDatafortNameArgument;
    public static CommandArgument kOldDatafortNodeidArgument;
    public static CommandArgument kFcsiteIdxArgument;

    static
    {
        // The old site name is the only argument in this class with a validator (kName).
        kOldDatafortNameArgument = new CommandArgument(ValueValidatorFactory.kName, "old-datafort-name", "Name of the old FC site which the local DataFort is replacing", "Old Datafort Name");
        // The node ID argument has no validator, so nothing attached here restricts its string
        // form.
        kOldDatafortNodeidArgument = new CommandArgument((ValueValidator)null, "old-datafort-nodeid", "Node ID of the old FC site which the local DataFort is replacing", "Old Datafort Nodeid");
        // fcsite-idx has neither a validator nor a description; its help text argument is null.
        kFcsiteIdxArgument = new CommandArgument((ValueValidator)null, "fcsite-idx", (String)null, "Fcsite Idx");
    }

    public static final String kName = "fcsite replace";

    public FcsiteReplaceCommand()
    {
        super(kName,
              "Make the local DataFort a replacement for the specified FC site",
              createOptions(), createArguments(),
              (String)null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * There are no options, so this returns an empty list.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    /**
     * The three accessor pairs below map one to one onto these descriptors.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kOldDatafortNameArgument);
        arguments.add(kOldDatafortNodeidArgument);
        arguments.add(kFcsiteIdxArgument);
        return arguments;
    }

    public void setOldDatafortNameArgumentValue(final String newValue)
    {
        setParameterValue(kOldDatafortNameArgument, newValue);
    }
    
    public String getOldDatafortNameArgumentValue()
    {
        return getParameterValue(kOldDatafortNameArgument);
    }
    
    public void setOldDatafortNodeidArgumentValue(final String newValue)
    {
        setParameterValue(kOldDatafortNodeidArgument, newValue);
    }
    
    public String getOldDatafortNodeidArgumentValue()
    {
        return getParameterValue(kOldDatafortNodeidArgument);
    }
    
    /**
     * FcsiteListCommand also has an fcsite-idx, but as a separate option descriptor. A value set
     * here is held against this argument only.
     */
    public void setFcsiteIdxArgumentValue(final String newValue)
    {
        setParameterValue(kFcsiteIdxArgument, newValue);
    }
    
    public String getFcsiteIdxArgumentValue()
    {
        return getParameterValue(kFcsiteIdxArgument);
    }
}
