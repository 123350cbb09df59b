package com.brilevel.coreuix;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.core.models.DString;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.validators.ValueCollectionValidator;
import com.brilevel.corex.models.commands.validators.ValueSelectionValidator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Class of static methods for supporting InputComponents
 */
public class InputComponentUtil {
  public static final String kOnRadioButtonLabel = "On";
  public static final String kOffRadioButtonLabel = "Off";

  /**
   * The first element is the action command stored as the value, "on" or "off". The second is the
   * displayed label.
   */
  public static final Pair<String,String> kOnButtonPair = new Pair<String,String>("on",kOnRadioButtonLabel);
  public static final Pair<String,String> kOffButtonPair = new Pair<String,String>("off",kOffRadioButtonLabel);


  public static InputRadioButtons createOnOffInputRadioButtons(InputListener listener) {
    List<Pair> buttons = new ArrayList<Pair>();
    buttons.add(kOnButtonPair);
    buttons.add(kOffButtonPair);
    return new InputRadioButtons(buttons,1, listener);
  }




  /**
   *
   * @param listener
   * @param labels Pairs of String action command and a String label. String action
   * commands are internal command names of CommandX while String labels are
   * user displayable names of the elements of given ValueSelectionValidator
   * @return
   */
  public static InputRadioButtons createInputRadioButtons(InputListener listener,
                                                          List<Pair> labels) {
    return new InputRadioButtons(labels,0,listener);
  }


  /*
  *
  * @param listener
  * @param validator ValueSelectionValidator of a parameter of a CommandX.
  * @return
  */
  public static InputRadioButtons createInputRadioButtons(InputListener listener,
      ValueSelectionValidator validator) {
    List<String> labels= validator.getAvailableSelections();
    List<Pair> buttons = new ArrayList<Pair>();
    // Action command labels with internal name and label with first char in upper case
    for (String label : labels) buttons.add(new Pair(label,DString.toFirstCharUpperCaseString(label)));
    return createInputRadioButtons(listener, buttons);
  }


  public static InputCheckBoxes createInputCheckBoxes(InputListener listener,
      ValueCollectionValidator validator) {
    List<String> values= validator.getAvailableValues();
    List<Pair> labels = new ArrayList<Pair> ();
    for (String name : values) {
      // Same mapping as for radio buttons: stored value as given, label with its first character
      // upper-cased.
      labels.add(new Pair(name,DString.toFirstCharUpperCaseString(name)));
    }

    return new InputCheckBoxes(labels, listener);
  }



  /**
   * Existing items are replaced. Values must be non-null Strings that sort naturally, since
   * Collections.sort and addItems require both.
   */
  public static void populateInputComboBox(InputComboBox input, Collection values) {
    input.clearItems();
    // remove duplicates
    Set set = new HashSet(values);
    // sort values
    List sortedVals = new ArrayList(set);
    // Duplicates are removed first. For example, {"b","a","b"} gives the items a, b.
    Collections.sort(sortedVals);
    // add them to the combo box
    input.addItems(sortedVals);
    // set selection : nothing for an editable combo box, else 1st element selected
    if (input.getComboBox().isEditable()) {
      // no default selection
      input.getComboBox().setSelectedIndex(-1);
    } else { // select first element
      // setSelectedIndex(0) on an empty combo would throw, hence the size check.
      if (input.getComboBox().getItemCount()>0)
        input.getComboBox().setSelectedIndex(0);
    }
  }

  /**
   * Add in InputComboBox passed as argument the values of a given property of a
   * list of XSDObjectAdapter
   *
   * @param combo
   * @param xsdObjectList
   * @param property
   */
  public static void populateInputComboBox(InputComboBox combo,
      List<XSDObjectAdapter> xsdObjectList,
      String property) {
     combo.clearItems();
     populateInputComboBox(combo, XSDObjectListAdapterUtil.getValues(xsdObjectList,property));
  }

  /**
  * Add in InputList passed as argument the given values, without duplicates
  * and sorted
  *
  * @param inputList
  * @param values
  */
  static public void populateInputList(InputList inputList, Collection values) {
    // existing items are kept
    // remove duplicates
    List newList = new ArrayList<String>(new HashSet(values));
    // sort values
    Collections.sort(newList);

    inputList.addItems(newList);
  }

  /**
   * Matches either the object itself or the component wrapped by a CommandInputComponent. Only one
   * level of wrapping is checked.
   */
  public static boolean isInstanceOfInputComponent(Object object, Class inputComponentClass) {
    boolean intanceOf = false;
    if (inputComponentClass.isInstance(object)) {
      intanceOf = true;
    } else if ((object instanceof CommandInputComponent) &&
        inputComponentClass.isInstance(((CommandInputComponent)object).getInputComponent())) {
      intanceOf = true;
    }
    return intanceOf;
  }
}
