/*
 * Wraps one generated initiator-instance record, which carries both initiator fields and instance
 * fields, and exposes them through getters that each cast the wrapped object and read one value.
 * getName and getInitiatorRecordId read initiator fields, while getRecordId, getStatus and
 * getSiteId read the instance's own. IscsiInitiatorPathListAdapter returns the static prototype as
 * its element creator.
 */
package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDIscsiInitiatorIscsiInitiatorInst;

public class IscsiInitiatorPathAdapter extends XSDObjectAdapter {
	/**
	 * Prototype with a null record; it serves only createNewInstance, because its getters would
	 * throw NullPointerException.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new IscsiInitiatorPathAdapter(null);
	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() { return kSelfCreator; }
	public XSDObjectAdapter createNewInstance(Object underlyingRealObject) {
		return new IscsiInitiatorPathAdapter(underlyingRealObject);
	}
	protected IscsiInitiatorPathAdapter(Object realObject) {
		super(realObject);
	}
	private XSDIscsiInitiatorIscsiInitiatorInst getCastedRealObject() {
		return (XSDIscsiInitiatorIscsiInitiatorInst)getRealObject();
	}
	/**
	 * Each constant here holds its getter's name as text and must follow any rename of that
	 * getter.
	 */
	public static final String kGetName = "getName";
	public String getName() {
		return getCastedRealObject().getIscsiInitiatorInitName();
	}
	public static final String kGetInitiatorRecordId = "getInitiatorRecordId";
	public String getInitiatorRecordId() {
		return getCastedRealObject().getIscsiInitiatorRid();
	}
	public static final String kGetRecordId = "getRecordId";
	/**
	 * Unlike getInitiatorRecordId, this reads the instance's own record id.
	 */
	public String getRecordId() {
		return getCastedRealObject().getIscsiInitiatorInstRid();
	}
	public static final String kGetStatus = "getStatus";
	/**
	 * Status and site id come back as raw shorts, with no mapping in this class.
	 */
	public short getStatus() {
		return getCastedRealObject().getIscsiInitiatorInstStatus();
	}
	public short getSiteId() {
		return getCastedRealObject().getIscsiInitiatorInstSiteId();
	}
}
