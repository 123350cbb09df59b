/*
 * Builds the form for restoring a cryptainer onto a logical unit by sending "iscsi cryptainer
 * restore". The key ID field has a Select... button; panelOpen hooks the panel's listener to that
 * button and remembers the panel. Any panel action then opens
 * IscsiCryptainerKeyIdSelectionTablePackage through DefaultPackageController, with this object as
 * its progress listener. That table reports the chosen key ID through setStatusText, which writes
 * it into the key ID field of the remembered panel.
 */
package com.brilevel.components.datafort.panels.iscsi;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.coreui.InputButton;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.generic.DefaultPackageController;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionPerformedHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class IscsiLuRestoreCryptainerPackage extends DefaultFormPackage implements PanelActionPerformedHandler, PanelOpenHandler,
  ProgressListener {

  public static final String kIdentifier[] = { "kIscsiLunRestoreCryptainer", "Restore Cryptainer..." };

  /**
   * Set by panelOpen and written to by the progress callbacks, so those callbacks need panelOpen
   * to have run first.
   */
  InputPanel mPanel = null;

  public IscsiLuRestoreCryptainerPackage() {
    super(kIdentifier);
    setCommand("iscsi cryptainer restore");
    add(new Input("iSCSI Cryptainer Name", "Cryptainer Name", new InputTextField("name of the iSCSI Cryptainer", false), "name"));

    InputComponent input = new InputTextField("ck-id", true);
    // The key ID stays editable here, and its Select... button offers a second way to fill it.
    add(new Input("Cryptainer Key ID", "Cryptainer Key ID", input, new InputButton("Select...")));
    input = new InputTextField("name of the iSCSI target", true);
    input.setEditable(false);
    add(new Input("Target Name", input));

    input = new InputTextField("logical unit number", true);
    input.setEditable(false);
    add(new Input("LUN", input));

    input = new InputTextField("name of owner", true);
    input.setEditable(false);
    add(new Input("Owner", input));
  }

  public void panelOpen(InputPanel p, ActionListener actionListener) throws Exception {
    // The button is reached through the key ID input's helper, so the cast relies on that input
    // having been built with an InputButton.
    JButton bt = (JButton) ((InputButton) p.getInput("Cryptainer Key ID").getInputComponentHelper()).getCoreComponent();
    bt.addActionListener(actionListener);
    mPanel = p;
  }

  public void panelActionPerformed(InputPanel p, ActionEvent e) {
    // Nothing is checked here: any action event that reaches this handler opens the selection
    // table.
    String identifer = SimpleAttribute.getKey(IscsiCryptainerKeyIdSelectionTablePackage.kIdentifier);
    // This object is passed as the progress listener, so the selected key comes back through
    // setStatusText.
    DefaultPackageController.genericHandler(identifer, p.getExecutors(), null, this, null);
  }

  /**
   * Turning progress on or off has no effect in this form.
   */
  public void setProgressEnabled(boolean b) {
  }

  public void setProgressText(String str) {
    mPanel.getInput("Cryptainer Key ID").setComponentFromValue(str);
  }

  public void appendProgressText() {
  }

  public void clearStatusText() {
    // Clearing the status empties the key ID field.
    setProgressText("");
  }

  public void setStatusText(String str) {
    setProgressText(str);
  }

}
