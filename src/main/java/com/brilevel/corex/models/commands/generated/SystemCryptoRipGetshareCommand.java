/*
 * Defines the "system crypto rip getshare" command, which takes a combination ID and a recovery
 * card ID as two positional arguments and has no options. The constructor registers them with the
 * GUI formatter and "text/gui". The accessors store and read both values as strings through the
 * base class, keyed by the static argument objects.
 */
package com.brilevel.corex.models.commands.generated;

@SuppressWarnings("unused")
public class SystemCryptoRipGetshareCommand extends com.brilevel.corex.models.commands.ApplianceCommand{

	public static com.brilevel.corex.models.commands.CommandArgument kComboIDArgument = 
		new com.brilevel.corex.models.commands.CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
			"comboID",
			"Combination ID",
			"ComboID");


	/**
	 * This recovery card ID uses the kAny validator, while getcombination and rc check use
	 * kDRTknID. The commands can therefore accept different input for the same kind of ID.
	 */
	public static com.brilevel.corex.models.commands.CommandArgument kDrtknIDArgument = 
		new com.brilevel.corex.models.commands.CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
			"drtknID",
			"Recovery Card ID",
			"DrtknID");


	public static final String kName = "system crypto rip getshare";

	public SystemCryptoRipGetshareCommand()
	{
		super(kName, 
			"Get a secret share given a combination ID and a recovery card ID",
			createOptions(),
			createArguments(),
			null,com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(),
			"text/gui", true);
	}

	private static java.util.List<com.brilevel.corex.models.commands.CommandOption> createOptions()
	{
		java.util.List<com.brilevel.corex.models.commands.CommandOption> options = new java.util.ArrayList<com.brilevel.corex.models.commands.CommandOption>();
		return options;
	}

	private static java.util.List<com.brilevel.corex.models.commands.CommandArgument> createArguments()
	{
		java.util.List<com.brilevel.corex.models.commands.CommandArgument> arguments = new java.util.ArrayList<com.brilevel.corex.models.commands.CommandArgument>();
		// Registers comboID before drtknID, which fixes the order in which ApplianceCommand
		// receives the two positional arguments.
		arguments.add(kComboIDArgument);
		arguments.add(kDrtknIDArgument);
		return arguments;
	}

	public void setComboIDArgumentValue(String value)
	{
		setParameterValue(kComboIDArgument, value);
	}

	public String getComboIDArgumentValue()
	{
		return getParameterValue(kComboIDArgument);
	}

	public void setDrtknIDArgumentValue(String value)
	{
		setParameterValue(kDrtknIDArgument, value);
	}

	public String getDrtknIDArgumentValue()
	{
		return getParameterValue(kDrtknIDArgument);
	}

}
