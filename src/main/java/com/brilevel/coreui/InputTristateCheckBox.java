package com.brilevel.coreui;

import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DString;

import java.awt.Component;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

/**
 * Input for a Tristate check box. It supports Selecting, unselecting, and dontcare.
 * @see TristateCheckBox
 */

public class InputTristateCheckBox extends InputComponent
{

    /**
     * Built on the first call to getComponent and reused after that.
     */
    protected JPanel mCheckPanel = null;

    public static final String kDelim = ",";

    /**
     * Constructor
     * @param pCheckBoxList The list of check boxes it shows
     * @param pLabel The label
     * @param pRequired Required?
     */
    public InputTristateCheckBox (List pCheckBoxList, String pLabel, boolean pRequired)
    {
        // The object is the list of boxes. setValue and getValue cast every element to
        // TristateCheckBox, so the list must hold only those.
        super (pCheckBoxList, null, pLabel, pRequired);
    }

    /*
     *  @see com.brilevel.coreui.InputComponent#setValue(java.lang.String)
     */
    public void setValue (String pValues)
    {
        // Only selects boxes whose action command is listed. Boxes not listed keep their current
        // state, so repeated calls add to the selection.
        List list = DArray.getList(pValues, kDelim);
        for (Iterator i=((List) getObject()).iterator(); i.hasNext();)
        {
            TristateCheckBox box = (TristateCheckBox) i.next();
            if (DString.found(list, box.getActionCommand ()))
                box.setSelected(true);
        }
    }

    /*
     *  @see com.brilevel.coreui.InputComponent#getValue()
     */
    public String getValue ()
    {
        ArrayList list = new ArrayList ();
        for (Iterator i=((List) getObject()).iterator(); i.hasNext();)
        {
            TristateCheckBox box = (TristateCheckBox) i.next();
            if (box.isSelected())
                list.add (box.getActionCommand());
        }
        // The action commands of the selected boxes, joined with commas. For example, "a,c" when
        // the first and third of three boxes are selected.
        return DArray.getString(list, kDelim);
    }

    /*
     *  @see com.brilevel.coreui.InputComponent#getComponent()
     */
    public Component getComponent ()
    {
        // The panel is created once. Later changes to the list are not added to it.
        if (mCheckPanel != null)
            return mCheckPanel;
        // Zero rows with one column per box gives a single row.
        mCheckPanel = new JPanel (new GridLayout (1, 0));
        for (Iterator i=((List) getObject()).iterator(); i.hasNext();)
        {
            mCheckPanel.add ((AbstractButton) i.next ());
        }
        return mCheckPanel;
    }

    /**
     * Get the Tristate check box for the given item.
     * @param pActionCommand The action command for the item
     * @return The check box.
     */
    public TristateCheckBox getTristateCheckBox (String pActionCommand)
    {
        // Returns null for a null command or when no box matches. Only the first match is
        // returned.
        if (pActionCommand == null)
            return null;
        
        for (Iterator i=((List) getObject()).iterator(); i.hasNext();)
        {
            AbstractButton button = (AbstractButton) i.next();
            if (pActionCommand.equals(button.getActionCommand ()))
                return (TristateCheckBox) button;
        }
        return null;
        
    }
    
}
