/*
 * Checks a whole string against one regular expression compiled at construction, and reports the
 * fixed message prefixed with "ERROR: " on a mismatch. Several validators extend it and call
 * validateValue after adjusting the input.
 */
package com.brilevel.corex.models.commands.validators;

import com.brilevel.corex.models.responses.ResponseFactory;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternValidator implements ValueValidator
{
	private String mMessage = "";
	private Pattern mPattern = null;
	
	public PatternValidator(String pattern, String message)
	{
		mMessage = message;
		// Pattern.compile throws PatternSyntaxException for an invalid expression, so a bad
		// pattern fails when the validator is constructed.
		mPattern = Pattern.compile(pattern);
	}
	
	public boolean matches(String value)
	{
		boolean matches = true;
		if (mPattern != null)
		{
			Matcher m = mPattern.matcher(value);
			// Matcher.matches requires the entire string to match, not just a substring.
			matches = m.matches();
		}
		
		return matches;
	}

	public String getMessage()
	{
		return mMessage;
	}
	
	public ResponseX validateValue(String value)
	{
		ResponseX response = ResponseFactory.getDefaultResponse();

		// A null value counts as valid, which also keeps null away from matches, whose matcher
		// call needs a non-null value.
		if ((value == null) || (mPattern == null))
		{
			return response;
		}

		String message = mMessage;

		boolean isError = ! matches(value);
		if (isError)
		{
			response.setError(isError, "ERROR: " + message);
		}
		
		return response;
	}
}
