/*
 * Builds the form for editing a server IP: a new hostname and an IP address, both validated, an
 * interface choice and a hidden current-hostname field. On open it copies the selected node's
 * "Server IP" value into the new hostname field, so the user edits the existing name instead of
 * typing it again. ServerSetPackage also sends this package's key directly, setting IP Address, On
 * Interface and Server IP without opening this form.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionListener;
import java.util.List;

public class ServerIpSetPackage extends DefaultFormPackage implements PanelOpenHandler
{
  public static final String[] kIdentifier = { "server ip set", "Edit..." };

  public ServerIpSetPackage()
  {
    super(kIdentifier);
    setInstructions("Enter updated server IP information");

    Input input;

    input = new Input("New Server IP", "Hostname",
      new InputTextField("new hostname for this Server IP", false, InputValidatorFactory.kHostname), "name");
    add(input);
    
    InputTextField ip = new InputTextField("new hostname's Ip address for this server IP", false, InputValidatorFactory.kIP);
    input = new Input("IP Address", "IP Address", ip, "ip");
    add(input);
    
    input = new Input("On Interface", "Interface", new InputButtonGroup(
      ComponentFactory.getButtonGroup("clients", "file-servers"), 
      "clients, file-servers, or a specific NIC name", false), "interface");
    add(input);
    
    // Hidden field for the current server IP hostname; ServerSetPackage sets the same "Server IP"
    // label when it sends this package itself.
    addHidden(new Input("Server IP", "Hostname",
      new InputTextField("hostname for this Server IP", true, InputValidatorFactory.kHostname)));
  }

  public void panelOpen(InputPanel inputPanel, ActionListener okActionListener) throws Exception
  {
    List objList = (List) inputPanel.getObject();
    NodeProxy node = (NodeProxy) objList.get(0);
    inputPanel.setInputValue("New Server IP", node.getValue("Server IP"));
  }

}
