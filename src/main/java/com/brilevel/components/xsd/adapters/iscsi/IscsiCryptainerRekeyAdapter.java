/*
 * Wraps one generated key-change record for a crypt container and exposes the container's record
 * id plus the change's error and status codes. Each value is read straight from the record through
 * a single cast, and the static prototype is the element creator for
 * IscsiCryptainerRekeyListAdapter.
 */
package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKey;

public class IscsiCryptainerRekeyAdapter extends XSDObjectAdapter {
	/**
	 * Prototype with a null record; its getters would throw NullPointerException, so it serves
	 * only createNewInstance.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new IscsiCryptainerRekeyAdapter(null);
	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() { return kSelfCreator; }
	public XSDObjectAdapter createNewInstance(Object underlyingRealObject) {
		return new IscsiCryptainerRekeyAdapter(underlyingRealObject);
	}
	protected IscsiCryptainerRekeyAdapter(Object realObject) {
		super(realObject);
	}
	private XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKey getCastedRealObject() {
		return (XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKey)getRealObject();
	}
	/**
	 * Holds the getter's name as text; renaming getCryptainerRecordId needs this string changed as
	 * well.
	 */
	public static final String kGetCryptainerRecordId = "getCryptainerRecordId";
	/**
	 * Returns the container id stored on the key-change record, not an id of the change itself.
	 */
	public String getCryptainerRecordId() {
		return getCastedRealObject().getIscsiCryptKeyChangeCryptainerId();
	}
	public static final String kGetError = "getError";
	/**
	 * Error and status come back as raw shorts, with no mapping to meanings in this class.
	 */
	public short getError() {
		return getCastedRealObject().getIscsiCryptKeyChangeError();
	}
	public short getStatus() {
		return getCastedRealObject().getIscsiCryptKeyChangeStatus();
	}
}
