/*
 * Adapts an
 * XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList, the
 * list form of the records read by CryptainerRekeyAdapter. It keeps a static instance around null
 * as its self creator and creates working adapters through createNewInstance.
 * getChildAdapterSelfCreator names the adapter for its elements.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList;

public class CryptainerRekeyListAdapter extends XSDObjectListAdapter{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new CryptainerRekeyListAdapter(null);

    protected CryptainerRekeyListAdapter(Object pRealObject) {
        super(pRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object pRealObject) {
        return new CryptainerRekeyListAdapter(pRealObject);
    }

    private XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList getCastedRealObject() {
        return (XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList) getRealObject();
    }


    /**
     * Returns CryptainerRekeyAdapter's shared creator, so each element exposes
     * getCryptainerRecordId and getState.
     */
    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator() {
         return CryptainerRekeyAdapter.getXSDObjectAdapterSelfCreator();
    }

}
