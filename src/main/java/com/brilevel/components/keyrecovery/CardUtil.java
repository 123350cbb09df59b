/*
 * Turns a smart card into a state label, using the same class checks and state code mapping as the
 * card info panel.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.components.smartcard.card.NetAppSmartCard;
import com.brilevel.components.smartcard.card.crypto2.AdminCard;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.card.crypto2.InternalCard;
import com.brilevel.components.smartcard.card.crypto3.Crypto3Card;
import com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalCard;
import com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalRecoveryCard;
import com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalSystemCard;
import com.brilevel.components.smartcard.framework.SmartCardException;

public class CardUtil {

    /**
     * Returns null for a null card. Crypto2 recovery, admin and system cards read a numeric applet
     * state: 0 gives Normal, 1 gives New, and anything else gives Initializing, so an admin card
     * with code 2 yields Initializing. Crypto3 cards return the state string of their default
     * logical card when it is a recovery or system card. Any other card class, or another crypto3
     * logical type, returns the fallback label set below. A SmartCardException from any read goes
     * straight to the caller.
     */
    public static String getCardState(NetAppSmartCard card)
            throws SmartCardException {
        String state = null;
        if (card != null) {
            state = "Uknown";
            // Each crypto2 branch overwrites this value before its switch, so the initial 0 is
            // never used for a mapping.
            int stateInt = 0;
            if (card instanceof DataRecoveryCard) {
                DataRecoveryCard dcard = (DataRecoveryCard) card;
                stateInt = dcard.getAppletState();
                switch (stateInt) {
                    case 0:
                        state = "Normal";
                        break;
                    case 1:
                        state = "New";
                        break;
                    default:
                        state = "Initializing";
                        break;
                }
            } else if (card instanceof AdminCard) {
                AdminCard acard = (AdminCard) card;
                stateInt = acard.getAppletState();
                switch (stateInt) {
                    case 0:
                        state = "Normal";
                        break;
                    case 1:
                        state = "New";
                        break;
                    default:
                        state = "Initializing";
                        break;
                }
            } else if (card instanceof InternalCard) {
                InternalCard icard = (InternalCard) card;
                stateInt = icard.getAppletState();
                switch (stateInt) {
                    case 0:
                        state = "Normal";
                        break;
                    case 1:
                        state = "New";
                        break;
                    default:
                        state = "Initializing";
                        break;
                }
            } else if (card instanceof Crypto3Card) {
                // Only the default logical card is inspected; the card's other logical cards do
                // not affect the result.
                Crypto3LogicalCard cl = ((Crypto3Card) card).getDefault();
                if (cl instanceof Crypto3LogicalRecoveryCard) {
                    Crypto3LogicalRecoveryCard rc = (Crypto3LogicalRecoveryCard) cl;
                    state = rc.getState();
                } else if (cl instanceof Crypto3LogicalSystemCard) {
                    Crypto3LogicalSystemCard sc = (Crypto3LogicalSystemCard) cl;
                    state = sc.getState();
                }
            }
        }
        return state;
    }
}
