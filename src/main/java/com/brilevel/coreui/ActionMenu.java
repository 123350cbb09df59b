package com.brilevel.coreui;

import com.brilevel.core.SimpleAttribute;

import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Always for portability use the methods in this class as apposed to the
 * constructors if possible. Use for all menu components that will have an
 * action. Specify an action command in JMenuItems to make menu editing easier
 * and to identify the item during an action event.
 * 
 */
public class ActionMenu extends JMenu {
	public ActionMenu(String title) {
		super(title);
	}

	public ActionMenu(String text, boolean enabledFlag) {
		super(text);
		super.setEnabled(enabledFlag);
	}

	/**
	 * Create a JMenuItem for items that will respond to an action event.
	 * 
	 * @param text
	 *            The name of the item.
	 * @param actionCommand
	 *            A non display name for the item to help identify the item in
	 *            processing.
	 * @param actionListener
	 *            Listener for activation of this menu item.
	 * @return The JMenuItem.
	 */
	public static ActionMenuItem createMenuItem(String text, String actionCommand, ActionListener actionListener) {
		return createMenuItem(text, actionCommand, null, actionListener, true, null);
	}

	public static ActionMenuItem createMenuItem(String[] attribute, ActionListener actionListener) {
		return createMenuItem(SimpleAttribute.getDisplay(attribute), SimpleAttribute.getKey(attribute), null, actionListener, true, null);
	}

	public static ActionMenuItem createMenuItem(String[] attribute, String description, ActionListener actionListener) {
		return createMenuItem(SimpleAttribute.getDisplay(attribute), SimpleAttribute.getKey(attribute), description, actionListener, true, null);
	}

	public static ActionMenuItem createMenuItem(String[] attribute, ActionListener actionListener, KeyStroke keyStroke) {
		return createMenuItem(SimpleAttribute.getDisplay(attribute), SimpleAttribute.getKey(attribute), null, actionListener, true, keyStroke);
	}

	public static ActionMenuItem createMenuItem(String[] attribute, String description, ActionListener actionListener,
			KeyStroke keyStroke) {
		return createMenuItem(SimpleAttribute.getDisplay(attribute), SimpleAttribute.getKey(attribute), description, actionListener, true, keyStroke);
	}

	public static ActionMenuItem createMenuItem(String[] attribute, ActionListener actionListener, boolean enabledFlag, KeyStroke keyStroke) {
		return createMenuItem(SimpleAttribute.getDisplay(attribute), SimpleAttribute.getKey(attribute), null, actionListener, enabledFlag, keyStroke);
	}

	public static ActionMenuItem createMenuItem(String text, String actionCommand, ActionListener actionListener, KeyStroke keyStroke) {
		return createMenuItem(text, actionCommand, null, actionListener, true, keyStroke);
	}

	/**
	 * Create a JMenuItem for items that will respond to an action event.
	 * 
	 * @param text
	 *            The name of the item.
	 * @param actionCommand
	 *            A non display name for the item to help identify the item in
	 *            processing.
	 * @param actionListener
	 *            Listener for activation of this menu item.
	 * @return The JMenuItem.
	 */
	public static ActionMenuItem createMenuItem(String text, String actionCommand, ActionListener actionListener, boolean enabledFlag) {
		return createMenuItem(text, actionCommand, null, actionListener, enabledFlag, null);
	}

	/**
	 * Create a JMenuItem for items that will respond to an action event.
	 * 
	 * @param text
	 *            The name of the item.
	 * @param actionCommand
	 *            A non display name for the item to help identify the item in
	 *            processing.
	 * @param actionListener
	 *            Listener for activation of this menu item.
	 * @return The JMenuItem.
	 */
	public static ActionMenuItem createMenuItem(String text, String actionCommand, String description, ActionListener actionListener, boolean enabledFlag,
			KeyStroke keyStroke) {
		ActionMenuItem mi = new ActionMenuItem(text);
		mi.setActionCommand(actionCommand);
		mi.setDescription(description);
		mi.addActionListener(actionListener);
		mi.setEnabled(enabledFlag);
		if (keyStroke != null) {
			mi.setAccelerator(keyStroke);
		}
		return mi;
	}

	/**
	 * Create a menu item.
	 * 
	 * @param attribute
	 * @param actionListener
	 * @param keyStroke
	 * @param enabledFlag
	 * @param checkedFlag
	 * @return
	 */
	public static JMenuItem createMenuItem(String[] attribute, ActionListener actionListener, KeyStroke keyStroke, boolean enabledFlag,
			boolean checkedFlag) {
		String key = SimpleAttribute.getKey(attribute);
		String display = SimpleAttribute.getDisplay(attribute);
		JMenuItem menuItem = checkedFlag ? new JCheckBoxMenuItem(display) : new JMenuItem(display);
		menuItem.setActionCommand(key);
		menuItem.addActionListener(actionListener);
		menuItem.setEnabled(enabledFlag);
		if (keyStroke != null) {
			menuItem.setAccelerator(keyStroke);
		}
		return menuItem;
	}
}
