/*
 * Builds a settings form for host-side and storage-side virtualization, plus SnapDrive and port
 * forwarding options that stay hidden unless the first DataFort reports SnapDrive support.
 * panelOpen reads that DataFort's reported port maximums and configured properties to choose each
 * radio selection, then registers the supplied listener on the radio buttons; panelActionPerformed
 * re-runs evaluateSnapEnabled and evaluatePortForwardingEnabled. SnapDrive is usable only when
 * both virtualization groups are on Enabled, and Port Forwarding only when SnapDrive is usable and
 * on. On submit, panelAction clears options that are not usable, createGenericMethod orders the
 * property packages, and the user may then reboot and log out of every cluster member.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.ClusterUtil;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.panels.SystemPropertyFormPackage;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.PackageUtil;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonSystemProperty;
import com.brilevel.coreui.InputLabel;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionPerformedHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * UI for modifying virtualization settings.
 */
public class SanSettingPagePackage
    extends SystemPropertyFormPackage
    implements PanelActionPerformedHandler
{
    public static final String[] kIdentifier =
        new String[] { "kSanSettingPage", "SAN Settings..." };

    /**
     * Parallel to kValues: the label at index i pairs with the value at index i, and setState
     * replaces the action command of the button for kLabels[1] at open time.
     */
    private static final String[] kLabels = new String[] {
        "Enabled",
        "Enabled Expanded",
        "Disabled"
    };

    private static final String[] kValues = new String[] {
        "7",
        "z",
        "0"
    };

    /**
     * Stay -1 until panelOpen stores the device-reported maximum virtual port counts used for the
     * Enabled Expanded buttons.
     */
    private int mExpandedHost = -1;
    private int mExpandedStorage = -1;

    public SanSettingPagePackage()
    {
        super( kIdentifier );

        setInstructions( "Virtualization Settings: requires DataFort(s) reboot" );

        // Index 0 selects Enabled by default; setState overrides the selection from the configured
        // property when the panel opens.
        ButtonGroup hostVCs = ComponentFactory.getButtonGroup( kLabels, kValues, 0 );
        add( new Input(
            "Host Virtualization",
            new InputButtonSystemProperty( hostVCs,
                    "Virtualize storage devices on\n the host side",
                    "dfc.isp.max_host_vp",
                    true, true ),
            new InputLabel(
                "Virtualize storage devices on \nthe host side" ) ) );

        ButtonGroup storageVCs = ComponentFactory.getButtonGroup( kLabels, kValues, 0 );
        add( new Input(
            "Storage Virtualization",
            new InputButtonSystemProperty( storageVCs,
                "Virtualize devices on\n the storage side",
                "dfc.isp.max_storage_vp",
                true, true ),
            new InputLabel(
                "Virtualize storage devices on \nthe storage side" ) ) );

        ButtonGroup snapDriveEnabled = ComponentFactory.getButtonGroup(
            PackageUtil.kEnabledDisabledLabels,
            PackageUtil.kBooleanValues, 1 );
        // Added hidden; panelOpen unhides this input and Port Forwarding only for a
        // SnapDrive-capable DataFort, so otherwise neither is shown.
        addHidden( new Input(
            "SnapDrive",
            new InputButtonSystemProperty( snapDriveEnabled,
                "SnapDrive support",
                "dfc.san_enable_snapdrive",
                true, true ),
            new InputLabel( "Enable SnapDrive support" ) ) );

        ButtonGroup portForwardingEnabled = ComponentFactory.getButtonGroup(
            PackageUtil.kEnabledDisabledLabels,
            PackageUtil.kBooleanValues, 1 );
        addHidden( new Input(
            "Port Forwarding",
            new InputButtonSystemProperty( portForwardingEnabled,
                "Filer port forwarding\n for SnapDrive Cryptainers",
                "dfc.snapdrive_forward_wwn_enable",
                true, true ),
            new InputLabel( "Enable Filer port forwarding \nfor SnapDrive Cryptainers" ) ) );

        addActionRepresentativeFlag( ActionRepresentativeFlagsGetter.ActionFlag.SAN_ONLY );
    }

    public void panelOpen( InputPanel panel, ActionListener listener )
        throws Exception
    {
        super.panelOpen( panel, listener );
        // Only the first executor's DataFort is consulted for capabilities and current values, so
        // the executor list must not be empty.
        GenericExecutor firstExecutor = (GenericExecutor)panel.getExecutors().get( 0 );
        DataFort firstDataFort = DataFortManager.getInstance().getDataFort( firstExecutor );

        // 7 is passed as the fallback, and setState enables the Expanded button only for values
        // above 7, so a fallback of 7 leaves that button disabled.
        mExpandedHost =
            firstDataFort.getEKMObjectKeyIntegerValue(
                "device_capability_host_virtual_port_max",
                7 );
        mExpandedStorage =
            firstDataFort.getEKMObjectKeyIntegerValue(
                "device_capability_storage_virtual_port_max",
                7 );

        setState( panel, firstDataFort,
                  "dfc.isp.max_host_vp",
                  "Host Virtualization",
                  mExpandedHost );
        setState( panel, firstDataFort,
                  "dfc.isp.max_storage_vp",
                  "Storage Virtualization",
                  mExpandedStorage );

        // A DataFort without SnapDrive support returns here with both SnapDrive inputs still
        // hidden, no listeners attached and no enablement evaluated.
        if( !firstDataFort.isSnapDriveSupportCapable() )
        {
            return;
        }

        getInput( "SnapDrive" ).setHidden( false );
        getInput( "Port Forwarding" ).setHidden( false );
        // The redraw is needed after unhiding so the two newly visible inputs are laid out on the
        // panel.
        panel.redrawInputs( panel.getActionModel().getGenericMethod() );

        ( (InputButtonSystemProperty) panel.getInputComponent( "Host Virtualization" ) ).
            getButton( kLabels[0] ).addActionListener( listener );
        ( (InputButtonSystemProperty) panel.getInputComponent( "Host Virtualization" ) ).
            getButton( kLabels[1] ).addActionListener( listener );
        ( (InputButtonSystemProperty) panel.getInputComponent( "Host Virtualization" ) ).
            getButton( kLabels[2] ).addActionListener( listener );
        ( (InputButtonSystemProperty) panel.getInputComponent( "Storage Virtualization" ) ).
            getButton( kLabels[0] ).addActionListener( listener );
        ( (InputButtonSystemProperty) panel.getInputComponent( "Storage Virtualization" ) ).
            getButton( kLabels[1] ).addActionListener( listener );
        ( (InputButtonSystemProperty) panel.getInputComponent( "Storage Virtualization" ) ).
            getButton( kLabels[2] ).addActionListener( listener );
        ( (InputButtonSystemProperty) panel.getInputComponent( "SnapDrive" ) ).
            getButton( PackageUtil.kEnabledDisabledLabels[0] ).addActionListener( listener );
        ( (InputButtonSystemProperty) panel.getInputComponent( "SnapDrive" ) ).
            getButton( PackageUtil.kEnabledDisabledLabels[1] ).addActionListener( listener );

        // SnapDrive must be evaluated first because Port Forwarding's enablement reads whether the
        // SnapDrive component is enabled.
        evaluateSnapEnabled( panel );
        evaluatePortForwardingEnabled( panel );
    }

    public void panelAction( InputPanel panel )
            throws Exception
    {
        // Forces SnapDrive to false when either virtualization group is not on Enabled, so a
        // greyed-out control cannot submit a stale true value.
        if ( !isSnapEnabled( panel ) )
        {
            panel.getInput( "SnapDrive" ).setComponentFromValue( "false" );
        }

        if ( !isPortForwardingEnabled( panel ) )
        {
            panel.getInput( "Port Forwarding" ).setComponentFromValue( "false" );
        }

        // Submission happens here; if it throws, the reboot question is never asked.
        super.panelAction( panel );

        GenericExecutor firstExecutor = (GenericExecutor)panel.getExecutors().get( 0 );

        // Rebooting is optional; declining leaves the new settings applied but sessions open.
        if ( Feedback.question( "Reboot all cluster members?" ) )
        {
            firstExecutor.tryMethod( Actions.df.cluster.kReboot );

            // Each DataFort in the cluster is logged out after the reboot command, since its
            // session will not survive the reboot.
            java.util.List targets =
                    ClusterUtil.getClusterDataForts( firstExecutor );

            for ( int i = 0; i < targets.size(); i++ )
            {
                DataFort entry = (DataFort)targets.get( i );
                entry.logout();
            }
        }
    }

    private boolean isSnapEnabled( InputPanel panel )
    {
        // True only when both groups hold "7"; for example host "7" with storage "0" gives false,
        // disabling SnapDrive.
        return ( ( (InputButtonSystemProperty)
                    panel.getInputComponent( "Host Virtualization" ) ).
                    getValue().equals( kValues[0] ) &&
                  ( ( (InputButtonSystemProperty)
                    panel.getInputComponent( "Storage Virtualization" ) ).
                    getValue().equals( kValues[0] ) ) );
    }

    private boolean isPortForwardingEnabled( InputPanel panel )
    {
        InputButtonSystemProperty portComponent =
               (InputButtonSystemProperty)panel.getInputComponent( "SnapDrive" );
        // Requires both that SnapDrive is currently enabled by evaluateSnapEnabled and that it is
        // set to the first boolean value.
        return portComponent.isEnabled() &&
                   portComponent.getValue().equals(
                           PackageUtil.kBooleanValues[0] );
    }

    /**
     * Called for each registered radio button change and re-derives both dependent enablements in
     * the required order.
     */
    public void panelActionPerformed( InputPanel panel, ActionEvent evt )
    {
        evaluateSnapEnabled( panel );
        evaluatePortForwardingEnabled( panel );
    }

    protected void evaluateSnapEnabled( InputPanel panel )
    {
        ( (InputButtonSystemProperty)panel.getInputComponent( "SnapDrive" ) ).
                setEnabled( isSnapEnabled( panel ) );
    }

    protected void evaluatePortForwardingEnabled( InputPanel panel )
    {
        ( (InputButtonSystemProperty)panel.getInputComponent( "Port Forwarding" ) ).
                setEnabled( isPortForwardingEnabled( panel ) );
    }

    protected GenericMethod createGenericMethod( InputPanel panel )
    {
        GenericMethod method = new GenericMethod();
        GenericExecutor firstExecutor = (GenericExecutor)panel.getExecutors().get( 0 );
        DataFort firstDataFort = DataFortManager.getInstance().getDataFort( firstExecutor );

        // Non-capable DataForts get only the two virtualization properties, matching the hidden
        // SnapDrive inputs.
        if ( firstDataFort.isSnapDriveSupportCapable() )
        {
            boolean snapDriveEnabled = ( (InputButtonSystemProperty)panel.getInputComponent( "SnapDrive" ) ).
                getValue().equals( PackageUtil.kBooleanValues[0] );

            // When SnapDrive is being turned off, its properties are sent before the
            // virtualization changes; when it is turned on they are sent after, so the
            // virtualization settings it depends on are applied first.
            if ( !snapDriveEnabled )
            {
                addSnapDriveSupportPackage( method, panel );
            }

            addSanSettingBasicPackage( method, panel );

            if ( snapDriveEnabled )
            {
                addSnapDriveSupportPackage( method, panel );
            }
        }
        else
        {
            addSanSettingBasicPackage( method, panel );
        }

        return method;
    }

    protected void addSanSettingBasicPackage( GenericMethod method, InputPanel panel )
    {
        addPackage( method, panel.getInput( "Host Virtualization" ) );
        addPackage( method, panel.getInput( "Storage Virtualization" ) );
    }

    protected void addSnapDriveSupportPackage( GenericMethod method,
        InputPanel panel )
    {
        addPackage( method, panel.getInput( "SnapDrive" ) );
        addPackage( method, panel.getInput( "Port Forwarding" ) );
    }

    private void setState(
        InputPanel panel, DataFort dataFort,
            String vcProperty,
            String id, int radioValue ) throws NumberFormatException
    {
        // The Enabled Expanded button for this group is retargeted to the device maximum read in
        // panelOpen.
        JRadioButton button =
            ( (InputButtonSystemProperty)panel.getInputComponent( id ) ).
                getButton( kLabels[1] );
        button.getModel().setActionCommand( Integer.toString( radioValue ) );
        // Expanded is selectable only when the device allows more than the 7 ports of plain
        // Enabled.
        button.setEnabled( radioValue > 7 );

        // A stored value that is not an integer throws NumberFormatException; a missing property
        // reads as "0".
        int configured =
                Integer.parseInt(
                    dataFort.getPropertyValue( vcProperty, "0" ) );
        // Maps the stored count onto a radio value: 0 gives "0" (Disabled), 1 through 7 gives "7"
        // (Enabled), and anything else, including negatives, gives the device maximum, e.g. stored
        // 32 with maximum 32 gives "32".
        if( configured == 0 )
        {
            panel.getInput( id ).setValue( "0" );
        }
        else if( configured > 0 && configured <= 7 )
        {
            panel.getInput( id ).setValue( "7" );
        }
        else
        {
            panel.getInput( id ).setValue(
                Integer.toString( radioValue ) );
        }
    }
}
