/*
 * Accepts one or more comma-separated values taken from a fixed list, with repeats allowed, by
 * turning the list into a regular expression handed to PatternValidator. When case does not
 * matter, both the generated pattern and the input are lower-cased.
 */
package com.brilevel.corex.models.commands.validators;

import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DString;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.Iterator;
import java.util.List;

public class ValueCollectionValidator extends PatternValidator
{
	private boolean mIsCaseMatters = true;
	private List mAvailableValues;
	
	public ValueCollectionValidator(List availableValues, boolean isCaseMatters)
	{
		// The pattern and message come from static helpers because no part of this instance can be
		// used before super returns.
		super(getRegularExpression(availableValues, isCaseMatters), getDescription(availableValues));
		mAvailableValues = availableValues;
		mIsCaseMatters = isCaseMatters;
	}

	public ValueCollectionValidator(List availableValues)
	{
		this(availableValues, true);
	}

	public ValueCollectionValidator(String availableValues, boolean isCaseMatters)
	{
		// The string form is handed to DArray.getList with "," as the separator, as in
		// "access,read,write".
		this(DArray.getList(availableValues, ","), isCaseMatters);
	}

	public ValueCollectionValidator(String availableValues)
	{
		this(availableValues, true);
	}

	private static String getRegularExpression(List availableValues, boolean isCaseMatters)
	{
		String all = "";
		Iterator itAll = availableValues.iterator();
		while (itAll.hasNext())
		{
			String value = (String) itAll.next();
			if (isCaseMatters == false)
			{
				value = value.toLowerCase();
			}
			String delimiterAndValue = "";
			if (DString.isEmpty(all) == false)
			{
				delimiterAndValue += "|";
			}
			
			delimiterAndValue += "(" + DString.escapeForRegExp(value) + ")";
			all += delimiterAndValue;
		}
		all = "(" + all + ")";
		// Each value is escaped, wrapped in its own group and joined with "|" into one group G,
		// giving ^G(,G)*$. Then "read,write" and "read,read" match, while "read write" and "read,"
		// do not. An empty list yields ^()(,())*$, which accepts only empty text or bare commas.
		return "^" + all + "(,"+ all + ")*$";
	}
	
	private static String getDescription(List availableValues)
	{
		return "Valid values are " + DArray.getString(availableValues, ",") + ",  seperated by comma";
	}

	@Override
	public ResponseX validateValue(String value)
	{
		String newValue = value;
		if (mIsCaseMatters == false)
		{
			newValue = value.toLowerCase();
		}
	
		return super.validateValue(newValue);
	}
	
	public List getAvailableValues()
	{
		return mAvailableValues;
	}
}
