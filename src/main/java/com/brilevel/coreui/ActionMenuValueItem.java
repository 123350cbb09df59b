/*
 * Menu item that carries a value object, the input keys to copy, and an optional map from object
 * key to input key, for the action listener to read when the item fires. The single-key
 * constructors wrap the key into a one-element list. Only the four-argument string form also
 * builds a one-entry map; the others take the map as given or leave it null.
 */
package com.brilevel.coreui;

import com.brilevel.core.models.DArray;

import java.util.HashMap;
import java.util.List;

/**
 * Carry a value object that is going to be used when an event is processed.
 * 
 */
public class ActionMenuValueItem extends ActionMenuItem {
	/**
	 * Value object that will be of use when an action event occurs.
	 */
	private Object mObject;

	private List mPackageInputKeys;

	private HashMap mObjectKeyToPackageInputKey;

	public ActionMenuValueItem(String text, Object object, List packageInputKeys) {
		this(text, object, packageInputKeys, null);
	}

	public ActionMenuValueItem(String text, Object object, List packageInputKeys, HashMap objectKeyToPackageInputKey) {
		super(text);
		mObject = object;
		mPackageInputKeys = packageInputKeys;
		mObjectKeyToPackageInputKey = objectKeyToPackageInputKey;
	}

	public ActionMenuValueItem(String text, Object object, String packageInputKey) {
		this(text, object, DArray.getSingleObjectList(packageInputKey), null);
	}

	public ActionMenuValueItem(String text, Object object, String packageInputKey, String objectKey) {
		this(text, object, DArray.getSingleObjectList(packageInputKey), getSingleHashMap(objectKey, packageInputKey));
	}

	/**
	 * Returns this class's own mObject, so ActionMenuItem.setObject does not change the result.
	 */
	public Object getObject() {
		return mObject;
	}

	public List getPackageInputKeys() {
		return mPackageInputKeys;
	}

	public HashMap getObjectKeyToPackageInputKey() {
		return mObjectKeyToPackageInputKey;
	}

	private static HashMap getSingleHashMap(String objectKey, String packageInputKey) {
		HashMap map = new HashMap();
		map.put(objectKey, packageInputKey);
		return map;
	}
}
