/*
 * Wraps a generated FC device object and adds no getters of its own. Beyond the base adapter, it
 * offers the prototype and the createNewInstance that DeviceListAdapter relies on.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDFcDevice;

public class DeviceAdapter extends XSDObjectAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new DeviceAdapter(null);

    protected DeviceAdapter(Object inRealObject)
    {
        super(inRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object inRealObject)
    {
        return new DeviceAdapter(inRealObject);
    }

    private XSDFcDevice getCastedRealObject()
    {
        // Fails with ClassCastException if the wrapped object is not an XSDFcDevice.
        return (XSDFcDevice)getRealObject();
    }

}
