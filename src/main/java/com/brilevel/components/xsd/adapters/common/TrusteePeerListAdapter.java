/*
 * Wraps a generated XSDTrusteeMappingList and names TrusteePeerAdapter's shared creator for its
 * child elements. Its own static prototype, built around null, lets createNewInstance build list
 * adapters around real objects through getXSDObjectAdapterSelfCreator.
 */
package com.brilevel.components.xsd.adapters.common;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDTrusteeMappingList;

public class TrusteePeerListAdapter extends XSDObjectListAdapter {
	private static XSDObjectAdapterSelfCreator kSelfCreator = new TrusteePeerListAdapter(null);

	protected TrusteePeerListAdapter(Object aRealObject) {
		super(aRealObject);
	}

	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
		return kSelfCreator;
	}

	public XSDObjectAdapter createNewInstance(Object aRealObject) {
		return new TrusteePeerListAdapter(aRealObject);
	}

	// Public helper methods.

	private XSDTrusteeMappingList getCastedRealObject() {
		return (XSDTrusteeMappingList) this.getRealObject();
	}

	/**
	 * Overrides the base hook for children; this choice decides which adapter type each element of
	 * the mapping list is created with.
	 */
	@Override
	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator() {
		return TrusteePeerAdapter.getXSDObjectAdapterSelfCreator();
	}
}
