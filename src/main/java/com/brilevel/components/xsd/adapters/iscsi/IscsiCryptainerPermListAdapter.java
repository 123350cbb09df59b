/*
 * Wraps a generated list of iSCSI ACL records and pairs it with IscsiCryptainerPermAdapter as the
 * adapter for each element, through getChildAdapterSelfCreator.
 */
package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDIscsiAclList;

public class IscsiCryptainerPermListAdapter extends XSDObjectListAdapter {

	/**
	 * Prototype with a null record that creates real list adapters through createNewInstance.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new IscsiCryptainerPermListAdapter(null);

	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
		return kSelfCreator;
	}
	public XSDObjectAdapter createNewInstance(Object underlyingRealObject) {
		return new IscsiCryptainerPermListAdapter(underlyingRealObject);
	}
	protected IscsiCryptainerPermListAdapter(Object realObject) {
		super(realObject);
	}
	private XSDIscsiAclList getCastedRealObject() {
		return (XSDIscsiAclList)getRealObject();
	}
	/**
	 * Returning this prototype triggers IscsiCryptainerPermAdapter's class initialization on the
	 * first call.
	 */
	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator() {
		return IscsiCryptainerPermAdapter.getXSDObjectAdapterSelfCreator();
	}

}
