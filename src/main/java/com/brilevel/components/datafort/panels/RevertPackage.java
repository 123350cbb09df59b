/*
 * A form that runs "system revert -k" on any number of selected appliances, with a fixed preferred
 * height.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.coreui.panels.PanelPreferredSizeHandler;

import java.awt.Dimension;

public class RevertPackage extends GenericPackage implements PanelPreferredSizeHandler {

    public static final String kCommand = "system revert";
    /**
     * The identifier key carries the -k flag, while the representative command registered in the
     * constructor is kCommand without it.
     */
    public static final String[] kIdentifier = { kCommand + " -k", "System Revert..." };

    public RevertPackage(){
        super(kIdentifier);
        setShowType("Show Form");
        setInstructions("Revert system on selected appliances.\n");
        setMaxDataFortsPerPanel(Integer.MAX_VALUE);
        addActionRepresentativeCommand(RevertPackage.kCommand);
    }

    /**
     * Keeps the given width, sets the height to the no-input trim height, and returns the same
     * Dimension it was passed.
     */
    public Dimension getPreferredSize(Dimension dim){
        dim.height = ResourceManager.kTrimSizeWithNoInputs.height;
        return dim;
    }

}
