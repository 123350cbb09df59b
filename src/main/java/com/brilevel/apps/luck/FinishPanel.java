/*
 * Final wizard panel with no work step; it shows a fixed title and a success message naming the
 * upgrade appliance host from Upgrade40.mUpgradeLKM.
 */
package com.brilevel.apps.luck;

import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTitleHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;

public class FinishPanel extends DivisionPanel implements PanelTitleHandler, PanelInstructionTitleHandler {

    public String getTitle() {
        return "Finish";
    }

    public String getInstructionTitle() {
        return "The " + Upgrade40.mUpgradeLKM.getHostName() + " has been successfully upgraded!";
    }

    
}
