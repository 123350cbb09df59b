/*
 * Builds the edit-share form with new CIFS and NFS share names, a hidden force choice and a
 * read-only path. On open it reads the selected share node's parent. Each name combo is filled
 * with discovered shares only when that parent holds a real domain for the protocol.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComboTextfield;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;
import java.util.List;

public class ShareSetPackage extends DefaultFormPackage implements PanelOpenHandler
{
  public static final String[] kIdentifier = { "share set", "Edit..." };

  public ShareSetPackage()
  {
    super(kIdentifier);
    setInstructions("Enter updated share information");

    Input input;

    input = new Input("CIFS Name", new InputComboTextfield(
      "New real CIFS share name", false), "cifs-name");
    add(input);

    input = new Input("NFS Name", new InputComboTextfield(
      "New real NFS share name", false), "nfs-name");
    add(input);

    // Hidden yes/no group for the "force" keyword with a preset value; because it is hidden, this
    // form offers no way to change it.
    addHidden(new Input("Forced", new InputButtonGroup(
      ComponentFactory.getNoArgGroup("Yes", "No", false),
      "join even if virtual server has previously joined a domain", false), "force",
      "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));

    InputTextField shareField = new InputTextField("full path of share", true);
    // Read-only, because the path names the share being edited.
    shareField.setEditable(false);
    input = new Input("Path", shareField);
    add(input);
  }

  public void panelOpen(InputPanel inputPanel, ActionListener okActionListener) throws Exception
  {
    List objList = (List) inputPanel.getObject();
    NodeProxy node = (NodeProxy) objList.get(0);
    
    // The share's parent node supplies the CIFS Domain and NFS Domain values checked below.
    NodeProxy parent = node.getParent();
    // Discover already exported CIFS shares for this domain
    String cifsDomain = parent.getValue("CIFS Domain");
    // Discovery is skipped when the domain is null, empty or DATAFORT_ADMIN, and that combo then
    // gets no suggestions. Example: CIFS Domain DATAFORT_ADMIN with an NFS Domain set fills only
    // NFS Name.
    if (cifsDomain != null && !cifsDomain.equals("") && !cifsDomain.equals("DATAFORT_ADMIN"))
      InputPanelUtil.populateDiscoveredShares(inputPanel, "CIFS Name", "cifs");

    // Discover already exported NFS shares for this domain
    String nfsDomain = parent.getValue("NFS Domain");
    if (nfsDomain != null && !nfsDomain.equals("") && !nfsDomain.equals("DATAFORT_ADMIN")) 
      InputPanelUtil.populateDiscoveredShares(inputPanel, "NFS Name", "nfs");
  }
}
