package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDIscsiInitiatorIscsiInitiatorAddressList;

/**
 * Wraps a generated list of initiator-address records and names IscsiInitiatorAddressAdapter as
 * the adapter for each element, through getChildAdapterSelfCreator.
 */
public class IscsiInitiatorAddressListAdapter extends XSDObjectListAdapter {

	/**
	 * Prototype with a null record, handed out below to create real list adapters.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new IscsiInitiatorAddressListAdapter(null);

	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
		return kSelfCreator;
	}
	public XSDObjectAdapter createNewInstance(Object underlyingRealObject) {
		return new IscsiInitiatorAddressListAdapter(underlyingRealObject);
	}
	protected IscsiInitiatorAddressListAdapter(Object realObject) {
		super(realObject);
	}
	private XSDIscsiInitiatorIscsiInitiatorAddressList getCastedRealObject() {
		return (XSDIscsiInitiatorIscsiInitiatorAddressList)getRealObject();
	}
	/**
	 * The first call triggers IscsiInitiatorAddressAdapter's class initialization, which builds
	 * the returned prototype.
	 */
	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator() {
		return IscsiInitiatorAddressAdapter.getXSDObjectAdapterSelfCreator();
	}
}
