/*
 * Defines the Restore Cryptainer command, whose inputs describe the Cryptainer, host port,
 * forwarding and map type, with disk port WWN and LUN shown read-only. doAction picks a path from
 * the first executor's DataFort: the recover command is run across the nodes with the chosen map
 * type, falling back to the traditional restore when it raises a ResponseException. The
 * traditional path hands off to the port-map or LUN-map restore command, chosen by the map type
 * carried by the menu item that fired the event.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.MultiNodePackageActionPerformer;
import com.brilevel.core.actions.PackageController;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.ActionMenuValueItem;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.generic.DefaultPackageController;
import com.brilevel.coreui.generic.RefreshListener;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

/**
 * The SAN command to restore a Cryptainer.
 */
public class SmartFccryptainerRestorePackage
    extends GenericPackage
    implements PackageController
{
    public static final String[] kIdentifier =
        new String[] { "kSmartFccryptainerRestore", "Restore Cryptainer" };

    public SmartFccryptainerRestorePackage()
    {
        super( kIdentifier );

        setDescription( "Restore a Cryptainer" );
        setInstructions( "Restore a Cryptainer from disk using the specified key" );

        add( new Input(
            "Cryptainer Description",
            new InputTextField( "description of the Cryptainer", false ),
            "descrip" ) );
        add( new Input(
            "Host Port WWN",
            new InputTextField( "port on client host", false ),
            "host-port-wwn" ) );
        add( new Input(
            "Port Forwarding",
            new InputButtonGroup(
                ComponentFactory.getNoArgGroup( "On", "Off" ),
                "whether port WWN is forwarded", false ),
            "forward-wwn" ) );
        // Index 1 of the map type labels is the initial selection.
        add( new Input
            (
                "Map Type",
                new InputButtonGroup
                (
                    ComponentFactory.getButtonGroup
                        (
                            Actions.df.san.cryptainer.kMapTypeLabels,
                            Actions.df.san.cryptainer.kMapTypes,
                            1
                        ),
                    "type of mapping onto storage",
                    true
                )
            ) );
        // Disk Port WWN and LUN are display-only: editing is turned off so the user cannot change
        // them.
        InputComponent diskPortWWNComponent = new InputTextField( "port wwn", true );
        diskPortWWNComponent.setEditable( false );
        add( new Input(
            "Disk Port WWN",
            diskPortWWNComponent ) );
        InputComponent lunComponent = new InputTextField( "lun", true );
        lunComponent.setEditable( false );
        add( new Input(
            "LUN",
            lunComponent ) );
    }

    public void doAction
    (
        ActionEvent actionEvt,
        java.util.List executors,
        java.util.List nodesNotUsed,
        ProgressListener progressListener,
        RefreshListener refreshListener
    )
    {
        // Only the first executor decides which path runs; the full executor list is still passed
        // on to the traditional restore.
        GenericExecutor exec = (GenericExecutor)executors.get( 0 );
        DataFort firstDataFort = DataFortManager.getInstance().getDataFort( exec );

        // Any result other than kYes tries the recover command first. A result of kYes goes straight
        // to the traditional restore.
        if ( firstDataFort.isExecutableCommand(
                SimpleAttribute.getKey( FccryptainerRecoverPackage.kIdentifier ) ) != DataFort.kYes )
        {
            // The map type comes from the menu item that fired the event, not from the Map Type
            // input, and the cast fails if the source is any other kind of object.
            String mapType = (String)((ActionMenuValueItem)actionEvt.getSource()).getObject();
            Map paramsMap = new HashMap();
            // The key matches the "Map Type" input name so the value fills that input of the
            // recover command.
            paramsMap.put( "Map Type", mapType );

            MultiNodePackageActionPerformer multiNodePackageActionPerformer =
                new MultiNodePackageActionPerformer
                (
                    SimpleAttribute.getKey( FccryptainerRecoverPackage.kIdentifier ),
                    nodesNotUsed,
                    null,
                    null,
                    null,
                    paramsMap
                );

            try
            {
                multiNodePackageActionPerformer.performAction( exec );
                // The refresh runs only after the recover command succeeds; on failure the
                // fallback path handles its own refresh listener.
                refreshListener.doRefresh( RefreshListener.RefreshType.FULL_CHANGE );
            }
            catch ( ResponseException re )
            {
                // Only a ResponseException triggers the fallback to the traditional restore; any
                // other exception propagates out of doAction.
                doTraditionalFccryptainerRestore
                (
                    actionEvt,
                    executors,
                    nodesNotUsed,
                    progressListener,
                    refreshListener
                );
            }
        }
        else
        {
            //
            // Old-style restore.
            //
            doTraditionalFccryptainerRestore
            (
                actionEvt,
                executors,
                nodesNotUsed,
                progressListener,
                refreshListener
            );
        }
    }

    private void doTraditionalFccryptainerRestore
    (
        ActionEvent actionEvt,
        java.util.List executors,
        java.util.List nodesNotUsed,
        ProgressListener progressListener,
        RefreshListener refreshListener
    )
    {
        String mapType = (String)((ActionMenuValueItem)actionEvt.getSource()).getObject();
        String key = SimpleAttribute.getKey( FccryptainerRestorePortmapPackage.kIdentifier );

        // Exactly "lunmap" selects the LUN-map restore; any other map type, including a different
        // letter case, keeps the port-map command.
        if ( mapType.equals( "lunmap" ) )
        {
            key = SimpleAttribute.getKey( FccryptainerRestoreLunmapPackage.kIdentifier );
        }

        // The chosen command key, executors and listeners go to the shared default handler, which
        // runs the command.
        DefaultPackageController.genericHandler
        (
            key,
            executors,
            nodesNotUsed,
            progressListener,
            refreshListener
        );
    }
}
