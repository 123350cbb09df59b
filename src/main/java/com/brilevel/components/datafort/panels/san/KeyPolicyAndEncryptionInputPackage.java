package com.brilevel.components.datafort.panels.san;

import com.brilevel.coreui.panels.InputPanel;

import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * Extends the key policy form with an "Encryption" radio group that controls the life span inputs.
 * panelOpen adds the panel's listener to each radio button before the parent's own setup. The two
 * overrides then let the parent's life span logic apply only when Encryption holds one specific
 * value. For any other value, life span is disabled while editing and cleared before the action
 * runs.
 */
public class KeyPolicyAndEncryptionInputPackage extends KeyPolicyInputPackage
{

  public KeyPolicyAndEncryptionInputPackage( String[] aIdentifier )
  {
    super( aIdentifier );
  }
  
  public void panelOpen( InputPanel inputPanel, ActionListener listener ) throws Exception
  {
    // Casts the Encryption component's object to a ButtonGroup and each element to a JRadioButton,
    // so that input must be built from radio buttons.
    Enumeration enm = ((ButtonGroup) inputPanel.getInputComponent( "Encryption" ).getObject()).getElements();
    while ( enm.hasMoreElements() )
    {
      JRadioButton button = (JRadioButton) enm.nextElement();
      button.addActionListener( listener );
    }
    
    // Called after the listeners are attached, so every radio button already reports to the same
    // listener by the time the parent's open logic runs.
    super.panelOpen( inputPanel, listener );
  }
  
  protected void evaluateEnablingLifeSpan( InputPanel inputPanel )
  {
    // Only this exact Encryption value hands control to the parent's rule. Every other value
    // forces life span off.
    if ( inputPanel.getInputComponent("Encryption").getValue().equals("DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"))
    {
      super.evaluateEnablingLifeSpan( inputPanel );
    }
    else
    {
      lifeSpanEnabled(inputPanel, false);
    }
  }

  public void panelAction( InputPanel inputPanel ) throws Exception
  {
    // Life span is cleared for the same values that disable it, before the parent acts, so no
    // stale entry is submitted with those choices.
    if ( ! inputPanel.getInputComponent("Encryption").getValue().equals("DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"))
    {
      clearLifeSpan( inputPanel );
    }

    super.panelAction( inputPanel );
  }
}
