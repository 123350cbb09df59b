package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDIscsiInitiatorIscsiInitiatorInstList;

/**
 * Wraps a generated list of initiator-instance records and names IscsiInitiatorPathAdapter as the
 * adapter for each element, through getChildAdapterSelfCreator.
 */
public class IscsiInitiatorPathListAdapter extends XSDObjectListAdapter {

	/**
	 * Prototype with a null record, handed out by the static getter below to create real list
	 * adapters.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new IscsiInitiatorPathListAdapter(null);

	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
		return kSelfCreator;
	}
	public XSDObjectAdapter createNewInstance(Object underlyingRealObject) {
		return new IscsiInitiatorPathListAdapter(underlyingRealObject);
	}
	protected IscsiInitiatorPathListAdapter(Object realObject) {
		super(realObject);
	}
	private XSDIscsiInitiatorIscsiInitiatorInstList getCastedRealObject() {
		return (XSDIscsiInitiatorIscsiInitiatorInstList)getRealObject();
	}
	/**
	 * The first call triggers IscsiInitiatorPathAdapter's class initialization, which builds the
	 * prototype returned here.
	 */
	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator() {
		return IscsiInitiatorPathAdapter.getXSDObjectAdapterSelfCreator();
	}
}
