/*
 * Reads three fields of a generated XSDFcAuthFcClient record through typed getters: the auth port
 * WWN as a String, and the auth status and port lock mode as ints. Each getter casts the wrapped
 * object again on every call, so nothing is cached here.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDFcAuthFcClient;

public class HostAuthAdapter
	extends XSDObjectAdapter
{
	private static XSDObjectAdapterSelfCreator kSelfCreator = new HostAuthAdapter(null);

	protected HostAuthAdapter(Object iRealObject)
	{
		super(iRealObject);
	}

	/************************************************************************
	 *
	 *   Constants
	 *
	 ************************************************************************/

	public static final String kGetAuthPortWwn =            "getAuthPortWwn";
	/**
	 * Each of these strings equals the name of a getter below, so renaming a getter means editing
	 * its string too, to keep the pair equal.
	 */
	public static final String kGetClientAuthStatus =       "getClientAuthStatus";
	public static final String kGetClientPortLockMode =     "getClientPortLockMode";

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
		return new HostAuthAdapter(iRealObject);
	}

	/**
	 * The cast fails with ClassCastException when the adapter wraps some other type.
	 */
	private XSDFcAuthFcClient getCastedRealObject()
	{
		return (XSDFcAuthFcClient) getRealObject();
	}

	public String getAuthPortWwn()
	{
		return getCastedRealObject().getCdbFcAuthPortWwn();
	}

	public int getClientAuthStatus()
	{
		return getCastedRealObject().getCdbFcClientAuthStatus();
	}

	public int getClientPortLockMode()
	{
		return getCastedRealObject().getCdbFcClientPortLockMode();
	}
}
