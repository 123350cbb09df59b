/*
 * Static helpers that build the Swing controls used by the UI's forms: text fields, combo boxes,
 * lists, labels, radio-button groups, check-box lists and small composite panels, plus Input
 * wrappers that pair a control with a key and a display name. Text and password fields share one
 * FocusSelector listener, and labels and text areas take their font from ResourceManager. The log
 * configuration row and its title row both go through one layout routine, so their columns line
 * up. The class keeps no state beyond constants, and each call returns new components.
 */
package com.brilevel.coreui;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.UserInputException;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DString;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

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
import javax.swing.ScrollPaneConstants;

public class ComponentFactory
{
    /**
     * getNoArgGroup uses these two strings as the action commands of its radio buttons, so a
     * caller reading the selected button's action command gets one of these flags rather than an
     * option value.
     */
    public static final String kEnableFlag = "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS";
    public static final String kDisableFlag = "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS";

    /**
     * Parallel arrays: the unit at index i of kLifeSpanTypes pairs with the day count at the same
     * index of kLifeSpanValues, e.g. "Months" at index 2 pairs with 30; getLifeSpanComponent fills
     * its unit combo box from kLifeSpanTypes.
     */
    public static final String[] kLifeSpanTypes = { "Days", "Weeks", "Months", "Years" };
    public static final int[] kLifeSpanValues = { 1, 7, 30, 365 };

	/**
	 * The shared FocusSelector selects all text when an editable field is reached by forward or
	 * backward keyboard traversal, and clears the selection when focus leaves.
	 */
	public static JTextField getTextField(String toolTipText)
	{
		JTextField jtf = new JTextField();
		jtf.setToolTipText(toolTipText);
		jtf.addFocusListener(FocusSelector.getInstance());
		return jtf;
	}

    /**
     * Built like getTextField, but the characters are masked; it gets the same traversal
     * select-all behavior.
     */
    public static JPasswordField PasswordField(String toolTipText)
    {
        JPasswordField passField = new JPasswordField();
        passField.setToolTipText(toolTipText);
		passField.addFocusListener(FocusSelector.getInstance());
        return passField;
	}

	/**
	 * Setting the box editable lets the user type a value that is not among the items.
	 */
	public static JComboBox getTextfieldComboBox(String toolTipText)
	{
		JComboBox jcr = getComboBox(toolTipText);
		jcr.setEditable(true);
		return jcr;
	}

	public static JComboBox getComboBox(String toolTipText)
	{
		JComboBox result = new JComboBox();
		result.setToolTipText(toolTipText);
		return result;
	}

	public static JComboBox getComboBox(String toolTipText, String[] values)
	{
		JComboBox result = new JComboBox(values);
		result.setToolTipText(toolTipText);
		return result;
	}

	/**
	 * Returns the scroll pane, not the JList, so callers reach the list through the pane's
	 * viewport. A null values array gives an empty list, and elementsAdded always equals i, so
	 * items keep their array order; the vertical scrollbar shows even when every item fits.
	 */
	public static JScrollPane getList(String toolTipText, String[] values)
	{
		DefaultListModel dlm = new DefaultListModel();
		JList result = new JList(dlm);
		result.setToolTipText(toolTipText);
		int elementsAdded = 0;
		if (values != null)
		{
			for (int i = 0; i < values.length; i++)
				dlm.add(elementsAdded++, values[i]);
		}
		JScrollPane scrollableList = new JScrollPane(result);
		scrollableList.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		return scrollableList;
	}

	/**
	 * The argument becomes the text shown in the area, not a tool tip; the area is two rows high.
	 */
	public static JTextArea getTextArea(String toolTipText)
	{
		JTextArea jta = new JTextArea(toolTipText);
		jta.setFont(ResourceManager.getFont());
		jta.setRows(2);
		return jta;
	}

	/**
	 * Like getTextArea but with no fixed row count, so its height follows its text.
	 */
	public static JTextArea getDisplayTextArea(String toolTipText)
	{
		JTextArea jta = new JTextArea(toolTipText);
        jta.setFont(ResourceManager.getFont());
		return jta;
	}

    /**
     * Shows value, a time in seconds as the appliance keeps it.
     */
    public static DateTimeField getDateTimeField(long value)
    {
		// isSeconds is true, so getDateTime multiplies by 1000 before formatting, e.g. 5 becomes
		// 5000 ms; zero or a negative value is shown as the raw number, so 0 displays as "0".
		return new DateTimeField(DateTime.getDateTime(value, true));
    }

    public static JSeparator getSeparator()
    {
        return new JSeparator();
    }

    public static JTextArea getLabel()
    {
        return getLabel("");
    }

    /**
     * A JTextArea dressed as a label: no border, not opaque so the parent's background shows
     * through, and not editable.
     */
    public static JTextArea getLabel(String text)
    {
	    JTextArea result = new JTextArea();
        result.setText(text);
	    result.setFont(ResourceManager.getFont());
		result.setBorder(null);
		result.setOpaque(false);
		result.setEditable(false);
        return result;
	}

    /**
     * GridLayout(1, 2) gives the two text fields equal halves of the panel's width; the tool tip
     * is set only on the panel, since both fields get an empty one.
     */
    public static JPanel getDoubleTextField(String toolTipText)
    {
        JPanel panel = new JPanel();
        panel.setToolTipText(toolTipText);
        panel.setLayout(new GridLayout(1, 2));
        panel.add(getTextField(""));
        panel.add(getTextField(""));
        return panel;
    }

    /**
     * An amount field next to a unit combo box; the combo's selected index pairs with
     * kLifeSpanValues to give the number of days per unit.
     */
    public static JPanel getLifeSpanComponent(String toolTipText)
    {
        JPanel panel = new JPanel();
        panel.setToolTipText(toolTipText);
        panel.setLayout(new GridLayout(1, 2));
        panel.add(getTextField(""));
        panel.add(getComboBox("", kLifeSpanTypes));
        return panel;
    }

    /**
     * Lays the components out in one row, each in the column equal to its array index. Columns 0
     * and 1 get a fixed width, 2 and 3 stretch, and every later column gets a fixed width. Both
     * the log configuration row and its title row use this routine, so their columns align only
     * when both pass the same number of components in the same order.
     */
    private static void addLogConfigurationComponents(JPanel panel, Component[] components)
    {
        GridBagLayout gridBagLayout = new GridBagLayout();
        panel.setLayout(gridBagLayout);

        // One constraints object is reused for every add; GridBagLayout keeps its own copy at each
        // add, so later changes do not move earlier components.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridy = 0;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.weighty = 0.0;

        final int kFixedSmallLength = 40;
        final int kFixedMediumLength = 32;
        final int kMinimumLength = 100;
        gbc.gridx = 0;

        for (int i = 0; i < components.length; i++)
        {
            gbc.gridx = i;
            if ((i == 0) || (i == 1)) // check boxes, command
            {
                gbc.weightx = 0.0;
                gbc.fill = GridBagConstraints.NONE;
                gbc.insets = new Insets(0, 8, 0, 8); // top, left, bottom, right
                // Only the preferred width is replaced; the height is taken from the component's
                // own preferred size so the row keeps its natural height.
                components[i].setPreferredSize(new Dimension(kFixedMediumLength,
                                                             components[i].getPreferredSize().height));
                panel.add(components[i], gbc);
            }
            else if ((i == 2) || (i == 3)) // log file, syslog
            {
                // Both stretching columns have weightx 1.0, so extra horizontal space is split
                // evenly between them while the other columns, at weight 0, stay at their
                // preferred widths.
                gbc.weightx = 1.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.ipadx = 0;
                gbc.insets = new Insets(0, 7, 0, 7);
                components[i].setPreferredSize(new Dimension(kMinimumLength,
                                                             components[i].getPreferredSize().height));
                panel.add(components[i], gbc);
            }
            else
            {
                gbc.weightx = 0.0;
                gbc.fill = GridBagConstraints.NONE;
                gbc.insets = new Insets(0, 7, 0, 0);
                components[i].setPreferredSize(new Dimension(kFixedSmallLength,
                                                             components[i].getPreferredSize().height));
                panel.add(components[i], gbc);
            }
        }
    }


    /**
     * Builds one row of five controls matching the column roles in addLogConfigurationComponents.
     * command must not be null, since equals is called on it.
     */
    public static JPanel getLogConfigurationPanel(String toolTipText, String command)
    {
        JPanel panel = new JPanel();
        panel.setToolTipText(toolTipText);
        Component[] comps = new Component[5];

        JCheckBox j1 = new JCheckBox();
        comps[0] = j1;

        // For "audit", column 1 gets an empty label instead of a check box, which keeps the
        // column's place so the following fields stay aligned with the title row.
        if (command.equals("audit"))
        {
            JTextArea label = getLabel();
            comps[1] = label;
        }
        else
        {
            JCheckBox j2 = new JCheckBox();
            comps[1] = j2;
        }

        JTextField jtf1 = getTextField("");
        comps[2] = jtf1;

        JTextField jtf2 = getTextField("");
        comps[3] = jtf2;

        JCheckBox j3 = new JCheckBox();
        comps[4] = j3;

        addLogConfigurationComponents(panel, comps);
        return panel;
    }

    /**
     * Each label string becomes a label in its own column; passing five labels matches the five
     * columns of getLogConfigurationPanel.
     */
    public static JPanel getLogConfigurationTitlePanel(String[] labels)
    {
        JPanel panel = new JPanel();
        Component[] comps = new Component[labels.length];
        for (int i = 0; i < labels.length; i++)
            comps[i] = getLabel(labels[i]);
        addLogConfigurationComponents(panel, comps);
        return panel;
    }

    public static JButton getButton(String actionCommand)
    {
        JButton button = new JButton();
        button.setText(actionCommand);
        return button;
    }

    public static JCheckBox getCheckBox(String toolTipText, String actionCommand)
    {
        JCheckBox jcb = new JCheckBox(toolTipText);
        jcb.setActionCommand(actionCommand);
        return jcb;
    }

    public static JCheckBox getCheckBox(String[] toolTipText)
    {
        JCheckBox jcb = new JCheckBox(DString.noEllipsis(toolTipText));
        jcb.setActionCommand(SimpleAttribute.getKey(toolTipText));
        return jcb;
    }

    /**
     * The group only makes the two buttons mutually exclusive; it is not a component, so callers
     * still have to add the buttons to a container.
     */
    public static ButtonGroup getButtonGroup(AbstractButton ab1, AbstractButton ab2)
    {
        ButtonGroup bg = new ButtonGroup(); // of a radio button
        bg.add(ab1);
        bg.add(ab2);
        return bg;
    }

    public static JRadioButton getRadioButton(String toolTipText, String actionCommand)
    {
        return getRadioButton(toolTipText, actionCommand, null);
    }

    public static JRadioButton getRadioButton(String toolTipText, String actionCommand, String description)
    {
        return getRadioButton(toolTipText, actionCommand, description, false);
    }

    public static JRadioButton getRadioButton(String toolTipText, String actionCommand, boolean isFirst)
    {
        return getRadioButton(toolTipText, actionCommand, null, isFirst);
    }

    /**
     * Every getRadioButton overload ends here. The first argument is the visible text, isFirst is
     * the initial selected state, and description becomes the tool tip only when it is not null.
     */
    public static JRadioButton getRadioButton(String toolTipText, String actionCommand, String description,
                                              boolean isFirst)
    {
        JRadioButton jrb = new JRadioButton(toolTipText, isFirst);
        jrb.setActionCommand(actionCommand);
        if (description != null)
            jrb.setToolTipText(description);
        return jrb;
    }

    /**
     * Each label doubles as its button's action command, and the second button starts selected.
     */
    public static ButtonGroup getButtonGroup(String ABlabel, String BAlabel)
    {
        JRadioButton jrb1 = getRadioButton(ABlabel, ABlabel);
        JRadioButton jrb2 = getRadioButton(BAlabel, BAlabel, true);
        return getButtonGroup(jrb1, jrb2);
    }

    /**
     * Selects the button at index match. Unequal array lengths or a match at or past the end
     * throw; a negative match passes the check and, since no index equals it, leaves every button
     * unselected, e.g. -1.
     */
    public static ButtonGroup getButtonGroup(String[] toolTipText, String[] actionCommand, int match)
    {
        if (toolTipText.length != actionCommand.length)
            throw new UserInputException("Programming error: mismatching labels and values for radio buttons");
        if (match >= actionCommand.length)
            throw new UserInputException("Programming error: array out of bound for radio buttons");

        ButtonGroup bg = new ButtonGroup();
        for (int i = 0; i < toolTipText.length; i++)
        {
            JRadioButton jrb = getRadioButton(toolTipText[i], actionCommand[i]);
            if (i == match)
                jrb.setSelected(true);
            bg.add(jrb);
        }
        return bg;
    }

    /**
     * Exactly one of the two buttons starts selected; the action commands read "on" or "off".
     */
    public static ButtonGroup getOnOffGroup(boolean isOn)
    {
        JRadioButton rb1 = ComponentFactory.getRadioButton("On", "on", isOn);
        JRadioButton rb2 = ComponentFactory.getRadioButton("Off", "off", !isOn);
        return getButtonGroup(rb1, rb2);
    }

    public static ButtonGroup getEnabledDisabledGroup(boolean isEnabled)
    {
        // The selected button's action command reads "1" for Enabled and "0" for Disabled.
        JRadioButton rb1 = ComponentFactory.getRadioButton("Enabled", "1", isEnabled);
        JRadioButton rb2 = ComponentFactory.getRadioButton("Disabled", "0", !isEnabled);
        return getButtonGroup(rb1, rb2);
    }

	public static ButtonGroup getYesNoGroup(boolean isYes)
	{
		JRadioButton rb1 = ComponentFactory.getRadioButton("Yes", "yes", isYes);
		JRadioButton rb2 = ComponentFactory.getRadioButton("No", "no", !isYes);
		return getButtonGroup(rb1, rb2);
	}

    public static ButtonGroup getNoArgGroup(String enable, String disable)
    {
        // Without an explicit state, the disable button starts selected.
        return getNoArgGroup(enable, disable, false);
    }

    public static ButtonGroup getNoArgGroup(String enable, String disable, boolean isEnable)
    {
        JRadioButton rb1 = ComponentFactory.getRadioButton(enable, kEnableFlag, isEnable);
        JRadioButton rb2 = ComponentFactory.getRadioButton(disable, kDisableFlag, !isEnable);
        return getButtonGroup(rb1, rb2);
    }

    /**
     * Returns a raw List of JPropertyCheckBox in label order. An index i is checked when
     * DArray.found reports it in match; a null match leaves all boxes unchecked, and a match array
     * longer than the labels throws.
     */
    public static List getPropertyCheckBoxes(String[] toolTipText, String[] actionCommand, int[] match)
    {
        if (toolTipText.length != actionCommand.length)
            throw new UserInputException("Programming error: mismatching labels and values for property checkboxes");
        if ((match != null) && (match.length > actionCommand.length))
            throw new UserInputException("Programming error: array out of bound for checkboxes");

        List cbg = new ArrayList();
        for (int i = 0; i < toolTipText.length; i++)
        {
			JCheckBox jcb = getPropertyCheckBox(toolTipText[i], actionCommand[i]);
            if ((match != null) && DArray.found(match, i))
                jcb.setSelected(true);
            cbg.add(jcb);
        }
        return cbg;
    }

	/**
	 * The key of the pair names the text field, and isRequired is passed on to it.
	 */
	public static Input getInputTextField(String[] pairName, boolean isRequired)
	{
		return new Input(pairName, new InputTextField(SimpleAttribute.getKey(pairName), isRequired));
	}

	public static Input getInputCheckBox(final String[] pairName, String checkText, boolean isChecked,
	                                     boolean isRequired)
	{
		return getInputCheckBox(SimpleAttribute.getKey(pairName), SimpleAttribute.getDisplay(pairName), checkText, isChecked,
								isRequired);
	}

	/**
	 * checkText is both the check box's text and its action command. The box is enabled only when
	 * isRequired is true, and it is handed to InputCheckBox inside a one-element list.
	 */
	public static Input getInputCheckBox(String varName, String pairName, String checkText, boolean isChecked,
	                                     boolean isRequired)
	{
		JCheckBox jcb = ComponentFactory.getCheckBox(checkText, checkText);
		jcb.setEnabled(isRequired);

		List list = new ArrayList();
		list.add(jcb);

		InputCheckBox ic = new InputCheckBox(list, "", isChecked);
		return new Input(varName, pairName, ic);
	}

    /**
     * The display text serves as both label and action command; the box is returned in a
     * one-element list, the same shape getInputCheckBox passes to InputCheckBox.
     */
    public static List getPropertyCheckBox(String[] pairName)
    {
        JPropertyCheckBox jcb = getPropertyCheckBox(
			DString.noEllipsis(SimpleAttribute.getDisplay(pairName)),
			DString.noEllipsis(SimpleAttribute.getDisplay(pairName)));

        List list = new ArrayList();
        list.add(jcb);
        return list;
    }

    public static JPropertyCheckBox getPropertyCheckBox(String toolTipText, String actionCommand)
    {
        JPropertyCheckBox jpcb = new JPropertyCheckBox(toolTipText);
        jpcb.setActionCommand(actionCommand);
        return jpcb;
    }

    /**
     * Same checks and selection rule as getPropertyCheckBoxes, but the boxes are
     * PropertyTristateCheckBox instances.
     */
    public static List getPropertyTristateCheckBoxes(String[] toolTipText, String[] actionCommand, int[] match)
    {
        if (toolTipText.length != actionCommand.length)
            throw new UserInputException("Programming error: mismatching labels and values for property checkboxes");
        if ((match != null) && (match.length > actionCommand.length))
            throw new UserInputException("Programming error: array out of bound for checkboxes");

        List cbg = new ArrayList();
        for (int i = 0; i < toolTipText.length; i++)
        {
			PropertyTristateCheckBox jcb = getPropertyTristateCheckBox(toolTipText[i], actionCommand[i]);
            if ((match != null) && DArray.found(match, i))
                jcb.setSelected(true);
            cbg.add(jcb);
        }
        return cbg;
    }

    public static PropertyTristateCheckBox getPropertyTristateCheckBox(String toolTipText, String actionCommand)
    {
        PropertyTristateCheckBox jpcb = new PropertyTristateCheckBox(toolTipText);
        jpcb.setActionCommand(actionCommand);
        return jpcb;
    }

    /**
     * The display name labels the Input, while the pair's key is passed twice to the
     * system-property text field along with the mandatory and restart flags.
     */
    public static Input getPropertyTextField(String[] pairName, boolean isMandatory,
		boolean isRestartRequired)
	{
		return new Input(SimpleAttribute.getDisplay(pairName),
						 new InputTextFieldSystemProperty(SimpleAttribute.getKey(pairName),
			SimpleAttribute.getKey(pairName), isMandatory, isRestartRequired));
	}
}
