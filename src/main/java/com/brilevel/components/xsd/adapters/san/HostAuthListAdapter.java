/*
 * Wraps a generated XSDFcAuthFcClientList and pairs it with HostAuthAdapter for its elements. As
 * with the other adapters here, a static null-backed prototype acts as the factory, and
 * createNewInstance builds the real wrappers.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDFcAuthFcClientList;

public class HostAuthListAdapter
	extends XSDObjectListAdapter
{
	/**
	 * Built once at class load; callers reach it through getXSDObjectAdapterSelfCreator.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new HostAuthListAdapter(null);

	protected HostAuthListAdapter(Object iRealObject)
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
		return new HostAuthListAdapter(iRealObject);
	}

	private XSDFcAuthFcClientList getCastedRealObject()
	{
		return (XSDFcAuthFcClientList) getRealObject();
	}

	// ------------------------------
	// from XSDObjectListAdapter
	// ------------------------------

	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
	{
		// Returns HostAuthAdapter's shared prototype rather than a new instance on each call.
		return HostAuthAdapter.getXSDObjectAdapterSelfCreator();
	}
}
