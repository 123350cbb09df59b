/*
 * Wraps a generated XSDFcPoolAclList and names PoolPermAdapter as the adapter for its elements.
 * Its static prototype holds a null real object, and createNewInstance builds adapters around real
 * lists.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDFcPoolAclList;

public class PoolPermListAdapter
	extends XSDObjectListAdapter
{
	private static XSDObjectAdapterSelfCreator kSelfCreator = new PoolPermListAdapter(null);

	protected PoolPermListAdapter(Object iRealObject)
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
		return new PoolPermListAdapter(iRealObject);
	}

	/**
	 * The cast throws ClassCastException for any wrapped object that is not an XSDFcPoolAclList.
	 */
	private XSDFcPoolAclList getCastedRealObject()
	{
		return (XSDFcPoolAclList) getRealObject();
	}

	// ------------------------------
	// from XSDObjectListAdapter
	// ------------------------------

	public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
	{
		// PoolPermAdapter's shared prototype is the child factory.
		return PoolPermAdapter.getXSDObjectAdapterSelfCreator();
	}
}
