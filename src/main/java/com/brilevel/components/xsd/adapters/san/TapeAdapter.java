/*
 * Exposes a generated XSDContainerkeyFcTapeFcPool record, which combines tape and pool fields with
 * a container key, as five Strings. The pool label, media label and record ID pass straight
 * through. The container key and tape key ID are byte fields that ByteArrays.toHexString turns
 * into Strings. TapeListAdapter pairs with this class for its elements.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDContainerkeyFcTapeFcPool;
import com.brilevel.core.ByteArrays;

public class TapeAdapter
	extends XSDObjectAdapter
{
	/**
	 * Null-backed prototype created at class load and returned by the static accessor.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new TapeAdapter(null);

	protected TapeAdapter(Object iRealObject)
	{
		super(iRealObject);
	}

	/************************************************************************
	 *
	 *   Constants
	 *
	 ************************************************************************/

	public static final String kGetPoolLabel =      "getPoolLabel";

	/************************************************************************
	 *
	 *   Methods
	 *
	 ************************************************************************/

	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
	{
		return kSelfCreator;
	}

	public XSDObjectAdapter createNewInstance(Object iRealObject)
	{
		return new TapeAdapter(iRealObject);
	}

	private XSDContainerkeyFcTapeFcPool getCastedRealObject()
	{
		return (XSDContainerkeyFcTapeFcPool) getRealObject();
	}

	public String getPoolLabel()
	{
		// The pool label comes from the FcPool field, the same accessor name that PoolAdapter
		// uses.
		return getCastedRealObject().getCdbFcPoolPoolLabel();
	}

	public String getContainerKey()
	{
		return ByteArrays.toHexString(getCastedRealObject().getCdbContainerkeyKey());
	}

	public String getMediaLabel()
	{
		return getCastedRealObject().getCdbFcTapeMediaLabel();
	}

	public String getRecordId()
	{
		return getCastedRealObject().getCdbFcTapeRid();
	}

	public String getTapeKeyId()
	{
		// The tape key ID comes from the TkId bytes and is converted again on every call.
		return ByteArrays.toHexString(getCastedRealObject().getCdbFcTapeTkId());
	}
}
