package com.brilevel.core;

/**
 * Exposes a string array as a key and display pair.
 */
public class SimpleAttribute {

	/**
	 * attribute needs at least two elements: the key at 0 and the display at 1.
	 */
	public static String getKey(String[] attribute) {
		return attribute[0];
	}

	public static String getDisplay(String[] attribute) {
		return attribute[1];
	}

}
