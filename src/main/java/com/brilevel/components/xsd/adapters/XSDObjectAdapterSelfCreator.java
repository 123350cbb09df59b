/*
 * Factory contract for building an adapter around a given object.
 */
package com.brilevel.components.xsd.adapters;

public interface XSDObjectAdapterSelfCreator {

    public XSDObjectAdapter createNewInstance(Object realObject);
}
