/*
 * Resets the tamper state on every appliance selected in the panel by calling resetTamper on each
 * one's DataFort, using a compact form with no inputs.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.PanelPreferredSizeHandler;

import java.awt.Dimension;
import java.util.List;

public class ClearIntrusionPackage extends GenericPackage implements
    PanelPreferredSizeHandler, PanelActionHandler
{
    public static final String[] kIdentifier = {
        "kClearIntrusionPackage",
        "Clear Intrusion..."
    };

    public ClearIntrusionPackage()
    {
        super(kIdentifier);

        setShowType("Show Form");
        setInstructions("Clear intrusion on selected appliances\n");
        setMaxDataFortsPerPanel(Integer.MAX_VALUE);

        addActionRepresentativeCommand("system tamper reset");
        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);
    }

    /**
     * Only the height is set, to the trimmed size for a form without inputs; the width passed in
     * is kept.
     */
    public Dimension getPreferredSize(Dimension preferredSize)
    {
        preferredSize.height = ResourceManager.kTrimSizeWithNoInputs.height;
        return preferredSize;
    }
    
    public void panelAction(InputPanel inputPanel)
        throws Exception
    {
        // Appliances are reset in panel order. An exception from one stops the loop, so later
        // appliances are not reset.
        List executors = inputPanel.getExecutors();
        for (int i = 0; i < executors.size(); i++)
        {
            GenericExecutor executor = (GenericExecutor) executors.get(i);
            DataFort df = DataFortManager.getInstance().getDataFort(executor);
            df.resetTamper();
        }
    }
}
