/*
 * Accepts exactly one value from a fixed list of alternatives, by turning the list into a regular
 * expression handed to PatternValidator. When case does not matter, both the generated pattern and
 * the input are lower-cased, so "ON" passes kBoolOnOff.
 */
package com.brilevel.corex.models.commands.validators;

import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DString;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.Iterator;
import java.util.List;

public class ValueSelectionValidator extends PatternValidator
{
	private boolean mIsCaseMatters = true;
	private List mAvailableSelections;
	
	/**
	 * The pattern and message come from static helpers because no part of this instance can be
	 * used before super returns.
	 */
	public ValueSelectionValidator(List availableSelections, boolean isCaseMatters)
	{
		super(getRegularExpression(availableSelections, isCaseMatters), getDescription(availableSelections));
		mAvailableSelections = availableSelections;
		mIsCaseMatters = isCaseMatters;
	}

	public ValueSelectionValidator(List availableSelections)
	{
		this(availableSelections, true);
	}

	public ValueSelectionValidator(String availableSelections, boolean isCaseMatters)
	{
		// The string form is handed to DArray.getList with "|" as the separator, as in "on|off".
		this(DArray.getList(availableSelections, "|"), isCaseMatters);
	}

	public ValueSelectionValidator(String availableSelections)
	{
		this(availableSelections, true);
	}

	private static String getRegularExpression(List availableSelections, boolean isCaseMatters)
	{
		String regExpr = "";
		Iterator itSelections = availableSelections.iterator();
		while (itSelections.hasNext())
		{
			String selection = (String) itSelections.next();
			if (isCaseMatters == false)
			{
				selection = selection.toLowerCase();
			}
			String delimiterAndValue = "";
			if (DString.isEmpty(regExpr) == false)
			{
				delimiterAndValue += "|";
			}
			
			delimiterAndValue += "(" + DString.escapeForRegExp(selection) + ")";
			regExpr += delimiterAndValue;
		}
		// The result has the shape ^(a)|(b)$, where a and b are the escaped selections. The
		// alternation is not grouped, but PatternValidator matches the whole string, so only an
		// exact listed value passes. An empty list gives ^$, which accepts only empty text.
		return "^" + regExpr + "$";
	}
	
	private static String getDescription(List availableSelections)
	{
		// Selections are joined by ", " to form the message shown when a value matches none of
		// them.
		return "Valid values are " + DArray.getString(availableSelections, ", ");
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
	
	public List getAvailableSelections()
	{
		return mAvailableSelections;
	}
}
