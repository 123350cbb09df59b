/*
 * Reads a generated XSDFcPoolCollectionItemCollection record, a pool entry carrying a collection
 * name, through nine getters. Names, labels and the record ID pass through as Strings, the policy
 * and ACL learn state as shorts, and the two key lifespans as longs. The pool key ID is the one
 * byte field, and ByteArrays.toHexString turns it into a String for callers.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDFcPoolCollectionItemCollection;
import com.brilevel.core.ByteArrays;

public class PoolGroupPoolAdapter
	extends XSDObjectAdapter
{
	private static XSDObjectAdapterSelfCreator kSelfCreator = new PoolGroupPoolAdapter(null);

	protected PoolGroupPoolAdapter(Object iRealObject)
	{
		super(iRealObject);
	}

	/************************************************************************
	 *
	 *   Constants
	 *
	 ************************************************************************/

	public static final String kGetCollectionName =     "getCollectionName";
	/**
	 * Only the collection name and pool label getters have name constants, and each string must
	 * match its method's name exactly.
	 */
	public static final String kGetPoolLabel =          "getPoolLabel";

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
		return new PoolGroupPoolAdapter(iRealObject);
	}

	private XSDFcPoolCollectionItemCollection getCastedRealObject()
	{
		return (XSDFcPoolCollectionItemCollection) getRealObject();
	}

	public String getName()
	{
		return getCastedRealObject().getCdbFcPoolName();
	}

	public String getCollectionName()
	{
		return getCastedRealObject().getCdbCollectionName();
	}

	public String getPoolLabel()
	{
		return getCastedRealObject().getCdbFcPoolPoolLabel();
	}

	public short getPolicy()
	{
		return getCastedRealObject().getCdbFcPoolPolicy();
	}

	public short getAclLearnState()
	{
		return getCastedRealObject().getCdbFcPoolAclLearnState();
	}

	public String getRecordId()
	{
		return getCastedRealObject().getCdbFcPoolRid();
	}

	public String getPoolKeyId()
	{
		// Reads the PkId bytes and returns the String from ByteArrays.toHexString, computed anew
		// on each call.
		return ByteArrays.toHexString(getCastedRealObject().getCdbFcPoolPkId());
	}

	public long getKeyLifespan()
	{
		// Both lifespans are returned as long, and this class does no unit conversion.
		return getCastedRealObject().getCdbFcPoolKeyLifespan();
	}

	public long getKeyWriteLifespan()
	{
		return getCastedRealObject().getCdbFcPoolKeyWriteLifespan();
	}
}
