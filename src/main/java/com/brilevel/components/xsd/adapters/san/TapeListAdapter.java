/*
 * Wraps a generated XSDContainerkeyFcTapeFcPoolList and names TapeAdapter as the adapter for its
 * elements. A static prototype built around null serves as the factory, and createNewInstance
 * builds the adapters for real tape lists.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDContainerkeyFcTapeFcPoolList;

public class TapeListAdapter
	extends XSDObjectListAdapter
{
	/**
	 * Created once at class load and handed out by getXSDObjectAdapterSelfCreator.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new TapeListAdapter(null);

	protected TapeListAdapter(Object iRealObject)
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
		return new TapeListAdapter(iRealObject);
	}

	private XSDContainerkeyFcTapeFcPoolList getCastedRealObject()
	{
		return (XSDContainerkeyFcTapeFcPoolList) getRealObject();
	}

	// ------------------------------
	// from XSDObjectListAdapter
	// ------------------------------

	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
	{
		// Returns TapeAdapter's shared prototype for element adapters.
		return TapeAdapter.getXSDObjectAdapterSelfCreator();
	}
}
