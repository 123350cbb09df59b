/*
 * Describes the "machine list" appliance command: six options in a fixed order, no positional
 * arguments, and replies formatted by an XSDCommandObjectAdapterFormatter as "text/xml". The
 * option descriptors are static, so every instance shares them. Callers build an instance and set
 * flags or values through the typed accessors, each of which forwards the shared descriptor to an
 * inherited ApplianceCommand method.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class MachineListCommand extends ApplianceCommand
{
	/**
	 * Options built with second argument true and a null validator are used as flags through
	 * setOptionEnabled/isOptionEnabled. Those built with false and a validator carry a string
	 * value through setParameterValue/getParameterValue.
	 */
	public static CommandOption kCountOnlyOption = new CommandOption("count-only",true,(ValueValidator)null,"Display the total count only",false,"Count Only");
	public static CommandOption kDomainOption = new CommandOption("domain",false,ValueValidatorFactory.kAny,"Machine domain ",false,"Domain");
	public static CommandOption kMachineOption = new CommandOption("machine",false,ValueValidatorFactory.kAny,"Host name ",false,"Machine");
	public static CommandOption kIcaseOption = new CommandOption("icase",true,(ValueValidator)null,"Use case-insensitive search for machine name",false,"Icase");
	/**
	 * Limit and offset are handled as strings and checked by ValueValidatorFactory.kI32. The zero
	 * and negative meanings in the description are not applied anywhere in this class.
	 */
	public static CommandOption kLimitOption = new CommandOption("limit",false,ValueValidatorFactory.kI32,"Query limit: zero=>no limit, negative=>backward range",false,"Limit");
	public static CommandOption kOffsetOption = new CommandOption("offset",false,ValueValidatorFactory.kI32,"Query offset: negative=>step backward",false,"Offset");

	/**
	 * Returns a new list on every call, so each instance gets its own list while the option
	 * objects in it stay shared. The add order is the order in which the options reach
	 * ApplianceCommand.
	 */
	private static List<CommandOption> createOptions()
	{
		List<CommandOption> commandOptions = new ArrayList<CommandOption>();
		commandOptions.add(kCountOnlyOption);
		commandOptions.add(kDomainOption);
		commandOptions.add(kMachineOption);
		commandOptions.add(kIcaseOption);
		commandOptions.add(kLimitOption);
		commandOptions.add(kOffsetOption);
		return commandOptions;
	}
	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> commandArguments = new ArrayList<CommandArgument>();
		return commandArguments;
	}
	/**
	 * Only the enabled state is stored for count-only; it has no value to set.
	 */
	public void setCountOnlyOptionEnabled(boolean enabled)
	{
		setOptionEnabled(kCountOnlyOption,enabled);
	}
	public boolean isCountOnlyOptionEnabled()
	{
		return isOptionEnabled(kCountOnlyOption);
	}
	public void setDomainOptionValue(String value)
	{
		setParameterValue(kDomainOption, value);
	}
	public String getDomainOptionValue()
	{
		return getParameterValue(kDomainOption);
	}
	public void setMachineOptionValue(String value)
	{
		setParameterValue(kMachineOption, value);
	}
	public String getMachineOptionValue()
	{
		return getParameterValue(kMachineOption);
	}
	public void setIcaseOptionEnabled(boolean enabled)
	{
		setOptionEnabled(kIcaseOption,enabled);
	}
	public boolean isIcaseOptionEnabled()
	{
		return isOptionEnabled(kIcaseOption);
	}
	/**
	 * Takes the limit as text, for example "0" or "-10"; no parsing happens here.
	 */
	public void setLimitOptionValue(String value)
	{
		setParameterValue(kLimitOption, value);
	}
	public String getLimitOptionValue()
	{
		return getParameterValue(kLimitOption);
	}
	public void setOffsetOptionValue(String value)
	{
		setParameterValue(kOffsetOption, value);
	}
	public String getOffsetOptionValue()
	{
		return getParameterValue(kOffsetOption);
	}
	/**
	 * kName is a compile-time constant, so the constructor can use it even though it is declared
	 * after the option fields.
	 */
	public static final String kName = "machine list";

	public MachineListCommand()
	{
		// A new formatter is built for each instance and given kName, whereas the sibling commands
		// pass the shared GUIResponseFormatter instance.
		super(kName,"List known machines",createOptions(),createArguments(),(String)null,new XSDCommandObjectAdapterFormatter(kName),"text/xml",true);
	}
}
