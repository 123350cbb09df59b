/*
 * User-input error for too few recovery cards; building one also logs its message at error level
 * through the shared logger.
 */
package com.brilevel.core.crypto;

import com.brilevel.core.actions.UserInputException;
import com.brilevel.core.models.CommunicatorFactory;

public class InsufficientRecoveryCardsException extends UserInputException {

    public InsufficientRecoveryCardsException(String msg) {
        super(msg);
        
        CommunicatorFactory.mLogger.error("InsufficientRecoveryCardsException " + msg); //$NON-NLS-1$
    }

}
