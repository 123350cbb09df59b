/*
 * Hands listeners the reader, the service for talking to its card, and a slot identifier.
 */
package com.brilevel.components.smartcard.framework;

public interface SmartCardTerminalEvent 
{
	public SmartCardTerminal getSmartCardTerminal();
	public SmartCardService getSmartCardService();
	public Object getUniqueTerminalSlotID();
}
