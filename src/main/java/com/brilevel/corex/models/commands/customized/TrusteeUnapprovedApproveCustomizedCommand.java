/*
 * Extends the generated trustee unapproved approve command with two or three token ID arguments,
 * depending on the trustee count passed to the constructor. The argument definitions are static
 * and shared by every instance. Each constructor call appends them to that instance's argument
 * list, and the setters and getters go through the inherited argument-value methods, the same as
 * in the secret-share combination command.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.generated.TrusteeUnapprovedApproveCommand;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

public class TrusteeUnapprovedApproveCustomizedCommand extends TrusteeUnapprovedApproveCommand
{
	/**
	 * Validated with ValueValidatorFactory.kAny; ID2 and ID3 differ from it only in name and
	 * labels.
	 */
	public static CommandArgument kDrtknID1Argument = new CommandArgument(
			ValueValidatorFactory.kAny,
			"drtknID1",
			"Token ID1",
			"ID1");
	public static CommandArgument kDrtknID2Argument = new CommandArgument(
			ValueValidatorFactory.kAny,
			"drtknID2",
			"Token ID2",
			"ID2");
	public static CommandArgument kDrtknID3Argument = new CommandArgument(
			ValueValidatorFactory.kAny,
			"drtknID3",
			"Token ID3",
			"ID3");

	/**
	 * Constructor
	 */
	public TrusteeUnapprovedApproveCustomizedCommand(int trusteeCount)
	{
		super();

		getArguments().add(kDrtknID1Argument);
		getArguments().add(kDrtknID2Argument);
		// A count of 2 yields ID1 and ID2 only, while 3 or more adds ID3 as well. A count of zero
		// or a negative count still registers the first two.
		if (trusteeCount > 2) getArguments().add(kDrtknID3Argument);
	}

	/**
	 * @param drtknID1
	 */
	public void setDrtknID1ArgumentValue( String drtknID1 )
	{
		this.setArgumentValue(kDrtknID1Argument, drtknID1);
	}

	/**
	 * @return the Argument Value.
	 */
	public String getDrtknID1ArgumentValue()
	{
		return this.getArgumentValue(kDrtknID1Argument);
	}

	/**
	 * @param drtknID2
	 */
	public void setDrtknID2ArgumentValue( String drtknID2 )
	{
		this.setArgumentValue(kDrtknID2Argument, drtknID2);
	}

	/**
	 * @return the Argument Value.
	 */
	public String getDrtknID2ArgumentValue()
	{
		return this.getArgumentValue(kDrtknID2Argument);
	}

	/**
	 * @param drtknID3
	 */
	public void setDrtknID3ArgumentValue( String drtknID3 )
	{
		this.setArgumentValue(kDrtknID3Argument, drtknID3);
	}

	/**
	 * @return the Argument Value.
	 */
	public String getDrtknID3ArgumentValue()
	{
		return this.getArgumentValue(kDrtknID3Argument);
	}
}
