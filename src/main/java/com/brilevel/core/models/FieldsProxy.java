/*
 * Wraps a Fieldstype, a labelled list of fields, for lookup by key, and builds field lists from
 * plain strings. The owner is an arbitrary object the caller attaches; this class only stores it
 * and hands it back.
 */
package com.brilevel.core.models;

import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Fieldstype;

import java.util.ArrayList;
import java.util.List;

public class FieldsProxy {

	private Object mOwner;

	private Fieldstype mFieldstype;
	
	public FieldsProxy(Fieldstype fieldstype) {
		mFieldstype = fieldstype;
	}
	
	public String toString() {
		return mFieldstype.getLabel();
	}
	
	public Object getOwner() {
		return mOwner;
	}

	public void setOwner(Object owner) {
		mOwner = owner;
	}
	
	public Fieldstype getFieldstype() {
		return mFieldstype;
	}
	
	public String getValue(String key) {
		List lstfield = mFieldstype.getField();
		return getValue(lstfield, key);
	}

	/**
	 * Returns the value of the first field whose key equals key, or null. A field with a null key
	 * throws NullPointerException.
	 */
	public String getValue(List lstfield, String key) {
		for (int i = 0; i < lstfield.size(); ++i) {
			FieldType tfield = (FieldType)lstfield.get(i);
			if (tfield.getKey().equals(key)) {
				return tfield.getValue();
			}
		}
		return null;
	}
	
	public FieldType getFieldType(List lstfield, String key) {
		for (int i = 0; i < lstfield.size(); ++i) {
			FieldType tfield = (FieldType)lstfield.get(i);
			if (tfield.getKey().equals(key)) {
				return tfield;
			}
		}
		return null;
	}
	
	/**
	 * items must hold Strings. Each one becomes a field whose key, label and value are all that
	 * same string.
	 */
	public static List getList(List items) {
		List ret = new ArrayList();
		for (int i = 0; i < items.size(); i++) {
			String name = (String)items.get(i);
			FieldType tfield = XSDObjectFactory.getInstance().createFieldType();
			tfield.setKey(name);
			tfield.setLabel(name);
			tfield.setValue(name);
			ret.add(tfield);
		}
		return ret;		
	}
}
