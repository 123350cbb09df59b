package com.brilevel.components.setup;

import com.brilevel.core.actions.BackgroundMethod;
import com.brilevel.core.actions.BackgroundMethodController;

/**
 * Do everything in the background.
 */
public class GetDataFortInfoMethod extends BackgroundMethod {

    /** The manager of the logic */
    InitialSetupController mInitialSetupController;

    /**
     * Constructor
     */
    public GetDataFortInfoMethod(BackgroundMethodController controller, InitialSetupController setupController) {
        super(controller);
        mInitialSetupController = setupController;
    }

    /**
     * Gather the states of the DataForts and adjust the wizard panels
     * accordingly.
     */
    public void tryMethod() throws Exception {

        // Get the state of the DataForts.
        mInitialSetupController.askDataFortForStates();

        // Make some assumptions on behalf of the user.
        mInitialSetupController.ignoreDBUploadPanel();
        mInitialSetupController.ignoreLicenseAgreementPanel();
        mInitialSetupController.ignoreCreateAdminPanel();

        mInitialSetupController.evaluateCreateAdminCheckBox();

        mInitialSetupController.checkRemoteAuthorization();
    }
}
