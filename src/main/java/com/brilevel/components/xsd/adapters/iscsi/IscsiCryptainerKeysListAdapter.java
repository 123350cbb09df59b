/*
 * Wraps a generated list of container-key records and ties it to IscsiCryptainerKeysAdapter as the
 * adapter type for its elements, through getChildAdapterSelfCreator; it adds no getters of its
 * own.
 */
package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDContainerkeyIscsiCryptKeyList;

public class IscsiCryptainerKeysListAdapter extends XSDObjectListAdapter {

	/**
	 * Prototype with a null record, handed out by the static getter below to create real list
	 * adapters.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new IscsiCryptainerKeysListAdapter(null);

	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
		return kSelfCreator;
	}
	public XSDObjectAdapter createNewInstance(Object underlyingRealObject) {
		return new IscsiCryptainerKeysListAdapter(underlyingRealObject);
	}
	protected IscsiCryptainerKeysListAdapter(Object realObject) {
		super(realObject);
	}
	private XSDContainerkeyIscsiCryptKeyList getCastedRealObject() {
		return (XSDContainerkeyIscsiCryptKeyList)getRealObject();
	}
	/**
	 * Returns the element prototype; the first call triggers IscsiCryptainerKeysAdapter's class
	 * initialization, which builds that prototype.
	 */
	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator() {
		return IscsiCryptainerKeysAdapter.getXSDObjectAdapterSelfCreator();
	}

}
