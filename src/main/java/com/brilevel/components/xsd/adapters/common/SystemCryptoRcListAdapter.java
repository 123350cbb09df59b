/*
 * Wraps a generated XSDDrtknList and names SystemCryptoRcAdapter's shared creator as the one for
 * its child elements. Its own static prototype, built around null, is only returned by
 * getXSDObjectAdapterSelfCreator so that createNewInstance can build list adapters around real
 * objects.
 */
package com.brilevel.components.xsd.adapters.common;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDDrtknList;

/**
 * Class adapts XSDDrtknList.
 */
public class SystemCryptoRcListAdapter
extends XSDObjectListAdapter
{
	private static XSDObjectAdapterSelfCreator kSelfCreator = new SystemCryptoRcListAdapter(null);

	protected SystemCryptoRcListAdapter(Object aRealObject)
	{
		super(aRealObject);
	}

	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() { return kSelfCreator; }

	public XSDObjectAdapter createNewInstance(Object aRealObject) { return new SystemCryptoRcListAdapter(aRealObject); }

	// Public helper methods.

	private XSDDrtknList getCastedRealObject() { return (XSDDrtknList)this.getRealObject(); }

	/**
	 * Overrides the base list adapter's hook for child elements; changing this reference changes
	 * which adapter type the children are created with.
	 */
	@Override
	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
	{ return SystemCryptoRcAdapter.getXSDObjectAdapterSelfCreator(); }
}
