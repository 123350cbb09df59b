/*
 * Combines several validators into one result: validateValue runs them in list order and returns
 * the first passing response under OR, or the first failing one under AND. When no response ends
 * the loop early, it returns a default response, which is marked as an error under OR and carries
 * every collected message.
 */
package com.brilevel.corex.models.commands.validators;

import com.brilevel.corex.models.responses.ResponseFactory;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CompositeValueValidator implements ValueValidator
{
	public static enum ValidationOperator {OR, AND};
	
	private ValidationOperator mOperator = ValidationOperator.OR;
	/**
	 * Holds ValueValidator entries without a type parameter. The list constructor keeps the
	 * caller's own list object, so later changes to that list change what gets checked.
	 */
	private List mValidators;
	
	public CompositeValueValidator(ValueValidator a, ValueValidator b, ValidationOperator operator)
	{
		mOperator = operator;
		mValidators = new ArrayList();
		mValidators.add(a);
		mValidators.add(b);
	}

	public CompositeValueValidator(ValueValidator a, ValueValidator b)
	{
		this(a, b, ValidationOperator.AND);
	}

	public CompositeValueValidator(List validators, ValidationOperator operator)
	{
		mOperator = operator;
		mValidators = validators;
	}
	
	public ResponseX validateValue(String value)
	{
		String message = "";
		Iterator it = mValidators.iterator();
		while (it.hasNext())
		{
			ValueValidator validator = (ValueValidator) it.next();
			ResponseX response = validator.validateValue(value);
			if (mOperator == ValidationOperator.OR)
			{
				if (response.isError() == false)
				{
					return response;
				}
				else
				{
					// Each failure message is followed by one space, so two failures with messages
					// A and B give "A B ".
					message += response.getMessage() + " ";
				}
			}
			else if (mOperator == ValidationOperator.AND)
			{
				if (response.isError() == true)
				{
					return response;
				}
			}
		}
		
		// This point is reached when all validators passed under AND, all failed under OR, or the
		// list is empty. An empty OR list therefore fails with an empty message.
		ResponseX response = ResponseFactory.getDefaultResponse();
		if (mOperator == ValidationOperator.OR)
		{
			response.setError(true, message);
		}
		
		return response;
	}
}
