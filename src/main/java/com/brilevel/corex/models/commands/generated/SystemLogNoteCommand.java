/*
 * Defines "system log note", which takes three positional arguments and no options, has no usage
 * text, and answers through the shared GUIResponseFormatter with content type "text/gui". The
 * arguments are static CommandArgument objects. Each typed accessor pair forwards to the inherited
 * getParameterValue and setParameterValue with its argument object as the key.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemLogNoteCommand extends ApplianceCommand
{
    public SystemLogNoteCommand()
    {
        super(kName,
              "Allows a administrator to annotate the system log",
              createOptions(),
              createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * Returns an empty list rather than null, because all input arrives as arguments.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> opts = new ArrayList<CommandOption>();
        
        return opts;
    }

    /**
     * The adds run in type, level, mesg order, and that is the sequence the superclass receives.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        args.add(kTypeArgument);
        args.add(kLevelArgument);
        args.add(kMesgArgument);
        
        return args;
    }   

    /**
     * Expects one of the codes listed in kTypeArgument's help, for example SEC.
     */
    public void setTypeArgumentValue(String value)
    {
        setParameterValue(kTypeArgument, value);
    }

    public String getTypeArgumentValue()
    {
        return getParameterValue(kTypeArgument);
    }

    public void setLevelArgumentValue(String value)
    {
        setParameterValue(kLevelArgument, value);
    }

    public String getLevelArgumentValue()
    {
        return getParameterValue(kLevelArgument);
    }

    /**
     * The whole note is one argument value, so a message containing spaces must be passed in as
     * one string.
     */
    public void setMesgArgumentValue(String value)
    {
        setParameterValue(kMesgArgument, value);
    }

    public String getMesgArgumentValue()
    {
        return getParameterValue(kMesgArgument);
    }

	/**
	 * The first constructor argument is the validator: type and level pass null, while mesg uses
	 * kAny. The type codes SEC, OPR, PRF and ADT are the same set the list command's type option
	 * names.
	 */
	public static CommandArgument kTypeArgument = new CommandArgument(null, "type", "<SEC|OPR|PRF|ADT>", "Type");
	/**
	 * Level has neither a validator nor help text.
	 */
	public static CommandArgument kLevelArgument = new CommandArgument(null, "level", null, "Level");
	public static CommandArgument kMesgArgument = new CommandArgument(ValueValidatorFactory.kAny, "mesg", "Administrative note to add to system log", "Mesg");

    public static final String kName = "system log note";
}
