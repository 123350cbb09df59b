package com.brilevel.core.crypto;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.actions.ResponseException;

/**
 * Encapsulates the functionality of our DataFort Crypto Controller (with SANs).
 */
public class CryptoController_SAN extends AbstractCryptoController {
    
    protected CryptoController_SAN() { super(); }

    public CryptoController_SAN(DataFort zDataFort) {
        super(zDataFort);
    }

    /**
     * @see AbstractCryptoController#establishIgnitionKeyRing()
     */
    @Override
    protected void establishIgnitionKeyRing() throws ResponseException {
        // Runs the ignition key ring command only when the multi-SEP capability check returns
        // true; otherwise this step does nothing.
        if (mDataFort.getEKMObjectKeyBooleanValue("device_capability_crypto_supports_multiSEPs", true)) { //$NON-NLS-1$
            this.runIgnitionKeyRingCommand();
        }
    }

    /**
     * @see AbstractCryptoController#connectDatabase()
     */
    @Override
    protected void connectDatabase() throws ResponseException {
        // Same capability gate as the ignition key ring, so the database connect is skipped on
        // devices that fail the multi-SEP check.
        if (mDataFort.getEKMObjectKeyBooleanValue("device_capability_crypto_supports_multiSEPs", true)) { //$NON-NLS-1$
            // Do we need to manually set up a session with the DB to get this for each SEP?

            this.runDBConnectCommand();

        }
    }

    /**
     * @see AbstractCryptoController#loadMasterKey(java.lang.String)
     */
    @Override
    protected void loadMasterKey(String zEncryptedMasterKey) throws ResponseException {
        int yNumOfSepsToLoad = mDataFort.getSEPCount();

        // The same encrypted master key goes into each SEP in order from 0 to count-1. A count of
        // zero or less loads nothing.
        for (int iSep = 0; iSep < yNumOfSepsToLoad; iSep++) {
            this.setStatus("Loading Encrypted Master Key into SEP#" + iSep + " ..."); //$NON-NLS-1$ //$NON-NLS-2$
            this.askCryptoManager(false, iSep, false, false, false, zEncryptedMasterKey);
        }
    }
}
