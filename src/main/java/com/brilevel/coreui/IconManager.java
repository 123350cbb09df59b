package com.brilevel.coreui;

import java.util.Hashtable;

import javax.swing.ImageIcon;

/**
 * When using this class, do not generate any local copies of the icons
 * every time you need to use it. Each time you use a unique icon, call this
 * class and get the version that is already made.
 * 
 */
public class IconManager {
	public static final IconManager kIconManager = new IconManager();

	/**
	 * Hashtable throws on a null key or icon.
	 */
	private Hashtable mIconTable = new Hashtable();

	/**
	 * Get access to the only Icon Manager on this client app.
	 * 
	 * @return
	 */
	public static IconManager getInstance() {
		return kIconManager;
	}

	/**
	 * Returns null for a key that was never stored.
	 */
	public ImageIcon getIcon(Object pKey) {
		return (ImageIcon) mIconTable.get(pKey);
	}

	public void setIcon(Object pKey, ImageIcon pIcon) {
		mIconTable.put(pKey, pIcon);
	}

}
