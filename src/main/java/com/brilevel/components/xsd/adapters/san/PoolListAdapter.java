/*
 * Wraps a generated XSDContainerkeyFcPoolList and pairs it with PoolAdapter, which reads the
 * label, the record ID and the converted container key of each pool record. A static null-backed
 * prototype is the factory for real instances.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDContainerkeyFcPoolList;

public class PoolListAdapter
	extends XSDObjectListAdapter
{
	private static XSDObjectAdapterSelfCreator kSelfCreator = new PoolListAdapter(null);

	protected PoolListAdapter(Object iRealObject)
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
		return new PoolListAdapter(iRealObject);
	}

	/**
	 * A list of any other generated type makes this cast throw ClassCastException.
	 */
	private XSDContainerkeyFcPoolList getCastedRealObject()
	{
		return (XSDContainerkeyFcPoolList) getRealObject();
	}

	// ------------------------------
	// from XSDObjectListAdapter
	// ------------------------------

	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
	{
		// Returns PoolAdapter's prototype, the same object on each call.
		return PoolAdapter.getXSDObjectAdapterSelfCreator();
	}
}
