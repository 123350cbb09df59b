/*
 * Creates FieldType objects holding a label and a value, using a generated ObjectFactory that is
 * built on first use and then reused. Any exception while creating or filling the object is
 * ignored, and null is returned.
 */
package com.brilevel.core.models;

import com.brilevel.core.Helpers;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.ObjectFactory;

public class FieldFactory {

	private static ObjectFactory mObjectFactory;
	
	private FieldFactory() {
	}
	
	public static FieldType getFieldType(String label, String value) {
		if (mObjectFactory == null) {
			mObjectFactory = new ObjectFactory();
		}
		FieldType ft = null;
		try {
			ft = mObjectFactory.createFieldType();
			ft.setLabel(label);
			ft.setValue(value);
		} catch (Exception ex) {
			Helpers.ignoreException(ex);
		}
		return ft;
	}
}
