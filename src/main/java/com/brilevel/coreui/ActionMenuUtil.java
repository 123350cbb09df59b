package com.brilevel.coreui;

import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyUtil;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class ActionMenuUtil {
	/**
	 * Helper function for the case of a menu with two entries (on, off)
	 * 
	 * @param clone
	 * @return
	 */
	public static ActionMenu getOnOffMenu(JMenuItem clone, String inputKey) {
		List sendAs = new ArrayList();
		sendAs.add("on");
		sendAs.add("off");

		List displayAs = new ArrayList();
		displayAs.add("On");
		displayAs.add("Off");

		return getMenuFromValues(clone, inputKey, displayAs, sendAs);
	}

	/**
	 * Facilitate the building of menu structures for on / off items,
	 * enable/disable items, etc..
	 * 
	 * @param clone
	 * @param inputKey
	 * @param values
	 * @return
	 */
	public static ActionMenu getMenuFromValues(JMenuItem clone, String inputKey, Collection values) {
		return getMenuFromValues(clone, inputKey, new ArrayList(values), new ArrayList(values));
	}

	/**
	 * Facilitate the building of menu structures for on / off items,
	 * enable/disable items, etc..
	 * 
	 * @param clone
	 * @param inputKey
	 * @param displayValuesAs
	 * @param sendValuesAs
	 * @return
	 */
	public static ActionMenu getMenuFromValues(JMenuItem clone, String inputKey, List displayValuesAs, List sendValuesAs) {
		ActionMenu actionMenu = cloneMenu(clone);
		
		ActionListener[] actionListeners = clone.getActionListeners();

		ArrayList values = new ArrayList();
		
		for (int i = 0; i < displayValuesAs.size(); i++) {
			ActionMenuItem item = createMenuValueItem((String) displayValuesAs.get(i), (String) sendValuesAs.get(i), DArray.getSingleObjectList(inputKey),
					actionMenu.getActionCommand(), actionListeners[0], actionMenu.isEnabled(), null);
			values.add(item);
		}

		sortActionMenuList(values);
		addMenuItems(actionMenu, values);

		return actionMenu;
	}

	/**
	 * Build a menu structure from a collection of node proxy's
	 * 
	 * @param clone
	 * @param nodes
	 * @param attributeKeys
	 * @param inputKey
	 * @return A menu that is ready to be rendered.
	 */
	public static ActionMenu getMenuFromNodes(JMenuItem clone, Collection nodes, List attributeKeys, String inputKey) {
		return getMenuFromNodes(clone, nodes, attributeKeys, DArray.getSingleObjectList(inputKey));
	}

	/**
	 * Build a menu structure from a collection of node proxy's
	 * 
	 * @param clone
	 * @param nodes
	 * @param attributeKeys
	 * @param inputKey
	 * @param objectKey
	 *            Key used to package the node proxy attribute in a hashmap.
	 * @return A menu that is ready to be rendered.
	 */
	public static ActionMenu getMenuFromNodes(JMenuItem clone, Collection nodes, List attributeKeys, String inputKey, String objectKey) {
		return getMenuFromNodes(clone, nodes, attributeKeys, DArray.getSingleObjectList(inputKey), getSingleHashMap(objectKey, inputKey));
	}

	/**
	 * Build a menu structure from a collection of node proxy's.
	 * 
	 * @param clone
	 * @param nodes
	 * @param attributeKeys
	 * @param inputKeys
	 *            List of keys to copy from the selected object to the new
	 *            object.
	 * @param objectKeyToInputKey
	 *            Hash map to map between object key and the new input key.
	 * @return
	 */
	public static ActionMenu getMenuFromNodes(JMenuItem clone, Collection nodes, List attributeKeys, List inputKeys, HashMap objectKeyToInputKey) {
		ActionMenu actionMenu = cloneMenu(clone);
		populateMenuFromNodes(actionMenu, clone.getActionListeners()[0], nodes, attributeKeys, inputKeys, objectKeyToInputKey);
		return actionMenu;
	}

	/**
	 * Build a menu structure from a collection of node proxy's
	 * 
	 * @param clone
	 * @param nodes
	 * @param attributeKeys
	 * @param inputKeys
	 *            List of keys to copy from the selected object to the new
	 *            object.
	 * @return
	 */
	public static ActionMenu getMenuFromNodes(JMenuItem clone, Collection nodes, List attributeKeys, List inputKeys) {
		return getMenuFromNodes(clone, nodes, attributeKeys, inputKeys, null);
	}

	/**
	 * Build a menu structure from a collection of node proxy's
	 * 
	 * @param clone
	 * @param nodes
	 * @param attributeKeys
	 * @param inputKey
	 * @return
	 */
	public static ActionMenu getMenuFromNodes(JMenuItem clone, Collection nodes, String attributeKeys, String inputKey) {
		return getMenuFromNodes(clone, nodes, DArray.getSingleObjectList(attributeKeys), inputKey);
	}

	/**
	 * Build a menu structure from a collection of node proxy's
	 * 
	 * @param clone
	 * @param nodes
	 * @param attributeKeys
	 * @param inputKey
	 * @param objectKey
	 * @return
	 */
	static public ActionMenu getMenuFromNodes(JMenuItem clone, Collection nodes, String attributeKeys, String inputKey,
			String objectKey) {
		return getMenuFromNodes(clone, nodes, DArray.getSingleObjectList(attributeKeys), inputKey, objectKey);
	}

	/**
	 * Build a menu structure from a collection of node proxy's
	 * 
	 * @param clone
	 * @param nodes
	 * @param attributeKey
	 * @param inputKeys
	 *            List of keys to copy from the selected object to the new
	 *            object.
	 * @param objectKeyToInputKey
	 *            Hash map to map between object key and the new input key.
	 * @return
	 */
	public static ActionMenu getMenuFromNodes(JMenuItem clone, Collection nodes, String attributeKey, List inputKeys, HashMap objectKeyToInputKey) {
		return getMenuFromNodes(clone, nodes, DArray.getSingleObjectList(attributeKey), inputKeys, objectKeyToInputKey);
	}

	/**
	 * Build a menu structure from a collection of node proxy's
	 * 
	 * @param clone
	 * @param nodes
	 * @param attributeKey
	 * @param inputKeys
	 *            List of keys to copy from the selected object to the new
	 *            object.
	 * @return
	 */
	public static ActionMenu getMenuFromNodes(JMenuItem clone, Collection nodes, String attributeKey, List inputKeys) {
		return getMenuFromNodes(clone, nodes, DArray.getSingleObjectList(attributeKey), inputKeys);
	}
	
	/**
	 * Add items to the menu from the list of nodes.
	 * 
	 * @param actionMenu
	 * @param actionListener
	 * @param nodes
	 * @param attributeKeys
	 * @param inputKeys
	 * @param objectKeyToInputKey
	 */
	public static void populateMenuFromNodes(ActionMenu actionMenu, ActionListener actionListener, Collection nodes, List attributeKeys, List inputKeys,
			HashMap objectKeyToInputKey) {
		if (nodes != null) {
			ArrayList values = new ArrayList();
			for (Iterator iterator = nodes.iterator(); iterator.hasNext();) {
				Object node = iterator.next();
				NodeProxy nodeProxy = NodeProxyUtil.getNodeProxy(node);
				List strings = new ArrayList();
				for (Iterator iterator2 = attributeKeys.iterator(); iterator2.hasNext();) {
					String attributeName = (String) iterator2.next();
					String value = nodeProxy.getValue(attributeName);
					if (!DString.isWhitespace(value)) {
						value = value.trim();
						if (!strings.contains(value)) {
							strings.add(value);
						}
					}
				}

				String display = "";
				for (Iterator iterator2 = strings.iterator(); iterator2.hasNext();) {
					display += " - " + (String) iterator2.next();
				}

				if (!DString.isWhitespace(display)) {
					ActionMenuItem item = createMenuValueItem(display.substring(3, display.length()), nodeProxy, inputKeys, objectKeyToInputKey,
							actionMenu.getActionCommand(), actionListener, actionMenu.isEnabled(), null);
					values.add(item);
				}
			}

			sortActionMenuList(values);
			addMenuItems(actionMenu, values);
		}
	}

	/**
	 * Create a new menu. Don't share the menu.
	 * 
	 * @param clone
	 * @return
	 */
	private static ActionMenu cloneMenu(JMenuItem clone) {
		ActionMenu actionMenu = new ActionMenu(clone.getText());

		actionMenu.setEnabled(clone.isEnabled());
		actionMenu.setActionCommand(clone.getActionCommand());
		return actionMenu;
	}

	/**
	 * Create the menu item that allows a value object to be passed.
	 * 
	 * @param text
	 * @param value
	 * @param inputKeys
	 * @param actionCommand
	 * @param actionListener
	 * @param enabledFlag
	 * @param keyStroke
	 * @return
	 */
	public static ActionMenuItem createMenuValueItem(String text, Object value, List inputKeys, String actionCommand, ActionListener actionListener,
			boolean enabledFlag, KeyStroke keyStroke) {
		return createMenuValueItem(text, value, inputKeys, null, actionCommand, actionListener, enabledFlag, keyStroke);
	}

	/**
	 * Create the menu item that allows a value object to be passed.
	 * 
	 * @param text
	 * @param value
	 * @param inputKeys
	 *            List of keys to copy from the selected object to the new
	 *            object.
	 * @param objectKeyToInputKey
	 *            Hash map to map between object key and the new input key.
	 * @param actionCommand
	 * @param actionListener
	 * @param enabledFlag
	 * @param keyStroke
	 * @return
	 */
	public static ActionMenuItem createMenuValueItem(String text, Object value, List inputKeys, HashMap objectKeyToInputKey, String actionCommand,
			ActionListener actionListener, boolean enabledFlag, KeyStroke keyStroke) {
		ActionMenuItem mi = new ActionMenuValueItem(text, value, inputKeys, objectKeyToInputKey);
		mi.setActionCommand(actionCommand);
		mi.addActionListener(actionListener);
		mi.setEnabled(enabledFlag);
		if (keyStroke != null) {
			mi.setAccelerator(keyStroke);
		}
		return mi;
	}

	private static HashMap getSingleHashMap(String key, String inputKey) {
		HashMap map = new HashMap();
		map.put(key, inputKey);
		return map;
	}

	private static void addMenuItems(ActionMenu actionMenu, List values) {
		for (Iterator iterator = values.iterator(); iterator.hasNext();) {
			ActionMenuItem item = (ActionMenuItem) iterator.next();
			actionMenu.add(item);
		}
	}

	public static void sortActionMenuList(ArrayList<ActionMenuItem> hosts) {
		Collections.sort(hosts, new Comparator<ActionMenuItem>() {

			@Override
			public int compare(ActionMenuItem o1, ActionMenuItem o2) {
				return o1.getText().compareTo(o2.getText());
			}

			@Override
			public boolean equals(Object obj) {
				return super.equals(obj);
			}

		});
	}
}
