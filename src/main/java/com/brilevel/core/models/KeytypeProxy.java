/*
 * Wraps a Keytype and reads its named string properties, with numeric parsing that falls back to a
 * default. Its Comparable ordering uses the creation time stored under KeyTags.kCreateTime.
 */
package com.brilevel.core.models;

import com.brilevel.core.models.appliance.KeyTags;
import com.brilevel.core.models.generated.Keyproptype;
import com.brilevel.core.models.generated.Keytype;
import com.brilevel.coreui.DateTime;

import java.util.List;

public class KeytypeProxy implements Comparable {
	
	private Keytype mKeytype;

	public KeytypeProxy(Keytype keytype) {
		mKeytype = keytype;
	}
	
	/**
	 * Builds "description:time:keyid". A missing description or creation time becomes an empty
	 * part, and the time is formatted by DateTime.getDateTime.
	 */
	public String toString() {
		String str = getValue(KeyTags.kDescription);
		str = str == null ? "" : str;
		String str2 = getValue(KeyTags.kCreateTime);
		str2 = str2 == null ? null : DateTime.getDateTime(str2, true);
		str2 = str2 == null ? "" : str2;
		str += ":" + str2 + ":" + mKeytype.getKeyid();
		return str;
	}
	
	public Keytype getKeytype() {
		return mKeytype;
	}
	
	public String getValue(String name) {
		List proplist = mKeytype.getProperty();
		for (int i = 0; i < proplist.size(); i++) {
			Keyproptype type = (Keyproptype)proplist.get(i);
			if (type.getName().equals(name)) {
				return type.getValue();
			}
		}
		return null;
	}
	
	/**
	 * Falls back to dflt both when the property is missing and when its text is not a valid int.
	 */
	public int getInteger(String name, int dflt) {
		int ret = dflt;
		String str = getValue(name);
		if (str != null) {
			try {
				ret = Integer.parseInt(str);
			} catch (NumberFormatException nfe) {
			}
		}
		return ret;
	}
	public long getLong(String name, int dflt) {
		long ret = dflt;
		String str = getValue(name);
		if (str != null) {
			try {
				ret = Long.parseLong(str);
			} catch (NumberFormatException nfe) {
			}
		}
		return ret;
	}

	/**
	 * Orders ascending by creation time, counting a missing or unparsable time as 0. o must be a
	 * KeytypeProxy, or the cast throws.
	 */
	public int compareTo(Object o) {
		if (this == o) {
			return 0;
		}
		long t1 = getLong(KeyTags.kCreateTime, 0);
		long t2 = (((KeytypeProxy)o).getLong(KeyTags.kCreateTime, 0));
		return Long.compare(t1, t2);
	}
}
