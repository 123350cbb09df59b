/*
 * Builds the form for adding another IP to a server: an IP address, an interface choice, a
 * read-only primary server hostname and a hostname for the new server IP. On open it clears only
 * the server IP hostname and the IP address. Each open therefore starts with those two fields
 * empty, while the primary server field keeps whatever value it already holds.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionListener;

public class ServerIpAddPackage extends DefaultFormPackage implements PanelOpenHandler
{
  public static final String[] kIdentifier = { "server ip add", "Add Server IP..." };

  public ServerIpAddPackage()
  {
    super(kIdentifier);
    setInstructions("Add another IP to server");
    
    Input input;
    
    input = new Input("IP Address", new InputTextField("IP address of server", false, InputValidatorFactory.kIP), "ip");
    add(input);
    
    input = new Input("On Interface", "Interface", new InputButtonGroup(
      ComponentFactory.getButtonGroup("clients", "file-servers"), 
      "clients, file-servers, or a specific NIC name", false), "interface");
    add(input);

    InputTextField inputText = new InputTextField("server hostname", true);
    // Read-only, so the user cannot change which server the IP is added to.
    inputText.setEditable(false);
    input = new Input("Server", "Primary Server", inputText);
    add(input);
    
    input = new Input("Server IP", "Server IP Hostname",
      new InputTextField("hostname for server ip", true));
    add(input);
  }

  public void panelOpen(InputPanel inputPanel, ActionListener okActionListener) throws Exception
  {
    inputPanel.setInputValue("Server IP", "");
    inputPanel.setInputValue("IP Address", "");
  }
}
