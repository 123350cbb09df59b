/*
 * Checks that a string parses as a long within the inclusive bounds mMin..mMax, for example 0..255
 * for kU8.
 */
package com.brilevel.corex.models.commands.validators;

import com.brilevel.corex.models.responses.ResponseFactory;
import com.brilevel.corex.models.responses.ResponseX;

public class RangeValidator implements ValueValidator
{
	long mMin = 0;
	long mMax = 1;
	
	public RangeValidator(long min, long max)
	{
		mMin = min;
		mMax = max;
	}
	
	public ResponseX validateValue(String value)
	{
		ResponseX response = ResponseFactory.getDefaultResponse();

		String message = "Integer expected between " + mMin + " and " + mMax;

		if (response.isError())
		{
			return response;
		}
		String m = message;
		
		boolean isError = false;
		try
		{
			// Non-numeric, empty, null or out-of-long-range text makes Long.parseLong throw
			// NumberFormatException, which is reported as the same range error. With bounds
			// 0..255, both "256" and "abc" fail.
			long l = Long.parseLong(value);
			if ((l < mMin) || (l > mMax))
			{
				isError = true;
			}
		}
		catch (NumberFormatException nfe)
		{
			isError = true;
		}
		
		String msg = "ERROR: " + m;
		response.setError(isError, msg);
		
		return response;
	}
	
	/**
	 * @return the min of the range
	 */
	public long getMin()
	{
		return mMin;
	}
	
	/**
	 * @return the max of the range
	 */
	public long getMax()
	{
		return mMax;
	}
}
