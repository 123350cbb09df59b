/*
 * Declares a one-field form, a required-looking text input called "Name", that introduces a host
 * collection, with no custom open or submit logic.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputTextField;

public class HostGroupAddPackage extends DefaultFormPackage
{
  public static String[] kIdentifier = { "host group add", "Add Collection..." };

  public HostGroupAddPackage()
  {
    super( kIdentifier );
    setInstructions( "Introduce a host collection to DataFort" );

    add( new Input( "Name", new InputTextField( "name of host collection", true ) ) );
  }

}
