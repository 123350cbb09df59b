/*
 * Supplies menus by name for an object, or for a listener and a node list.
 */
package com.brilevel.core.models;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JMenu;

public interface NodeProxyMenuController {
	public JMenu getMenu(String menu_name, Object obj);
	
	public JMenu getMenu(ActionListener listener, List nodes);
}
