package com.brilevel.core.crypto;

import com.brilevel.components.smartcard.card.NetAppSmartCard;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.actions.ResponseException;

import java.util.List;

/**
 * This is the interface to retrieve a list of (logical) smartcards
 *  (given their serial numbers) from some source.
 *
 */
public interface CardProvider {
    /**
     * Get a SmartCard object corresponding to a list of serial numbers.
     * @param serialNumbers
     * @return the SmartCard object created from the serialNumbers,
     *   or null if the given serial numbers don't match an available card.
     */
    public abstract NetAppSmartCard getSmartCard(List<String> serialNumbers)
    	throws SmartCardException;

    /**
     * Get the human-readable "recovery card" information.
     * @param serialNumber
     * @return the RecoveryCardInfo object corresponding to the serialNumber,
     *   or null if there is none.
     */
    public abstract RecoveryCardInfo getRecoveryCardInfo(String serialNumber);

    /**
     * Get the human-readable "recovery card" information for the smart cards
     * that are available for setup crypto / recovery with.
     * @return a list of RecoveryCardInfo objects.
     */
    public abstract List<RecoveryCardInfo> getRecoveryCardInfo();

    /**
     * Get a list of NetAppSmartCards build from the RecoveryCardInfo
     * objects returned by getRecoveryCardInfo.
     */
    public abstract List getRecoveryCards();

    /**
     * Warm authentication on a smart card to ensure that it is functional.
     * @param card the smart card to warm authenticate
     * @throws SmartCardException
     * @throws ResponseException
     */
    public abstract void warmAuthenticate(DataRecoveryCard card)
	    throws SmartCardException, ResponseException;
}
