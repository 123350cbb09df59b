package com.brilevel.coreuix;

import com.brilevel.core.models.DString;
import com.brilevel.corex.models.responses.ResponseX;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * LifespanInputComponent
 */
public class LifespanInputComponent 
    extends GenericInputComponent
    implements DocumentListener, FocusListener, ItemListener
{
    /**
     * Construct LifespanInputComponent object with label, value, tool tip text 
     * and input value listeners.
     * @param iLabel label
     * @param iValue value
     * @param iToolTipText tool tip text
     * @param iInputValueListener input value listener
     * @param iRequired component required option
     */
    public LifespanInputComponent(String iLabel, Object iValue, String iToolTipText
            , InputListener iInputValueListener, InputComponent.Required iRequired)
    {
        // The panel built by ComponentFactory must hold the text field at child 0 and the combo
        // box at child 1. getTextField and getComboBox cast by those indexes.
        super(iLabel, ComponentFactory.getLifeSpanComponent(), iValue, iRequired);
        
        // Runs only after super, because setToolTip reaches the children of the panel passed up.
        this.setToolTip(iToolTipText);
        if (iInputValueListener != null)
        {
            // The same listener gets both value-change and focus notifications.
            this.addInputValueChangeListener(iInputValueListener);
            this.addInputFocusListener(iInputValueListener);
        }
        
        // listen for value and focus changes in the text field and combo box
        this.getTextField().getDocument().addDocumentListener(this);
        // Both parts report focus here. focusGained and focusLost drop moves between the two, so
        // listeners see the pair as one input.
        this.getTextField().addFocusListener(this);
        // Selecting a unit and typing into the combo's editor both count as value changes.
        this.getComboBox().addItemListener(this);
        ((JTextField)this.getComboBox().getEditor().getEditorComponent())
            .getDocument().addDocumentListener(this);
        this.getComboBox().addFocusListener(this);
    }

    /**
     * Construct LifespanInputComponent object with label, value
     * and input value listeners
     * @param iLabel label
     * @param iValue value
     * @param iInputValueListener input value listener
     * @param iRequired component required option
     */
    public LifespanInputComponent(String iLabel, Object iValue
            , InputListener iInputValueListener, InputComponent.Required iRequired)
    {
        // Empty tool tip text.
        this(iLabel, iValue, "", iInputValueListener, iRequired);
    }

    /**
     * Construct LifespanInputComponent object with label
     * @param iLabel label
     */
    public LifespanInputComponent(String iLabel)
    {
        // No value, no listener, and INFO requirement.
        this(iLabel, null, null, InputComponent.Required.INFO);
    }

    /**
     * Construct LifespanInputComponent object with input value listener
     * @param iInputValueListener input value listener
     */
    public LifespanInputComponent(InputListener iInputValueListener)
    {
        this("", null, iInputValueListener, InputComponent.Required.INFO);
    }
    
    /**
     * Get JPanel of input component
     * @return JPanel
     */
    public JPanel getPanel()
    {
        return (JPanel)this.getComponent();
    }
    
    /**
     * Get JTextField of input component
     * @return JTextField
     */
    public JTextField getTextField()
    {
        return (JTextField)this.getPanel().getComponent(0);
    }
    
    /**
     * Get JComboBox of input component
     * @return JComboBox
     */
    public JComboBox getComboBox()
    {
        return (JComboBox)this.getPanel().getComponent(1);
    }
    
    /**
     * Get value of input component
     * @return String
     */
    public String getValue()
    {
        // Null means the count field is empty.
        String lLifeSpan = null;
        
        if (!DString.isEmpty(this.getTextField().getText()))
        {
            // Text that is not an integer becomes -1. It is reported as "-1" rather than null, so
            // validation sees a non-empty value.
            int lLifeSpanCount = 
                DString.toInteger(this.getTextField().getText(), -1);
            if (lLifeSpanCount != -1)
            {
                // Count times the multiplier of the selected unit. For example, count 3 with a
                // selected multiplier of 60 gives "180". The combo box index must line up with
                // kLifeSpanValues.
                lLifeSpan = String.valueOf(lLifeSpanCount 
                        * ComponentFactory.kLifeSpanValues[
                          this.getComboBox().getSelectedIndex()]);
            }
            else
            {
                lLifeSpan = String.valueOf(-1);
            }
        }
        return lLifeSpan;
    }
    
    /**
     * Set life span count. 
     * @param iLifeSpanCount life span count
     */
    private void setLifeSpanCount(int iLifeSpanCount)
    {
        // -1 is the "no count" marker and shows as an empty field.
        if (iLifeSpanCount != -1)
        {
            this.getTextField().setText(String.valueOf(iLifeSpanCount));
        }
        else
        {
            this.getTextField().setText("");
        }
    }
    
    /**
     * set life span type. 
     * @param iLifeSpanType Life span type
     */
    private void setLifeSpanType(String iLifeSpanType)
    {
        this.getComboBox().setSelectedItem(iLifeSpanType);
    }
    
    /**
     * Set value of the input component
     * @param iValue Value of life span
     */
    public void setValue(String iValue)
    {
        // A missing or non-integer value gives -1 and clears the input below.
        int lSecondsLifeSpan = DString.toInteger(iValue, -1);
        if (lSecondsLifeSpan != -1)
        {
            int i;
            // Scans from the last unit down and takes the first whose multiplier divides the value
            // exactly, so the count shown is always whole. Zero matches the last unit and shows
            // "0". Multipliers must be non-zero, or the modulo throws.
            for (i = ComponentFactory.kLifeSpanValues.length - 1; i >= 0; i--)
            {
                if ((lSecondsLifeSpan % ComponentFactory.kLifeSpanValues[i]) == 0)
                {
                    this.setLifeSpanCount(
                            lSecondsLifeSpan/ComponentFactory.kLifeSpanValues[i]);
                    // kLifeSpanTypes must be parallel to kLifeSpanValues, with the same index
                    // meaning the same unit.
                    this.setLifeSpanType(ComponentFactory.kLifeSpanTypes[i]);
                    return;
                }
            }
        }
        // no usable value: clear the count and select the first unit
        this.setLifeSpanCount(-1);
        this.setLifeSpanType(ComponentFactory.kLifeSpanTypes[0]);
    }
    
    /*(non-Javadoc)
     * @see com.brilevel.coreuix.InputComponent#setToolTip(java.lang.String)
     */
    public void setToolTip(String iToolTip)
    {
        this.getTextField().setToolTipText(iToolTip);
        this.getComboBox().setToolTipText(iToolTip);
    }
    
    /**
     * Implement DocumentListener interface, ignore this method
     * @see javax.swing.event.DocumentListener#changedUpdate(
     * javax.swing.event.DocumentEvent)
     */
    public void changedUpdate(DocumentEvent ev)
    {
        
    }

    /**
     * Implement DocumentListener interface, fire value change.
     * @see javax.swing.event.DocumentListener#insertUpdate(
     * javax.swing.event.DocumentEvent)
     */
    public void insertUpdate(DocumentEvent ev)
    {
        this.fireValueChanged();
    }

    /**
     * Implement DocumentListener interface, fire value change.
     * @see javax.swing.event.DocumentListener#removeUpdate(
     * javax.swing.event.DocumentEvent)
     */
    public void removeUpdate(DocumentEvent ev)
    {
        this.fireValueChanged();
    }

   /**
    * Implement FocusListener interface, fire input focus gained event.
    * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
    */
   public void focusGained(FocusEvent e)
   {
       // If the other component is the text field or the combo box,
       // this focus event will be ignored.
       if (e.getOppositeComponent() != this.getTextField()
       && e.getOppositeComponent() != this.getComboBox())
       {
           this.fireFocusGained(e);
       }
   }

   /**
    * Implement FocusListener interface, fire input focus lost event.
    * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
    */
   public void focusLost(FocusEvent e)
   {
       // Mirrors focusGained: focus moving between the field and the combo box is internal and is
       // not reported.
       if (e.getOppositeComponent() != this.getTextField()
       && e.getOppositeComponent() != this.getComboBox())
       {
           this.fireFocusLost(e);
       }
   }

   /**
    * Implement ItemListener interface, fire value change.
    * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
    */
   public void itemStateChanged(ItemEvent e)
   {
       this.fireValueChanged();
   }
   
   /* (non-Javadoc)
    * @see com.brilevel.coreuix.InputComponent#validateInputValue()
    */
   @Override
   public ResponseX validateInputValue()
   {
       ResponseX lReturn = super.validateInputValue();
       // The message is replaced only when something was entered. An empty required value keeps
       // the superclass message.
       if (!DString.isEmpty(this.getValue()) && lReturn.isError())
       {
           lReturn.setMessage(this.getLabel() 
                   + " ERROR: Value should be positive integer.");
       }
       return lReturn;
   }

    /* (non-Javadoc)
     * @see com.brilevel.coreui.HasEnable#setEnable(boolean)
     */
    @Override
    public void setEnable(boolean iEnabled)
    {
        this.getTextField().setEnabled(iEnabled);
        this.getComboBox().setEnabled(iEnabled);
    }

    /* (non-Javadoc)
     * @see com.brilevel.coreui.HasEnable#isEnable()
     */
    @Override
    public boolean isEnable()
    {
        // Reads the text field alone; setEnable keeps both parts in step.
        return this.getTextField().isEnabled();
    }
    
    /* (non-Javadoc)
     * @see com.brilevel.coreuix.InputComponent#getFocusComponent()
     */
    @Override
    public Component getFocusComponent()
    {
        return this.getTextField();
    }
}
