/*
 * Presents one XSDFcClientCollectionItemCollection record, which carries client fields plus a
 * collection name, through sixteen read-only getters. Each getter casts the wrapped object and
 * forwards to one generated getCdb accessor, and some fields are renamed on the way, such as Rid
 * to RecordId and DfClientHba to DiscoveringWwn. Return types follow the generated accessors:
 * Strings for names and WWNs, shorts for status and modes, longs for port IDs and an int for the
 * loop ID.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDFcClientCollectionItemCollection;

public class HostGroupHostAdapter
	extends XSDObjectAdapter
{
	private static XSDObjectAdapterSelfCreator kSelfCreator = new HostGroupHostAdapter(null);

	protected HostGroupHostAdapter(Object iRealObject)
	{
		super(iRealObject);
	}

	/************************************************************************
	 *
	 *   Constants
	 *
	 ************************************************************************/

	public static final String kGetClientRecordId =         "getClientRecordId";
	/**
	 * Only eight of the sixteen getters have a name constant here; each string matches its
	 * getter's name exactly, so a rename must change both.
	 */
	public static final String kGetClientName =             "getClientName";
	public static final String kGetPortWwn =                "getPortWwn";
	public static final String kGetNodeWwn =                "getNodeWwn";
	public static final String kGetDiscoveringWwn =         "getDiscoveringWwn";
	public static final String kGetCollectionName =         "getCollectionName";
	public static final String kGetStatus =                 "getStatus";
	public static final String kGetPortLockMode =           "getPortLockMode";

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
		return new HostGroupHostAdapter(iRealObject);
	}

	/**
	 * If the wrapped object is of another type, every getter below fails with ClassCastException.
	 */
	private XSDFcClientCollectionItemCollection getCastedRealObject()
	{
		return (XSDFcClientCollectionItemCollection) getRealObject();
	}

	public String getClientRecordId()
	{
		return getCastedRealObject().getCdbFcClientRid();
	}

	public String getClientName()
	{
		return getCastedRealObject().getCdbFcClientName();
	}

	public String getPortWwn()
	{
		return getCastedRealObject().getCdbFcClientPortWwn();
	}

	public String getNodeWwn()
	{
		return getCastedRealObject().getCdbFcClientNodeWwn();
	}

	public String getVirtualPortWwn()
	{
		// The virtual port and node WWNs come from the Vport and Vnode fields, which are separate
		// from the physical WWN fields above.
		return getCastedRealObject().getCdbFcClientVportWwn();
	}

	public String getVirtualNodeWwn()
	{
		return getCastedRealObject().getCdbFcClientVnodeWwn();
	}

	public String getDiscoveringWwn()
	{
		// The discovering WWN is read from the DfClientHba field.
		return getCastedRealObject().getCdbFcClientDfClientHba();
	}

	public String getCollectionName()
	{
		return getCastedRealObject().getCdbCollectionName();
	}

	public String getPoolLabel()
	{
		return getCastedRealObject().getCdbFcClientPoolLabel();
	}

	public short getStatus()
	{
		return getCastedRealObject().getCdbFcClientStatus();
	}

	public short getPortLockMode()
	{
		return getCastedRealObject().getCdbFcClientPortLockMode();
	}

	public short getRaidAdminMode()
	{
		return getCastedRealObject().getCdbFcClientRaidAdminMode();
	}

	/**
	 * The port ID and the locked port ID are returned as long, while the loop ID is an int.
	 */
	public long getPortId()
	{
		return getCastedRealObject().getCdbFcClientPortId();
	}

	public int getLoopId()
	{
		return getCastedRealObject().getCdbFcClientLoopId();
	}

	public long getLockedPortId()
	{
		return getCastedRealObject().getCdbFcClientLockedPortId();
	}

	public short getVirtualPortIndex()
	{
		return getCastedRealObject().getCdbFcClientVpindex();
	}
}
