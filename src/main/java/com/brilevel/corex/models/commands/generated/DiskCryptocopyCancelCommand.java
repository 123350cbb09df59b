/*
 * Defines the "disk cryptocopy cancel" command, which addresses a crypto copy job by the disk port
 * WWN, LUN, a direction value and a 64-bit hex cryptainer id. Two WWN options choose the host port
 * and storage leg. The argument and option descriptors match those of the request command, but
 * they are separate static objects owned by this class. Static helpers pass the lists to
 * ApplianceCommand with the GUI formatter and "text/gui", and the typed String accessors read and
 * write values in the base class keyed by each descriptor.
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

public class DiskCryptocopyCancelCommand
	extends ApplianceCommand
{
	public static CommandArgument kPortWwnArgument =
		new CommandArgument(ValueValidatorFactory.kWwn, "port-wwn", "Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", "Port Wwn");
	public static CommandArgument kLunArgument =
		new CommandArgument(ValueValidatorFactory.kI32, "lun", "Disk Lun", "Lun");
	/**
	 * Built with a null validator and null help text, unlike every other argument here; the casts
	 * fix which constructor the null literals resolve to.
	 */
	public static CommandArgument kDirectionArgument =
		new CommandArgument((ValueValidator) null, "direction", (String) null, "Direction");
	/**
	 * The k64BitHex validator and the "0x[64-bit hex]" help text mean the value is passed as text
	 * such as "0x00000000000000ff".
	 */
	public static CommandArgument kCryptainerIdArgument =
		new CommandArgument(ValueValidatorFactory.k64BitHex, "cryptainer-id", "Cryptainer id 0x[64-bit hex]", "Cryptainer Id");

	public static CommandOption kHostPortWwnOption =
		new CommandOption(
			"host-port-wwn", false, ValueValidatorFactory.kWwn, "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Host Port Wwn");
	public static CommandOption kDiskPathOption =
		new CommandOption(
			"disk-path", false, ValueValidatorFactory.kWwn, "Datafort storage leg <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Disk Path");

	public static final String kName = "disk cryptocopy cancel";

	public DiskCryptocopyCancelCommand()
	{
		// Static helpers supply the lists because a super() call cannot use instance members.
		super(kName, "Cancel a crypto copy job",
			createOptions(), createArguments(), null,
			GUIResponseFormatter.getInstance(), "text/gui", true);
	}

	private static List<CommandOption> createOptions()
	{
		List<CommandOption> options = new ArrayList<CommandOption>();
		options.add(kHostPortWwnOption);
		options.add(kDiskPathOption);

		return options;
	}

	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();

		// The order is port WWN, LUN, direction, cryptainer id; the superclass receives this list
		// order.
		arguments.add(kPortWwnArgument);
		arguments.add(kLunArgument);
		arguments.add(kDirectionArgument);
		arguments.add(kCryptainerIdArgument);

		return arguments;
	}

	public void setPortWwnArgumentValue(String value)
	{
		setParameterValue(kPortWwnArgument, value);
	}
	public String getPortWwnArgumentValue()
	{
		return getParameterValue(kPortWwnArgument);
	}

	public void setLunArgumentValue(String value)
	{
		setParameterValue(kLunArgument, value);
	}
	public String getLunArgumentValue()
	{
		return getParameterValue(kLunArgument);
	}

	/**
	 * Direction is set as a String like every other value, and no validator is attached to its
	 * descriptor.
	 */
	public void setDirectionArgumentValue(String value)
	{
		setParameterValue(kDirectionArgument, value);
	}
	public String getDirectionArgumentValue()
	{
		return getParameterValue(kDirectionArgument);
	}

	/**
	 * The id keeps its "0x" prefix text, because the value is stored exactly as given.
	 */
	public void setCryptainerIdArgumentValue(String value)
	{
		setParameterValue(kCryptainerIdArgument, value);
	}
	public String getCryptainerIdArgumentValue()
	{
		return getParameterValue(kCryptainerIdArgument);
	}

	/**
	 * The option accessors forward the String unchanged, keyed by the static option descriptor.
	 */
	public void setHostPortWwnOptionValue(String value)
	{
		setParameterValue(kHostPortWwnOption, value);
	}
	public String getHostPortWwnOptionValue()
	{
		return getParameterValue(kHostPortWwnOption);
	}

	public void setDiskPathOptionValue(String value)
	{
		setParameterValue(kDiskPathOption, value);
	}
	public String getDiskPathOptionValue()
	{
		return getParameterValue(kDiskPathOption);
	}

}
