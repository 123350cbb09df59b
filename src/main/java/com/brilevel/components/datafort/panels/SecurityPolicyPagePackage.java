/*
 * Presents a three-option radio form for the security level, stored as one system property keyed
 * by this package's identifier. panelOpen runs the default open handler and then loads that
 * property into the form; panelAction saves the form's properties and then runs the default action
 * handler, with no confirmation step.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;

/**
 * Security policy page
 */
public class SecurityPolicyPagePackage extends GenericPackage implements PanelOpenHandler, PanelActionHandler {

    /**
     * Only the key is this package's own; the display text is borrowed from
     * GeneralSecuritySettingsPackage's identifier, so the two menu entries show the same name.
     */
    public static final String[] kIdentifier = {"sys.security.level", SimpleAttribute.getDisplay(GeneralSecuritySettingsPackage.kIdentifier)};

    public SecurityPolicyPagePackage() {
        super(kIdentifier);

        setDescription("Security Policy settings");

        setInstructions("More secure options require more administrative maintenance");

        setShowType("Show Form");

        setMaxDataFortsPerPanel(Integer.MAX_VALUE);

        setGuiOnly(true);

        // Labels and values are parallel arrays: label i is shown for value i, so both must keep
        // the same order and length.
        final String[] labels = {
                "Basic - minimal administrative intervention.",
                "Medium - use DataFort access control list.",
                "High - Requires that users register to the DataFort.",
        };
        final String[] values = {
                SimpleAttribute.getKey(PackageDataFort.kBasicLevel),
                SimpleAttribute.getKey(PackageDataFort.kMediumLevel),
                SimpleAttribute.getKey(PackageDataFort.kHighLevel),
        };

        add(new Input("",
                new InputButtonGroup(
                        ComponentFactory.getButtonGroup(labels, values, 0),
                        SimpleAttribute.getKey(kIdentifier),
                        true)));
    }

    public void panelOpen(final InputPanel inputPanel, final ActionListener actionListener) throws Exception {
        inputPanel.getInputPanelDefaultHandler().panelOpen(inputPanel, actionListener);
        InputPanelUtil.getSystemProperties(inputPanel, SimpleAttribute.getKey(kIdentifier));
    }

    public void panelAction(final InputPanel inputPanel) throws Exception {
        // Saves the properties before the default handler runs.
        InputPanelUtil.setSystemProperties(inputPanel);
        inputPanel.getInputPanelDefaultHandler().panelAction(inputPanel);
    }
}
