/*
 * Presents a three-option radio form for the defense level, stored as one system property keyed by
 * this package's identifier. panelOpen runs the default open handler, turns off the bottom panel's
 * in-bold display, and loads the current property into the form. panelAction writes the choice
 * only after the user types exactly YES at a prompt, and then runs the default action handler.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.generic.BottomPanel;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;

/**
 * Security defense page
 */
public class SecurityDefensePagePackage extends GenericPackage implements PanelOpenHandler, PanelActionHandler {

    /**
     * The key also names the system property that the radio group is bound to and that panelOpen
     * loads.
     */
    public static final String[] kIdentifier = {"crypto.shred", "Defense..."};

    public SecurityDefensePagePackage() {
        super(kIdentifier);

        setInstructions("Appliances can experience the following defense-triggering events: chassis intrusion, loss of power,\n" +
                "CryptoShred button (optional feature)\n\n" +
                "The defense setting below determines the extent of the response to the threats listed above and the requirements\n" +
                "for recovery.\n\n" +
                "Basic\n" +
                "Encryption/decryption is disabled. Administrator resets appliance to continue operation.\n\n" +
                "Medium\n" +
                "Loss of power: Encryption/decryption is disabled. Administrator resets appliance to continue operation.\n" +
                "Chassis intrusion or CryptoShred: Encryption/decryption is disabled. Encryption keys are cleared." +
                "Administrator must \n" +
                "zeroize and restore appliance.\n\n" +
                "High\n" +
                "Encryption/decryption is disabled. Encryption keys are cleared." +
                "Administrator must zeroize and restore appliance.\n\n" +
                "Important: Select Basic if unsure. Defense settings can only be increased.");

        setGuiOnly(true);

        setShowType("Show Form");

        setMaxDataFortsPerPanel(Integer.MAX_VALUE);
        // Labels and values are parallel arrays: label i is shown for value i, so both must keep
        // the same order and length.
        final String[] labels = {
                "Basic",
                "Medium",
                "High",
        };
        final String[] values = {
                SimpleAttribute.getKey(PackageDataFort.kBasic),
                SimpleAttribute.getKey(PackageDataFort.kMedium),
                SimpleAttribute.getKey(PackageDataFort.kHigh),
        };

        addActionRepresentativeCommand("user add");
        addActionRepresentativeCommand("user role grant");

        // The group is bound to the property named by this package's key, which is what
        // getSystemProperties fills in panelOpen.
        add(new Input("",
                new InputButtonGroup(
                        ComponentFactory.getButtonGroup(labels, values, 0),
                        SimpleAttribute.getKey(kIdentifier),
                        true)));
    }

    public void panelOpen(final InputPanel inputPanel, final ActionListener actionListener) throws Exception {
        inputPanel.getInputPanelDefaultHandler().panelOpen(inputPanel, actionListener);
        BottomPanel.setInBoldVisible(inputPanel.getInputPanelParentPanel(), false);

        InputPanelUtil.getSystemProperties(inputPanel, SimpleAttribute.getKey(kIdentifier));
    }

    public void panelAction(final InputPanel inputPanel) throws Exception {
        final String confirm = Feedback.prompt(SimpleAttribute.getDisplay(kIdentifier), "Confirm action by typing 'YES' (all caps).");
        // Proceeds only when the reply is non-empty and equals "YES"; replies such as "yes" or "
        // YES" throw, so nothing is written and the default handler below is not reached.
        if (!(DString.isEmpty(confirm) || !confirm.equals("YES")))
            InputPanelUtil.setSystemProperties(inputPanel);
        else
            throw new Exception("ERROR, not confirmed.");
        // Runs only after the properties have been saved.
        inputPanel.getInputPanelDefaultHandler().panelAction(inputPanel);
    }
    
}
