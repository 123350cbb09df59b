/*
 * Builds the form for restoring a cryptainer from a key, choosing target, LUN and owner through
 * three linked combo boxes. panelOpen loads the target choices and the full logical unit list
 * once, caches the boxes in fields, and hooks the panel's listener onto target and LUN. After
 * that, panelActionPerformed cascades: a target change rebuilds the LUN box and then the owner
 * box, while a LUN change rebuilds only the owner box. The fields are set only in panelOpen, so
 * the refresh methods depend on it having run first.
 */
package com.brilevel.components.datafort.panels.iscsi;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.InputController;
import com.brilevel.core.models.NodesList;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionPerformedHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComboBox;

public class IscsiCryptainerRestorePackage extends DefaultFormPackage implements PanelOpenHandler, PanelActionPerformedHandler {

  public static final String kIdentifier[] = { "iscsi cryptainer restore", "Restore..." };

  /**
   * Logical unit records fetched once in panelOpen; both refresh methods filter this list rather
   * than fetching again.
   */
  private List lusList;
  /**
   * Target, LUN and owner combo boxes are cached so incoming action events can be matched by their
   * source.
   */
  private JComboBox smb;
  private JComboBox lb;
  private JComboBox ob;

  public IscsiCryptainerRestorePackage() {
    super(kIdentifier);

    add(new Input("iSCSI Cryptainer Name", "Cryptainer Name", new InputTextField("name of the iSCSI Cryptainer", false), "name"));

    InputComponent inputComp = new InputTextField("ck-id", true);
    inputComp.setEditable(false);
    add(new Input("Cryptainer Key ID", "Cryptainer Key ID", inputComp));
    add(new Input("Target Name", new InputComboBox("name of the iSCSI target", true)));
    add(new Input("LUN", new InputComboBox("logical unit number", true)));
    add(new Input("Owner", new InputComboBox("name of owner", true)));
  }

  public void panelOpen(InputPanel p, ActionListener al) throws Exception {
    GenericExecutor ge = (GenericExecutor) p.getExecutors().get(0);
    InputPanelUtil.populateComboBox(p, "Target Name", Actions.df.iscsi.kTargetList);

    lusList = ge.getResponseList(Actions.df.iscsi.kLuList);
    smb = p.getInput("Target Name").getComboBox();
    // Only target and LUN get the listener; a change in the owner box updates nothing.
    smb.addActionListener(al);
    lb = p.getInput("LUN").getComboBox();
    lb.addActionListener(al);
    ob = p.getInput("Owner").getComboBox();
    // Fills the LUN and owner boxes for whichever target is selected when the panel opens.
    refreshLunBox();
  }

  public void panelActionPerformed(InputPanel p, ActionEvent e) {
    if (e.getSource() == smb) {
      refreshLunBox();
    } else if (e.getSource() == lb) {
      refreshOwnerBox();
    }
  }

  private void refreshLunBox() {
    String str = (String) smb.getSelectedItem();
    // Example: with records (t1, LUN 0, a), (t1, LUN 1, b) and (t2, LUN 0, c), selecting t1 puts
    // LUNs 0 and 1 into the LUN box.
    List l = NodesList.getSubset(lusList, "Target Name", str);

    // Cleared before refilling so that only the LUNs of the selected target remain.
    lb.removeAllItems();
    InputController.populateComboBox(lb, l, "LUN");
    // The owner depends on the chosen LUN, so it is rebuilt after the LUN box changes.
    refreshOwnerBox();
  }

  private void refreshOwnerBox() {
    String str = (String) smb.getSelectedItem();
    // Filtering starts again from the whole list by target and then narrows by LUN. In the
    // example, t1 with LUN 1 leaves owner b.
    List l = NodesList.getSubset(lusList, "Target Name", str);
    String lstr = (String) lb.getSelectedItem();
    l = NodesList.getSubset(l, "LUN", lstr);

    ob.removeAllItems();
    InputController.populateComboBox(ob, l, "Owner");
  }
}
