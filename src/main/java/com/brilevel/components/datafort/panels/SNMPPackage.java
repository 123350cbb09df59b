/*
 * Builds a form for the SNMP agent's system properties and keeps each field's editable and
 * required state in step with an on/off radio group and two version check boxes. The constructor
 * lays out the inputs. panelOpen ticks a version box when that version's stored key field is
 * non-empty, runs snmpSync, and then attaches the listener to the radio buttons and both check
 * boxes so later clicks reach panelActionPerformed. snmpSync sets the general fields and reruns
 * both version syncs. On submission, panelValidate demands at least one version while the agent is
 * on, panelAction empties the fields of unticked versions, and createGenericMethod always adds the
 * agent restart command.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.PackageUtil;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.DisplayTextArea;
import com.brilevel.coreui.InputButtonSystemProperty;
import com.brilevel.coreui.InputCheckBox;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputSeparator;
import com.brilevel.coreui.InputSpace;
import com.brilevel.coreui.InputTextFieldSystemProperty;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionPerformedHandler;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

/**
 * Acts as its own action handler: panelActionPerformed tells events apart by source type and
 * action command.
 */
public class SNMPPackage extends SystemPropertyFormPackage implements PanelActionPerformedHandler {


    /**
     * Used in menu identification of this package.
     */
    public static final String[] kIdentifier = {"kSNMPPage", "SNMP Agent..."};


    /**
     * Label and action command of the SNMPv1/v2c check box.
     */
    private static final String kSNMPv1 = "SNMPv1/v2c";


    /**
     * Label and action command of the SNMPv3 check box, and also the key its Input and its
     * JCheckBox are looked up by.
     */
    private static final String kSNMPv3 = "SNMPv3";


    /**
     * Constructs the SNMP agent package.
     */
    public SNMPPackage() {
        super(kIdentifier);


        setInstructions("Setup SNMP Agent");


        // Integer.MAX_VALUE lifts any practical per-panel cap.
        setMaxDataFortsPerPanel(Integer.MAX_VALUE);


        add(new Input("", new InputSpace()));
        final String[] values = PackageUtil.kBooleanIntValues;
        // Labels and values are parallel arrays, and every handler below treats the value at index
        // 0 as the agent being on, so the order of kBooleanIntValues matters.
        final ButtonGroup buttonGroup = ComponentFactory.getButtonGroup(PackageUtil.kEnabledDisabledLabels, values, 1);
        // Input labels double as lookup keys: every getInput and getInputComponent call below
        // finds a field by these strings, so renaming a label means changing the handlers too.
        add(new Input(
                "SNMP",
                new InputButtonSystemProperty(buttonGroup, "", "sys.snmp.enabled", false, true)
        ));


        add(new Input("", new InputSeparator()));
        add(new Input("", new DisplayTextArea("System", "", false)));
        // The required flags of Location and Contact are overwritten by snmpSync whenever it runs.
        add(new Input("Location", new InputTextFieldSystemProperty("system location", "sys.snmp.syslocation", false, true)));
        add(new Input("Contact", new InputTextFieldSystemProperty("system contact", "sys.snmp.syscontact", false, true)));




        add(new Input("", new InputSeparator()));
        add(new Input("", new DisplayTextArea("Trap", "", false)));
        // Host is checked by the hostname validator; it and Community become editable with the
        // agent on but are never made required.
        add(new Input("Host", new InputTextFieldSystemProperty("trap host", "sys.snmp.traplocation", false, false, InputValidatorFactory.kHostname)));
        add(new Input("Community", new InputTextFieldSystemProperty("trap community", "sys.snmp.trapcommunity", false, false)));




        add(new Input("", new InputSeparator()));
        add(new Input("", new DisplayTextArea("Version", "", false)));

        // One empty label gives each InputCheckBox exactly one box, which is later fetched with
        // getCheckBox using the same string passed in versionValues.
        final String[] labels = {""};
        String[] versionValues = {kSNMPv1};
        add(new Input(kSNMPv1, new InputCheckBox(ComponentFactory.getPropertyCheckBoxes(labels, versionValues, null), "", false)));
        add(new Input("Read Community", new InputTextFieldSystemProperty("read community", "sys.snmp.rocommunity", false, false)));


        // the same array is reused for the SNMPv3 check box
        versionValues[0] = kSNMPv3;
        add(new Input("", new InputComponent()));
        add(new Input(kSNMPv3, new InputCheckBox(ComponentFactory.getPropertyCheckBoxes(labels, versionValues, null), "", false)));
        add(new Input("Username", new InputTextFieldSystemProperty("username", "sys.snmp.rouser", false, false)));
        // Password is cleared on every panelOpen, so the stored value is never shown, and because
        // it is required while SNMPv3 is ticked it has to be typed again on each save.
        add(new Input("Password", new InputTextFieldSystemProperty("password", "sys.snmp.ropass", false, false, InputValidatorFactory.createLengthValidator(8, -1))));


        addActionRepresentativeCommand(PackageDataFort.system.kSnmpRestart);
        addActionRepresentativeSystemProperty("sys.snmp.trapcommunity");
        addActionRepresentativeSystemProperty("sys.snmp.traplocation");
        addActionRepresentativeSystemProperty("sys.snmp.syslocation");
        addActionRepresentativeSystemProperty("sys.snmp.syscontact");
    }


    /**
     * {@inheritDoc}
     */
    public void panelActionPerformed(final InputPanel inputPanel, final ActionEvent event) {

        // A check box click resyncs only the fields of the version named by its action command; a
        // radio button click means the on/off state changed and resyncs everything.
        if (event.getSource() instanceof JCheckBox) {
            if (event.getActionCommand().equals(kSNMPv1)) {
                snmpv1Sync(inputPanel);
            } else {

                if (event.getActionCommand().equals(kSNMPv3)) {
                    snmpv3Sync(inputPanel);
                }
            }
        } else {

            if (event.getSource() instanceof JRadioButton) {
                snmpSync(inputPanel);
            }
        }
        // Pushes the new component states into the action model and redraws from its generic
        // method so the changed editable and required flags show.
        inputPanel.getActionModel().setValueFromComponent();
        inputPanel.redrawInputs(inputPanel.getActionModel().getGenericMethod());
    }

    @Override
    public void panelOpen(final InputPanel inputPanel, final ActionListener actionListener) throws Exception {
        super.panelOpen(inputPanel, actionListener);

        // Blanks the password so the form opens without it.
        inputPanel.getInput("Password").setComponentFromValue("");

        JCheckBox checkBox;
        // Boxes are only ever ticked here, never unticked: a non-empty read community ticks
        // SNMPv1/v2c and a non-empty username ticks SNMPv3.
        final String snmpv1CommunityValue = inputPanel.getInputComponent("Read Community").getValue();
        if (!DString.isEmpty(snmpv1CommunityValue)) {
            checkBox = ((InputCheckBox) inputPanel.getInputComponent(kSNMPv1)).getCheckBox(kSNMPv1);
            checkBox.setSelected(true);
        }


        final String snmpv3Value = inputPanel.getInputComponent("Username").getValue();
        if (!DString.isEmpty(snmpv3Value)) {
            checkBox = ((InputCheckBox) inputPanel.getInputComponent(kSNMPv3)).getCheckBox(kSNMPv3);
            checkBox.setSelected(true);
        }

        // Applies the on/off and version states to all dependent fields before the form is shown;
        // the listeners added after this keep them in step on later clicks.
        snmpSync(inputPanel);
        inputPanel.getActionModel().setValueFromComponent();
        inputPanel.redrawInputs(inputPanel.getActionModel().getGenericMethod());

        ((InputButtonSystemProperty) inputPanel.getInputComponent("SNMP")).getButton(PackageUtil.kEnabledDisabledLabels[0]).addActionListener(actionListener);
        ((InputButtonSystemProperty) inputPanel.getInputComponent("SNMP")).getButton(PackageUtil.kEnabledDisabledLabels[1]).addActionListener(actionListener);
        ((InputCheckBox) inputPanel.getInputComponent(kSNMPv1)).getCheckBox(kSNMPv1).addActionListener(actionListener);
        ((InputCheckBox) inputPanel.getInputComponent(kSNMPv3)).getCheckBox(kSNMPv3).addActionListener(actionListener);

    }


    /**
     * Private helper method performs GUI updates for InputPanel.
     *
     * @param inputPanel the panel to update
     */
    private void snmpSync(final InputPanel inputPanel) {
        // The agent counts as on only when the radio value equals kBooleanIntValues[0]; any other
        // value takes the off path.
        final boolean enabled = ((InputButtonSystemProperty) inputPanel.getInputComponent("SNMP")).getValue().equals(PackageUtil.kBooleanIntValues[0]);


        // Location and Contact are editable and required only while the agent is on.
        inputPanel.getInput("Location").setRequired(enabled);
        inputPanel.getInputComponent("Location").setEditable(enabled);

        inputPanel.getInput("Contact").setRequired(enabled);
        inputPanel.getInputComponent("Contact").setEditable(enabled);

        inputPanel.getInputComponent("Host").setEditable(enabled);
        inputPanel.getInputComponent("Community").setEditable(enabled);


        // Each version sync runs after its check box's editable state is set, because the sync
        // reads that box's enabled state.
        inputPanel.getInputComponent(kSNMPv1).setEditable(enabled);
        snmpv1Sync(inputPanel);

        inputPanel.getInputComponent(kSNMPv3).setEditable(enabled);
        snmpv3Sync(inputPanel);

    }

    /**
     * Private helper method performs GUI updates for InputPanel.
     *
     * @param inputPanel the panel to update
     */
    private void snmpv1Sync(final InputPanel inputPanel) {

        final InputCheckBox inputCheckBox = ((InputCheckBox) inputPanel.getInputComponent(kSNMPv1));
        final JCheckBox checkBox = inputCheckBox.getCheckBox(kSNMPv1);
        // The double negation equals isEnabled() && isSelected(): a box that is ticked but
        // disabled leaves Read Community locked and optional.
        final boolean enabled = !(!checkBox.isEnabled() || !checkBox.isSelected());


        inputPanel.getInputComponent("Read Community").setEditable(enabled);
        inputPanel.getInput("Read Community").setRequired(enabled);
    }

    /**
     * Private helper method performs GUI updates for InputPanel.
     *
     * @param inputPanel the panel to update
     */
    private void snmpv3Sync(final InputPanel inputPanel) {

        final InputCheckBox inputCheckBox = ((InputCheckBox) inputPanel.getInputComponent(kSNMPv3));

        final JCheckBox checkBox = inputCheckBox.getCheckBox(kSNMPv3);

        // Same rule as snmpv1Sync; Username and Password both follow it.
        final boolean enabled = !(!checkBox.isEnabled() || !checkBox.isSelected());

        inputPanel.getInputComponent("Username").setEditable(enabled);
        inputPanel.getInput("Username").setRequired(enabled);

        inputPanel.getInputComponent("Password").setEditable(enabled);
        inputPanel.getInput("Password").setRequired(enabled);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void panelAction(final InputPanel inputPanel) throws Exception {
        // ensure correct null fields
        if (((InputButtonSystemProperty) inputPanel.getInputComponent("SNMP")).getValue().equals(PackageUtil.kBooleanIntValues[0])) {
            // With the agent on, an unticked version's fields are emptied so that version is
            // submitted with empty values; with the agent off nothing is cleared here.
            if (!((InputCheckBox) inputPanel.getInputComponent(kSNMPv1)).getCheckBox(kSNMPv1).isSelected()) {
                inputPanel.getInput("Read Community").setComponentFromValue("");
            }

            if (!((InputCheckBox) inputPanel.getInputComponent(kSNMPv3)).getCheckBox(kSNMPv3).isSelected()) {
                inputPanel.getInput("Username").setComponentFromValue("");
                inputPanel.getInput("Password").setComponentFromValue("");
            }

        }

        // Runs after the clearing so the base class sees the emptied fields.
        super.panelAction(inputPanel);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected GenericMethod createGenericMethod(final InputPanel inputPanel) {
        GenericMethod rv;
        // check if we need to stop the agent
        if (((InputButtonSystemProperty) inputPanel.getInputComponent("SNMP")).getValue().equals(PackageUtil.kBooleanIntValues[0])) {
            // With the agent on, the base class builds the method from the whole form; otherwise a
            // new method carries only the SNMP input, so the other properties are not sent.
            rv = super.createGenericMethod(inputPanel);
        } else {
            rv = new GenericMethod();

            addPackage(rv, inputPanel.getInput("SNMP"));
        }

        // MUST restart
        rv.addPackage(PackageDataFort.system.kSnmpRestart);

        return rv;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void panelValidate(final InputPanel inputPanel) throws Exception {
        // Base validation runs first; the version check below applies only when the agent is on.
        super.panelValidate(inputPanel);
        if (((InputButtonSystemProperty) inputPanel.getInputComponent("SNMP")).getValue().equals(PackageUtil.kBooleanIntValues[0])) {
            // Rejects the on state with both boxes unticked, for example enabled with neither
            // SNMPv1/v2c nor SNMPv3 selected.
            if ((!(((InputCheckBox) inputPanel.getInputComponent(kSNMPv1)).getCheckBox(kSNMPv1).isSelected())) &&
                    (!(((InputCheckBox) inputPanel.getInputComponent(kSNMPv3)).getCheckBox(kSNMPv3).isSelected()))) {
                throw new ResponseException("ERROR: Specify at least one version of SNMP to use.");
            }
        }
    }

}
