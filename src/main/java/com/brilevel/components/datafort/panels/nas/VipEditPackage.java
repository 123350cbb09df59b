/*
 * Edits an existing virtual server and can also join it to, or leave, a CIFS domain in the same
 * submission. panelOpen copies the current server name into the hostname field and fills the
 * domain and member combo boxes. It also records whether the join check box starts selected and
 * shows or hides the credential inputs to match. Clicks on that box come back through
 * panelActionPerformed, which re-runs the show or hide logic. On submit, the settings always go
 * out under VipSetPackage's key. A join or unjoin package is added only when the box differs from
 * the state recorded at open, so panelOpen must run before submission for that comparison to mean
 * anything.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.dfpackages.PackageCluster;
import com.brilevel.components.datafort.panels.DefaultTransactionFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputCheckBox;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputSeparator;
import com.brilevel.coreui.InputSpace;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionPerformedHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class VipEditPackage extends DefaultTransactionFormPackage
    implements PanelOpenHandler, PanelActionPerformedHandler {

  public static final String[] kIdentifier = {"kVipEditPackage", "Edit..."};

  /**
   * The same string is the value when the check box is built and the lookup key in
   * getJoinedCifsBox. Both uses read this one field, so they stay in step.
   */
  private static String kJoinedCifsDomainBoxValue = "yes";
  /**
   * The check box state captured in panelOpen. It is the baseline for deciding whether to join or
   * unjoin, and it stops setJoinedInputsEnabled from revealing credentials for a server that was
   * already joined when the form opened.
   */
  private boolean mIsAlreadyJoinedCifsDomain = false;

  public VipEditPackage() {
    super(kIdentifier);
    setInstructions("Enter updated virtual server information");
    String[] keysValues = {"all", "read", "write", "disabled"};
    add(new Input("", new InputSpace()));

    {
      InputTextField input = new InputTextField("hostname of virtual server", true);
      input.setEditable(false);
      // Hidden and read-only, it carries the identity of the server being edited. It is read at
      // submit for the settings package and for any join or unjoin package.
      addHidden(new Input(
          "Virtual Server",
          input));
    }
    add(
        new Input(
            "Virtual Hostname",
            new InputTextField(
                "New hostname of virtual server",
                false,
                InputValidatorFactory.kHostname),
            "hostname"));
    add(
        new Input(
            "IP Address",
            new InputTextField("IP address of virtual server", false, InputValidatorFactory.kIP),
            "ip"));
    add(
        new Input(
            "Netmask",
            new InputTextField("network mask of virtual server", false, InputValidatorFactory.kIP),
            "netmask"));
    add(new Input("Member IP", new InputComboBox("serving which cluster member", false), "member-ip"));
    add(
        new Input(
            "CIFS Domain", new InputComboBox("hostname of CIFS domain", false), "cifs-domain"));
    add(
        new Input(
            "NFS Domain", new InputComboBox("hostname of NFS domain", false), "nfs-domain"));
    add(
        new Input(
            "Floating",
            new InputButtonGroup(
                ComponentFactory.getOnOffGroup(true),
                "whether access should failover or remain stationary",
                false),
            "floating"));
    add(
        new Input(
            "Client Signature",
            "Client-Side SMB Signatures",
            new InputButtonGroup(
                ComponentFactory.getButtonGroup("required", "disabled"), "client side SMB signatures", false),
            "client-signatures"));
    add(
        new Input(
            "Server Signature",
            "Server-Side SMB Signatures",
            new InputButtonGroup(
                ComponentFactory.getButtonGroup("required", "disabled"), "client side SMB signatures", false),
            "server-signatures"));
    add(
        new Input(
            "",
            new InputSeparator()));
    // A single check box with an empty key and the value held in kJoinedCifsDomainBoxValue.
    // getJoinedCifsBox finds it by that value.
    String[] keys = {""};
    String[] values = {kJoinedCifsDomainBoxValue};
    add(new Input("Joined CIFS Domain",
        new InputCheckBox(
                ComponentFactory.getPropertyCheckBoxes(keys, values, null),
                "Join CIFS Domain?",
                false)));
    // The three credential inputs start hidden. setJoinedInputsEnabled reveals them only when the
    // box is ticked and the server was not joined at open.
    addHidden(
        new Input(
            "Username",
            new InputTextField("the admin user who can add computers to the Windows domain", false),
            "username"));
    addHidden(
        new Input(
            "Password",
            new InputPasswordField(
                "Password of the admin user",
                false,
                InputValidatorFactory.kPassword),
            "password"));
    addHidden(
        new Input(
            "Add DN",
            "Add DN",
            new InputTextField(
                "Distinguished Name to add computer account for "
                    + "virtual server to domain",
                false),
            "add-dn"));
  }

  public void panelActionPerformed(InputPanel panel, ActionEvent event) {
    // Any action event on the panel re-syncs the credential inputs to the check box's current
    // state.
    setJoinedInputsEnabled(panel, getJoinedCifsBox(panel).isSelected());
  }

  public void panelOpen(InputPanel panel, ActionListener parentActionListener) throws Exception {
    // set virtual hostname default value to the current vip
    panel.setInputValue("Virtual Hostname", panel.getInputValue("Virtual Server"));
    // The parent panel is registered as the box's listener, so a click reaches the panel's action
    // handling.
    getJoinedCifsBox(panel).addActionListener(panel.getInputPanelParentPanel());
    // Captured before setJoinedInputsEnabled runs, because that method reads this flag to decide
    // whether to touch the hidden inputs.
    mIsAlreadyJoinedCifsDomain = getJoinedCifsBox(panel).isSelected();

    setJoinedInputsEnabled(panel, getJoinedCifsBox(panel).isSelected());

    // populate domains
    InputPanelUtil.populateDomain(panel, "CIFS Domain", "cifs");
    InputPanelUtil.populateDomain(panel, "NFS Domain", "nfs");

    // populate member
    PackageCluster package1 = Actions.df.cluster;
    InputPanelUtil.populateComboBox(
        panel, "Member IP", SimpleAttribute.getKey(PackageCluster.kConfigMemberList), false);
  }

  protected void panelCoreActionOnExecutor(InputPanel panel, GenericExecutor executor) throws Exception {
    GenericMethod method = new GenericMethod();
    // The settings package uses VipSetPackage's key, so the names set below must match that form's
    // input names.
    GenericPackage vip = method.addPackage(SimpleAttribute.getKey(VipSetPackage.kIdentifier));
    vip.setValue("Virtual Server", panel.getInputValue("Virtual Server"));
    vip.setValue("IP Address", panel.getInputValue("IP Address"));
    vip.setValue("Virtual Hostname", panel.getInputValue("Virtual Hostname"));
    vip.setValue("Netmask", panel.getInputValue("Netmask"));
    vip.setValue("Member IP", panel.getInputValue("Member IP"));
    vip.setValue("CIFS Domain", panel.getInputValue("CIFS Domain"));
    vip.setValue("NFS Domain", panel.getInputValue("NFS Domain"));
    vip.setValue("Floating", panel.getInputValue("Floating"));
    vip.setValue("Client Signature", panel.getInputValue("Client Signature"));
    vip.setValue("Server Signature", panel.getInputValue("Server Signature"));
    // join or unjoin only when the check box state changed
    if (mIsAlreadyJoinedCifsDomain ^ getJoinedCifsBox(panel).isSelected()) {
      GenericPackage vipAlt;
      if (getJoinedCifsBox(panel).isSelected()) {
        vipAlt = method.addPackage(Actions.df.nas.vip.kJoin);
        vipAlt.setValue("Username", panel.getInputValue("Username"));
        vipAlt.setValue("Password", panel.getInputValue("Password"));
        vipAlt.setValue("Add DN", panel.getInputValue("Add DN"));
      }
      else {
        vipAlt = method.addPackage(Actions.df.nas.vip.kUnjoin);
      }
      // Both the join and unjoin packages name the target server, so this is set after either
      // branch.
      vipAlt.setValue("Virtual Server", panel.getInputValue("Virtual Server"));
    }

    executor.tryMethod(method);
  }

  /************************************************************************
   ** Show or hide the inputs for joining the domain depending on
   *whether
   ** the Join Domain check box is selected.
   ***********************************************************************/
  public void setJoinedInputsEnabled(InputPanel panel, boolean enabled) {
    // When the server was already joined at open, the credentials stay hidden and no redraw
    // happens. Only the box state is set below.
    if (mIsAlreadyJoinedCifsDomain == false) {
      getInput("Username").setHidden(!enabled);
      getInput("Password").setHidden(!enabled);
      getInput("Add DN").setHidden(!enabled);
      // Here we must ask the panel to redraw itself because we're
      // hiding or showing the edit fields.
      panel.redrawInputs(panel.getActionModel().getGenericMethod());
    }
    // Runs in both cases, so the box always ends up reflecting the enabled value passed in.
    getJoinedCifsBox(panel).setSelected(enabled);
  }

  /************************************************************************
   ** Get the JCheckBox (strange nested arrangement for multiple Properties
   ** check boxes).
   ***********************************************************************/
  private JCheckBox getJoinedCifsBox(InputPanel panel) {
    // The cast assumes the "Joined CIFS Domain" component is an InputCheckBox. Any other type
    // throws ClassCastException.
    InputCheckBox checkBoxes = (InputCheckBox) panel.getInputComponent("Joined CIFS Domain");
    return checkBoxes.getCheckBox(kJoinedCifsDomainBoxValue);
  }

}
