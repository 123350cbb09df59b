/*
 * Builds the edit-virtual-share form: a virtual server combo, CIFS and NFS virtual names, a server
 * IP combo and a read-only virtual path. On open the virtual server combo is filled from the
 * executor's virtual server list. Only entries whose NIC is "clients" are kept. The server IP
 * combo is filled from the server IP list.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.InputController;
import com.brilevel.core.models.NodesList;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComboBox;

public class ShareVirtualSetPackage extends DefaultFormPackage implements PanelOpenHandler
{
  public static final String[] kIdentifier = { "share virtual set", "Edit..." };

  public ShareVirtualSetPackage()
  {
    super(kIdentifier);
    setInstructions("Enter updated virtual share information");

    Input input;
    
    input = new Input("Virtual Server", new InputComboBox(
      "hostname of virtual server to virtualize on", false), "vip");
    add(input);

    input = new Input("CIFS Name", new InputTextField(
      "CIFS name of virtual share", false), "cifs-virtual-name");
    add(input);
    
    input = new Input("NFS Name", new InputTextField(
      "NFS name of virtual share", false), "nfs-virtual-name");
    add(input);
    
    input = new Input("Server IP", new InputComboBox(
      "server IP to access share via", false), "server-ip");
    add(input);

    InputTextField itf = new InputTextField("full path of virtual share", true);
    // Read-only, because the path identifies the virtual share being edited.
    itf.setEditable(false);
    input = new Input("Virtual Path", itf);
    add(input);
  }

  public void panelOpen(InputPanel inputPanel, ActionListener okActionListener) throws Exception
  {
    JComboBox comboBox = inputPanel.getComboBox("Virtual Server");
    // The panel's first executor answers the virtual server list request.
    GenericExecutor executor = (GenericExecutor) inputPanel.getExecutors().get(0);
    List l = executor.getResponseList(Actions.df.nas.vip.kList);
    // Entries on file-servers or any other NIC are dropped, so only virtual servers on the clients
    // interface can be chosen.
    l = NodesList.getSubset(l, "NIC", "clients"); 
    InputController.populateComboBox(comboBox, l, "Virtual Server");
    
    InputPanelUtil.populateComboBox(inputPanel, "Server IP", Actions.df.nas.server.kIPList);
  }

}
