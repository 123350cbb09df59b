/*
 * Resets tamper on a DataFort when that is safe, stops with a ResponseException if tamper cannot
 * be reset and an intrusion is present, then sets the SEP count and initializes crypto for the
 * given wizard type. The setup code builds it with a null controller and calls tryMethod directly
 * before a DataFort joins a cluster.
 */
package com.brilevel.components.setup;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.actions.BackgroundMethod;
import com.brilevel.core.actions.BackgroundMethodController;
import com.brilevel.core.actions.ResponseException;

/**
 * Tool for crypto reset.
 */
public class InitializeCryptoMethod extends BackgroundMethod {
    
    DataFort mDataFort;
    String mWizardType;
    
    /**
     * Constructor
     */
    public InitializeCryptoMethod(BackgroundMethodController controller, DataFort dataFort, String wizardType) {
        super(controller);
        mDataFort = dataFort;
        mWizardType = wizardType;
        mDescription = Actions.ui.wizard.kInitializeCryptoMethod;
    }
    
    /**
     * Go through the steps to make a datafort come back good.
     */
    public void tryMethod() throws ResponseException {
        if (mDataFort.safeToResetTamper()) {
            mDataFort.resetTamper();
        } else if (mDataFort.hasIntrusion()) {
            // Reached only when tamper cannot be reset safely; with no intrusion the crypto steps
            // still run.
            throw new ResponseException("ERROR: Physical intrusion detected.");
        }
        mDataFort.setSEPcount();
        // The wizard type passes through unchanged, for example "cluster" when joining the master.
        mDataFort.initializeCrypto(mWizardType, true);
    }
}
