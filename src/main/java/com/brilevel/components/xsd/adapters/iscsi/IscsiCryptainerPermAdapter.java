/*
 * Wraps one generated iSCSI ACL record and exposes no fields; IscsiCryptainerPermListAdapter
 * returns its static prototype as the element creator.
 */
package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDIscsiAcl;

public class IscsiCryptainerPermAdapter extends XSDObjectAdapter {
	private static XSDObjectAdapterSelfCreator kSelfCreator = new IscsiCryptainerPermAdapter(null);
	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() { return kSelfCreator; }
	public XSDObjectAdapter createNewInstance(Object underlyingRealObject) {
		return new IscsiCryptainerPermAdapter(underlyingRealObject);
	}
	protected IscsiCryptainerPermAdapter(Object realObject) {
		super(realObject);
	}
	/**
	 * Casts the wrapped object to XSDIscsiAcl; an object of another type throws ClassCastException
	 * here.
	 */
	private XSDIscsiAcl getCastedRealObject() {
		return (XSDIscsiAcl)getRealObject();
	}
}
