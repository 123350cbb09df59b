package com.brilevel.corex.models.commands.validators;

/**
 * Validates an IP range "<start ip>-<end ip>" (e.g. 10.0.0.1-10.0.0.9). Both ends must be IP
 * addresses as kIP reads them, and the start must not be above the end.
 */
public class IpRangeValidator extends PatternValidator
{
	public IpRangeValidator()
	{
		super("^" + ValueValidatorFactory.kIPPatternString + "-" + ValueValidatorFactory.kIPPatternString + "$",
			"Value should be <start_ip(x.x.x.x)>-<end_ip(x.x.x.x)>, the start not above the end (e.g. 10.0.0.1-10.0.0.9)");
	}

	public boolean matches(String value)
	{
		if (!super.matches(value))
		{
			return false;
		}
		String[] ends = value.split("-");
		return toLong(ends[0]) <= toLong(ends[1]);
	}

	private static long toLong(String ip)
	{
		long result = 0;
		for (String octet : ip.split("\\."))
		{
			result = (result << 8) + Integer.parseInt(octet);
		}
		return result;
	}
}
