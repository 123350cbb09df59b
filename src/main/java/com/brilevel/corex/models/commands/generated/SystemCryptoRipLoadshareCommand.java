/*
 * Defines the "system crypto rip loadshare" command, which takes one share argument accepted by
 * kAny and two options, first and last, that mark the share's place in a combination. The
 * constructor registers them with the GUI formatter and "text/gui". The share is stored as a
 * string, while first and last are switched with setOptionEnabled and read with isOptionEnabled.
 */
package com.brilevel.corex.models.commands.generated;

@SuppressWarnings("unused")
public class SystemCryptoRipLoadshareCommand extends com.brilevel.corex.models.commands.ApplianceCommand{

	public static com.brilevel.corex.models.commands.CommandArgument kShareArgument = 
		new com.brilevel.corex.models.commands.CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
			"share",
			"The share to load",
			"Share");


	/**
	 * first and last are created with true as the second constructor argument and a null
	 * validator, unlike the value options elsewhere. This matches their use as on/off switches in
	 * the accessors below.
	 */
	public static com.brilevel.corex.models.commands.CommandOption kFirstOption = 
		new com.brilevel.corex.models.commands.CommandOption("first",
			true,
			null,
			"First share of combination",
			false,
			"First");


	public static com.brilevel.corex.models.commands.CommandOption kLastOption = 
		new com.brilevel.corex.models.commands.CommandOption("last",
			true,
			null,
			"Last share of combination",
			false,
			"Last");


	public static final String kName = "system crypto rip loadshare";

	public SystemCryptoRipLoadshareCommand()
	{
		super(kName, 
			"Load a share for recovery",
			createOptions(),
			createArguments(),
			null,com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(),
			"text/gui", true);
	}

	private static java.util.List<com.brilevel.corex.models.commands.CommandOption> createOptions()
	{
		java.util.List<com.brilevel.corex.models.commands.CommandOption> options = new java.util.ArrayList<com.brilevel.corex.models.commands.CommandOption>();
		options.add(kFirstOption);
		options.add(kLastOption);
		return options;
	}

	private static java.util.List<com.brilevel.corex.models.commands.CommandArgument> createArguments()
	{
		java.util.List<com.brilevel.corex.models.commands.CommandArgument> arguments = new java.util.ArrayList<com.brilevel.corex.models.commands.CommandArgument>();
		arguments.add(kShareArgument);
		return arguments;
	}

	public void setShareArgumentValue(String value)
	{
		setParameterValue(kShareArgument, value);
	}

	public String getShareArgumentValue()
	{
		return getParameterValue(kShareArgument);
	}

	/**
	 * Each flag is set independently, so nothing here stops first and last from being enabled at
	 * the same time.
	 */
	public void setFirstOptionEnabled(boolean enabled)
	{
		setOptionEnabled(kFirstOption, enabled);
	}

	public boolean isFirstOptionEnabled()
	{
		return isOptionEnabled(kFirstOption);
	}

	public void setLastOptionEnabled(boolean enabled)
	{
		setOptionEnabled(kLastOption, enabled);
	}

	public boolean isLastOptionEnabled()
	{
		return isOptionEnabled(kLastOption);
	}

}
