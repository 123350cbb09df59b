/*
 * Renames a host collection. The current name lives in a hidden "Name" input, and the editable
 * "New Name" input is sent under the key "name".
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;

public class HostGroupSetPackage extends DefaultFormPackage implements PanelOpenHandler
{
  public static String[] kIdentifier = { "host group set", "Edit..." };

  public HostGroupSetPackage()
  {
    super( kIdentifier );
    setInstructions( "Enter updated host collection information" );
    add( new Input( "New Name", "Collection Name", new InputTextField(
        "new name of the host collection", false ), "name" ) );

    addHidden( new Input( "Name", new InputTextField( "name of collection", true ) ) );

  }

  public void panelOpen( InputPanel inputPanel, ActionListener listener ) throws Exception
  {
    // Copies the hidden current name into "New Name" on open, so the field starts with the
    // existing name and an untouched submit sends it unchanged.
    inputPanel.setInputValue( "New Name", inputPanel.getInputValue( "Name" ) );
  }

}
