/*
 * Defines a form-only package whose identifier key carries two appliance commands: the LKM key
 * backup and the LKM database export. It asks nothing of the user and can cover any number of
 * appliances in one panel.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.coreui.panels.PanelPreferredSizeHandler;

import java.awt.Dimension;

/**
 * Has the selected appliances send key and configuration
 * information to LKM.
 */
public class BackupAppliancesPackage 
  extends GenericPackage
  implements PanelPreferredSizeHandler {

  public static final String[] kIdentifier = {
    "keyman lkmkeys backup; db export --lkm", "Back up Appliances to LKM..."};

  /**
   * Create the object.
   */
  public BackupAppliancesPackage() {
    super(kIdentifier);

    setShowType("Show Form");
    setInstructions(
        "Have selected appliances send key and configuration information\n"
        + "to LKM\n");
    setMaxDataFortsPerPanel(Integer.MAX_VALUE);

    // Both commands from the identifier key are registered as representative commands, one for
    // each part of the key.
    addActionRepresentativeCommand("db export");
    addActionRepresentativeCommand("keyman lkmkeys backup");
  }
  
  /**
   * Only the height is changed, to the trim size used for panels with no inputs; the width passed
   * in is kept.
   */
  public Dimension getPreferredSize(Dimension preferredSize) {
      preferredSize.height = ResourceManager.kTrimSizeWithNoInputs.height;
      return preferredSize;
  }
}
