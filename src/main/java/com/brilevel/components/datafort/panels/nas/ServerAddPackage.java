/*
 * Builds the add-server form: an IP address, CIFS and NFS domain combos, an interface choice, an
 * iSCSI on/off choice and a server hostname combo. When the panel opens, panelOpen first fills the
 * hostname combo with servers the executor discovers. It then fills both domain combos from
 * existing domains. Last, it preselects domains from the one or two nodes in the panel's object
 * list. The first node in that list also decides whether discovery runs and which domain scopes
 * it.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.objects.Domain;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.InputController;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComboTextfield;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComboBox;

public class ServerAddPackage extends DefaultFormPackage implements PanelOpenHandler
{
  /**
   * The pair goes to the superclass; elsewhere in this package SimpleAttribute.getKey turns such a
   * pair into the key a GenericMethod package is added under.
   */
  public static final String[] kIdentifier = { "server add", "Add Server..." };

  public ServerAddPackage()
  {
    super(kIdentifier);
    setInstructions("Introduce a server to DataFort");
    
    Input input;
    
    add(new Input("IP Address", new InputTextField("IP address of server", false, InputValidatorFactory.kIP), "ip"));

    input = new Input("CIFS Domain", new InputComboTextfield("CIFS domain", false), "cifs-domain");
    add(input);
    
    input = new Input("NFS Domain", new InputComboTextfield("NFS domain", false), "nfs-domain");
    add(input);
    
    input = new Input("On Interface", "Interface", new InputButtonGroup(
      ComponentFactory.getButtonGroup("clients", "file-servers"), 
      "clients, file-servers", false), "interface");
    add(input);
   
    add(new Input("iSCSI Access", new InputButtonGroup(
      ComponentFactory.getOnOffGroup(false), 
      "whether server is an iSCSI target", false), "iscsi-access"));
    
    // The label "Server" is how showDiscoveredServers finds this combo to fill it with discovered
    // hostnames.
    input = new Input("Server", "Server Hostname",
      new InputComboTextfield("server hostname", true));
    add(input);
  }

  public void panelOpen(InputPanel inputPanel, ActionListener okActionListener) throws Exception
  {
    // Discovery runs before the domain combos are filled, and it reads the panel's object list on
    // its own.
    showDiscoveredServers(inputPanel);
    List objList = (List) inputPanel.getObject();
    NodeProxy domainNA = (NodeProxy) objList.get(0);
    // A second node is optional; with a one-element list domainLA stays null and setDomainValue
    // does nothing for it.
    NodeProxy domainLA = null;
    if (objList.size() > 1)
      domainLA = (NodeProxy) objList.get(1);

    InputPanelUtil.populateDomain(inputPanel, "CIFS Domain", "cifs");
    InputPanelUtil.populateDomain(inputPanel, "NFS Domain", "nfs");

    // The presets come after populateDomain, so each value is set on a combo that already holds
    // the domain choices; if both nodes share a Type, the second node's domain wins.
    setDomainValue(inputPanel, domainNA);
    setDomainValue(inputPanel, domainLA);
  }

  private void setDomainValue(InputPanel inputPanel, NodeProxy domain)
  {
    // Only Domain nodes preset a field: a Type of "nfs" or "cifs" picks the combo, and the node's
    // Domain value becomes its content.
    if (domain != null && domain instanceof Domain)
    {
      Input inputEdit = null;
      if ("nfs".equals(domain.getValue("Type")))
      {
        inputEdit = inputPanel.getInput("NFS Domain");
      }
      if ("cifs".equals(domain.getValue("Type")))
      {
        inputEdit = inputPanel.getInput("CIFS Domain");
      }

      inputEdit.setValue(domain.getValue("Domain"));
      inputEdit.setComponentFromValue();
      // A domain chosen from the tree is sent like one the user picked.
      inputEdit.setModified(true);
    }
  }

  private void showDiscoveredServers(InputPanel inputPanel) throws ResponseException
  {
    List objList = (List) inputPanel.getObject();
    NodeProxy domainNA = (NodeProxy) objList.get(0);
    // The panel's first executor sends the discover request.
    GenericExecutor executor = (GenericExecutor) inputPanel.getExecutors().get(0);

    Component component;
    component = inputPanel.getComponent("Server");
    // Returns quietly when the Server input is absent or is not a combo box, so the form still
    // opens, just without discovered hosts.
    if (component == null)
      return;
    if (!(component instanceof JComboBox))
      return;
    JComboBox comboBox = (JComboBox) component;

    // A null first node leaves domain null, so discovery runs without a domain; a node with no
    // Subtype, or a Subtype other than "windows", skips discovery. Example: Subtype "windows" with
    // Domain "CORP" sends kDiscover with "CORP".
    String domain = null;
    if (domainNA != null)
    {
      String subtype = domainNA.getValue("Subtype");
      if (subtype == null)
        return;
      if (!subtype.equals("windows"))
        return;
      domain = domainNA.getValue("Domain");
    }

    List responses = executor.getResponseList(
      Actions.df.nas.server.kDiscover, domain);
    // A null response list leaves the combo as it was.
    if (responses == null)
      return;
    
    InputController.populateComboBox(comboBox, responses);
  }
}
