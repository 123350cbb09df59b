/*
 * Wraps the generated list whose elements FccryptainerRekeyAdapter presents. The null-backed
 * static instance serves only as a factory. createNewInstance builds the real list wrapper, and
 * getChildAdapterSelfCreator hands over the element prototype that wraps each element.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList;

public class FccryptainerRekeyListAdapter extends XSDObjectListAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new FccryptainerRekeyListAdapter(null);

    protected FccryptainerRekeyListAdapter(Object anRealObject)
    {
        super(anRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
         return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object anRealObject)
    {
        return new FccryptainerRekeyListAdapter(anRealObject);
    }

    private XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList getCastedRealObject()
    {
        return (XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList) getRealObject();
    }

    /**
     * Changing the generated element type means changing this return along with it.
     */
    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
    {
        return FccryptainerRekeyAdapter.getXSDObjectAdapterSelfCreator();
    }
}
