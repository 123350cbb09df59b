/*
 * Base class for steps the user carries out by hand in DMC. Its background work only saves the
 * step number passed to the constructor as the preference step, and the wizard then moves to the
 * next panel. Subclasses supply the title and the instruction title, and the default instruction
 * text is built from that title.
 */
package com.brilevel.apps.luck;

import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTitleHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;

public abstract class DMCActionDivisionPanel extends DivisionPanel implements PanelWorkHandler, PanelTitleHandler, PanelInstructionTitleHandler, PanelInstructionTextHandler {

    private int mUpgrade40Step;

    public DMCActionDivisionPanel(int upgrade40Step) {
        mUpgrade40Step = upgrade40Step;
    }

    public void panelWorkInForeground(Object value) throws Exception {
    }

    public Object panelWorkInBackground() throws Exception {
        Upgrade40.getInstance().setPreferenceStep(mUpgrade40Step);
        return null;
    }

    public PostWorkActionType getPostWorkActionType() {
        return PostWorkActionType.NEXT;
    }

    public void doPostWorkCustomizedAction() {
    }

    public String getWorkProgressMessage() {
        return "";
    }

    /**
     * Subclasses that override this method, such as BackupDatabasePanel, replace this wording
     * completely.
     */
    public String getInstructionText() {
        return "Please use DMC to " + getInstructionTitle() + " and then select \"Next\".";
    }

}
