/*
 * A manual step that asks the user to back up the upgrade appliance's key and config databases in
 * DMC; when its work runs, the base class records kBackupStep as the saved step.
 */
package com.brilevel.apps.luck;

public class BackupDatabasePanel extends DMCActionDivisionPanel {

    private int mDisplayStep;

    public BackupDatabasePanel(int displayStep) {
        super(Upgrade40.kBackupStep);
        mDisplayStep = displayStep;
    }

    
    public String getTitle() {
        return Upgrade40.getDisplayStepTitle(mDisplayStep, "Backup Database");
    }

    
    public String getInstructionTitle() {
        return "Backup Key DB and Config DB from " + Upgrade40.getInstance().mUpgradeLKM.getHostName();
    }

    
    public String getInstructionText() {
        return "Please use DMC to Backup Key DB using 'Keys->Export Keys' and Config DB using 'Utilities->Back up' from " + Upgrade40.getInstance().mUpgradeLKM.getHostName(); 
    }

}
