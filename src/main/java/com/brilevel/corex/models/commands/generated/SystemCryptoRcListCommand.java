/*
 * Defines the "system crypto rc list" query. It has the filter options label, domain and id, the
 * paging options offset and limit checked by kI32, and a count option built with a null validator
 * and a null description. Unlike the other crypto commands here, its constructor uses an
 * XSDCommandObjectAdapterFormatter created for kName with "text/xml" output. It also passes help
 * text naming the returned columns. The accessors store every value, count included, as a string
 * through setParameterValue.
 */
package com.brilevel.corex.models.commands.generated;

@SuppressWarnings("unused")
public class SystemCryptoRcListCommand extends com.brilevel.corex.models.commands.ApplianceCommand{

	public static com.brilevel.corex.models.commands.CommandOption kLabelOption = 
		new com.brilevel.corex.models.commands.CommandOption("label",
			false,
			com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
			"Recovery Card label",
			false,
			"Label");


	public static com.brilevel.corex.models.commands.CommandOption kDomainOption = 
		new com.brilevel.corex.models.commands.CommandOption("domain",
			false,
			com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
			"Recovery Card domain",
			false,
			"Domain");


	public static com.brilevel.corex.models.commands.CommandOption kIdOption = 
		new com.brilevel.corex.models.commands.CommandOption("id",
			false,
			com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kDRTknID,
			"Recovery Card ID",
			false,
			"Id");


	/**
	 * Values must pass the kI32 validator. The backward stepping for negative values that the
	 * description mentions is not applied in this class, which only passes the string on.
	 */
	public static com.brilevel.corex.models.commands.CommandOption kOffsetOption = 
		new com.brilevel.corex.models.commands.CommandOption("offset",
			false,
			com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kI32,
			"Query offset: negative=>step backward",
			false,
			"Offset");


	/**
	 * Per the description, zero means no limit and a negative value means a backward range. This
	 * class hands the raw string to setParameterValue without interpreting it, so a limit of 0 is
	 * stored just as given.
	 */
	public static com.brilevel.corex.models.commands.CommandOption kLimitOption = 
		new com.brilevel.corex.models.commands.CommandOption("limit",
			false,
			com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kI32,
			"Query limit: zero=>no limit, negative=>backward range",
			false,
			"Limit");


	/**
	 * count has no validator and no description, yet it is read and written as a string value, not
	 * through setOptionEnabled like the first and last options of the loadshare command.
	 */
	public static com.brilevel.corex.models.commands.CommandOption kCountOption = 
		new com.brilevel.corex.models.commands.CommandOption("count",
			false,
			null,
			null,
			false,
			"Count");


	public static final String kName = "system crypto rc list";

	public SystemCryptoRcListCommand()
	{
		// The formatter is built per instance from kName, which ties the XML adapter to this
		// command's name. The Returns text lists rid, cardid, label, domain, timestamp and flags.
		super(kName, 
			"List the Recovery Cards in the system",
			createOptions(),
			createArguments(),
			"\nReturns:\n  rid\n  cardid\n  card label\n  card domain\n  card timestamp\n  flags",new com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter(kName),
			"text/xml", true);
	}

	/**
	 * Each constructor call builds a fresh list of all six options, in this order, while the
	 * option objects themselves remain the shared static fields.
	 */
	private static java.util.List<com.brilevel.corex.models.commands.CommandOption> createOptions()
	{
		java.util.List<com.brilevel.corex.models.commands.CommandOption> options = new java.util.ArrayList<com.brilevel.corex.models.commands.CommandOption>();
		options.add(kLabelOption);
		options.add(kDomainOption);
		options.add(kIdOption);
		options.add(kOffsetOption);
		options.add(kLimitOption);
		options.add(kCountOption);
		return options;
	}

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

	public void setOffsetOptionValue(String value)
	{
		setParameterValue(kOffsetOption, value);
	}

	public String getOffsetOptionValue()
	{
		return getParameterValue(kOffsetOption);
	}

	public void setLimitOptionValue(String value)
	{
		setParameterValue(kLimitOption, value);
	}

	public String getLimitOptionValue()
	{
		return getParameterValue(kLimitOption);
	}

	public void setCountOptionValue(String value)
	{
		setParameterValue(kCountOption, value);
	}

	public String getCountOptionValue()
	{
		return getParameterValue(kCountOption);
	}

}
