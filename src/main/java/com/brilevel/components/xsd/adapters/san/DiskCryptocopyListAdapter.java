/*
 * Wraps a generated XSD list object in a list adapter and names the adapter that builds its
 * elements. The static instance built with null acts only as a factory. createNewInstance makes
 * the real wrappers, and getChildAdapterSelfCreator hands over the element factory obtained from
 * DiskCryptocopyAdapter.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDFcHairpinList;

public class DiskCryptocopyListAdapter extends XSDObjectListAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new DiskCryptocopyListAdapter(null);

    protected DiskCryptocopyListAdapter(Object anRealObject)
    {
        super(anRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
         return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object anRealObject)
    {
        return new DiskCryptocopyListAdapter(anRealObject);
    }

    /**
     * Casting XSDFcHairpinList throws ClassCastException when the wrapped object is another type;
     * on the null-backed prototype the cast yields null.
     */
    private XSDFcHairpinList getCastedRealObject()
    {
        return (XSDFcHairpinList) getRealObject();
    }

    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
    {
        return DiskCryptocopyAdapter.getXSDObjectAdapterSelfCreator();
    }
}
