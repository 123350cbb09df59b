package com.brilevel.coreui;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JMenu;

/**
 * Attach a factory to a menu to allow dynamic creation of menus.
 * 
 */
public interface ActionMenuFactory {
	/**
	 * Set the selected nodes so that menu items can enable disable items based
	 * on the selected nodes and populate the menus if they are dynamic.
	 * 
	 * @param selectedNodes
	 */
	public void setSelectedNodes(List selectedNodes);

	/**
	 * Create a menu. Depending on what the selected nodes are you will want the
	 * menu to update its contents.
	 * 
	 * @param ActionListener
	 *            to receive events from the menu.
	 * @return The menu based on the currently selected nodes.
	 */
	public JMenu createMenu(ActionListener actionListener);
}
