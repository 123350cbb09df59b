/*
 * Wraps one generated iSCSI initiator record and exposes its name, record id and alias, each read
 * through one cast of the wrapped object. IscsiInitiatorListAdapter returns this class's static
 * prototype as its element creator.
 */
package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDIscsiInitiator;

public class IscsiInitiatorAdapter extends XSDObjectAdapter {
	
	/**
	 * Prototype with a null record; its getters would throw NullPointerException, so it serves
	 * only createNewInstance.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new IscsiInitiatorAdapter(null);
	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() { return kSelfCreator; }
	public XSDObjectAdapter createNewInstance(Object underlyingRealObject) {
		return new IscsiInitiatorAdapter(underlyingRealObject);
	}
	protected IscsiInitiatorAdapter(Object realObject) {
		super(realObject);
	}
	private XSDIscsiInitiator getCastedRealObject() {
		return (XSDIscsiInitiator)getRealObject();
	}
	/**
	 * These constants hold getter names as text; renaming getName or getRecordId means changing
	 * these strings too.
	 */
	public static final String kGetName = "getName";
	public String getName() {
		return getCastedRealObject().getIscsiInitiatorInitName();
	}
	public static final String kGetRecordId = "getRecordId";
	public String getRecordId() {
		return getCastedRealObject().getIscsiInitiatorRid();
	}
	

	public String getAlias() {
		return getCastedRealObject().getIscsiInitiatorInitAlias();
	}

}
