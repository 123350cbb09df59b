/*
 * Defines the "system crypto rip getcombination" command, which takes three positional recovery
 * card IDs that form a quorum, each checked by kDRTknID, and no options. The constructor registers
 * them with the GUI formatter and "text/gui". Paired accessors store and read each ID as a string
 * through the base class's parameter store, keyed by the matching static argument object.
 */
package com.brilevel.corex.models.commands.generated;

@SuppressWarnings("unused")
public class SystemCryptoRipGetcombinationCommand extends com.brilevel.corex.models.commands.ApplianceCommand{

	/**
	 * The three argument objects differ only in their name and text. They are added to the list in
	 * the order 1, 2, 3, which is the order they are registered with ApplianceCommand.
	 */
	public static com.brilevel.corex.models.commands.CommandArgument kDrtknid1Argument = 
		new com.brilevel.corex.models.commands.CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kDRTknID,
			"drtknid1",
			"ID of the first recovery card in the quorum",
			"Drtknid1");


	public static com.brilevel.corex.models.commands.CommandArgument kDrtknid2Argument = 
		new com.brilevel.corex.models.commands.CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kDRTknID,
			"drtknid2",
			"ID of the second recovery card in the quorum",
			"Drtknid2");


	public static com.brilevel.corex.models.commands.CommandArgument kDrtknid3Argument = 
		new com.brilevel.corex.models.commands.CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kDRTknID,
			"drtknid3",
			"ID of the third recovery card in the quorum",
			"Drtknid3");


	public static final String kName = "system crypto rip getcombination";

	public SystemCryptoRipGetcombinationCommand()
	{
		super(kName, 
			"Get the Combination ID given recovery card IDs and key type being recovered",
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

	/**
	 * Adds drtknid1, drtknid2 and drtknid3 in that order. Reordering these adds changes the order
	 * in which ApplianceCommand receives the arguments.
	 */
	private static java.util.List<com.brilevel.corex.models.commands.CommandArgument> createArguments()
	{
		java.util.List<com.brilevel.corex.models.commands.CommandArgument> arguments = new java.util.ArrayList<com.brilevel.corex.models.commands.CommandArgument>();
		arguments.add(kDrtknid1Argument);
		arguments.add(kDrtknid2Argument);
		arguments.add(kDrtknid3Argument);
		return arguments;
	}

	/**
	 * The three setter and getter pairs are independent, and each is keyed by its own static
	 * argument.
	 */
	public void setDrtknid1ArgumentValue(String value)
	{
		setParameterValue(kDrtknid1Argument, value);
	}

	public String getDrtknid1ArgumentValue()
	{
		return getParameterValue(kDrtknid1Argument);
	}

	public void setDrtknid2ArgumentValue(String value)
	{
		setParameterValue(kDrtknid2Argument, value);
	}

	public String getDrtknid2ArgumentValue()
	{
		return getParameterValue(kDrtknid2Argument);
	}

	public void setDrtknid3ArgumentValue(String value)
	{
		setParameterValue(kDrtknid3Argument, value);
	}

	public String getDrtknid3ArgumentValue()
	{
		return getParameterValue(kDrtknid3Argument);
	}

}
