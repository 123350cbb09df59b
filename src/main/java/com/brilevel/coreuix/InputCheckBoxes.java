/*
 * Edits a group of flags held as one delimited string, with one check box per action command and
 * label pair. getValue collects the commands of the ticked boxes and joins them with commas.
 * setValue splits a string the same way and ticks exactly the boxes whose command appears in it.
 * The outer object listens to every box, so each tick or untick becomes a value-change event.
 * Focus moving between boxes of the same group is filtered out, so listeners see the group as one
 * field.
 */
package com.brilevel.coreuix;

import com.brilevel.core.models.DArray;
import com.brilevel.corex.Pair;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * A class to edit a group of boolean values stored in a string
 */
public class InputCheckBoxes extends GenericInputComponent implements FocusListener, ItemListener {

  /**
   * Action commands should not contain a comma, because setValue splits on it and such a command
   * would come back as two separate values.
   */
  private static final String kDelim = ",";
  private InputCheckBoxesPanel mInputCheckBoxesPanel;


  /**
   * The component handed to super is null and is installed afterwards with setComponent. The panel
   * cannot be built before super returns, because the inner panel needs InputCheckBoxes.this to
   * register its listeners.
   */
  public   InputCheckBoxes(String internalName, Object fidObject,
     List<Pair> actionStringNamePairs, String toolTip, InputListener listener) {
    super(internalName, null, fidObject);

    mInputCheckBoxesPanel = new InputCheckBoxesPanel(actionStringNamePairs);
    setComponent(mInputCheckBoxesPanel);
    // Names the panel as internalName plus ":" plus the parent's kAttachedComponent suffix.
    mInputCheckBoxesPanel.setName(internalName+":"+kAttachedComponent);

    // Must come after the panel exists, since setToolTip walks the boxes; with an empty pair list
    // it sets nothing.
    setToolTip(toolTip);

    if (listener != null) {
      addInputValueChangeListener(listener);
      addInputFocusListener(listener);
    }
  }

  public  InputCheckBoxes(List<Pair> actionStringNamePairs, InputListener listener) {
    this("", null, actionStringNamePairs, "", listener);
  }

  /**
   * For boxes "a", "b" and "c" with "a" and "c" ticked, the list [a, c] is handed to DArray with
   * the comma delimiter.
   */
  public String getValue() {
    List<String> values = new ArrayList<String>();

    for (JCheckBox cb : getCheckBoxes()) {
      if (cb.isSelected()) {
        values.add(cb.getActionCommand());
      }
    }

    return DArray.getString(values, kDelim);
  }

  /**
   * When DArray yields a list, every box is set, so boxes not named in the string are unticked.
   * Each box that changes state fires itemStateChanged, so one call can produce several value
   * changes.
   */
  public void setValue(String stringValues) {
    List<String> values = DArray.getList(stringValues, kDelim);

    if (values != null) {
      for (JCheckBox cb : getCheckBoxes()) {
        cb.setSelected(values.contains(cb.getActionCommand()));
      }
    }
  }

  /**
   * The list is rebuilt from the panel's children on each call, so it reflects removals at once.
   */
  public List<JCheckBox> getCheckBoxes()   {
    return mInputCheckBoxesPanel.getCheckBoxes();
  }

  /**
   * Removes every box with a matching command, not just the first. Looping over a separate list
   * lets removal from the panel happen inside the loop. A null command does nothing.
   */
  public void removeCheckBox(String actionCommand) {
    if (actionCommand != null) {
      for (JCheckBox cb : getCheckBoxes()) {
        if (cb.getActionCommand().equals(actionCommand)) {
          mInputCheckBoxesPanel.remove(cb);
        }
      }
    }
  }

  public void setToolTip(String toolTip) {
    for (JCheckBox cb : getCheckBoxes()) {
      cb.setToolTipText(toolTip);
    }
  }

  /**
   * The opposite component is the one focus came from; if it is a sibling box, nothing is fired. A
   * null opposite is not in the list, so the event is passed on.
   */
  public void focusGained(FocusEvent arg0) {
    // for nesting input components
    if (!getCheckBoxes().contains(arg0.getOppositeComponent()))
      fireFocusGained(arg0);

  }

  public void focusLost(FocusEvent arg0) {
    // for nesting input components
 		if (!getCheckBoxes().contains(arg0.getOppositeComponent()))
  		fireFocusLost(arg0);
  }

  /**
   * Ticking and unticking both count as a value change.
   */
  public void itemStateChanged(ItemEvent arg0)  {
    fireValueChanged();
  }

  /**
   * An inner, non-static class, so each box can register the enclosing InputCheckBoxes as its
   * focus and item listener.
   */
  class InputCheckBoxesPanel extends JPanel {
   public InputCheckBoxesPanel(List<Pair> actionStringNamePairs) {
     // One column with as many rows as there are boxes.
     setLayout(new GridLayout(0,1));
     for (int i=0; i<actionStringNamePairs.size(); i++) {

       // Both halves of each Pair are cast to String; other types throw ClassCastException.
       String action = (String)actionStringNamePairs.get(i).getFirst();
       String label =  (String)actionStringNamePairs.get(i).getSecond();
       JCheckBox checkBox = new JCheckBox(label);
       checkBox.setActionCommand(action);
       checkBox.setName(action);

       checkBox.addFocusListener(InputCheckBoxes.this);
       checkBox.addItemListener(InputCheckBoxes.this);
       add(checkBox);
     }
   }

   public List<JCheckBox> getCheckBoxes()  {
     List<JCheckBox> ret = new ArrayList<JCheckBox>();
     Component [] components = getComponents();
     for (int i=0; i<components.length; i++) {
       // Assumes the panel holds only check boxes; any other child would fail this cast.
       ret.add((JCheckBox) components[i]);
     }
     return ret;
   }

  }




  public void setEnable(boolean enable) {
    for (Iterator<JCheckBox> i=getCheckBoxes().iterator(); i.hasNext(); )
      i.next().setEnabled(enable);
  }


  /**
   * True as soon as one box is enabled, and the loop stops there; an empty group reports false.
   */
  public boolean isEnable() {
    boolean enabled = false;
    for (Iterator<JCheckBox> i=getCheckBoxes().iterator(); i.hasNext()  && !enabled; )
      enabled = enabled || i.next().isEnabled();
    return enabled;
  }


  /**
   * The first box in layout order takes focus; with no boxes there is nothing to focus and null is
   * returned.
   */
  public Component getFocusComponent() {
    List<JCheckBox> checkBoxes = getCheckBoxes();
    if (checkBoxes != null && checkBoxes.size() > 0)
      return checkBoxes.get(0);
    else
      return null;
  }



}
