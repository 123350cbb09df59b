/*
 * Builds a dual-protocol add-share form with a hidden force flag, a server name, and CIFS and NFS
 * share-name combos. On open the two combos are filled with discovered CIFS and NFS shares;
 * submission is left to DefaultFormPackage.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComboTextfield;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;

public class ShareBothAddPackage extends DefaultFormPackage implements PanelOpenHandler
{
  public static final String[] kIdentifier = { "share both add",
                                               "Add Dual Protocol..." };

  public ShareBothAddPackage()
  {
    super(kIdentifier);
    setInstructions("Introduce a dual protocol share to DataFort");

    Input input;

    // Hidden, with a fixed value under the "force" keyword, so the user can neither see nor change
    // it.
    addHidden(new Input("Forced", new InputComponent(), "force",
      "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));

    input = new Input("Server", new InputTextField("real server name", true));
    add(input);

    input = new Input("CIFS Name", new InputComboTextfield(
      "real CIFS share name", true));
    add(input);

    input = new Input("NFS Name", new InputComboTextfield(
      "real NFS export name", true));
    add(input);
  }

  public void panelOpen(InputPanel inputPanel, ActionListener okActionListener) throws Exception
  {
    InputPanelUtil.populateDiscoveredShares(inputPanel, "CIFS Name", "cifs");
    InputPanelUtil.populateDiscoveredShares(inputPanel, "NFS Name", "nfs");
  }
}
