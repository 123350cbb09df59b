/*
 * Wraps a row of buttons in an InputComponent whose value is always empty and which is never
 * editable. The buttons sit in a FlowLayout panel placed at the west of a BorderLayout panel, and
 * callers reach each button by its label index through getButton.
 */
package com.brilevel.coreui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;

public class MultiButtonInputComponent extends InputComponent {
    
    public MultiButtonInputComponent(String[] buttonLabels, boolean coreOnly) {

        super(createButtonPanel(buttonLabels), null, null, coreOnly);
    }
    
    public void setValue(String value) {  }

    public String getValue() { return "";  }  
    
    public boolean isCurrentlyEdittable() { return false; }
    
    public Component getCoreComponent() {
        // Child 0 of the panel built by createButtonPanel is the row of buttons, because it is
        // added before the rigid area.
        return ((JPanel)getComponent()).getComponent(0);  
    }
    
    public JButton getButton(int buttonIdx) {
        // Indices follow the order of buttonLabels; an index outside 0..length-1 makes
        // getComponent throw.
        return (JButton)((JPanel)getCoreComponent()).getComponent(buttonIdx);
    }
    
    private static JPanel createButtonPanel(String[] buttonLabels) {
    
         JPanel totalPanel = new JPanel(new BorderLayout());
         JPanel fieldPanel = new JPanel(new FlowLayout());

         for (int i=0; i<buttonLabels.length; ++i) {
            JButton button = ComponentFactory.getButton(buttonLabels[i]);
            fieldPanel.add(button);            
         }  
         totalPanel.add(fieldPanel, BorderLayout.WEST);
         // A zero-size filler takes the CENTER slot, so spare width goes there and the buttons
         // stay left-aligned.
         totalPanel.add(Box.createRigidArea(new Dimension(0,0)), 
                        BorderLayout.CENTER);
         return totalPanel;
    } 
}
