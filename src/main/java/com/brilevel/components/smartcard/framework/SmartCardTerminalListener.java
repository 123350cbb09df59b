/*
 * Callbacks invoked when a card is inserted into a reader or removed from one.
 */
package com.brilevel.components.smartcard.framework;

public interface SmartCardTerminalListener 
{
	public void cardInserted(SmartCardTerminalEvent event);
	public void cardRemoved(SmartCardTerminalEvent event);
}
