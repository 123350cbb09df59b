/*
 * Base adapter holding one wrapped object fixed at construction; subclasses supply
 * createNewInstance to make further adapters.
 */
package com.brilevel.components.xsd.adapters;

public abstract class XSDObjectAdapter implements XSDObjectAdapterSelfCreator {

    private Object mRealObject;

    protected XSDObjectAdapter(Object realObject) {
        mRealObject = realObject;
    }

    public Object getRealObject() {
        return mRealObject;
    }
}
