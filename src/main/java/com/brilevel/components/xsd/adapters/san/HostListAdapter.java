/*
 * Wraps a generated XSDFcClientList and pairs it with HostAdapter, which exposes only the port WWN
 * of each client record. The static null-backed prototype acts as the factory for new instances.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDFcClientList;

public class HostListAdapter
	extends XSDObjectListAdapter
{
	/**
	 * Null-backed prototype returned by the static accessor and used as the factory for new
	 * instances.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new HostListAdapter(null);

	protected HostListAdapter(Object iRealObject)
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
		return new HostListAdapter(iRealObject);
	}

	/**
	 * The cast throws ClassCastException if the wrapped object is not an XSDFcClientList.
	 */
	private XSDFcClientList getCastedRealObject()
	{
		return (XSDFcClientList) getRealObject();
	}

	// ------------------------------
	// from XSDObjectListAdapter
	// ------------------------------

	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
	{
		// Hands back HostAdapter's shared prototype for wrapping elements.
		return HostAdapter.getXSDObjectAdapterSelfCreator();
	}
}
