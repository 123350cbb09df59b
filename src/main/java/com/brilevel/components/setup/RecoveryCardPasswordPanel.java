/*
 * Authenticates a single data recovery card against the cluster master and records it, as a
 * variant of RecoveryCardPanel. postAction takes the card from the page's user object and builds
 * its state. It checks the card on the master, hands the state to the controller's recovery card
 * provider, and marks the page ignored. getRecoveryCardPanelType maps a card's state to the key of
 * the wizard page to show for it.
 */
package com.brilevel.components.setup;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.Helpers;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.crypto.RecoveryCardState;

public class RecoveryCardPasswordPanel extends RecoveryCardPanel {

    /**
     * Holds its own reference to the controller, which is also passed to the superclass.
     */
    InitialSetupController mInitialSetupController;

    public RecoveryCardPasswordPanel( final InitialSetupController initialSetupController) {
        super(initialSetupController);
        mInitialSetupController = initialSetupController;
    }
    public void panelReady() {
        customDraw(mInitialSetupController, null);
    }

    public void postAction() throws Exception {
        // The returned package is not used.
        getActionModel().getGenericMethod().getPackage();
        DataRecoveryCard recoveryCard = (DataRecoveryCard) getUserObject();
        RecoveryCardState state = createRecoveryCardStateObject(this, recoveryCard);
        DataFort df = mInitialSetupController.getCluster().getMaster();
        try {
            // A false result and a SmartCardException both end in a ResponseException, with
            // different messages; the smart card exception itself is dropped.
            if (!df.authenticateRecoveryCard(recoveryCard, state)) {
                throw new ResponseException("ERROR: Failed to authenticate");
            }
        } catch (SmartCardException se) {
            Helpers.ignoreException(se);
            throw new ResponseException("ERROR: Unable to authenticate");
        }
        mInitialSetupController.getRecoveryCardProvider().addRecoveryCard(state);
        // Ignored panels are skipped by SkimThroughPanelsMethod, so this card is not authenticated
        // again on a later skim.
        setIgnored(true);
    }

    public void skimAction() throws Exception { }

    public String getRecoveryCardPanelType(RecoveryCardState rcs) {
        // Any status other than the four checked below keeps the no-recovery-card page.
        String type = PackageGUI.wizard.kNoRecoveryCard;

        // An already introduced card maps to the known-card page whatever its status; NEW_CARD and
        // INIT_CARD both map to the unknown-card page.
        if ( alreadyIntroduced (rcs))
            type = PackageGUI.wizard.kKnownRecoveryCard;
        else {	
            if (rcs.getStatus() == RecoveryCardState.KNOWN_CARD) 
                type = PackageGUI.wizard.kRecoveryCard;
            else if (rcs.getStatus() == RecoveryCardState.WRONG_CARD)
                type = PackageGUI.wizard.kNotRecoveryCard;
            else if (rcs.getStatus() == RecoveryCardState.NEW_CARD)         	
                type = PackageGUI.wizard.kUnknownRecoveryCard;
            else if (rcs.getStatus() == RecoveryCardState.INIT_CARD)
                type = PackageGUI.wizard.kUnknownRecoveryCard;
        }
        return type;
    }
}
