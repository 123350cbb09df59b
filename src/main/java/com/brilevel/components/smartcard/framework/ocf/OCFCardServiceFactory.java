package com.brilevel.components.smartcard.framework.ocf;

import com.brilevel.components.smartcard.Utility;
import com.brilevel.components.smartcard.framework.SmartCardConstants;

import java.util.Enumeration;
import java.util.Vector;

import opencard.core.service.CardServiceFactory;
import opencard.core.service.CardServiceScheduler;
import opencard.core.service.CardType;
import opencard.core.terminal.CardID;
import opencard.core.terminal.CardTerminalException;

/**
 * Card service factory. Cards are recognised by the historical bytes of their ATR;
 * supported cards get card type 1 and are served by {@link OCFSmartCardService}.
 */

public class OCFCardServiceFactory extends CardServiceFactory {
    /**
     * Shared by all getClasses calls; each call clears and refills it, so it holds at most one
     * class.
     */
    Vector mDcrClasses = new Vector(1);

    /**
     * Return a CardType object. If the atr is supported the card type is 1, otherwise
     * {@link CardType#UNSUPPORTED}.
     */
    protected CardType getCardType(CardID id, CardServiceScheduler scd) throws CardTerminalException {
        boolean isDCR = false;

        byte[] hb = id.getHistoricals();
        OCFSmartCardController.mLogger.info("atr historical bytes: "+Utility.printByteArrayToString(hb));

        // The length must be exactly the prefix plus 5 bytes: the prefix, 0x01, one free byte,
        // 0x02 and two trailing bytes. A 4-byte prefix, for example, needs 9 historical bytes.
        // Checking the length first also keeps the hb[pos] reads in bounds.
        if (hb.length == SmartCardConstants.BRILEVEL.length + 1 + 1 + 1 + 2
                && Utility.arrayCompare(SmartCardConstants.BRILEVEL, 0, hb, 0,
                                      SmartCardConstants.BRILEVEL.length) == 0) {
            // historical bytes of the form prefix, 0x01, separator, 0x02, ...
            int pos = SmartCardConstants.BRILEVEL.length;
            if (hb[pos] == (byte) 0x01) {
                pos++;
                // The byte between 0x01 and 0x02 can hold any value and is never checked.
                pos++; // skip the byte after the 0x01.
                if (hb[pos] == (byte) 0x02) {
                    isDCR = true;
                }
            }
        }
        else
        if (Utility.arrayCompare(
            SmartCardConstants.CRYPTO3_ATR_PREFIX, 0, hb, 0,
            SmartCardConstants.CRYPTO3_ATR_PREFIX.length) == 0) {
            isDCR = true;
        }
        else
        if (Utility.arrayCompare(
            SmartCardConstants.CRYPTO3_BETA_ATR_PREFIX, 0, hb, 0,
            SmartCardConstants.CRYPTO3_BETA_ATR_PREFIX.length) == 0) {
            isDCR = true;
        }
        else
        if (Utility.arrayCompare(
            SmartCardConstants.CRYPTO3_DEV_ATR_PREFIX, 0, hb, 0,
            SmartCardConstants.CRYPTO3_DEV_ATR_PREFIX.length) ==0) {
            isDCR = true;
        }

        if (isDCR) {
            // Type 1 is the only supported type, but getClasses only checks for "not UNSUPPORTED".
            return new CardType(1);
        }
        else {
            return CardType.UNSUPPORTED;
        }
    }

    /**
     * returns enumeration of service classes supported by the card type. {@link OCFSmartCardService}
     * is offered for every supported card type.
     */
    protected Enumeration getClasses(CardType cardType) {
        mDcrClasses.clear();
        if (!CardType.UNSUPPORTED.equals(cardType)) {
            mDcrClasses.addElement(OCFSmartCardService.class);
        }
        return mDcrClasses.elements();
    }
}
