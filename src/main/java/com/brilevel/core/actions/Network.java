/*
 * Holds the network settings of one host as plain strings, plus four port and node lists that
 * isFcsiteValid checks together. Most accessors just read or write a field. The hostname is filled
 * lazily by a reverse lookup of the client IP. The cluster member name defaults to the hostname
 * and is cut to at most 20 characters by validateClusterMemberName.
 */
package com.brilevel.core.actions;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.log4j.Logger;

public class Network
{
	private String mHostname;
	private String mClusterMemberName;
	private String mGateway;
	private String mClientIp;
	private String mClientNetmask;
	private String mServerIp;
	private String mServerNetmask;
	private String mVridOffset;
	private String mVridSize;
	private String mDnsSuffix;
	private String mDnsSearchPath;
	private String mDns1;
	private String mDns2;
	private String mScsiID;

	/**
	 * Reads the fields directly, so a hostname that getHostname would resolve counts only after
	 * getHostname has run or setHostname was called.
	 */
	public boolean isValid()
	{
		return ((mHostname != null) && (mClientIp != null));
	}

	/**
	 * Shared by all instances, so fallback names stay distinct across objects: Unknown1, Unknown2
	 * and so on.
	 */
	static int unknownCount = 1;

	/**
	 * Resolves and caches the name on first use; once the field is set it is returned without
	 * another lookup.
	 */
	public String getHostname()
	{
		if (mHostname == null)
		{
			try
			{
				mHostname = InetAddress.getByName(mClientIp).getHostName();
			}
			catch (UnknownHostException e)
			{
				e.printStackTrace();
			}

			// Reached with a null field only when the lookup threw.
			if (mHostname == null)
			{
				mHostname = "Unknown" + (unknownCount++);
			}
		}

		return mHostname;
	}

	/**
	 * This method used to get clustermember name. This method will check length of clustermembername.
	 * Length of clustermember name should not be (greater > 20) characters.
	 */
	public static String validateClusterMemberName(String name, String clientIp)
	{
		int clusterMemberLength = 20;

		if (name.length() > clusterMemberLength)
		{
			//-- Below logic is used to append clientIp and replacing "." with "-" to clustermembername 
			StringBuffer member = new StringBuffer(name.substring(0, clusterMemberLength - (clientIp.length())
					- 1));
			member.append("-" + clientIp);
			String newName = member.toString().replace('.', '-');
			Logger.getRootLogger().info(
					"Clustermembername " + name + " is changed to " + newName);
			name = newName;
		}
		return name;
	}

	public String getClusterMemberName()
	{
		if (mClusterMemberName == null)
		{
			//-- Set cluster member name to host name if it does not exists
			mClusterMemberName = getHostname();
		}
		// Stores the result back, so the field may now hold the shortened name; later calls leave
		// it unchanged because a shortened name is exactly 20 characters.
		mClusterMemberName = validateClusterMemberName(mClusterMemberName, mClientIp);
		return mClusterMemberName;
	}

	public void setHostname(String hostname)
	{
		mHostname = hostname;
	}

	public String getGateway()
	{
		return mGateway;
	}

	public void setGateway(String gateway)
	{
		mGateway = gateway;
	}

	public String getClientIp()
	{
		return mClientIp;
	}

	public void setClientIp(String clientIp)
	{
		mClientIp = clientIp;
	}

	public String getClientNetmask()
	{
		return mClientNetmask;
	}

	public void setClientNetmask(String clientNetmask)
	{
		mClientNetmask = clientNetmask;
	}

	public String getServerIp()
	{
		return mServerIp;
	}

	public void setServerIp(String serverIp)
	{
		mServerIp = serverIp;
	}

	public String getServerNetmask()
	{
		return mServerNetmask;
	}

	public void setServerNetmask(String serverNetmask)
	{
		mServerNetmask = serverNetmask;
	}

	public String getVridOffset()
	{
		return mVridOffset;
	}

	public void setVridOffset(String vridOffset)
	{
		mVridOffset = vridOffset;
	}

	public String getVridSize()
	{
		return mVridSize;
	}

	public void setVridSize(String vridSize)
	{
		mVridSize = vridSize;
	}

	public String getDnsSuffix()
	{
		return mDnsSuffix;
	}

	public void setDnsSuffix(String dnsSuffix)
	{
		mDnsSuffix = dnsSuffix;
	}

	public String getDnsSearchPath()
	{
		return mDnsSearchPath;
	}

	public void setDnsSearchPath(String dnsSearchPath)
	{
		mDnsSearchPath = dnsSearchPath;
	}

	public String getDns1()
	{
		return mDns1;
	}

	public void setDns1(String dns1)
	{
		mDns1 = dns1;
	}

	public String getDns2()
	{
		return mDns2;
	}

	public void setDns2(String dns2)
	{
		mDns2 = dns2;
	}

	public String getScsiID()
	{
		return mScsiID;
	}

	public void setScsiID(String scsiID)
	{
		mScsiID = scsiID;
	}
	/**
	 * This method used to check the total ClientPort, ClientNode, StoragePort and StorageNode adding in Fcsite
	 */
	public boolean isFcsiteValid(int nodeSize)
	{
		// Any null or empty list fails, so nodeSize 0 never validates.
		if (mClientPort == null || mClientPort.size() == 0
				|| (mClientNode == null || mClientNode.size() == 0)
				|| (mStoragePort == null || mStoragePort.size() == 0)
				|| (mStorageNode == null || mStorageNode.size() == 0))
		{
			return false;
		}

		// All four list sizes must equal nodeSize; e.g. nodeSize 2 with every list of size 2
		// passes, while a storage port list of size 3 fails.
		return (nodeSize == mClientPort.size() && mClientPort.size() == mClientNode.size()
				&& (mClientNode.size() == mStorageNode.size()) && mStoragePort.size() == mStorageNode.size());

	}
	//-- Fcsite Attribute
	private List mClientPort;
	private List mClientNode;
	private List mStoragePort;
	private List mStorageNode;

	public List getClientPort()
	{
		return mClientPort;
	}

	/**
	 * Keeps the caller's list itself, so later changes to it are seen by isFcsiteValid.
	 */
	public void setClientPort(List clientPort)
	{
		mClientPort = clientPort;
	}

	public List getClientNode()
	{
		return mClientNode;
	}

	public void setClientNode(List clientNode)
	{
		mClientNode = clientNode;
	}

	public List getStoragePort()
	{
		return mStoragePort;
	}

	public void setStoragePort(List storagePort)
	{
		mStoragePort = storagePort;
	}

	public List getStorageNode()
	{
		return mStorageNode;
	}

	public void setStorageNode(List storageNode)
	{
		mStorageNode = storageNode;
	}
}
