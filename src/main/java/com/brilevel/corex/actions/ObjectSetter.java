/*
 * Lets GenericAbstractActionObjectWrapper hand its bound object to a wrapped action just before
 * that action runs.
 */
package com.brilevel.corex.actions;

public interface ObjectSetter {
	public void setObject(Object object);
}
