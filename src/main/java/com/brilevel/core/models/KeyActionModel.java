package com.brilevel.core.models;

public class KeyActionModel {
	/**
	 * Counters of keys added, updated, duplicated or failed in one operation.
	 */
	public int added, updated, duplicates, errors;
}
