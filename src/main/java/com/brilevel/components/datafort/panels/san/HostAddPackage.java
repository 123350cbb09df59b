/*
 * Declares the form that introduces a single host. Its inputs are the discovering FC site, a
 * hidden discovering HBA WWN, the node and port WWNs (checked by the kWwn validator) and the host
 * name. When the panel opens, panelOpen fills the site combo. It has no custom executor step,
 * unlike the collection variant, which reuses this class's identifier and field names to build its
 * own host add request.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComboTextfield;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionListener;

public class HostAddPackage extends DefaultFormPackage implements PanelOpenHandler
{
  public final static String[] kIdentifier = { "host add", "Add Host..." };

  public HostAddPackage()
  {
    super( kIdentifier );
    setInstructions( "Introduce a host to DataFort" );
    add( new Input( "FC Site Name", "Discovering FC Site Name", new InputComboTextfield( "name of the site that discovered the host", false ), "fcsite-name" ) );

    // Hidden, but it is still a named input under "Discovering WWN", so a value placed there by
    // other code is carried with the form.
    addHidden( new Input( "Discovering WWN", "Discovering DataFort HBA", new InputTextField(
        "WWN of the DataFort HBA that discovered the host", false, InputValidatorFactory.kWwn ), "discovering-wwn" ) );

    add( new Input( "Node WWN", "Host Node WWN", new InputTextField( "node wwn", true, InputValidatorFactory.kWwn ) ) );
    add( new Input( "Host Port WWN", "Host Port WWN", new InputTextField( "port wwn", true, InputValidatorFactory.kWwn ) ) );
    add( new Input( "Name", "Hostname", new InputTextField( "name of host", true, InputValidatorFactory.kAny ) ) );
  }

  public void panelOpen( InputPanel inputPanel, ActionListener listener ) throws Exception
  {
    // Runs on each open, so the site combo choices are rebuilt every time the panel is shown
    // rather than once at construction.
    InputPanelUtil.fillUnusedFcSiteList(inputPanel);
  }

}
