/*
 * Holds the reader and, for insertions, the service for its card; removal events built by the
 * controller carry a null service.
 */
package com.brilevel.components.smartcard.framework.jscio;

import com.brilevel.components.smartcard.framework.SmartCardService;
import com.brilevel.components.smartcard.framework.SmartCardTerminal;
import com.brilevel.components.smartcard.framework.SmartCardTerminalEvent;

public class JSCIOSmartCardTerminalEvent implements SmartCardTerminalEvent 
{
	private JSCIOSmartCardTerminal mSmartCardTerminal; 
	private JSCIOSmartCardService mSmartCardService;
	
	public JSCIOSmartCardTerminalEvent(JSCIOSmartCardTerminal smartCardTerminal, JSCIOSmartCardService smartCardService)
	{
		mSmartCardService = smartCardService;
		mSmartCardTerminal = smartCardTerminal;
	}
	
	@Override
	public SmartCardTerminal getSmartCardTerminal() 
	{
		return mSmartCardTerminal;
	}
	
	@Override
	public SmartCardService getSmartCardService()
	{
		return mSmartCardService;
	}

	@Override
	public Object getUniqueTerminalSlotID() 
	{
		// The slot part is always 0, which matches the service's getSlotID; a reader named R1
		// gives "ocf:R1:0".
		return "ocf:" + mSmartCardTerminal.getName() + ":" + 0;
	}
}
