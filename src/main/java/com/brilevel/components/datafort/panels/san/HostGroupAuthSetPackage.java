/*
 * Sets the authentication password for host collections and mirrors the host version, but is keyed
 * by collection name. The helper, the read-only name input and the package value all use the field
 * name "Name". On submit, one kGroupAuthSet method is built, given the form's helper and the two
 * entered values, and run on the executor.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.dfpackages.PackageSAN;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericMultiNodePackageHelper;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.validators.InputValidatorFactory;

public class HostGroupAuthSetPackage extends DefaultFormPackage
{
  public static String[] kIdentifier = { "kHostGroupAuthSetPackage", "Set..." };

  public HostGroupAuthSetPackage()
  {
    super( kIdentifier );

    setDescription( "Authentication Set" ); // override default description
    setInstructions( "Enter authentication password" );

    // Keyed on "Name", which must match both the input added below and the package field set at
    // submit.
    setPackageHelper( new GenericMultiNodePackageHelper( "Name" ) );

    InputComponent inputName = new InputTextField( "host collection name", true );
    // Read-only: the collection being changed comes from the panel's existing value, not from
    // typing.
    inputName.setEditable( false );
    add( new Input( "Name", "Collection Name", inputName ) );

    add( new Input( "Password", "Password", new InputPasswordField( "authentication password", true,
        InputValidatorFactory.kPassword ), "password" ) );

  }

  // do the action on the executor
  protected void panelCoreActionOnExecutor( final InputPanel panel, GenericExecutor executor ) throws Exception
  {
    PackageSAN san = Actions.df.san;
    
    GenericMethod method = new GenericMethod( san.host.kGroupAuthSet );
    GenericPackage pkg = method.getPackage();
    // The package takes the form's helper, so its multi-node handling matches the form's.
    pkg.setPackageHelper( getPackageHelper() );
    pkg.setValue( "Name", panel.getInputValue( "Name" ) );
    pkg.setValue( "Password", panel.getInputValue( "Password" ) );

    executor.tryMethod( method );

  }
}
