/*
 * Exposes a generated XSDContainerkeyFcPool record as three Strings: its pool label, its record ID
 * and its container key. The key is read as bytes and passed through ByteArrays.toHexString, so
 * callers never get the raw array. PoolListAdapter uses this class's prototype for its elements.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDContainerkeyFcPool;
import com.brilevel.core.ByteArrays;

public class PoolAdapter
	extends XSDObjectAdapter
{
	private static XSDObjectAdapterSelfCreator kSelfCreator = new PoolAdapter(null);

	protected PoolAdapter(Object iRealObject)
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
		return new PoolAdapter(iRealObject);
	}

	private XSDContainerkeyFcPool getCastedRealObject()
	{
		return (XSDContainerkeyFcPool) getRealObject();
	}

	public String getPoolLabel()
	{
		return getCastedRealObject().getCdbFcPoolPoolLabel();
	}

	public String getContainerKey()
	{
		// The conversion runs on every call; the result is not stored, so repeated calls redo it.
		return ByteArrays.toHexString(getCastedRealObject().getCdbContainerkeyKey());
	}

	public String getRecordId()
	{
		// The record ID comes from the pool Rid field of the generated record.
		return getCastedRealObject().getCdbFcPoolRid();
	}
}
