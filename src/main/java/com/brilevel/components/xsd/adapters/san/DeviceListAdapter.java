/*
 * List adapter over the generated FC device list. Its elements are paired with DeviceAdapter
 * through getChildAdapterSelfCreator, and real list adapters come from createNewInstance on the
 * static prototype.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDFcDeviceList;

public class DeviceListAdapter extends XSDObjectListAdapter
{
    /**
     * Created once at class load with a null real object, so it carries no data and acts as the
     * factory.
     */
    private static XSDObjectAdapterSelfCreator kSelfCreator = new DeviceListAdapter(null);

    protected DeviceListAdapter(Object inRealObject)
    {
        super(inRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object inRealObject)
    {
        return new DeviceListAdapter(inRealObject);
    }

    private XSDFcDeviceList getCastedRealObject()
    {
        return (XSDFcDeviceList)getRealObject();
    }

    @Override
    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
    {
        return DeviceAdapter.getXSDObjectAdapterSelfCreator();
    }

}
