/*
 * Extends the progress controller so a wizard's action buttons follow the background method,
 * disabled while work is pending and enabled once it ends.
 */
package com.brilevel.core.actions.background;

import com.brilevel.coreui.generic.GenericWizard;

/**
 * Progress controller for a GenericWizard's progress listener that also
 * enables or disables the wizard's action buttons.
 */
public class GenericWizardWaitBackgroundMethodController extends BackgroundProgressController

{
    GenericWizard mGenericWizard;

    public GenericWizardWaitBackgroundMethodController(GenericWizard genericWizard)
    {
        // Dereferences the wizard, so it must be non-null when passed in.
        super(genericWizard.getGenericWizardPanel().getProgressListener());
        mGenericWizard = genericWizard;
    }

    ///////////////////////////////////////////////////////////
    // Background Action Listener
    ///////////////////////////////////////////////////////////
    public void foregroundActionComplete(boolean success)
    {
        super.foregroundActionComplete(success);
        if (mGenericWizard != null)
        {
            // Re-lays out the wizard after the progress text and bar changed, before toggling the
            // buttons.
            mGenericWizard.invalidate();
            mGenericWizard.validate();
            mGenericWizard.getGenericWizardPanel().setActionButtonsEnabled(success);
        }
    }
}
