/*
 * Wraps a javax.smartcardio ResponseAPDU so that the rest of the code sees only the framework
 * response interface. Every getter delegates to the wrapped object.
 */
package com.brilevel.components.smartcard.framework.jscio;

import com.brilevel.components.smartcard.Utility;
import com.brilevel.components.smartcard.framework.SmartCardResponseAPDU;

import javax.smartcardio.ResponseAPDU;

public class JSCIORSmartCardesponseAPDU implements SmartCardResponseAPDU 
{
	private ResponseAPDU mResponseAPDU;
	
	/**
	 * The library constructor rejects arrays shorter than two bytes, because a response must at
	 * least carry SW1 and SW2.
	 */
	public JSCIORSmartCardesponseAPDU(byte[] bytes)
	{
		mResponseAPDU = new ResponseAPDU(bytes);
	}
	
	public JSCIORSmartCardesponseAPDU(ResponseAPDU responseAPDU)
	{
		mResponseAPDU =	responseAPDU;
	}

	@Override
	public byte[] getData() 
	{
		return mResponseAPDU.getData();
	}
	
	@Override
	public int getSW() 
	{
		return mResponseAPDU.getSW();
	}

	@Override
	public byte getSW1() 
	{
		// The library returns 0 to 255; the byte cast turns values above 127 negative, e.g. SW1
		// 0x90 becomes -112.
		return (byte)mResponseAPDU.getSW1();
	}

	@Override
	public byte getSW2() 
	{
		return (byte)mResponseAPDU.getSW2();
	}

	public String toString()
	{
		return mResponseAPDU.toString() + " bytes=" + Utility.printByteArrayToString(getBytes());
	}
	
	@Override
	public byte[] getBytes() 
	{
		return mResponseAPDU.getBytes();
	}

	@Override
	public ResponseAPDU getFrameworkAPDU() 
	{
		return mResponseAPDU;
	}
}
