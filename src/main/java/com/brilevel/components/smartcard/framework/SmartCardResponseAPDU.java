/*
 * Response view adding the body data and the status word, whole and as its two bytes.
 */
package com.brilevel.components.smartcard.framework;

public interface SmartCardResponseAPDU extends SmartCardAPDU 
{
	public byte []getData();
	public int getSW();
	public byte getSW1();
	public byte getSW2();
}
