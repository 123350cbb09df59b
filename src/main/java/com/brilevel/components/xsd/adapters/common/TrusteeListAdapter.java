/*
 * Wraps a generated XSDTrusteeLinkKeyList and names TrusteeAdapter's shared creator for its child
 * elements. A static prototype built around null is returned by getXSDObjectAdapterSelfCreator,
 * and createNewInstance uses it to build list adapters around real objects.
 */
package com.brilevel.components.xsd.adapters.common;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDTrusteeLinkKeyList;

/**
 * Class adapts XSDTrusteeLinkKeyList.
 */
public class TrusteeListAdapter
extends XSDObjectListAdapter
{
	private static XSDObjectAdapterSelfCreator kSelfCreator = new TrusteeListAdapter(null);

	protected TrusteeListAdapter(Object aRealObject)
	{
		super(aRealObject);
	}

	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() { return kSelfCreator; }

	public XSDObjectAdapter createNewInstance(Object aRealObject) { return new TrusteeListAdapter(aRealObject); }

	// Public helper methods.

	private XSDTrusteeLinkKeyList getCastedRealObject() { return (XSDTrusteeLinkKeyList)this.getRealObject(); }

	/**
	 * Overrides the base list adapter's hook for children; the creator returned here decides which
	 * adapter type each element is created with.
	 */
	@Override
	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
	{ return TrusteeAdapter.getXSDObjectAdapterSelfCreator(); }
}
