package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageSAN;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionPerformedHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * An input package that enables or disables the key lifespan options
 * based on the key policy selected by the user. Specifically, the options
 * are enabled only if the policy chosen is kTape, and disabled otherwise
 * (kPool).
 */
public class KeyPolicyInputPackage
    extends LifeSpanInputPackage
    implements PanelOpenHandler, PanelActionPerformedHandler
{
    /**
     * The identifier is passed through unchanged; this class adds only the policy-driven toggling
     * and clearing of the two lifespan fields.
     */
    public KeyPolicyInputPackage(String[] identifier)
    {
        super(identifier);
    }

    public static String[] kLabels = {"Per Tape", "Non-expiring per Pool"};
    /**
     * Same order as kLabels: "Per Tape" pairs with kTape and "Non-expiring per Pool" with kPool,
     * so reordering one array means reordering the other.
     */
    public static String[] kValues = new String[]{
        PackageDataFort.san.kTape,
        PackageSAN.kPool };

    public void panelOpen(final InputPanel panel, ActionListener listener)
        throws Exception
    {
        // The "Key Policy" component must hold a ButtonGroup of JRadioButtons. Every button gets
        // the listener, so each policy change produces an action event.
        Enumeration enu = ((ButtonGroup)panel.getInputComponent("Key Policy")
            .getObject()).getElements();
        while (enu.hasMoreElements())
            ((JRadioButton)enu.nextElement()).addActionListener(listener);
        // Evaluated once at open so the lifespan fields match the initially selected policy before
        // any click.
        evaluateEnablingLifeSpan(panel);
    }

    protected void evaluateEnablingLifeSpan(InputPanel panel)
        // Enable or disable lifespan options depending on
        // whether the chosen key policy is kTape or kPool,
        // respectively; kTape enables, else disables.
    {
        String keyPolicy = panel.getInputComponent("Key Policy").getValue();
        // Any value other than kTape disables, not just kPool. A null policy value throws here.
        lifeSpanEnabled(panel, keyPolicy.equals(PackageDataFort.san.kTape));
    }

    protected void lifeSpanEnabled(InputPanel panel, boolean enabled)
    {
        // Both fields are toggled together because panelValidate checks only the "Key Lifespan"
        // field's editability before validating both.
        panel.getInput("Key Lifespan").getInputComponent()
            .setEditable(enabled);
        panel.getInput("Key Read/Write Span").getInputComponent()
            .setEditable(enabled);
    }

    public void panelActionPerformed(InputPanel panel, ActionEvent evt)
    {
        evaluateEnablingLifeSpan(panel);
    }

    protected void clearLifeSpan(InputPanel panel)
    {
        panel.getInput("Key Lifespan").setComponentFromValue("");
        panel.getInput("Key Read/Write Span").setComponentFromValue("");
    }

    @Override
    public void panelAction(InputPanel panel) throws Exception
    {
        String keyPolicy = panel.getInputComponent("Key Policy").getValue();
        // Cleared before super.panelAction so a non-tape policy submits empty lifespans rather
        // than stale ones.
        if (!keyPolicy.equals(PackageDataFort.san.kTape))
            clearLifeSpan(panel); // Don't accept life-span for kPool.
        super.panelAction(panel);
    }
}
