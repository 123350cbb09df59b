package com.brilevel.coreui;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Action listener for when a menu appears.
 * 
 */
public interface ActionMenuListener extends ActionListener {
	/**
	 * Should if there is dynamic content the menu item.
	 * 
	 * @param menuItem
	 * @return Flag controlling whether or not the menu item should be enabled
	 *         or not.
	 */
	public boolean isActionEnabled(JMenuItem menuItem);
}
