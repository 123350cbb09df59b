/*
 * Declares the queries a logical card answers: card type, identifier as bytes and as text, state,
 * initialization, version and getManInfo, several of which may throw SmartCardException.
 */
package com.brilevel.components.smartcard.card.crypto3;

import com.brilevel.components.smartcard.framework.SmartCardException;

public interface Crypto3LogicalCard 
{
	public int getCardType();
	public byte[] getId();
	public String getIdStr();
	public String getState() throws SmartCardException;
	public boolean isInitialized() throws SmartCardException;
	public String getVersion();
	public String getManInfo() throws SmartCardException;
}
