/*
 * Wraps a generated XSDFcPoolAcl record; it declares no field getters, so beyond the base class it
 * supplies only the cast and the factory that PoolPermListAdapter uses.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDFcPoolAcl;

public class PoolPermAdapter
	extends XSDObjectAdapter
{
	/**
	 * Null-backed prototype returned by the static accessor and used to create adapters.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new PoolPermAdapter(null);

	protected PoolPermAdapter(Object iRealObject)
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
		return new PoolPermAdapter(iRealObject);
	}

	private XSDFcPoolAcl getCastedRealObject()
	{
		return (XSDFcPoolAcl) getRealObject();
	}
}
