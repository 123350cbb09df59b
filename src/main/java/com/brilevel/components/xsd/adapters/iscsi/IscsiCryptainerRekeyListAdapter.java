/*
 * Wraps a generated list of key-change records and pairs it with IscsiCryptainerRekeyAdapter as
 * the adapter for each element, so elements expose the container id, error and status.
 */
package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList;

public class IscsiCryptainerRekeyListAdapter extends XSDObjectListAdapter {

	/**
	 * Prototype with a null record, handed out below to create real list adapters.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new IscsiCryptainerRekeyListAdapter(null);

	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
		return kSelfCreator;
	}
	public XSDObjectAdapter createNewInstance(Object underlyingRealObject) {
		return new IscsiCryptainerRekeyListAdapter(underlyingRealObject);
	}
	protected IscsiCryptainerRekeyListAdapter(Object realObject) {
		super(realObject);
	}
	private XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList getCastedRealObject() {
		return (XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList)getRealObject();
	}
	/**
	 * The first call triggers IscsiCryptainerRekeyAdapter's class initialization, which builds the
	 * prototype returned here.
	 */
	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator() {
		return IscsiCryptainerRekeyAdapter.getXSDObjectAdapterSelfCreator();
	}

}
