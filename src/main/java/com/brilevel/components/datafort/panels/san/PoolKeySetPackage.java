/*
 * Sets the key settings of one or more pools, chosen by label through a multi-node helper. Each
 * panelOpen resets encryption to Off and clears the lifespans and key ID. It also attaches the
 * panel's listener to both encryption buttons, so panelActionPerformed can re-check whether the
 * key ID is editable. The key ID can be edited only while "On" is selected, and panelAction clears
 * it when encryption is not On before the superclass submits.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.core.actions.GenericMultiNodePackageHelper;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionPerformedHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class PoolKeySetPackage 
    extends LifeSpanInputPackage
    implements PanelOpenHandler, PanelActionPerformedHandler
{
    public static final String[] kIdentifier =
        new String[] {"pool key set", "Set Pool Key..."};

    public PoolKeySetPackage()
    {
        super(kIdentifier);
        setInstructions("Enter pool key information");
        setPackageHelper(new GenericMultiNodePackageHelper("Pool Label"));

        add(new Input("Encryption",
                      new InputButtonGroup(
                          ComponentFactory.getNoArgGroup("Off", "On", true),
                          "whether to encrypt pool", false),
                      "nokey"));

        // Entry is checked by the pool key ID validator; the field is editable only while
        // encryption is On.
        add(new Input("Pool Key ID",
                      new InputTextField("custom assigned key", false,
                                         InputValidatorFactory.kPoolKeyId),
                      "pk-id"));

        add(getReadLifeSpanInput());

        add(getReadWriteLifeSpanInput());

        InputComponent rComponent;

        rComponent = new InputTextField("pool label", true);
        rComponent.setEditable(false);
        add(new Input("Pool Label", "Label", rComponent));
    }
    
    public void panelOpen(final InputPanel inputPanel, ActionListener listener)
        throws Exception
    {
        // Resetting on every open keeps values from an earlier use of the panel from carrying into
        // this one.
        inputPanel.getInput("Encryption").setComponentFromValue("Off");
        inputPanel.getInput("Key Lifespan").setComponentFromValue("");
        inputPanel.getInput("Key Read/Write Span").setComponentFromValue("");
        inputPanel.getInput("Pool Key ID").setComponentFromValue("");

        InputButtonGroup rGroup;

        rGroup = (InputButtonGroup) inputPanel.getInputComponent("Encryption");
        // Both buttons notify the listener passed in by the panel, which is how a switch of
        // encryption reaches panelActionPerformed.
        rGroup.getButton("Off").addActionListener(listener);
        rGroup.getButton("On").addActionListener(listener);
        
        // Sets the starting state; because Off was just selected, the key ID opens as not
        // editable.
        evaluateIsKeyIdEnabled(inputPanel);
    }

    private void evaluateIsKeyIdEnabled(final InputPanel inputPanel)
    {
        InputButtonGroup rGroup;
        InputComponent rKeyIdTextField;

        rGroup = (InputButtonGroup) inputPanel.getInputComponent("Encryption");
        rKeyIdTextField = inputPanel.getInputComponent("Pool Key ID");
        // Only the On button decides this. Switching to Off makes the field read-only but leaves
        // its text, which is cleared later in panelAction.
        rKeyIdTextField.setEditable(rGroup.getButton("On").isSelected());
    }

    public void panelActionPerformed(final InputPanel inputPanel,
                                     ActionEvent event)
    {
        evaluateIsKeyIdEnabled(inputPanel);
    }

    public void panelAction(final InputPanel inputPanel)
        throws Exception
    {
        InputButtonGroup rGroup;
        
        rGroup = (InputButtonGroup) inputPanel.getInputComponent("Encryption");
        
        if ( !rGroup.getButton("On").isSelected() )
        {
            // For example, if the user types a key ID and then switches to Off, the ID is blanked
            // here, so no key ID is submitted with encryption off.
            inputPanel.getInput("Pool Key ID").setComponentFromValue("");
        }

        // The superclass performs the actual submission after this cleanup.
        super.panelAction(inputPanel);
    }
}
