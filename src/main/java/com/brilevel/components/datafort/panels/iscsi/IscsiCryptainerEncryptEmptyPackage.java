/*
 * Shows a yes/no confirmation that, when accepted, issues a rekey request for every selected
 * cryptainer with data population fixed to one option string, then tries the rekey notify action.
 * It borrows the identifier of IscsiCryptainerRekeyRequestPackage, so that package's command is
 * what gets performed.
 */
package com.brilevel.components.datafort.panels.iscsi;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.panels.DefaultYesConfirmationPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.MultiNodePackageActionPerformer;
import com.brilevel.coreui.DisplayTextArea;
import com.brilevel.coreui.panels.InputPanel;

import java.util.HashMap;
import java.util.List;

public class IscsiCryptainerEncryptEmptyPackage extends DefaultYesConfirmationPackage {

  public static final String kIdentifier[] = { "kIscsiCryptainerEncryptEmpty", "Encrypt Empty..." };

  public IscsiCryptainerEncryptEmptyPackage() {
    super(kIdentifier);
  }

  @Override
  protected void panelActionOnExecutor(InputPanel p, GenericExecutor ge) throws Exception {
    // The panel's object holds the selected nodes; the cast throws if it is anything other than a
    // List.
    List nodes = (List) p.getObject();

    HashMap dataMap = new HashMap();
    // The same fixed option string that the rekey request form passes for its Data Population
    // input.
    dataMap.put("Data Population" , "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");

    // The three null arguments leave those performer parameters empty; only the key, the nodes and
    // the data map carry values.
    MultiNodePackageActionPerformer mnpap =
      new MultiNodePackageActionPerformer(SimpleAttribute.getKey(IscsiCryptainerRekeyRequestPackage.kIdentifier), nodes, null, null, null, dataMap);
    mnpap.performAction(ge);

    // Called only after performAction has returned.
    ge.tryMethod(Actions.df.iscsi.kCryptainerRekeyNotify);
  }

  @Override
  protected void addPackageRelevantInputs() {
    add(new Input("",  new DisplayTextArea("Decrypt selected cryptainer(s)? Populated disks may take hours to decrypt.","",false)));
  }
}
