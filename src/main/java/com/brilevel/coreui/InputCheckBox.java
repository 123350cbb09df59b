/*
 * Exposes a list of check boxes as one input component whose value is the selected boxes' action
 * commands joined with a comma. setValue splits such a string the same way and checks the matching
 * boxes. getComponent lays the boxes into a cached one-column panel on its first call, and the
 * lookup and remove methods search by action command.
 */
package com.brilevel.coreui;

import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DString;

import java.awt.Component;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class InputCheckBox extends InputComponent {

    public static final String kDelim = ",";
    
    protected JPanel mCheckPanel = null;
    
	public InputCheckBox(List pCheckBoxList, String pDescription, boolean pIsRequired) {
		super(pCheckBoxList, null, pDescription, pIsRequired);
	}
	
	public void setValue(String pValues) {
        List mValues = DArray.getList(pValues, kDelim);
        
		List mCheckList = (List) getObject();
		for (Iterator mIterator = mCheckList.iterator(); mIterator.hasNext();) {
            JCheckBox mCheckBox = (JCheckBox) mIterator.next();
            // This only selects, so a box that is already checked but not named in the value stays
            // checked.
            if (DString.found(mValues, mCheckBox.getActionCommand()))
                mCheckBox.setSelected(true);
        }
	}
	
	public String getValue() {
		ArrayList mSelectedList = new ArrayList();
		List mCheckList = (List) getObject();
		for (Iterator mIterator = mCheckList.iterator(); mIterator.hasNext();) {
            JCheckBox mCheckBox = (JCheckBox) mIterator.next();
            if (mCheckBox.isSelected())
                mSelectedList.add(mCheckBox.getActionCommand());
        }
		
		// Selected commands are gathered in list order before they are joined with kDelim.
		return DArray.getString(mSelectedList, kDelim);
	}

	public Component getComponent() {
		if (mCheckPanel != null)
			return mCheckPanel;
		
		List mCheckList = (List) getObject();
		mCheckPanel = new JPanel(new GridLayout(0, 1));
		for (Iterator mIterator = mCheckList.iterator(); mIterator.hasNext();) {
			AbstractButton mCheckBox = (AbstractButton) mIterator.next();
            mCheckPanel.add(mCheckBox);
        }
		
		return mCheckPanel;
	}

    public JCheckBox getCheckBox(String pCmd){
        // A null command matches nothing.
        if (pCmd == null)
            return null;
        
        List mCheckList = (List) getObject();
        for (Iterator mIterator = mCheckList.iterator(); mIterator.hasNext();) {
            AbstractButton mCheckBox = (AbstractButton) mIterator.next();
            if (pCmd.equals(mCheckBox.getActionCommand()))
                return (JCheckBox) mCheckBox;
        }
        return null;
    }
    
    public void removeCheckBox(String pCmd){
        JCheckBox mCheckBox = getCheckBox(pCmd);
        if (mCheckBox != null){
            List mCheckList = (List) getObject();
            // Removing the box from the list does not take it off a panel that getComponent has
            // already built.
            mCheckList.remove(mCheckBox);
        }
    }
    
	public void setEditable(boolean pEdit) {
        List mCheckList = (List) getObject();
		for (Iterator mIterator = mCheckList.iterator(); mIterator.hasNext();) {
            JCheckBox  mCheckBox = (JCheckBox)  mIterator.next();
            // Editability is applied as the enabled state of each box.
            mCheckBox.setEnabled(pEdit);
        }
    }
    
}
