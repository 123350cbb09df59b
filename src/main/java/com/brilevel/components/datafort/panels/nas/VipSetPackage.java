/*
 * Lays out the full settings form for one virtual server: hostname, addressing, cluster member,
 * domains, per-protocol access switches, signatures, TFTP mode and loopback and interchange flags.
 * The target server travels in a hidden, read-only input placed last. panelOpen seeds the hostname
 * with the current server name and fills the domain and member combo boxes before the user edits.
 * This class defines no submit method of its own. VipEditPackage sends its settings under this
 * class's key, using the same input names.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.dfpackages.PackageCluster;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionListener;

public class VipSetPackage extends DefaultFormPackage implements PanelOpenHandler {

  /**
   * The first entry is the key that SimpleAttribute.getKey produces. VipEditPackage reuses it for
   * its settings package.
   */
  public static final String[] kIdentifier = {"vip set", "Edit..."};

  public VipSetPackage() {
    super(kIdentifier);
    setInstructions("Enter updated virtual server information");
    String[] keysValues = {"all", "read", "write", "disabled"};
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
    // Member ID is a free text field. panelOpen fills only Member IP, so this one is left as
    // given.
    add(new Input("Member ID", new InputTextField("cluster member id", false), "member-id"));
    add(
        new Input(
            "CIFS Domain", new InputComboBox("hostname of CIFS domain", false), "cifs-domain"));
    add(
        new Input(
            "NFS Domain", new InputComboBox("hostname of NFS domain", false), "nfs-domain"));
    add(
        new Input(
            "CIFS Access",
            new InputButtonGroup(
                ComponentFactory.getOnOffGroup(false),
                "whether CIFS may be used to access data on this VIP",
                false),
            "cifs-access"));
    add(
        new Input(
            "NFS Access",
            new InputButtonGroup(
                ComponentFactory.getOnOffGroup(false),
                "whether NFS may be used to access data on this VIP",
                false),
            "nfs-access"));
    add(
        new Input(
            "FTP Access",
            new InputButtonGroup(
                ComponentFactory.getOnOffGroup(false),
                "whether FTP may be used to access data on this VIP",
                false),
            "ftp-access"));
    add(
        new Input(
            "HTTP Access",
            new InputButtonGroup(
                ComponentFactory.getOnOffGroup(false),
                "whether HTTP/HTTPS may be used to access data on this VIP",
                false),
            "http-access"));
    add(
        new Input(
            "HTTP Plaintext",
            new InputButtonGroup(
                ComponentFactory.getOnOffGroup(false),
                "whether HTTP may be used or only HTTPS is allowed",
                false),
            "http-plaintext"));
    // Floating passes true to getOnOffGroup, unlike the access switches above, which pass false.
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
            "Interface Name", "Interface", new InputTextField("specific NIC name", false), "interface"));
    add(new Input("VRID", new InputTextField("VRID", false), "vrid"));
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
    // keysValues serves as both keys and labels. The third argument, keysValues.length - 1, is 3
    // for these four entries, which is the index of "disabled".
    add(
        new Input(
            "TFTP Mode",
            new InputButtonGroup(
                ComponentFactory.getButtonGroup(keysValues, keysValues, keysValues.length - 1), "TFTP Modes", false),
            "tftp-mode"));
    add(
        new Input(
            "Auto Delete",
            new InputButtonGroup(ComponentFactory.getOnOffGroup(false), "auto delete", false),
            "auto-delete"));
    add(
        new Input(
            "Client Loopback",
            "DCS Loopback",
            new InputButtonGroup(
                ComponentFactory.getButtonGroup("true", "false"),
                "Clients may only access shares they export",
                false),
            "client-loopback"));
    add(
        new Input(
            "Interchangeable",
            new InputButtonGroup(
                ComponentFactory.getButtonGroup("true", "false"),
                "Interchangeable with other interchangeable VIPs",
                false),
            "interchangeable"));
    {
      InputTextField input = new InputTextField("hostname of virtual server", true);
      input.setEditable(false);
      // This input uses the form with both a name and a label, both "Virtual Server". It is hidden
      // and not editable, so the target server cannot be changed from this form.
      addHidden(
          new Input(
              "Virtual Server",
              "Virtual Server",
              input));
    }
  }

  /**
   * Runs when the panel opens. The hostname is seeded from the hidden server name, so leaving it
   * unchanged keeps the current name.
   */
  public void panelOpen(InputPanel panel, ActionListener parentActionListener) throws Exception {
    // set virtual hostname default value to the current vip
    panel.setInputValue("Virtual Hostname", panel.getInputValue("Virtual Server"));

    // populate domains
    InputPanelUtil.populateDomain(panel, "CIFS Domain", "cifs");
    // Each combo box is filled by InputPanelUtil for its domain type, "cifs" or "nfs".
    InputPanelUtil.populateDomain(panel, "NFS Domain", "nfs");

    // populate member
    PackageCluster package1 = Actions.df.cluster;
    // The choices come from the cluster member list key. Member ID is not derived from this
    // selection.
    InputPanelUtil.populateComboBox(
        panel, "Member IP", SimpleAttribute.getKey(PackageCluster.kConfigMemberList), false);
  }

}
