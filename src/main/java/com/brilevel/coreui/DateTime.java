/*
 * Converts between timestamps and display text. Formatting goes from seconds or milliseconds to a
 * Date, then to a medium or short locale format or to a fixed year-month-dayThour:minute:second
 * form. Parsing tries the medium format, then the short one, and falls back to the current time.
 * Appliance time is this class's name for whole seconds, obtained by dividing milliseconds by
 * 1000.
 */
package com.brilevel.coreui;

import com.brilevel.core.models.DString;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class DateTime
{
	public static final int kDateFormatOpenXML = -1;

	/**
	 * Both formatters are shared by every call; java.text.DateFormat instances are not
	 * synchronized, so calls should come from a single thread.
	 */
	static DateFormat mDateFormatMedium = DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.MEDIUM);
	static DateFormat mDateFormatShort = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

	public static String getDateTime()
	{
		return getDateTime(false);
	}

	/**
	 * With filePath true, slashes and colons become dots and spaces and commas become underscores,
	 * e.g. "1/2/3 4:5" becomes "1.2.3_4.5".
	 */
	public static String getDateTime(boolean filePath)
	{
		String result = getDateTime(new Date(), DateFormat.MEDIUM);

		if (filePath == true)
			result = result.replace('/', '.').replace(':', '.').replace(' ', '_').replace(',', '_');

		return result;
	}

	public static String getDateTime(String timeMillis, boolean isSeconds)
	{
		return getDateTime(timeMillis, isSeconds, DateFormat.MEDIUM);
	}

	public static String getDateTime(String timeMillis, boolean isSeconds, int style)
	{
		return getDateTime(Long.parseLong(timeMillis), isSeconds, style);
	}

	public static String getDateTime(long timeMillis, boolean isSeconds)
	{
		return getDateTime(timeMillis, isSeconds, DateFormat.MEDIUM);
	}

	/**
	 * A zero or negative time is returned as its digits rather than as a date; positive seconds
	 * are scaled to milliseconds first.
	 */
	public static String getDateTime(long timeMillis, boolean isSeconds, int style)
	{
		if (timeMillis <= 0)
			return Long.toString(timeMillis);

		if (isSeconds)
			timeMillis *= 1000;
		return getDateTime(new Date(timeMillis), style);
	}

	/**
	 * The fixed style pads month, day, hour, minute and second to two digits, adds 1 to the
	 * zero-based Calendar month, and always ends in ".000"; every other style except SHORT uses
	 * the medium formatter.
	 */
	public static String getDateTime(Date date, int style)
	{
		String result = "";
		int fieldValue = 0;
		if (style == kDateFormatOpenXML)
		{
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);

			fieldValue = calendar.get(Calendar.YEAR);
			result += Integer.toString(fieldValue) + "-";

			fieldValue = calendar.get(Calendar.MONTH) + 1;
			result += padded(fieldValue) + "-";

			fieldValue = calendar.get(Calendar.DAY_OF_MONTH);
			result += padded(fieldValue) + "T";

			fieldValue = calendar.get(Calendar.HOUR_OF_DAY);
			result += padded(fieldValue) + ":";

			fieldValue = calendar.get(Calendar.MINUTE);
			result += padded(fieldValue) + ":";

			fieldValue = calendar.get(Calendar.SECOND);
			result += padded(fieldValue) + ".000";
		}
		else if (style == DateFormat.SHORT)
			result = mDateFormatShort.format(date);
		else
			result = mDateFormatMedium.format(date);

		return result;
	}

	private static String padded(int number)
	{
		String temp = Integer.toString(number);
		// Adds a leading zero only to one-digit values, e.g. 7 gives "07" and 12 stays "12".
		return (temp.length() == 1) ? "0" + temp : temp;
	}

	public static long getTime()
	{
		return new Date().getTime();
	}

	/**
	 * A number is returned as given and is never scaled, and empty input gives 0. Only text that
	 * fails number parsing is read as a date, in milliseconds, and then divided down to seconds
	 * when isSecondsStorage is true.
	 */
	public static long getTime(String value, boolean isSecondsStorage)
	{
		long result = 0;
		try
		{
			if (DString.isEmpty(value))
				value = "0";
			result = Long.parseLong(value);
		}
		catch (NumberFormatException e)
		{
			result = getTime(value);
			if (isSecondsStorage)
				result = getApplianceTime(result);
		}
		return result;
	}

	public static long getTime(String value)
	{
		// The current time is the result whenever neither format can parse the text.
		long result = getTime();
		try
		{
			result = mDateFormatMedium.parse(value).getTime();
		}
		catch (ParseException pe)
		{
			try
			{
				result = mDateFormatShort.parse(value).getTime();
			}
			catch (ParseException e)
			{
				// ignore, result is already set to default
			}
		}
		return result;
	}

	public static long getApplianceTime()
	{
		return getApplianceTime(getTime());
	}

	public static long getApplianceTime(long timeMillis)
	{
		// Integer division truncates, e.g. 1999 ms gives 1.
		return timeMillis / 1000;
	}

	public static long getApplianceTime(String value)
	{
		return getTime(value) / 1000;
	}
}
