/*
 * A command or response APDU seen as raw bytes, as text, and as the underlying library object
 * typed as Object.
 */
package com.brilevel.components.smartcard.framework;

public interface SmartCardAPDU 
{
	public byte[] getBytes();
	public String toString();
	public Object getFrameworkAPDU();
}
