/*
 * Runs card reader monitoring: start and stop it, register listeners for insert and remove events,
 * build command APDUs from raw bytes, and list the attached readers.
 */
package com.brilevel.components.smartcard.framework;

import java.util.List;

public interface SmartCardController 
{
	public void start() throws SmartCardException;
	public void stop();
	public boolean isRunning();
	public void addSmartCardTerminalListener(SmartCardTerminalListener listener);
	public void removeSmartCardTerminalListener(SmartCardTerminalListener listener);
	public SmartCardCommandAPDU createSmartCardCommandAPDU(byte []cmdData);
	public List<SmartCardTerminal> getSmartCardTerminals() throws SmartCardException;
}
