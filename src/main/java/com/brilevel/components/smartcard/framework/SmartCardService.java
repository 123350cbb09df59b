package com.brilevel.components.smartcard.framework;

public interface SmartCardService 
{
	public SmartCardResponseAPDU sendCommand(SmartCardCommandAPDU command) throws SmartCardException, SmartCardRuntimeException;
	public byte[] getHistroicalBytes();
	public byte[] getATRBytes();
	public SmartCardTerminal getSmartCardTerminal();
	public int getSlotID();
	/**
	 * In the javax.smartcardio implementation this returns false once the connection has been
	 * closed.
	 */
	public boolean isCardInserted();
	
	/**
	 * Returns the ATR/Warm RESET bytes of the current card 
	 * 
	 * @return the ATR bytes of the card
	 */
	public byte[] warmReset() throws SmartCardException, SmartCardRuntimeException;
}
