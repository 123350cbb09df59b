/*
 * Adds a value-taking discovering-id option to the generated device-set command and relabels the
 * inherited port WWN argument as a client SCSI ID.
 */
package com.brilevel.corex.models.commands.customized.scsi;

import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.generated.DeviceSetCommand;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

public class DeviceSetCustomizedCommand extends DeviceSetCommand
{
	public static CommandOption kDiscoveringIdOption =
		new CommandOption("discovering-id", false,
		ValueValidatorFactory.kU32,
		"Discovering datafort scsi-id", false,
		"Discovering ID");

	/**
	 * Runs once at class initialization and changes the shared static argument object itself.
	 * Every command holding kPortWwnArgument then sees the new description, kU32 validator and
	 * display name, not only instances of this subclass.
	 */
	static
	{
		// Over ride the PortWwn argument with a more meaningful
		// description of what it is.
		kPortWwnArgument.setDescription("Client side SCSI ID(0-15)");
		kPortWwnArgument.setValueValidator(ValueValidatorFactory.kU32);
		kPortWwnArgument.setDisplayName("SCSI ID");
	}
	
	public DeviceSetCustomizedCommand()
	{
		super();

		getOptions().add(kDiscoveringIdOption);
	}

	public void setDiscoveringIdOptionValue(String value)
	{
		setParameterValue(kDiscoveringIdOption, value);
	}

	public String getDiscoveringIdOptionValue()
	{
		return getParameterValue(kDiscoveringIdOption);
	}
}
