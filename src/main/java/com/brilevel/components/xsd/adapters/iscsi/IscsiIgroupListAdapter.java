package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDIscsiInitGroupList;

/**
 * Wraps a generated list of initiator-group records and names IscsiIgroupAdapter as the adapter
 * for each element, through getChildAdapterSelfCreator.
 */
public class IscsiIgroupListAdapter extends XSDObjectListAdapter {

	/**
	 * Prototype with a null record, handed out by the static getter below to create real list
	 * adapters.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new IscsiIgroupListAdapter(null);

	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
		return kSelfCreator;
	}
	public XSDObjectAdapter createNewInstance(Object underlyingRealObject) {
		return new IscsiIgroupListAdapter(underlyingRealObject);
	}
	protected IscsiIgroupListAdapter(Object realObject) {
		super(realObject);
	}
	private XSDIscsiInitGroupList getCastedRealObject() {
		return (XSDIscsiInitGroupList)getRealObject();
	}
	/**
	 * The first call triggers IscsiIgroupAdapter's class initialization.
	 */
	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator() {
		return IscsiIgroupAdapter.getXSDObjectAdapterSelfCreator();
	}

}
