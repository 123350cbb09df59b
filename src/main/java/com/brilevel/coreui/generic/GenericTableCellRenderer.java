package com.brilevel.coreui.generic;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.SimpleAttribute;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Create this as a generic delegate to be used when drawing state information
 *
 */
public class GenericTableCellRenderer extends DefaultTableCellRenderer {

	/**
	 * Define a simple border that has a little padding on the left and right.
	 * Size: 0(top) 4(left) 0(bottom) 4(right)
	 */
	private static Border mBorder = BorderFactory.createEmptyBorder(0, 4, 0, 4);

	public GenericTableCellRenderer() {
	}


	/**
	 * The text colour comes from the row's column 0 value, not from this cell, and only when that
	 * value is a JLabel. A JLabel cell value is returned itself with that colour, so selection
	 * colours are not applied to it. Any other value must be a String.
	 */
	public Component getTableCellRendererComponent(JTable inTable, Object inObject, boolean inIsSelected, boolean hasFocus, int inRow, int inColumn) {
		Component newComponent = this;

		if (inTable.getColumnCount() == 0) {
			return newComponent;
		}

		Color foreground = Color.BLACK;
		
		Object object = inTable.getValueAt(inRow, 0);
		if (object instanceof JLabel) {
			foreground = getStateColor(((JLabel)object).getText());
		}

		setBorder(mBorder);

		if (inIsSelected) {
			setForeground(Color.WHITE);
			setBackground(inTable.getSelectionBackground());
		}
		else {
			setForeground(foreground);
			setBackground(inTable.getBackground());
		}

		JLabel jLabelObject;

		if (inObject instanceof JLabel) {
			jLabelObject = (JLabel)inObject;
			jLabelObject.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelObject.setForeground(foreground);
			newComponent = jLabelObject;
		}
		else {
			setText((String)inObject);
		}
		
		return newComponent;
	}


	/** 
	 * Given the state as a simple string, return the appropriate color for it.
	 */
	public static Color getStateColor(String state) {
		Color color = Color.BLACK;
		
		// Checks run in order, case-insensitively, and the first substring match wins. Unmatched
		// text gives black. A null state is logged and also gives black.
		if (state != null) {
			if (stateContains(state, SimpleAttribute.getDisplay(DataFort.kStateUnknown))) {
				color = Color.GRAY;
			}
			else if (stateContains(state, SimpleAttribute.getDisplay(DataFort.kStateUninitialized)) || 
					stateContains(state, "uninitialized")) {
				color = Color.GRAY;
			}
			else if (stateContains(state, SimpleAttribute.getDisplay(DataFort.kStateNoLogin)) || 
					stateContains(state, "nologin")) {
				color = Color.GRAY;
			}
			else if (stateContains(state, SimpleAttribute.getDisplay(DataFort.kStateOnline)) || 
					stateContains(state, "online")) {
				color = Color.BLACK;
			}
		}
		else {
			System.out.println("GenericTableCellRenderer.getStateColor(), ERROR!, null state");
		}
		
		return color;
	}
	
	/**
	 * @param inText  The text to match.
	 * @param inTest  The pattern to match.
	 * @return Returns true if inText contains inTest.
	 */
	private static boolean stateContains(String inText, String inTest) {
		return inText.toLowerCase().contains(inTest.toLowerCase());
	}

}
