/*
 * Wraps a generated XSDTrusteeMapping and reads its trustee name and link key id. It mirrors
 * TrusteeAdapter, including the same constant names for the accessors, but over a different
 * generated type. A null-backed static prototype is returned as the creator, and createNewInstance
 * builds adapters around real objects.
 */
package com.brilevel.components.xsd.adapters.common;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDTrusteeMapping;
import com.brilevel.core.ByteArrays;

public class TrusteePeerAdapter extends XSDObjectAdapter {
	/**
	 * Prototype with a null wrapped object, only used to create real instances.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new TrusteePeerAdapter(null);

	protected TrusteePeerAdapter(Object aRealObject) {
		super(aRealObject);
	}

	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
		return kSelfCreator;
	}

	public XSDObjectAdapter createNewInstance(Object aRealObject) {
		return new TrusteePeerAdapter(aRealObject);
	}

	// Public helper methods.

	private XSDTrusteeMapping getCastedRealObject() {
		return (XSDTrusteeMapping) this.getRealObject();
	}

	/**
	 * Holds the exact name of getTrusteeName below; keep the two in step.
	 */
	public final static String kGetTrusteeName = "getTrusteeName";

	public String getTrusteeName() {
		return this.getCastedRealObject().getCdbTrusteeMappingTrusteeName();
	}

	public final static String kGetID = "getID";

	public String getID() {
		// Converts the mapping's raw link key id bytes to a hex string.
		return ByteArrays.toHexString(this.getCastedRealObject().getCdbTrusteeMappingLkId());
	}
}
