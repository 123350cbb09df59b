/*
 * Adds a new host and places it in a host collection in a single submit. The constructor declares
 * the inputs, and panelOpen fills the FC site choices. panelCoreActionOnExecutor then builds two
 * generic methods and runs them in order on the executor: first a host add, then a group move of
 * that host's port WWN into the named collection.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.dfpackages.PackageSAN;
import com.brilevel.components.datafort.panels.DefaultTransactionFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComboTextfield;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionListener;

public class HostAddForCollectionPackage extends DefaultTransactionFormPackage implements
    PanelOpenHandler
{
  public final static String[] kIdentifier = { "kHostAddForCollection", "Add Host..." };

  public HostAddForCollectionPackage()
  {
    super( kIdentifier );
    setInstructions( "Introduce a host to selected collection" );
    add( new Input( "FC Site Name", "Discovering FC Site Name", new InputComboTextfield( "name of the site that discovered the host", false ), "fcsite-name" ) );

    // Read-only, so the collection name that is submitted is whatever the panel already holds
    // under "Name", never typed input.
    InputComponent inputName = new InputTextField( "name of host collection", true );
    inputName.setEditable( false );
    add( new Input( "Name", "Collection Name", inputName ) );


    add( new Input( "Node WWN", "Host Node WWN", new InputTextField( "node wwn", true, InputValidatorFactory.kWwn ) ) );
    add( new Input( "Host Port WWN", "Host Port WWN", new InputTextField( "port wwn", true, InputValidatorFactory.kWwn ) ) );
    add( new Input( "Hostname", "Hostname", new InputTextField(
        "name of host", true, InputValidatorFactory.kAny ) ) );

  }

  public void panelOpen( InputPanel inputPanel, ActionListener listener ) throws Exception
  {
    InputPanelUtil.fillUnusedFcSiteList(inputPanel);
  }

  // do the action on the executor
  protected void panelCoreActionOnExecutor( final InputPanel panel, GenericExecutor executor ) throws Exception
  {

    GenericMethod method1 = new GenericMethod();
    // Keyed by HostAddPackage's identifier, so it uses that form's field names: its "Name" takes
    // this form's "Hostname" input, not the collection name.
    GenericPackage pkg1 = method1.addPackage( SimpleAttribute.getKey( HostAddPackage.kIdentifier ) );
    pkg1.setValue( "Node WWN", panel.getInputValue( "Node WWN" ) );
    pkg1.setValue( "Host Port WWN", panel.getInputValue( "Host Port WWN" ) );
    pkg1.setValue( "Name", panel.getInputValue( "Hostname" ) );
    pkg1.setValue( "FC Site Name", panel.getInputValue( "FC Site Name" ) );
    pkg1.setValue( "Discovering WWN", panel.getInputValue( "Discovering WWN" ) );
    // The add runs before the move is even built, so the group move refers to a port WWN that was
    // already submitted for adding.
    executor.tryMethod( method1 );

    GenericMethod method2 = new GenericMethod();
    PackageSAN san = Actions.df.san;
    // The move request uses the same "Host Port WWN" value and takes "Collection Name" from the
    // read-only "Name" input.
    GenericPackage pkg2 = method2.addPackage( san.host.kGroupMove );
    pkg2.setValue( "Host Port WWN", panel.getInputValue( "Host Port WWN" ) );
    pkg2.setValue( "Collection Name", panel.getInputValue( "Name" ) );
    executor.tryMethod( method2 );
  }

}
