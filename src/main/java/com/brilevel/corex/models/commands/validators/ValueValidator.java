package com.brilevel.corex.models.commands.validators;

import com.brilevel.corex.models.responses.ResponseX;

/**
 * Implementations report the outcome through the returned response's error flag and message.
 */
public interface ValueValidator
{

	/**
	 * validate the given value
	 * 
	 * @param value the value to validate
	 * @return a Response indicating whether the value is valid or not
	 */
	public abstract ResponseX validateValue(String value);

}
