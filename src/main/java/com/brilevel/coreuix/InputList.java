/*
 * A multi-selection list of strings whose value is the selected items joined by kDelim. setValue
 * splits such a string and selects the matching items. Items live in a DefaultListModel of a JList
 * wrapped in a scroll pane, and getList reaches the list through the viewport. Selection changes
 * become value-change events, and list focus is passed straight through.
 */
package com.brilevel.coreuix;

import com.brilevel.core.models.DArray;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Simple implementation of a list of strings to choose from.
 * Implements getValue() and setValue(String). Value stored as the concatenation
 * of the selected values.
 *
 */
public class InputList extends GenericInputComponent implements FocusListener, ListSelectionListener {
  /**
   * Item text must not contain this sequence, or setValue would split one item into several.
   */
  public static final String kDelim = "!#% ~ %#!";

  public   InputList( String internalName, String[] items, String toolTip, InputListener listener) {
    super(internalName, ComponentFactory.getList(items));

    getList().setToolTipText(toolTip);

    if (listener != null) {
      addInputValueChangeListener(listener);
      addInputFocusListener(listener);
    }

    getList().addFocusListener(this);
    getList().addListSelectionListener(this);
  }

  public InputList( String internalName, InputListener listener) {
      this( internalName, "", listener);
  }

  public InputList( String internalName, String toolTip, InputListener listener) {
      this( internalName, null, toolTip, listener);
  }

  public InputList( String internalName) {
      this( internalName, "", null);
  }

  public InputList( String[] items, InputListener listener) {
      this( "", items, "", listener);
  }

  public InputList( InputListener listener) {
    this((String)null, listener);
  }
  
  public JList getList() {
    // Assumes the factory put the list inside a JScrollPane; getDefaultListModel likewise assumes
    // a DefaultListModel.
    return (JList) ((JScrollPane) getComponent()).getViewport().getView();
  }

  public DefaultListModel getDefaultListModel() {
    return (DefaultListModel) getList().getModel();
  }

  public void addItem(String item) {
    DefaultListModel model = getDefaultListModel();
    model.add(model.getSize(),item);
  }

  public void addItems(Collection items) {
    DefaultListModel model = getDefaultListModel();
    // Inserting from the current size appends the collection in its iteration order after the
    // existing items.
    int offsetPosition = model.getSize();
    for (Iterator iter = items.iterator(); iter.hasNext();) {
      String item = (String) iter.next();
      model.add(offsetPosition++,item);
    }
  }

  public void removeItem(String item) {
    DefaultListModel model = getDefaultListModel();
    // removeElement drops only the first matching entry; duplicates remain.
    model.removeElement(item);
  }

  public void removeItems(List items) {
    DefaultListModel model = getDefaultListModel();
    for (Iterator iter = items.iterator(); iter.hasNext();) {
      String item = (String) iter.next();
      model.removeElement(item);
    }
  }

  public void clearItems() {
    DefaultListModel model = getDefaultListModel();
    model.clear();
  }

  public void selectAll() {
    // Selects every index from 0 to the last item.
    getList().setSelectionInterval(0, getDefaultListModel().size() - 1);
  }

  public void setEnable(boolean enable) {
    getList().setEnabled(enable);
  }

  public boolean isEnable() {
    return getList().isEnabled();
  }

  /**
   * Return an enumaration of values selected in the list as a string of
   * delimited values
   */
  public String getValue() {
    // No selection gives the empty string.
    Object[] objectArray = getValues();
    if (objectArray.length == 0)
      return "";
    else {
      String[] strings = new String[objectArray.length];
      // Copying into a String array throws ArrayStoreException if a selected element is not a
      // String.
      System.arraycopy(objectArray,0,strings,0,objectArray.length);
      return DArray.getString(strings, kDelim, true);
    }
  }

  /**
   * Return values selected in the list as a compatible object
   */
  public Object[] getValues() {
    return getList().getSelectedValues();
  }

  /**
   * value : concatenation of a String array, each elements
   * separated by !#% ~ %#!
   */
  public void setValue(String value) {
   List values = DArray.getList(value,kDelim);
   JList jList = getList();
   // Clearing first means items that are not named in the value end up unselected. It also fires
   // its own selection event before the new selection is applied.
   jList.clearSelection();
   DefaultListModel model = getDefaultListModel();
   int i=0;
   int[] indexes = new int[values.size()];
   for (Iterator iter = values.iterator(); iter.hasNext(); i++) {
     String val = (String) iter.next();
     // With model [a, b, c] and the value "a" + kDelim + "c", the indexes are [0, 2]; a value not
     // in the model gets -1.
     indexes[i] = model.indexOf(val);
   }
   jList.setSelectedIndices(indexes);
  }



  public void setToolTip( String toolTip ) {
    getList().setToolTipText(toolTip);
  }


  /**
   * @see FocusListener
   */
  public void focusGained(FocusEvent e) {
    fireFocusGained(e);
  }

  public void focusLost(FocusEvent e) {
    fireFocusLost(e);
  }

  /**
   * @see ListSelectionListener
   */
  public void valueChanged(ListSelectionEvent e) {
    // Fires for every selection event, including the intermediate ones sent while a selection is
    // still adjusting.
    fireValueChanged();
  }

  public Component getFocusComponent() {
    return getList();
  }
}
