/*
 * Turns off link key sharing in both directions between the two logged-in appliances by sending
 * each one a disable command labelled with the other's host name. Both appliance objects are read
 * from Upgrade40's static fields set by the login panel, so they must be non-null before this
 * panel's work or instruction title is used. After both commands complete, the step number given
 * to the constructor is saved and the wizard moves to the next panel.
 */
package com.brilevel.apps.luck;

import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTitleHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.TrusteeLinkkeysharingDisableCommand;
import com.brilevel.corex.models.responses.ResponseXException;

public class DisableKeySharingLinkPanel extends DivisionPanel implements PanelWorkHandler, PanelTitleHandler, PanelInstructionTitleHandler, PanelInstructionTextHandler {

    private int mUpgradeStep;
    private int mDisplayStep;
    
    public DisableKeySharingLinkPanel(int upgradeStep, int displayStep) {
        mUpgradeStep = upgradeStep;
        mDisplayStep = displayStep;
    }

    public void panelWorkInForeground(Object value) throws Exception {
    }

    /**
     * Builds the command from the factory bound to this appliance's executor, sets its label
     * option to the peer host name, and sends it; the returned response is discarded.
     */
    private void disableTrusteeLinkkeySharing(DataFort_LKM appliance, String labelOptionValue) throws ResponseXException { 
        GenericExecutor executor = appliance.getExecutor();
        TrusteeLinkkeysharingDisableCommand command = ExecutorUtil.getCommandsFactory(executor).createTrusteeLinkkeysharingDisableCommand();
        command.setLabelOptionValue(labelOptionValue);
        ExecutorUtil.getResponse(executor, command);
    }    
    
    /**
     * The upgrade appliance is handled first; if its command throws, the partner command is never
     * sent and the step is not recorded.
     */
    public Object panelWorkInBackground() throws Exception {
        disableTrusteeLinkkeySharing(Upgrade40.mUpgradeLKM, Upgrade40.mPartnerLKM.getHostName());
        disableTrusteeLinkkeySharing(Upgrade40.mPartnerLKM, Upgrade40.mUpgradeLKM.getHostName());
        Upgrade40.getInstance().setPreferenceStep(mUpgradeStep);
        return null;
    }

    public PostWorkActionType getPostWorkActionType() {
        return PostWorkActionType.NEXT;
    }

    public void doPostWorkCustomizedAction() {
    }

    public String getWorkProgressMessage() {
        return "Disabling Link Key Sharing";
    }

   
    public String getTitle() {
    	return Upgrade40.getDisplayStepTitle(mDisplayStep, "Disable Link Key Sharing");
    }

    /**
     * Get the instruction text to display
     */
    public String getInstructionText() {
        return "Select \"Next\".";
    }

    /**
     * Get the instruction title to display
     */
    public String getInstructionTitle() {
        return "Disable Link Key Sharing between " + Upgrade40.mUpgradeLKM.getHostName() + " and " + Upgrade40.mPartnerLKM.getHostName();
    }

}
