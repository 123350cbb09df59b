/*
 * Wraps one generated crypt-container key record and exposes its fields through getters that each
 * cast the wrapped object and read one value. A static prototype, built with no record, creates
 * real adapters through createNewInstance, and IscsiCryptainerListAdapter returns it as its child
 * creator.
 */
package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDIscsiCryptContainerkeyIscsiCryptKey;
import com.brilevel.core.ByteArrays;

public class IscsiCryptainerAdapter extends XSDObjectAdapter {
	
	/**
	 * Built with a null record during class initialization; calling a field getter on it casts
	 * null and then throws NullPointerException.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new IscsiCryptainerAdapter(null);
	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() { return kSelfCreator; }
	public XSDObjectAdapter createNewInstance(Object underlyingRealObject) {
		return new IscsiCryptainerAdapter(underlyingRealObject);
	}
	protected IscsiCryptainerAdapter(Object realObject) {
		super(realObject);
	}
	/**
	 * Every getter depends on this cast, so a wrong record type throws ClassCastException at the
	 * first getter call, not at construction.
	 */
	private XSDIscsiCryptContainerkeyIscsiCryptKey getCastedRealObject() {
		return (XSDIscsiCryptContainerkeyIscsiCryptKey)getRealObject();
	}
	public String getName() {
		return getCastedRealObject().getIscsiCryptName();
	}
	/**
	 * Holds this getter's name as text, so renaming getRecordId leaves it stale unless it changes
	 * too.
	 */
	public static final String kGetRecordId = "getRecordId";
	public String getRecordId() {
		return getCastedRealObject().getIscsiCryptRid();
	}
	public short getMetadataError() {
		return getCastedRealObject().getIscsiCryptMetadataError();
	}
	public short getMetadataState() {
		return getCastedRealObject().getIscsiCryptMetadataState();
	}
	public String getTargetName() {
		return getCastedRealObject().getIscsiCryptTgtName();
	}
	public int getLun() {
		return getCastedRealObject().getIscsiCryptLun();
	}
	
	public int getVirtualLun() {
		return getCastedRealObject().getIscsiCryptVlun();
	}
	
	/**
	 * Turns the record's raw key bytes into a hex string through ByteArrays, and reads them again
	 * on each call.
	 */
	public String getKey() {
		return ByteArrays.toHexString(getCastedRealObject().getCdbContainerkeyKey());
	}
}
