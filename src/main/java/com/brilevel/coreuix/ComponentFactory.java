/*
 * Static factory methods build Swing input components with the application's fonts and default
 * settings, from single fields and buttons up to small composite panels. Composite builders such
 * as the double text field, file selector and life span component call the simpler builders and
 * arrange their results with a layout. The radio button builders feed into the button group
 * builders. No state is kept between calls apart from the constant life span arrays.
 */
package com.brilevel.coreuix;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.UserInputException;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class ComponentFactory
{
	/**
	 * Both arrays hold four entries, so an index lines up across them: index 1 is "Weeks" here and
	 * 7 in the values array.
	 */
	public static final String[] kLifeSpanTypes = { "Days", "Weeks", "Months", "Years" };
	public static final int[] kLifeSpanValues = { 1, 7, 30, 365 };
	
	public static JTextField getTextField()
	{
		return new JTextField();
	}

	public static JPanel getDoubleTextField()
	{
		JPanel out = new JPanel();
		// With a BorderLayout the WEST field gets only its preferred width and the CENTER field
		// stretches over the remaining space.
		out.setLayout (new BorderLayout());

		out.add (getTextField(), BorderLayout.WEST);
		out.add (getTextField(), BorderLayout.CENTER);

		return out;
	}

	public static JPasswordField getPasswordField()
	{
		return new JPasswordField();
	}

	public static JComboBox getComboBox()
	{
		return getComboBox(false);
	}

	public static JComboBox getComboBox(boolean editable)
	{
		return getComboBox(editable, null);
	}

	public static JComboBox getComboBox(boolean editable, String[] items)
	{
		JComboBox out = new JComboBox();
		// A null items array leaves an empty combo box; otherwise the box lists the items in array
		// order.
		if (items != null)
			out = new JComboBox(items);
		out.setEditable(editable);
		return out;
	}

	public static JComboBox getComboBox(String[] items)
	{
		return getComboBox(false, items);
	}

	public static JScrollPane getList(String[] items)
	{
		DefaultListModel model = new DefaultListModel();
		JList out = new JList (model);

		// A null array yields an empty list; each item is inserted at index i, so the list keeps
		// the array order.
		if (items != null)
			for (int i=0; i<items.length; i++)
				model.add(i, items[i]);

		JScrollPane scrollPane = new JScrollPane (out);
		// The vertical scroll bar is shown even when all items fit.
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

		return scrollPane;
	}

	public static JTextArea getTextArea(String initialText)
	{
		JTextArea textArea = new JTextArea(initialText);
		textArea.setFont (ResourceManager.getFont());
		textArea.setRows (2);
		return textArea;
	}

	public static JTextPane getTextPane(String initialText)
	{
		JTextPane textPane = new JTextPane();
		textPane.setText (initialText);
		textPane.setFont (ResourceManager.getStandardFont());
		return textPane;
	}

	public static JTextArea getDisplayTextArea(String initialText)
	{
		JTextArea textArea = new JTextArea(initialText);
		textArea.setFont (ResourceManager.getInstructionsFont());
		return textArea;
	}

	public static JTextArea getLabel (String initialText)
	{
		JTextArea label = getDisplayTextArea(initialText);
		// Removing the border, background and editing makes the text area look like a static label
		// while still showing several lines if the text contains line breaks.
		label.setBorder (null);
		label.setOpaque (false);
		label.setEditable (false);

		return label;
	}

	public static JSeparator getSeparator()
	{
		return new JSeparator();
	}

	public static JButton getButton (String label)
	{
		JButton out = new JButton();
		out.setText (label);
		return out;
	}

	public static JPanel getFileSelector()
	{
		JPanel out = new JPanel();
		out.setLayout (new BorderLayout());

		out.add (getButton("Select..."), BorderLayout.WEST);
		out.add (getTextField(), BorderLayout.CENTER
			);

		return out;
	}

	public static JCheckBox getCheckBox (String text, String actionCommand)
	{
		JCheckBox out = new JCheckBox (text);
		out.setActionCommand (actionCommand);
		return out;
	}

	public static ButtonGroup getButtonGroup (AbstractButton button1, AbstractButton button2)
	{
		ButtonGroup group = new ButtonGroup();

		group.add (button1);
		group.add (button2);

		return group;
	}

	public static JRadioButton getRadioButton (String text, String actionCommand)
	{
		return getRadioButton(text, actionCommand, null, false);
	}

	public static JRadioButton getRadioButton (String text, String actionCommand, String description)
	{
		return getRadioButton(text, actionCommand, description, false);
	}
	public static JRadioButton getRadioButton (String text, String actionCommand, boolean selected)
	{
		return getRadioButton(text, actionCommand, null, selected);
	}
	/**
	 * 
	 * @param text	Might not be <code>null</code>.
	 * @param actionCommand	Might not be <code>null</code>.
	 * @param description	Might be <code>null</code>; used as tool tip.
	 * @param selected	Indication if selected or not.
	 * @return the new radio button
	 */
	public static JRadioButton getRadioButton(String text, String actionCommand, String description, boolean selected)
	{
		JRadioButton out = new JRadioButton (text, selected);
		out.setActionCommand (actionCommand);
		// A null description gives a button with no tool tip.
		if (description != null) {
			out.setToolTipText(description);
		}
		return out;
	}

	public static ButtonGroup getButtonGroup (String label1, String label2)
	{
		// Each label serves as both the text and the action command, and the second button starts
		// selected.
		JRadioButton button1 = getRadioButton (label1, label1);
		JRadioButton button2 = getRadioButton (label2, label2, true);

		return getButtonGroup (button1, button2);
	}

	public static ButtonGroup getButtonGroup (String[] labels, String[] keys, int selectedIndex)
	{
		// Both checks throw before any button is built; UserInputException must be unchecked,
		// since the method declares no throws clause.
		if (labels.length != keys.length)
			throw new UserInputException ("Programming error: mismatching labels and values for radio buttons");
			
		if (selectedIndex >= keys.length)
			throw new UserInputException ("Programming error: array out of bound for radio buttons");

		ButtonGroup group = new ButtonGroup();

		for (int i=0; i<labels.length; i++)
		{
			JRadioButton button = getRadioButton (labels[i], keys[i]);

			// A negative selectedIndex passes the bound check but never equals i, so no button
			// starts selected; the group still lets at most one be selected later.
			if (i == selectedIndex)
				button.setSelected (true);

			group.add (button);
		}

		return group;
	}

	public static JPanel getLifeSpanComponent()
	{
		JPanel panel = new JPanel();
		// One row and two columns give the text field and the non-editable unit combo box equal
		// widths.
		panel.setLayout (new GridLayout (1, 2));
		panel.add (getTextField());
		panel.add (getComboBox(false, kLifeSpanTypes));

		return panel;
	}
}
