/*
 * A single check box built on InputCheckBoxes with one option whose value is kEnableValue. The box
 * counts as checked only when the input's value equals that constant, and unchecking stores an
 * empty string. Its one JCheckBox is the first entry of the inherited list.
 */
package com.brilevel.coreuix;

import com.brilevel.core.models.DArray;
import com.brilevel.corex.Pair;

import javax.swing.JCheckBox;

public class InputCheckBox extends InputCheckBoxes
{

    public static final String kEnableValue = "kEnableValue";

    public InputCheckBox(String label, Object obj, String name, InputListener listener)
    {
        super(label, obj, DArray.getSingleObjectList(new Pair<String, String>(kEnableValue, "")), name, listener);
    }

    public boolean isCheckBoxSelected()
    {
        // A null value counts as unchecked.
        return getValue() != null && getValue().equals(kEnableValue);
    }

    public void setCheckBoxSelected(boolean selected)
    {
        String value = "";
        if (selected)
        {
            value = kEnableValue;
        }
        setValue(value);
    }

    public JCheckBox getCheckBox()
    {
        return getCheckBoxes().get(0);
    }
}
