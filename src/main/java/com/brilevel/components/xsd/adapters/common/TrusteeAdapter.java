/*
 * Wraps a generated XSDTrusteeLinkKey and reads its link key id and trustee name. A null-backed
 * static prototype is returned as the creator, and createNewInstance builds adapters around real
 * objects. Each accessor casts the wrapped object on every call, so a wrong type shows up only
 * when a value is read.
 */
package com.brilevel.components.xsd.adapters.common;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDTrusteeLinkKey;
import com.brilevel.core.ByteArrays;

/**
 * Class adapts XSDTrusteeLinkKey.
 */
public class TrusteeAdapter
extends XSDObjectAdapter
{
	/**
	 * Prototype with a null wrapped object, used only to create real instances.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new TrusteeAdapter(null);

	/**
	 * These constants hold the exact names of the getID and getTrusteeName accessors, and must
	 * change with them.
	 */
	public static final String kGetID = "getID";
	public static final String kGetTrusteeName = "getTrusteeName";

	protected TrusteeAdapter(Object aRealObject)
	{
		super(aRealObject);
	}

	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() { return kSelfCreator; }

	public XSDObjectAdapter createNewInstance(Object aRealObject) { return new TrusteeAdapter(aRealObject); }

	// Public helper methods.

	private XSDTrusteeLinkKey getCastedRealObject() { return (XSDTrusteeLinkKey)this.getRealObject(); }

	public String getID()
	{
		// Converts the raw link key id bytes to a hex string, so the id is returned as text rather
		// than bytes.
		return ByteArrays.toHexString(this.getCastedRealObject().getCdbTrusteeLinkKeyLkId());
	}

	public String getTrusteeName()
	{
		return this.getCastedRealObject().getCdbTrusteeLinkKeyTrusteeName();
	}
}
