/*
 * Wraps a generated XSDDrtkn object and reads its recovery card id, domain and label for callers.
 * A static prototype, built around null, is handed out by getXSDObjectAdapterSelfCreator, and
 * createNewInstance uses it to build a real adapter around a given object. Each accessor casts the
 * wrapped object to XSDDrtkn on every call, so a wrapped object of another type fails only when an
 * accessor runs.
 */
package com.brilevel.components.xsd.adapters.common;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDDrtkn;
import com.brilevel.core.ByteArrays;

/**
 * Class adapts XSDDrtkn.
 */
public class SystemCryptoRcAdapter
extends XSDObjectAdapter
{
	/**
	 * Shared prototype made with a null wrapped object; it is used to create instances, not to
	 * read values.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new SystemCryptoRcAdapter(null);

	/**
	 * Holds the exact name of the getRecoveryCardIdStr accessor below, so renaming that method
	 * means updating this string too.
	 */
	public static String kGetRecoveryCardIdStr = "getRecoveryCardIdStr";

	protected SystemCryptoRcAdapter(Object aRealObject)
	{
		super(aRealObject);
	}

	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() { return kSelfCreator; }

	public XSDObjectAdapter createNewInstance(Object aRealObject) { return new SystemCryptoRcAdapter(aRealObject); }

	// Public helper methods.

	private XSDDrtkn getCastedRealObject() { return (XSDDrtkn)this.getRealObject(); }

	public byte[] getRecoveryCardId() { return this.getCastedRealObject().getCdbDrtknRcId(); }

	/**
	 * Takes the raw id bytes from getRecoveryCardId and renders them through
	 * ByteArrays.toHexString.
	 */
	public String getRecoveryCardIdStr() { return ByteArrays.toHexString(this.getRecoveryCardId()); }

	public String getDomain() { return this.getCastedRealObject().getCdbDrtknDomain(); }

	public String getLabel() { return this.getCastedRealObject().getCdbDrtknLabel(); }
}
