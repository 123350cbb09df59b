/*
 * List adapter over the generated list of device-with-collection records.
 * getChildAdapterSelfCreator pairs it with DeviceGroupDeviceAdapter, and new list adapters are
 * created by calling createNewInstance on the prototype from getXSDObjectAdapterSelfCreator.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDFcDeviceCollectionItemCollectionList;

public class DeviceGroupDeviceListAdapter extends XSDObjectListAdapter
{
    /**
     * Built once at class load around null; it serves as the factory and holds no list data.
     */
    private static XSDObjectAdapterSelfCreator kSelfCreator = new DeviceGroupDeviceListAdapter(null);

    protected DeviceGroupDeviceListAdapter(Object inRealObject)
    {
        super(inRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object inRealObject)
    {
        return new DeviceGroupDeviceListAdapter(inRealObject);
    }

    private XSDFcDeviceCollectionItemCollectionList getCastedRealObject()
    {
        // A wrapped object of any other type makes this cast throw ClassCastException.
        return (XSDFcDeviceCollectionItemCollectionList)getRealObject();
    }

    @Override
    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
    {
        return DeviceGroupDeviceAdapter.getXSDObjectAdapterSelfCreator();
    }

}
