/*
 * Virtualizes a host port. It collects a virtual port index, a WWN forwarding choice and the
 * read-only host port WWN. The index field is first built with the fixed range min to max. When
 * the panel opens, panelOpen replaces its validator with a range whose upper bound comes from the
 * connected DataFort's "dfc.isp.max_host_vp" property, and clears the field.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputRangeValidator;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionListener;

public class HostVirtualizePackage extends DefaultFormPackage implements PanelOpenHandler
{
  public static String[] kIdentifier = { "host virtualize", "Virtualize Host..." };

  /**
   * Default index range 1 to 7. max also serves as the fallback upper bound when the DataFort
   * property is read.
   */
  int min = 1;
  int max = 7;

  
  public HostVirtualizePackage()
  {
    super( kIdentifier );

    add( new Input( "Virtual Port Index", new InputTextField( "index of virtual port", false,
        min, max ), "vpindex" ) );

    add( new Input( "Port Forwarding", new InputButtonGroup( ComponentFactory.getNoArgGroup( "On",
        "Off" ), "whether port WWN is forwarded", false ), "forward-wwn" ) );

    InputTextField inputWwn = new InputTextField( "port wwn", true, InputValidatorFactory.kWwn );
    inputWwn.setEditable( false );
    add( new Input( "Host Port WWN", inputWwn ) );
    
  }
  
  public void panelOpen( InputPanel inputPanel, ActionListener listener )
      throws Exception
  {
    // Only the first executor in the panel is consulted, so with several executors the bound comes
    // from that one DataFort.
    GenericExecutor executor = (GenericExecutor) inputPanel.getExecutors().get( 0 );
    // max is passed as the default, so the bound stays at 7 when the property is absent. For
    // example, a property value of 4 makes the accepted range 1 to 4.
    int maxIndex = DataFortManager.getInstance().getDataFort( executor ).getProperty( "dfc.isp.max_host_vp", max );
    // realize max index for vpindex
    InputRangeValidator validator = new InputRangeValidator( min, maxIndex );
    inputPanel.getInputComponent( "Virtual Port Index" ).setValidator( validator );
    // Clears the index after the validator swap, so no value typed against the earlier range is
    // left in the field.
    inputPanel.getInput("Virtual Port Index").setComponentFromValue("");
  }
  
}
