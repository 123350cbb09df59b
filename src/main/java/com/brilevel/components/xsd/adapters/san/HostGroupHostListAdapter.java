/*
 * Wraps a generated XSDFcClientCollectionItemCollectionList and names HostGroupHostAdapter as the
 * adapter for its elements. The static prototype, created with a null real object, serves as the
 * factory through which createNewInstance produces adapters for real lists.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDFcClientCollectionItemCollectionList;

public class HostGroupHostListAdapter
	extends XSDObjectListAdapter
{
	/**
	 * Shared by all callers; being private, it is assigned only here, at class initialization.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new HostGroupHostListAdapter(null);

	protected HostGroupHostListAdapter(Object iRealObject)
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
		return new HostGroupHostListAdapter(iRealObject);
	}

	private XSDFcClientCollectionItemCollectionList getCastedRealObject()
	{
		return (XSDFcClientCollectionItemCollectionList) getRealObject();
	}

	// ------------------------------
	// from XSDObjectListAdapter
	// ------------------------------

	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
	{
		// The child factory is HostGroupHostAdapter's prototype, the same object on each call.
		return HostGroupHostAdapter.getXSDObjectAdapterSelfCreator();
	}
}
