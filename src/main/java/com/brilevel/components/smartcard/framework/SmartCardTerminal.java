/*
 * A card reader, which callers can identify only by its name.
 */
package com.brilevel.components.smartcard.framework;

public interface SmartCardTerminal 
{
	public String getName();
}
