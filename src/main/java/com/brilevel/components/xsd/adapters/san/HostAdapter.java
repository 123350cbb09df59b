/*
 * Exposes one field of a generated XSDFcClient record, its port WWN, through the common adapter
 * base; HostListAdapter names this class's prototype as its child factory.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDFcClient;

public class HostAdapter
	extends XSDObjectAdapter
{
	private static XSDObjectAdapterSelfCreator kSelfCreator = new HostAdapter(null);

	protected HostAdapter(Object iRealObject)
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
		return new HostAdapter(iRealObject);
	}

	/**
	 * Throws ClassCastException if the wrapped object is not an XSDFcClient.
	 */
	private XSDFcClient getCastedRealObject()
	{
		return (XSDFcClient) getRealObject();
	}

	public String getPortWwn()
	{
		return getCastedRealObject().getCdbFcClientPortWwn();
	}
}
