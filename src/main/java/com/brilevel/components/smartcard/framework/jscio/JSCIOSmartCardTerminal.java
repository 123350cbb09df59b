/*
 * Wraps a javax.smartcardio CardTerminal and bases equality and hash on the wrapped reader. As a
 * result, wrappers made separately for the same reader compare equal, such as the one in an insert
 * event and the one held by its service.
 */
package com.brilevel.components.smartcard.framework.jscio;

import com.brilevel.components.smartcard.framework.SmartCardTerminal;

import javax.smartcardio.CardTerminal;

public class JSCIOSmartCardTerminal implements SmartCardTerminal 
{
	private CardTerminal mCardTerminal;
	
	public JSCIOSmartCardTerminal(CardTerminal cardTerminal)
	{
		mCardTerminal = cardTerminal;
	}
	
	@Override
	public String getName() 
	{
		return mCardTerminal.getName();
	}
	
	@Override
	public boolean equals(Object obj)
	{
		boolean retVal = false;
		
		//Equal to itself
		if(obj == this)
		{
			retVal = true;
		}
		else if(obj == null) //Null Object
		{
			retVal = false;
		}
		else if (getClass() != obj.getClass()) //Can only check equality on same type
		{
			retVal = false;
		}
		else //Compare the wrapped terminals
		{
			JSCIOSmartCardTerminal rhsObject = (JSCIOSmartCardTerminal)obj;
			// A null wrapped terminal on either side never matches, not even another wrapper of
			// null.
			if(mCardTerminal == null || rhsObject.getCardTerminal() == null)
				retVal = false;
			else
				retVal = mCardTerminal.equals(rhsObject.getCardTerminal());
		}
		
		return retVal;
	}

	@Override
	public int hashCode() 
	{
		// A wrapper of null hashes to -1, which keeps hashCode consistent with equals.
		int hashCode = -1;
		
		if(mCardTerminal != null)
		{
			hashCode = mCardTerminal.hashCode();
		}
		
		return hashCode;
	}
	
	CardTerminal getCardTerminal()
	{
		return mCardTerminal;
	}
}
