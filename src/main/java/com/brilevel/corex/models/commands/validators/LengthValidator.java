/*
 * Checks that a string's length, measured by DString.getLength, lies within optional inclusive
 * bounds, where a negative bound turns that side off.
 */
package com.brilevel.corex.models.commands.validators;

import com.brilevel.core.models.DString;
import com.brilevel.corex.models.responses.ResponseFactory;
import com.brilevel.corex.models.responses.ResponseX;

public class LengthValidator implements ValueValidator
{
	private int mMin = -1;
	private int mMax = -1;

	public LengthValidator(int minLength, int maxLength)
	{
		mMin = minLength;
		mMax = maxLength;
	}
	
	public ResponseX validateValue(String value)
	{
		ResponseX response = ResponseFactory.getDefaultResponse();

		int length = DString.getLength(value);
		// With bounds 1 and 32, length 0 fails the minimum and length 33 fails the maximum. With
		// both bounds at -1, as in kAny, nothing ever fails.
		boolean isError = (((mMin >= 0) & (length < mMin)) | ((mMax >= 0) & (length > mMax)));
		if (isError)
		{
			String message = null;
			// An error with no minimum set can only come from the maximum, and the reverse also
			// holds, so each message names only the bounds that are set.
			if (mMin < 0)
			{
				message = "Input length should be maximum " + mMax + " characters.";
			}
			else if (mMax < 0)
			{
				message = "Input length should be minimum " + mMin + " characters.";
			}
			else
			{
				message = "Input length should be minimum " + mMin + " and maximum " + mMax + " characters.";
			}
			response.setError(isError, "ERROR: " + message);
		}
		
		return response;
	}
}
