/*
 * Declares the form that virtualizes host collections. It offers an On/Off choice for port WWN
 * forwarding, keyed "forward-wwn", and a read-only collection name that also keys the multi-node
 * helper.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.GenericMultiNodePackageHelper;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputTextField;

public class HostGroupVirtualizePackage extends DefaultFormPackage
{
  public static String[] kIdentifier = { "host group virtualize", "Virtualize Collection..." };
  
  public HostGroupVirtualizePackage()
  {
    super( kIdentifier );

    setPackageHelper( new GenericMultiNodePackageHelper( "Name" ) );

    add( new Input( "Port Forwarding", "Port WWN Forwarding", new InputButtonGroup( ComponentFactory.getNoArgGroup( "On",
        "Off" ), "whether port WWN is forwarded", false ), "forward-wwn" ) );

    // Despite the variable name, this field holds the collection name. It is read-only, so the
    // value comes from the panel, and its "Name" must match the helper's key above.
    InputTextField inputFcPort = new InputTextField( "name of collection", true );
    inputFcPort.setEditable( false );
    add( new Input( "Name", "Host Collection Name", inputFcPort  ) );

  }
}
