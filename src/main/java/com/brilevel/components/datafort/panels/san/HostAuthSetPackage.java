/*
 * Sets the authentication password for one or more hosts. A multi-node helper is keyed on the
 * "Host Port WWN" input, and that input is read-only, so the host being acted on comes from the
 * panel rather than from typing. On submit, panelCoreActionOnExecutor builds a single kAuthSet
 * method, gives its package the same helper, copies the WWN and password into it, and runs it on
 * the executor.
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

public class HostAuthSetPackage extends DefaultFormPackage
{
  public static String[] kIdentifier = { "kHostAuthSetPackage", "Set..." };

  public HostAuthSetPackage()
  {
    super( kIdentifier );

    setDescription( "Authentication Set" ); // override default description
    setInstructions( "Enter authentication password" );

    // The helper is keyed by the field name "Host Port WWN", so this string must match the input
    // name added below and the value set in the package.
    setPackageHelper( new GenericMultiNodePackageHelper( "Host Port WWN" ) );


    InputComponent inputHostPortWWN = new InputTextField("Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", true);
    inputHostPortWWN.setEditable( false );
    add( new Input( "Host Port WWN", "Host Port WWN", inputHostPortWWN ) );

    add( new Input( "Password", "Password", new InputPasswordField( "authentication password", true,
        InputValidatorFactory.kPassword ), "password" ) );

  }

  // do the action on the executor
  protected void panelCoreActionOnExecutor( final InputPanel panel, GenericExecutor executor ) throws Exception
  {
    PackageSAN san = Actions.df.san;
    
    GenericMethod method = new GenericMethod( san.host.kAuthSet );
    GenericPackage pkg = method.getPackage();
    // The method's package gets the form's own helper, so the node handling configured in the
    // constructor also applies to the request actually sent.
    pkg.setPackageHelper( getPackageHelper() );
    pkg.setValue( "Host Port WWN", panel.getInputValue( "Host Port WWN" ) );
    // The password is read from the panel at submit time and goes only into this package, under
    // "Password".
    pkg.setValue( "Password", panel.getInputValue( "Password" ) );

    executor.tryMethod( method );

  }
}
