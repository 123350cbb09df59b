/*
 * Builds the edit-server form with hostname, CIFS and NFS domain, iSCSI access, IP address and
 * interface fields. On submit the superclass first handles the form on the executor. A second
 * method carrying a ServerIpSetPackage is then built from the form's IP address, interface and
 * server hostname and tried on the same executor. On open, only the CIFS and NFS domain combos are
 * filled with existing domains.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.panels.DefaultTransactionFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComboTextfield;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionListener;

public class ServerSetPackage extends DefaultTransactionFormPackage implements PanelOpenHandler
{
  public static final String[] kIdentifier = { "server set", "Edit..." };

  public ServerSetPackage()
  {
    super(kIdentifier);
    setInstructions("Enter updated server information");
    setIsEditPackage(true);

    Input input;

    input = new Input("Server", "Server Hostname",
      new InputTextField("server hostname", false), "name");
    add(input);
    
    input = new Input("CIFS Domain", "CIFS Domain", new InputComboTextfield("CIFS domain", false), "cifs-domain");
    add(input);
    
    input = new Input("NFS Domain", "NFS Domain", new InputComboTextfield("NFS domain", false), "nfs-domain");
    add(input);
    
    add(new Input("iSCSI Access", new InputButtonGroup(
      ComponentFactory.getOnOffGroup(false), 
      "whether server is an iSCSI target", false), "iscsi-access"));
    
    /**
     * Must come in pairs to be added or removed.
     */
    InputTextField ip = new InputTextField("new hostname's Ip address for this server", false, InputValidatorFactory.kIP);
    input = new Input("IP Address", "IP Address", ip, "ip", "", true);
    add(input);
    input = new Input("On Interface", "Interface", new InputButtonGroup(
      ComponentFactory.getButtonGroup("clients", "file-servers"), 
      "clients, file-servers, or a specific NIC name", false), "interface", "", true);
    add(input);
   
    // Hidden input under the same "Server" label as the visible hostname;
    // panelCoreActionOnExecutor reads the "Server" value as the Server IP for the follow-up
    // package.
    addHidden(new Input("Server", "Server Hostname",
      new InputTextField("server hostname", true)));
  }

  public void panelOpen(InputPanel inputPanel, ActionListener okActionListener) throws Exception
  {
    InputPanelUtil.populateDomain(inputPanel, "CIFS Domain", "cifs");
    InputPanelUtil.populateDomain(inputPanel, "NFS Domain", "nfs");
  }

  protected void panelCoreActionOnExecutor(InputPanel inputPanel, GenericExecutor executor) throws Exception
  {
    // The superclass action runs first, so the IP change is tried only after the server's own
    // fields have gone to the same executor.
    super.panelCoreActionOnExecutor(inputPanel, executor);
    GenericMethod method = new GenericMethod();
    GenericPackage pkg = method.addPackage(SimpleAttribute.getKey(ServerIpSetPackage.kIdentifier));
    // The IP package goes out as a plain package, not an edit package, even though this form is
    // itself an edit form.
    pkg.setIsEditPackage(false);
    pkg.setValue("IP Address", inputPanel.getInputValue("IP Address"));
    pkg.setValue("On Interface", inputPanel.getInputValue("On Interface"));
    // The server's hostname fills the Server IP field, so the IP and interface entered here are
    // applied to the server IP that carries that hostname.
    pkg.setValue("Server IP", inputPanel.getInputValue("Server"));
    executor.tryMethod(method);
  }

}
