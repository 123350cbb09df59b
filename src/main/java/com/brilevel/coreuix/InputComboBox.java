/*
 * Wraps a combo box made by ComponentFactory as an input component. Its value is the editor text
 * when the box is editable and the selected item otherwise. It listens to item changes, to the
 * editor text field's document and to the editor's focus, and forwards each as a value-change or
 * focus event. All shorter constructors end up in the five-argument one, which fills in an empty
 * name, an empty tooltip or null items.
 */
package com.brilevel.coreuix;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class InputComboBox<E> extends GenericInputComponent implements ItemListener,
    FocusListener,DocumentListener {

  public InputComboBox(String internalName,
                       boolean editable,
                       String[] items,
                       String toolTip,
                       InputListener listener) {
    super(internalName, ComponentFactory.getComboBox(editable,items));
    getComboBox().setToolTipText(toolTip);
    if (listener != null) {
      addInputValueChangeListener(listener);
      addInputFocusListener(listener);
    }
    getComboBox().addItemListener(this);
    ((JTextField)getComboBox().getEditor().getEditorComponent()).getDocument().addDocumentListener(this);
    // Focus is taken from the editor component, not from the combo box itself.
    getComboBox().getEditor().getEditorComponent().addFocusListener(this);
  }



  public InputComboBox(String internalName, boolean editable, InputListener listener) {
    this(internalName, editable, "", listener);
  }

  public InputComboBox(String internalName, boolean editable, String toolTip, InputListener listener) {
    this(internalName, editable, null, toolTip, listener);
  }

  public InputComboBox(String internalName, boolean editable) {
    this(internalName, editable, "", null);
  }

  public InputComboBox(boolean editable, String[] items, InputListener listener) {
    this("", editable,items, "", listener);
  }

  public InputComboBox(boolean editable, InputListener listener) {
    this(editable, null, listener);
  }

  public JComboBox getComboBox() {
    return (JComboBox) getComponent();
  }


  public void addItems(Collection items) {
    // Each element is cast to String; any other type throws ClassCastException.
    Iterator iter = items.iterator();
    while(iter.hasNext())  getComboBox().addItem((String) iter.next());
  }

  public void clearItems() {
    getComboBox().removeAllItems();
  }



  /**
   * @see InputComponent
   */

  public String getValue() {
    // While the user types, the editor text can differ from the selected item. That is why
    // editable boxes read the text directly.
    if (getComboBox().isEditable()) {
      return ((JTextField)getComboBox().getEditor().getEditorComponent()).getText();
    } else {
      // Null when nothing is selected.
      return (String)getComboBox().getSelectedItem();
    }
  }


  public void setValue(String value) {
    // An editable JComboBox accepts a value that is not in its item list and shows it in the
    // editor.
    getComboBox().setSelectedItem(value);
  }


  public void setToolTip(String toolTip) {
    getComboBox().setToolTipText(toolTip);
  }

  /**
   * @see FocusListener
   */

  public void focusGained(FocusEvent arg0) {
    fireFocusGained(arg0);
  }

  public void focusLost(FocusEvent arg0) {
    fireFocusLost(arg0);
  }


  /**
   * @see ItemListener
   */

  public void itemStateChanged(ItemEvent arg0) {
    // Swing sends a deselect and a select event for one change of choice, so this may fire twice.
    fireValueChanged();
  }

  /**
   * @see DocumentListener
   */
  public void insertUpdate(DocumentEvent e) {
    fireValueChanged();
  }

  public void removeUpdate(DocumentEvent e) {
    fireValueChanged();
  }

  public void changedUpdate(DocumentEvent e) {
    //nop
  }

}
