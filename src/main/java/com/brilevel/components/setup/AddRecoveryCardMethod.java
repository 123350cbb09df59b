package com.brilevel.components.setup;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.core.actions.BackgroundMethod;
import com.brilevel.core.actions.BackgroundMethodController;
import com.brilevel.core.crypto.RecoveryCardState;

/**
 * Adds an inserted recovery card, with the label, domain and password of its state, to the
 * master DataFort in the background.
 */
public class AddRecoveryCardMethod extends BackgroundMethod {

    InitialSetupController mInitialSetupController;
    DataFort mDataFort;
    DataRecoveryCard mCard;
    RecoveryCardState mState;

    public AddRecoveryCardMethod(BackgroundMethodController controller, InitialSetupController setupController,
                                 DataFort dataFort, DataRecoveryCard card, RecoveryCardState state) {
        super(controller);
        mInitialSetupController = setupController;
        mDataFort = dataFort;
        mCard = card;
        mState = state;
        mDescription = Actions.ui.wizard.kAddRecoveryCardMethod;
    }

    public void tryMethod() throws Exception {
        mDataFort.addRecoveryCard(mCard, mState, false);
    }
}
