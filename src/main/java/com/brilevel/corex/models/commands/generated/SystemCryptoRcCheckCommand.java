/*
 * Defines the "system crypto rc check" command, which takes one id argument checked by the
 * kDRTknID validator and one optional certblob option accepted by kAny. The constructor passes
 * ApplianceCommand the name, the description, both lists, the shared GUIResponseFormatter instance
 * and "text/gui". The typed getters and setters read and write string values in the base class's
 * parameter store, keyed by the static descriptor objects.
 */
package com.brilevel.corex.models.commands.generated;

@SuppressWarnings("unused")
public class SystemCryptoRcCheckCommand extends com.brilevel.corex.models.commands.ApplianceCommand{

	public static com.brilevel.corex.models.commands.CommandArgument kIdArgument = 
		new com.brilevel.corex.models.commands.CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kDRTknID,
			"id",
			"ID of the recovery card to check",
			"Id");


	public static com.brilevel.corex.models.commands.CommandOption kCertblobOption = 
		new com.brilevel.corex.models.commands.CommandOption("certblob",
			false,
			com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
			"optional certificate chain to verify in SW",
			false,
			"Certblob");


	public static final String kName = "system crypto rc check";

	public SystemCryptoRcCheckCommand()
	{
		// The option and argument lists come from static helpers because they are evaluated as
		// super() arguments, before this instance exists. null fills the slot where
		// SystemCryptoRcDeleteCommand passes its note.
		super(kName, 
			"Check if the inserted Recovery Card belongs to this Appliance",
			createOptions(),
			createArguments(),
			null,com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(),
			"text/gui", true);
	}

	private static java.util.List<com.brilevel.corex.models.commands.CommandOption> createOptions()
	{
		java.util.List<com.brilevel.corex.models.commands.CommandOption> options = new java.util.ArrayList<com.brilevel.corex.models.commands.CommandOption>();
		options.add(kCertblobOption);
		return options;
	}

	private static java.util.List<com.brilevel.corex.models.commands.CommandArgument> createArguments()
	{
		java.util.List<com.brilevel.corex.models.commands.CommandArgument> arguments = new java.util.ArrayList<com.brilevel.corex.models.commands.CommandArgument>();
		arguments.add(kIdArgument);
		return arguments;
	}

	/**
	 * The key is the static kIdArgument object, which is the same for every instance of this
	 * class.
	 */
	public void setIdArgumentValue(String value)
	{
		setParameterValue(kIdArgument, value);
	}

	public String getIdArgumentValue()
	{
		return getParameterValue(kIdArgument);
	}

	public void setCertblobOptionValue(String value)
	{
		setParameterValue(kCertblobOption, value);
	}

	public String getCertblobOptionValue()
	{
		return getParameterValue(kCertblobOption);
	}

}
