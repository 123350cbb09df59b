/*
 * Builds the add-virtual-server form: CIFS and NFS domain combos, a cluster member combo, an IP
 * address, a floating on/off choice and a virtual hostname. On open it fills both domain combos
 * with existing domains and the member combo with the cluster member list. Submission is left to
 * DefaultFormPackage.
 */
package com.brilevel.components.datafort.panels.nas;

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

import javax.swing.JRadioButton;

public class VipAddPackage extends DefaultFormPackage implements PanelOpenHandler
{
  public static final String[] kIdentifier = { "vip add",
                                               "Add Virtual Server..." };

  public VipAddPackage()
  {
    super(kIdentifier);
    setInstructions("Introduce a virtual server to DataFort");

    Input input;

    input = new Input("CIFS Domain", new InputComboBox("CIFS domain", false),
      "cifs-domain");
    add(input);
    input = new Input("NFS Domain", new InputComboBox("NFS domain", false),
      "nfs-domain");
    add(input);

    input = new Input("Member IP", new InputComboBox(
      "serving which cluster member", false), "member-ip");
    add(input);
    
    // Label of the on/off input added below, sent under the "floating" keyword.
    String groupName = "Floating";
    
    input = new Input("IP Address", new InputTextField("IP address of the " +
      "virtual server", false, InputValidatorFactory.kIP), "ip");
    add(input);

    // "On (Failover)" starts selected, so the floating choice stays on unless the user picks "Off
    // (Stationary)".
    JRadioButton on = ComponentFactory.getRadioButton("On (Failover)", "on",
      true);
    JRadioButton off = ComponentFactory.getRadioButton("Off (Stationary)",
      "off", false);

    input = new Input(groupName, new InputButtonGroup(ComponentFactory
      .getButtonGroup(on, off), "whether server is floating", false), "floating");
    add(input);

    input = new Input("Virtual Server", "Virtual Hostname",
      new InputTextField("hostname of the virtual server", true));
    add(input);

  }

  public void panelOpen(InputPanel inputPanel, ActionListener okActionListener) throws Exception
  {
    InputPanelUtil.populateDomain(inputPanel, "CIFS Domain", "cifs");
    InputPanelUtil.populateDomain(inputPanel, "NFS Domain", "nfs");
    // The member list key is built from PackageCluster's identifier pair through
    // SimpleAttribute.getKey, the same way other packages here derive keys from kIdentifier.
    InputPanelUtil.populateComboBox(inputPanel, "Member IP",
      SimpleAttribute.getKey(PackageCluster.kConfigMemberList), false);
  }

}
