/*
 * Wraps one generated initiator-address record and exposes its IP, its own record id, the
 * initiator's record id and the initiator name, each read through one cast.
 * IscsiInitiatorAddressListAdapter returns the static prototype as its element creator.
 */
package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDIscsiInitiatorIscsiInitiatorAddress;

public class IscsiInitiatorAddressAdapter extends XSDObjectAdapter {
	/**
	 * Prototype with a null record that creates real adapters through createNewInstance.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new IscsiInitiatorAddressAdapter(null);
	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() { return kSelfCreator; }
	public XSDObjectAdapter createNewInstance(Object underlyingRealObject) {
		return new IscsiInitiatorAddressAdapter(underlyingRealObject);
	}
	protected IscsiInitiatorAddressAdapter(Object realObject) {
		super(realObject);
	}
	private XSDIscsiInitiatorIscsiInitiatorAddress getCastedRealObject() {
		return (XSDIscsiInitiatorIscsiInitiatorAddress)getRealObject();
	}
	public String getIp() {
		return getCastedRealObject().getIscsiInitiatorAddressInitIp();
	}
	/**
	 * Id of this address record; getInitiatorRecordId reads the initiator's id from a different
	 * field.
	 */
	public String getRecordId() {
		return getCastedRealObject().getIscsiInitiatorAddressRid();
	}
	/**
	 * Holds the getter's name as text and must follow any rename of getInitiatorRecordId.
	 */
	public static final String kGetInitiatorRecordId = "getInitiatorRecordId";
	public String getInitiatorRecordId() {
		return getCastedRealObject().getIscsiInitiatorRid();
	}
	public String getName() {
		return getCastedRealObject().getIscsiInitiatorAddressInitName();
	}
}
