package com.brilevel.coreuix;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Edit of a String element made of 2 parts, edited in two text fields.
 * The value is returned as a String made of both parts.
 *
 * Values set with setValue(String) go to the first part of the field, the
 * second part being cleared.
 */
public class InputDoubleTextField extends GenericInputComponent implements DocumentListener, FocusListener {
  /**
   * The factory panel must hold the two text fields as children 0 and 1, as getTextField relies on
   * that.
   */
  public InputDoubleTextField( String internalName, Object fid,
      String toolTip, InputListener listener, Required required) {
    super( internalName, ComponentFactory.getDoubleTextField(), fid, required);

    // Tool tip identical for the two strings
    setToolTip(toolTip);

    // listeners for both units
    if (listener != null) {
      addInputValueChangeListener(listener);
      addInputFocusListener(listener);
    }

    // Both fields feed the same listeners, so an edit in either part is one value change of the
    // whole.
    getTextField(0).getDocument().addDocumentListener(this);
    getTextField(1).getDocument().addDocumentListener(this);
    getTextField(0).addFocusListener(this);
    getTextField(1).addFocusListener(this);
  }

  public InputDoubleTextField( String internalName, Object fid,
      InputListener listener, Required required) {
      this(internalName, fid, "", listener,required);
  }

	public InputDoubleTextField(String internalName) {
    this(internalName, null, null, Required.INFO);
	}

  public InputDoubleTextField( InputListener listener) {
      this("", null, listener, Required.INFO);
  }



  /**
   * Only 0 and 1 are valid. Any other index throws from Container.getComponent.
   */
  public JTextField getTextField(int i) {
    return (JTextField)((JPanel) getComponent()).getComponent(i);
  }


  /**
  * Return full value as a string build from the concatenation of both
  * text fields
  */
  public String getValue() {
    // Plain concatenation with no separator, for example "ab" and "cd" give "abcd". The split
    // point cannot be recovered from the result.
    return getValue(0) + getValue(1);
  }

  /**
  * Return value of one of the unit : 0 for the first unit,
  * 1 for the second part
  */
  public String getValue(int i) {
    return getTextField(i).getText();
  }


  /**
  * Set full value in the first unit and clear the second one
  */
  public void setValue(String value) {
	// The first part is set before the second is cleared. Listeners therefore briefly see the new
	// first part joined with the old second part.
	setValue(0, value);
	setValue(1, "");
  }


  /**
   * Set value of the i th unit
   */
  public void setValue(int i, String value) {
  	getTextField(i).setText(value);
  }

  /**
   * Set tool tip for both text fields of input text field
   */
  public void setToolTip( String toolTip ) {
    getTextField(0).setToolTipText(toolTip);
    getTextField(1).setToolTipText(toolTip);
  }

  /**
   * Set both sub-units enabling state
    */
  public void setEnable(boolean enable) {
    // Enable or disable both parts of the field
    setEnable(0,enable);
    setEnable(1,enable);
  }

  /**
   * enable or disable i th unit according to given boolean
   */
  public void setEnable(int i, boolean enable) {
    getTextField(i).setEnabled(enable);
  }

  /**
   * @return true if at least one of the units is set to be enable
   */
  public boolean isEnable() {
    // True if either part is enabled.
    return isEnable(0) || isEnable(1);
  }


  /**
   * @param i Unit index
   * @return enabling state of the i th unit
   */
  public boolean isEnable(int i) {
    return getTextField(i).isEnabled();
  }




  /**
   * Implementation of the javax.swing.DocumentListener interface
   */

  public void insertUpdate(DocumentEvent arg0) {
    fireValueChanged();
  }

  public void removeUpdate(DocumentEvent arg0) {
    fireValueChanged();
  }

  public void changedUpdate(DocumentEvent arg0) {
    // DO NOTHING
  }

  /*
   * @return List of the two JtextFields
   */
  public List<JTextField> getTextFields() {
    List<JTextField> txtFields = new ArrayList<JTextField>();
    txtFields.add(getTextField(0));
    txtFields.add(getTextField(1));

    return txtFields;
  }

  /**
   * implementation of the javax.swing.FocusListener interface
   */
  public void focusGained(FocusEvent arg0) {
    // A value change is fired on every focus move, including between the two fields. Focus events
    // are forwarded only when focus crosses the component's boundary.
    fireValueChanged();
    if(!getTextFields().contains(arg0.getOppositeComponent())) {
      fireFocusGained(arg0);
    }
  }


  public void focusLost(FocusEvent arg0) {
    fireValueChanged();
    if(!getTextFields().contains(arg0.getOppositeComponent())) {
      fireFocusLost(arg0);
    }
  }

  public Component getFocusComponent() {
    return getTextField(0);
  }

}
