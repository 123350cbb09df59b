package com.brilevel.coreui;

import javax.swing.JMenuItem;

/**
 * Allow the setting of extra attributes that will be used when a user selects
 * this menu item.
 * 
 */
public class ActionMenuItem extends JMenuItem {
	/**
	 * Extra object that will be of use when an action event occurs.
	 */
	private Object mObject;
	
	private String mDescription;

	public ActionMenuItem(String text, Object object) {
		super(text);
		mObject = object;
	}

	public ActionMenuItem(String text) {
		this(text, null);
	}

	public Object getObject() {
		return mObject;
	}

	public void setObject(Object object) {
		mObject = object;
	}

	public String getDescription() {
		return mDescription;
	}

	public void setDescription(String description) {
		this.mDescription = description;
	}
}
