package com.brilevel.coreuix;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.core.models.DArray;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.corex.ClassUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.actions.GenericAbstractAction;
import com.brilevel.corex.actions.GenericAbstractActionObjectWrapper;
import com.brilevel.corex.actions.NewWindowAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JMenu;

/**
 * Common utilities related to action and menu
 */
public class ActionMenuUtil
{
	/** Shared keys for the on/off actions. */
	public static Boolean kOnActionKey = Boolean.TRUE;
	public static Boolean kOffActionKey = Boolean.FALSE;
	
	/** Action used for menu items we offer enable/disable values. */
	public static Pair<Boolean, String> kOnAction = new Pair<Boolean, String>(kOnActionKey, "On");
	public static Pair<Boolean, String> kOffAction = new Pair<Boolean, String>(kOffActionKey, "Off");

	/**
	 * Each call builds a new UniversalPanel around the given panel, so actions made from the same
	 * DivisionPanel never share a window panel.
	 */
	public static GenericAbstractAction getSingleDivisionPanelAction(
			final DivisionPanel divisionPanel, String actionName, boolean defaultRunActionBlocking)
	{
    	final UniversalPanel universalPanel = new UniversalPanel(false, false);
    	universalPanel.addDivisionPanel(divisionPanel);
    	return new NewWindowAction(actionName, universalPanel, defaultRunActionBlocking);
	}
	
	public static GenericAbstractAction getSingleDivisionPanelAction(
			final DivisionPanel divisionPanel, String actionName)
	{
		return getSingleDivisionPanelAction (divisionPanel, actionName, true);
	}

	public static GenericAbstractAction getSingleDivisionPanelAction(
			final DivisionPanel divisionPanel, boolean defaultRunActionBlocking)
	{
		String actionName = "Anonymous Action...";
		// Panels without a title fall back to a fixed name; titled panels get "..." appended, e.g.
		// "Volumes" becomes "Volumes...".
		if (divisionPanel instanceof PanelTitleHandler)
			actionName = ((PanelTitleHandler)divisionPanel).getTitle() + "...";

		return getSingleDivisionPanelAction (divisionPanel, actionName, defaultRunActionBlocking);
	}

	public static GenericAbstractAction getSingleDivisionPanelAction(
			final DivisionPanel divisionPanel)
	{
		return getSingleDivisionPanelAction (divisionPanel, true);
	}
	
	/**
	 * Objects and labels are parallel lists: item i shows labels[i] and passes objects[i] to the
	 * action. Labels must hold at least objects.size() Strings, else an IndexOutOfBoundsException
	 * or ClassCastException occurs. Extra labels are ignored, and an empty object list adds
	 * nothing.
	 */
	public static void addObjectWrappedAction (
			final JMenu menu,
			final AbstractAction action,
			final List objects,
			final List labels)
	{
		for (int i = 0; i < objects.size(); i++) {
			Object object = objects.get(i);
			String label = (String) labels.get(i);
			final GenericAbstractActionObjectWrapper sub =
				new GenericAbstractActionObjectWrapper(action, object, label, true);
			menu.add(sub);
		}
	}
	
	/**
	 * Adds one menu item per adapter.  When the user invokes an item, the
	 * corresponding adapter is passed directly to the action.  The label of each
	 * item is built by invoking the given methods on the adapter and joining the
	 * results.
	 */
	public static void addAdapterWrappedAction (
			final JMenu menu,
			final AbstractAction action,
			final List<XSDObjectAdapter> adapters,
			final List methodNames)
	{
		/** Iterate adapters to join method names to become labels. */
		List labels = new ArrayList();
		// Labels are added in adapter order so each label index matches its adapter in
		// addObjectWrappedAction.
		for (XSDObjectAdapter adapter : adapters) {
			try {
				List temp = new ArrayList();
				for (Iterator it = methodNames.iterator(); it.hasNext(); ) {
					String methodName = (String) it.next();
					// Each named method must return a String (or null). Any reflection failure is
					// rethrown as a RuntimeException before any item is added, so the menu is
					// never left half filled.
					String label = (String) ClassUtil.invokeMethod(adapter, methodName);
					temp.add(label);
				}
				/** Join the strings with this separator. */
				String s = " - ";
				// Two methods returning "vol1" and "RW" give the label "vol1 - RW".
				labels.add(DArray.getString(temp, s));
			}
			catch (Exception objException) {
				throw new RuntimeException(objException);
			}
		}
		addObjectWrappedAction(menu, action, adapters, labels);
	}

	public static void addAdapterWrappedAction (
			final JMenu menu,
			final AbstractAction action,
			final List<XSDObjectAdapter> adapters,
			final String methodName)
	{
		// Wraps the single method name in a one-element list, so each label is that method's
		// result with no separator.
		List methodNames = DArray.getSingleObjectList(methodName);
		addAdapterWrappedAction(menu, action, adapters, methodNames);
	}
	
	/**
	 * Similar to above, but each object is a map of strings and the label is
	 * built from the values stored under the given keys.
	 */
	public static void addGUIResponseListWrappedAction (
			final JMenu menu,
			final AbstractAction action,
			final List<HashMap<String, String>> objects,
			final List methodNames)
	{
		final List labels = new ArrayList();
		for (final HashMap<String, String> object : objects) {
			try {
				final List temp = new ArrayList();
				for (final Iterator it = methodNames.iterator(); it.hasNext(); ) {
					final String methodName = (String) it.next();
					// A key absent from the map contributes null to the joined label rather than
					// failing.
					final String label = object.get(methodName);
					temp.add(label);
				}
				/** Join the strings with this separator. */
				final String s = " - ";
				labels.add(DArray.getString(temp, s));
			}
			catch (Exception objException) {
				throw new RuntimeException(objException);
			}
		}

		// As above, all labels are built before the menu is touched.
		addObjectWrappedAction(menu, action, objects, labels);
	}

	/**
	 * Similar to previous one but instead of method, this is key
	 */
	public static void addGUIResponseListWrappedAction (
			final JMenu menu,
			final AbstractAction action,
			final List<HashMap<String, String>> objects,
			final String key)
	{
		final List methodNames = DArray.getSingleObjectList(key);
		addGUIResponseListWrappedAction(menu, action, objects, methodNames);
	}
}
