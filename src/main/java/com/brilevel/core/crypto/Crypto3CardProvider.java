package com.brilevel.core.crypto;

import com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;

import java.util.List;

/**
 * This adds lookups returning Crypto3 logical recovery cards to CardProvider.
 */
public interface Crypto3CardProvider extends CardProvider
{

	/**
     * Get a Crypto3 recovery card corresponding to a list of serial numbers.
     *
     * @param serialNumbers
     * @return the Crypto3LogicalRecoveryCard object created from the serialNumbers,
     *   or null if the given serial numbers don't match an available card.
     */
    public Crypto3LogicalRecoveryCard getRecoveryCard(List<String> serialNumbers)
			throws SmartCardException;

	/**
	 * This variant looks up a card by a single serial number.
	 */
	public Crypto3LogicalRecoveryCard getRecoveryCard(String sn)
    	throws SmartCardException;

    /**
     * This redeclares CardProvider's lookup unchanged.
     */
    public RecoveryCardInfo getRecoveryCardInfo(String serialNumber);

}//end interface Crypto3CardProvider
