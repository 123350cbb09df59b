/*
 * Wraps one generated container-key record and has no field getters of its own;
 * IscsiCryptainerKeysListAdapter returns its static prototype as the creator for list elements.
 */
package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDContainerkeyIscsiCryptKey;

public class IscsiCryptainerKeysAdapter extends XSDObjectAdapter {
	
	/**
	 * Prototype with a null record that serves only to build real adapters through
	 * createNewInstance.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new IscsiCryptainerKeysAdapter(null);
	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() { return kSelfCreator; }
	public XSDObjectAdapter createNewInstance(Object underlyingRealObject) {
		return new IscsiCryptainerKeysAdapter(underlyingRealObject);
	}
	protected IscsiCryptainerKeysAdapter(Object realObject) {
		super(realObject);
	}
	private XSDContainerkeyIscsiCryptKey getCastedRealObject() {
		return (XSDContainerkeyIscsiCryptKey)getRealObject();
	}
}
