/*
 * Builds the form for requesting a rekey of one or more cryptainers, run as a transaction through
 * its parent class. A multi-node helper keyed on the record ID spreads the request over the
 * selected cryptainers, and the data population choice is either empty or populated. After the
 * core action on an executor, the rekey notify action is tried. panelOpen fetches the cluster list
 * from the first executor and fills the member name and ID combo boxes when they are present.
 */
package com.brilevel.components.datafort.panels.iscsi;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.panels.DefaultTransactionFormPackage;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMultiNodePackageHelper;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.InputController;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.corex.models.responses.formatters.GUIResponseListUtil;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComboBox;

public class IscsiCryptainerRekeyRequestPackage extends DefaultTransactionFormPackage implements PanelOpenHandler {

  public static final String kIdentifier[] = { "iscsi cryptainer rekey request", "Request..." };

  public IscsiCryptainerRekeyRequestPackage() {
    super(kIdentifier);
    setDescription("Rekey Request");
    // The helper's key matches the label of the read-only record ID input added below.
    setPackageHelper(new GenericMultiNodePackageHelper("Cryptainer Record ID"));

    // Empty and Populated come from a no-argument button group. The extra "empty" and the fixed
    // option string match the Data Population value that IscsiCryptainerEncryptEmptyPackage sends
    // directly.
    add(new Input("Data Population", new InputButtonGroup(ComponentFactory.getNoArgGroup("Empty", "Populated"), "logical unit population", false),
                  "empty", "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
    InputComponent inputComp = new InputTextField("record ID", true);
    inputComp.setEditable(false);
    add(new Input("Cryptainer Record ID", "Cryptainer ID", inputComp));
  }

  public void panelOpen(InputPanel p, ActionListener actionListener) throws Exception {
    // Only the first executor supplies the cluster list; an empty executor list makes get(0)
    // throw.
    GenericExecutor ge = (GenericExecutor) p.getExecutors().get(0);
    List responseList = DataFortManager.getInstance().getDataFort(ge).getClusterList();
    // When the cluster list is null, both combo boxes are left as they were.
    if (responseList != null) {
      Input in = p.getInput("Member Name");
      JComboBox smb = in.getComboBox();
      // Checked because getComboBox can return null, and each fill is guarded separately.
      if (smb != null) {
        // keyToValues collects the "Member Name" value from each cluster entry. False is passed as
        // populateComboBox's flag.
        InputController.populateComboBox(smb, GUIResponseListUtil.keyToValues(responseList, "Member Name"), false);
      }

      in = p.getInput("Member ID");
      JComboBox idb = in.getComboBox();
      if (idb != null) {
        InputController.populateComboBox(idb, GUIResponseListUtil.keyToValues(responseList, "Member ID"), false);
      }
    }
  }

  @Override
  protected void panelCoreActionOnExecutor(InputPanel p, GenericExecutor ge) throws Exception {
    // The parent's transaction step runs first, so the notify follows the request on the same
    // executor.
    super.panelCoreActionOnExecutor(p, ge);
    ge.tryMethod(Actions.df.iscsi.kCryptainerRekeyNotify);
  }
}
