/*
 * Edits an existing host. The host is fixed by a read-only "Host Port WWN". The editable inputs
 * are its name, two on/off modes, a default pool label and the discovering FC site, with a hidden
 * discovering HBA WWN. When the panel opens, panelOpen first fills the site combo and then picks
 * the current site for the host from its port WWN, so the form opens showing existing values.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComboTextfield;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionListener;

public class HostSetPackage extends DefaultFormPackage implements PanelOpenHandler
{
  public final static String[] kIdentifier = { "host set", "Edit..." };

  public HostSetPackage()
  {
    super( kIdentifier );

    setInstructions( "Enter updated host information" );
    add( new Input( "Name", "Hostname", new InputTextField(
        "name of the client", false, InputValidatorFactory.kAny ), "name" ) );

    // Both mode groups start from getOnOffGroup( false ), and each goes out under its own
    // hyphenated key, "raid-admin-mode" and "port-lock-mode".
    add( new Input( "RAID Admin Mode", new InputButtonGroup( ComponentFactory.getOnOffGroup( false ) , "whether host has RAID admin enabled", false ), "raid-admin-mode" ) );

    add( new Input( "Port Lock Mode", new InputButtonGroup( ComponentFactory.getOnOffGroup( false ) , "whether host is port locked", false ), "port-lock-mode" ) );
    
    add( new Input( "Label of Default Pool", new InputTextField( "label for default pool", false ), "pool-label" ) );
      
    addHidden( new Input( "Discovering WWN", "Discovering DataFort HBA", new InputTextField(
        "WWN of the DataFort HBA that discovered the host", false, InputValidatorFactory.kWwn ), "discovering-wwn" ) );

    add( new Input( "FC Site Name", "Discovering FC Site Name", new InputComboTextfield( "name of the site that discovered the host", false), "fcsite-name"  ) );

    InputTextField inputWwn = new InputTextField( "port wwn", true, InputValidatorFactory.kWwn );
    // The port WWN identifies the host being edited, so it is read-only. The panelOpen lookup
    // below reads it by this exact input name.
    inputWwn.setEditable( false );
    add( new Input( "Host Port WWN", inputWwn ) );

  }

  /**
   * The order matters: the combo list is filled first, and then the site value is set using the
   * "Host Port WWN" input. Reversing the two would mean setting a value before the list it belongs
   * to is rebuilt.
   */
  public void panelOpen( InputPanel inputPanel, ActionListener listener ) throws Exception
  {
    // populate discovering sites combobox
    InputPanelUtil.fillUnusedFcSiteList(inputPanel);
    
    // set the host fc site name
    InputPanelUtil.setFcsiteNameValueUsingDiscoveringWwn( inputPanel, "Host Port WWN" );

  }

}
