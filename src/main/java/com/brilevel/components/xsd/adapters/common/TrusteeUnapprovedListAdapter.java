/*
 * Wraps a generated XSDPendingTrusteesList and names TrusteeUnapprovedAdapter's shared creator for
 * its child elements. A static prototype built around null is returned by
 * getXSDObjectAdapterSelfCreator, so createNewInstance can build list adapters around real
 * objects.
 */
package com.brilevel.components.xsd.adapters.common;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDPendingTrusteesList;

public class TrusteeUnapprovedListAdapter extends XSDObjectListAdapter {
	private static XSDObjectAdapterSelfCreator kSelfCreator = new TrusteeUnapprovedListAdapter(null);

	protected TrusteeUnapprovedListAdapter(Object aRealObject) {
		super(aRealObject);
	}

	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
		return kSelfCreator;
	}

	public XSDObjectAdapter createNewInstance(Object aRealObject) {
		return new TrusteeUnapprovedListAdapter(aRealObject);
	}

	// Public helper methods.

	private XSDPendingTrusteesList getCastedRealObject() {
		return (XSDPendingTrusteesList) this.getRealObject();
	}

	/**
	 * Overrides the base hook for children; each pending trustee element is created with the
	 * adapter type returned here.
	 */
	@Override
	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator() {
		return TrusteeUnapprovedAdapter.getXSDObjectAdapterSelfCreator();
	}
}
