/*
 * Adds three ready-made format strings to the generated system date get command, plus helpers that
 * store one of them as the format option value.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.SystemDateGetCommand;

public class SystemDateGetCustomizedCommand extends SystemDateGetCommand
{
	/**
	 * Makes the format option quoted and unescaped, set once on the shared static option before
	 * any format is applied.
	 */
	static
	{
		kFormatOption.setQuote(true);
		kFormatOption.setEscape(false);
	}

	/**
	 * Each pattern begins with a plus sign followed by strftime-style conversions.
	 */
	public static final String kDateFormat = "+%Y-%m-%d";
	public static final String kTimeFormat = "+%H:%M:%S";
	public static final String kSecondsFormat = "+%s";

	/**
	 * Constructor
	 */
	public SystemDateGetCustomizedCommand()
	{
		super();
	}

	public void setFormatToDateFormat()
	{
		setFormatOptionValue(kDateFormat);
	}

	public void setFormatToTimeFormat()
	{
		setFormatOptionValue(kTimeFormat);
	}

	public void setFormatToSecondsFormat()
	{
		setFormatOptionValue(kSecondsFormat);
	}
}
