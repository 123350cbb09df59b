package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDIscsiInitiatorList;

/**
 * Wraps a generated list of initiator records and names IscsiInitiatorAdapter as the adapter for
 * each element, through getChildAdapterSelfCreator.
 */
public class IscsiInitiatorListAdapter extends XSDObjectListAdapter {

	/**
	 * Prototype with a null record that creates real list adapters through createNewInstance.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new IscsiInitiatorListAdapter(null);

	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
		return kSelfCreator;
	}
	public XSDObjectAdapter createNewInstance(Object underlyingRealObject) {
		return new IscsiInitiatorListAdapter(underlyingRealObject);
	}
	protected IscsiInitiatorListAdapter(Object realObject) {
		super(realObject);
	}
	private XSDIscsiInitiatorList getCastedRealObject() {
		return (XSDIscsiInitiatorList)getRealObject();
	}
	/**
	 * The first call triggers IscsiInitiatorAdapter's class initialization.
	 */
	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator() {
		return IscsiInitiatorAdapter.getXSDObjectAdapterSelfCreator();
	}
}
