/*
 * Wraps a generated list of crypt-container key records and names IscsiCryptainerAdapter as the
 * adapter for its elements, so those elements expose name, LUN, metadata and hex key getters.
 */
package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDIscsiCryptContainerkeyIscsiCryptKeyList;

public class IscsiCryptainerListAdapter extends XSDObjectListAdapter {

	/**
	 * Prototype with a null record, used to create real list adapters through createNewInstance.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new IscsiCryptainerListAdapter(null);

	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
		return kSelfCreator;
	}
	public XSDObjectAdapter createNewInstance(Object underlyingRealObject) {
		return new IscsiCryptainerListAdapter(underlyingRealObject);
	}
	protected IscsiCryptainerListAdapter(Object realObject) {
		super(realObject);
	}
	private XSDIscsiCryptContainerkeyIscsiCryptKeyList getCastedRealObject() {
		return (XSDIscsiCryptContainerkeyIscsiCryptKeyList)getRealObject();
	}
	/**
	 * The element adapter here is IscsiCryptainerAdapter, not the keys adapter that
	 * IscsiCryptainerKeysListAdapter uses.
	 */
	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator() {
		return IscsiCryptainerAdapter.getXSDObjectAdapterSelfCreator();
	}

}
