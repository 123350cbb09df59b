/*
 * Defines the "system crypto rc delete" command, which has no positional arguments and three
 * options: label, domain and id. All three are created with the same false flags; label and domain
 * accept any value through kAny, while id goes through kDRTknID. The constructor passes a note
 * saying at least one option is required, along with the GUI formatter and "text/gui". The getters
 * and setters move string values to and from the base class's parameter store, keyed by the shared
 * static option objects.
 */
package com.brilevel.corex.models.commands.generated;

@SuppressWarnings("unused")
public class SystemCryptoRcDeleteCommand extends com.brilevel.corex.models.commands.ApplianceCommand{

	public static com.brilevel.corex.models.commands.CommandOption kLabelOption = 
		new com.brilevel.corex.models.commands.CommandOption("label",
			false,
			com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
			"Recovery card label",
			false,
			"Label");


	public static com.brilevel.corex.models.commands.CommandOption kDomainOption = 
		new com.brilevel.corex.models.commands.CommandOption("domain",
			false,
			com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
			"Recovery card domain",
			false,
			"Domain");


	public static com.brilevel.corex.models.commands.CommandOption kIdOption = 
		new com.brilevel.corex.models.commands.CommandOption("id",
			false,
			com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kDRTknID,
			"Recovery card id",
			false,
			"Id");


	public static final String kName = "system crypto rc delete";

	public SystemCryptoRcDeleteCommand()
	{
		// No code in this class checks the rule stated in the note, so a caller can build the
		// command with none of label, domain or id set.
		super(kName, 
			"Remove recovery cards from the system",
			createOptions(),
			createArguments(),
			"\nNote:\n  At least one of the options must be specified.",com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(),
			"text/gui", true);
	}

	private static java.util.List<com.brilevel.corex.models.commands.CommandOption> createOptions()
	{
		java.util.List<com.brilevel.corex.models.commands.CommandOption> options = new java.util.ArrayList<com.brilevel.corex.models.commands.CommandOption>();
		options.add(kLabelOption);
		options.add(kDomainOption);
		options.add(kIdOption);
		return options;
	}

	/**
	 * Returns an empty but non-null list, so the command takes no positional arguments.
	 */
	private static java.util.List<com.brilevel.corex.models.commands.CommandArgument> createArguments()
	{
		java.util.List<com.brilevel.corex.models.commands.CommandArgument> arguments = new java.util.ArrayList<com.brilevel.corex.models.commands.CommandArgument>();
		return arguments;
	}

	public void setLabelOptionValue(String value)
	{
		setParameterValue(kLabelOption, value);
	}

	public String getLabelOptionValue()
	{
		return getParameterValue(kLabelOption);
	}

	public void setDomainOptionValue(String value)
	{
		setParameterValue(kDomainOption, value);
	}

	public String getDomainOptionValue()
	{
		return getParameterValue(kDomainOption);
	}

	public void setIdOptionValue(String value)
	{
		setParameterValue(kIdOption, value);
	}

	public String getIdOptionValue()
	{
		return getParameterValue(kIdOption);
	}

}
