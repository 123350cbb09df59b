/*
 * Checks a "<uid>,<gid>" pair. The inherited pattern requires two digit runs around a single
 * comma, and then each side must fit a 32-bit int through ValueValidatorFactory.kI32.
 */
package com.brilevel.corex.models.commands.validators;

import com.brilevel.corex.models.responses.ResponseX;

public class UnixidGidValidator extends PatternValidator
{
	public UnixidGidValidator()
	{
		super("^(\\d)+,(\\d)+$", "Value should be [<Unix id>,<group id>]");
	}
	
	@Override
	public ResponseX validateValue(String value)
	{
		ResponseX response = super.validateValue(value);
		if (response.isError())
		{
			return response;
		}
		
		// The pattern guarantees exactly one comma, so "12,34" splits into "12" and "34".
		int pos = value.indexOf(',');
		String uid = value.substring(0, pos);
		String gid = value.substring(pos + 1);
		
		// kI32 rejects digit runs above Integer.MAX_VALUE, such as "3000000000", and its range
		// text is replaced here with a field-specific message.
		response = ValueValidatorFactory.kI32.validateValue(uid); 
		if (response.isError())
		{
			response.setMessage("ERROR: Unix ID should be an integer");
			return response;
		}
		response = ValueValidatorFactory.kI32.validateValue(gid); 
		if (response.isError())
		{
			response.setMessage("ERROR: Group ID should be an integer");
			return response;
		}
		
		// Both parses are safe at this point because kI32 has already accepted each part.
		int iUid = Integer.parseInt(uid);
		int iGid = Integer.parseInt(gid);

		if ((iUid != -1) && ((iUid < 0) || (iGid < 0)))
		{
			response.setError(true, "ERROR: Unix ID and Group ID should be integer >= 0");
		}
		
		return response;
	}
}
