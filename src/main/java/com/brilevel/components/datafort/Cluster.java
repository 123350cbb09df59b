/*
 * Groups DataFort units into a named cluster whose list keeps the master at index 0 and any slaves
 * after it. Construction seeds the list with one unit and records an initial size taken from that
 * unit's reported cluster count. Adding a unit makes it inherit from the master, and setMaster or
 * clearSlaves trim the list back to one entry. Equality and hashing use only the cluster name.
 * waitCommittedOnline walks the units in list order, renewing each one's session before waiting on
 * it.
 */
package com.brilevel.components.datafort;

import com.brilevel.core.actions.ResponseException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Cluster
{
	public static final String kPulling = "Cluster pulling is in progress";

	public static final String kRecover = "recover";
	
	public static final String kConflict = "conflict";
	
	public static final String[] kOnline = new String[]{"online", "Online"};

	public static final String kCommitted = "committed";
	public static final String kAborted = "aborted";
	
	public static final String[] kGroupState = new String[]{"kGroupState", "Group State"};

	public static final String[] kReplicationState = new String[]{"kReplicationState", "Replication State"};
	
	public static final int kSize = 2;
	
	private String mClusterName;	
	
	/**
	 * Index 0 is the master, read by getMaster. getDataForts returns this same list, so changes
	 * made through it affect the cluster directly.
	 */
	private ArrayList mDataForts;
	
	/**
	 * Defaults to 1, so a new cluster reports a standalone target until setTargetSize is called.
	 */
	private int mTargetSize = 1;
	private int mInitialSize = 0;
		
	// have atleast one dataFort in the cluster
	public Cluster(DataFort df)
	{
		this("", df);
	}

	public Cluster(String clusterName, DataFort df)
	{
		mClusterName = clusterName;
		mDataForts = new ArrayList();
		// The given unit becomes the master. The initial size is its cluster count, less one when
		// it is uninitialized; for example, a count of 3 on an uninitialized unit gives 2.
		mDataForts.add(df);

		// possibly help us out with the expected size of the cluster
		mInitialSize = df.askClusterCount() - (df.isUnInitialized() ? 1 : 0);
	}

	/**
	 * Members are not compared, so two clusters with the same name are equal. Clusters built with
	 * the one-argument constructor share the name "".
	 */
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		
		if (obj instanceof Cluster)
			return mClusterName.equals(((Cluster)obj).mClusterName);
			
		return false;
	}
	
	public int hashCode()
	{
		return mClusterName.hashCode();
	}
	
	public boolean isStandalone()
	{
		return size() == 1;		
	}
	
	public int size()
	{
		return mDataForts.size();
	}

	public boolean isTargetStandalone()
	{
		return getTargetSize() == 1;		
	}	

	public int getTargetSize()
	{
		return mTargetSize;
	}
	
	public void setTargetSize(int targetSize)
	{
		mTargetSize = targetSize;
	}

	public int getInitialSize()
	{
		return mInitialSize;
	}
	
	/**
	 * Discards every current member, slaves included, leaving the given unit as the sole entry.
	 */
	public void setMaster(DataFort dataFort)
	{
		mDataForts.clear();
		mDataForts.add(dataFort);
	}
	
	public DataFort getMaster()
	{
		return (DataFort)mDataForts.get(0);	
	}	
	
	public boolean isCompatible(DataFort df)
	{
		return getMaster().compatible(df);
	}
	
	public boolean contains(DataFort dataFort)
	{
		return mDataForts.contains(dataFort);		
	}
	
	/**
	 * Duplicates are detected through DataFort.equals. Only a newly added unit is passed the
	 * current master through inherit.
	 */
	public void add(DataFort dataFort)
	{
		if (!contains(dataFort))
		{
			mDataForts.add(dataFort);
			
			// trail master
			dataFort.inherit(getMaster());	
		}
	}

	public void clearSlaves()
	{
		while (mDataForts.size() > 1)
			mDataForts.remove(1);
	}	
	
	public List getDataForts()
	{
		return mDataForts;
	}
	
	/**
	 * Matches serverName against each unit's getIP in list order and returns the first hit, or
	 * null when none matches.
	 */
	public DataFort get(String serverName)
	{
		Iterator dfIt = mDataForts.iterator();
		
		while (dfIt.hasNext())
		{
			DataFort df = (DataFort)dfIt.next();
			
			if (df.getIP().equals(serverName))
				return df;
		}
		
		return null;
	}
	
	public void waitCommittedOnline() throws ResponseException
	{
		waitCommittedOnline(mDataForts);
	}
	
	/**
	 * Runs sequentially, so a ResponseException from one unit stops the loop and later units are
	 * not waited on.
	 */
	public static void waitCommittedOnline(List dataForts) throws ResponseException
	{
		Iterator dfIt = dataForts.iterator();

		while (dfIt.hasNext())
		{
			DataFort df = (DataFort)dfIt.next();

			df.renewSession();
			df.waitCommittedOnline();
		}
	}

	public String getClusterName()
	{
		return mClusterName;
	}

	public void setClusterName(String clusterName)
	{
		mClusterName = clusterName;
	}
	
}
