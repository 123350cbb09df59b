/*
 * Wraps a generated XSDFcHairpin object under the DiskCryptocopyAdapter name and adds no getters.
 * It provides the static prototype and createNewInstance for making instances.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDFcHairpin;

public class DiskCryptocopyAdapter extends XSDObjectAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new DiskCryptocopyAdapter(null);

    protected DiskCryptocopyAdapter(Object inRealObject)
    {
        super(inRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object inRealObject)
    {
        return new DiskCryptocopyAdapter(inRealObject);
    }

    private XSDFcHairpin getCastedRealObject()
    {
        // Throws ClassCastException if the wrapped object is not an XSDFcHairpin.
        return (XSDFcHairpin)getRealObject();
    }

}
