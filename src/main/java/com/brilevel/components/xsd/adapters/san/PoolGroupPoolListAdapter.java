/*
 * Wraps a generated XSDFcPoolCollectionItemCollectionList and names PoolGroupPoolAdapter as the
 * adapter for its elements. Like the other list adapters, it keeps a static prototype with a null
 * real object and builds real instances through createNewInstance.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDFcPoolCollectionItemCollectionList;

public class PoolGroupPoolListAdapter
	extends XSDObjectListAdapter
{
	/**
	 * Initialized once when the class loads and returned unchanged by the static accessor.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new PoolGroupPoolListAdapter(null);

	protected PoolGroupPoolListAdapter(Object iRealObject)
	{
		super(iRealObject);
	}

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
		return new PoolGroupPoolListAdapter(iRealObject);
	}

	private XSDFcPoolCollectionItemCollectionList getCastedRealObject()
	{
		return (XSDFcPoolCollectionItemCollectionList) getRealObject();
	}

	// ------------------------------
	// from XSDObjectListAdapter
	// ------------------------------

	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
	{
		// Element adapters come from PoolGroupPoolAdapter's shared prototype.
		return PoolGroupPoolAdapter.getXSDObjectAdapterSelfCreator();
	}
}
