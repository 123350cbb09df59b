/*
 * Wraps a generated XSDFcSiteInfoList as a list adapter whose elements are handled by
 * FcsiteAdapter. A shared prototype built around null is handed out by the static accessor, and
 * createNewInstance makes a fresh adapter for each real object.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDFcSiteInfoList;

public class FcsiteListAdapter
	extends XSDObjectListAdapter
{
	/**
	 * Prototype instance with a null real object; it serves as the factory on which
	 * createNewInstance is called.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new FcsiteListAdapter(null);

	protected FcsiteListAdapter(Object iRealObject)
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
		return new FcsiteListAdapter(iRealObject);
	}

	private XSDFcSiteInfoList getCastedRealObject()
	{
		return (XSDFcSiteInfoList) getRealObject();
	}

	// ------------------------------
	// from XSDObjectListAdapter
	// ------------------------------

	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
	{
		// Pairs this list with FcsiteAdapter's prototype, the factory for the adapters of its
		// elements.
		return FcsiteAdapter.getXSDObjectAdapterSelfCreator();
	}
}
