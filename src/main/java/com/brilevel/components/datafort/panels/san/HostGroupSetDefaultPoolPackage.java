/*
 * Sets a host collection's default pool label. It sends the "host group set" command rather than
 * its own identifier. That command string is the same one HostGroupSetPackage uses as its
 * identifier key. The collection is named by a hidden "Name" input, and that same field keys the
 * multi-node helper.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.GenericMultiNodePackageHelper;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputTextField;

public class HostGroupSetDefaultPoolPackage extends DefaultFormPackage
{
  public static String[] kIdentifier = { "kGroupSetDefaultPoolLabel", "Set Default Pool..." };


  public HostGroupSetDefaultPoolPackage()
  {
    super( kIdentifier );

    setCommand( "host group set" );
    setInstructions( "Enter default pool label" );
    setPackageHelper( new GenericMultiNodePackageHelper( "Name" ) );

    add( new Input( "Label of Default Pool", "Label of Default Pool",
        new InputTextField( "label for default pool", false ), "pool-label" ) );

    // Hidden, so the collection name must already be in the panel, and the helper on "Name"
    // depends on it.
    addHidden( new Input( "Name", new InputTextField( "name of collection", true ) ) );
  }
  
}
