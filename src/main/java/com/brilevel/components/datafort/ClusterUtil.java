/*
 * Reduces lists of DataFort units or executors to one entry per cluster, so that certain
 * multi-appliance admin commands run once per cluster instead of once per unit. Both reducers keep
 * an entry only when its IP has not been seen yet, then mark every IP of that entry's cluster as
 * seen. The command-taking overloads apply this reduction only when the command key matches one of
 * the listed admin packages. Any other command gets back its input list unchanged.
 */
package com.brilevel.components.datafort;

import com.brilevel.components.datafort.panels.admin.MultiApplianceAddAdminCardPackage;
import com.brilevel.components.datafort.panels.admin.MultiApplianceAddAdminPackage;
import com.brilevel.components.datafort.panels.admin.MultiApplianceEditAdminPackage;
import com.brilevel.components.datafort.panels.admin.MultiApplianceMoveAdminCardPackage;
import com.brilevel.components.datafort.panels.admin.MultiAppliancePasswordChangePackage;
import com.brilevel.components.datafort.panels.admin.MultiApplianceRemoveAdminCardPackage;
import com.brilevel.components.datafort.panels.admin.MultiApplianceRemoveAdminPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.DataFortManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class ClusterUtil
{

	/**
	 * Input order is kept, and the first unit met from each cluster stands for it. For example,
	 * with A (ip1), B (ip2) and C (ip3), where A's cluster IPs are {ip1, ip2}: A is kept and ip1
	 * and ip2 are marked as seen, B is skipped, and C is kept.
	 */
	public static List getClusterWideUniqueDataforts(List actionDataforts)
	{
		HashSet added = new HashSet();
		List uniques = new ArrayList();
		
		Iterator aIt = actionDataforts.iterator();
		
		while (aIt.hasNext())
		{
			DataFort member = (DataFort)aIt.next();

			if (!added.contains(member.getIP()))
			{
				uniques.add(member);				
				added.addAll(member.askClusterIps());
			}
		}		

		return uniques;
	}
	
	/**
	 * Same reduction as the DataFort version, but each executor's cluster IPs come from the
	 * DataFort that DataFortManager maps it to.
	 */
	public static List getClusterWideUniqueExecutors(List actionExecutors)
	{
		HashSet added = new HashSet();
		List uniques = new ArrayList();
		
		Iterator aIt = actionExecutors.iterator();
		
		while (aIt.hasNext())
		{
			GenericExecutor member = (GenericExecutor)aIt.next();

			if (!added.contains(member.getIP()))
			{
				uniques.add(member);				
				added.addAll(DataFortManager.getInstance().getDataFort(member).askClusterIps());
			}
		}		

		return uniques;
	}
	
	/**
	 * Resolves the executor's DataFort, asks it for its cluster's IPs, and maps those IPs back to
	 * DataFort objects through the manager.
	 */
	public static List getClusterDataForts(GenericExecutor executor)
	{
		DataFort df = DataFortManager.getInstance().getDataFort(executor);
		Collection ips = df.askClusterIps();
		return DataFortManager.getInstance().getDataFortsFromIps(ips);
	}
	
	
	/**
	 * True when the command equals the attribute key of any of the seven multi-appliance admin
	 * packages tested below.
	 */
	private static boolean isClusterWideSingleCommand(String command)
	{
		boolean result = 
			command.equals(SimpleAttribute.getKey(MultiApplianceAddAdminPackage.kIdentifier))
			| command.equals(SimpleAttribute.getKey(MultiApplianceRemoveAdminPackage.kIdentifier))
			| command.equals(SimpleAttribute.getKey(MultiApplianceRemoveAdminCardPackage.kIdentifier))
			| command.equals(SimpleAttribute.getKey(MultiApplianceAddAdminCardPackage.kIdentifier))
			| command.equals(SimpleAttribute.getKey(MultiApplianceEditAdminPackage.kIdentifier))
			| command.equals(SimpleAttribute.getKey(MultiAppliancePasswordChangePackage.kIdentifier))
			|| command.equals(SimpleAttribute.getKey(MultiApplianceMoveAdminCardPackage.kIdentifier));
		
		return result;
	}
	
	/**
	 * For other commands, the same list object is returned rather than a copy.
	 */
	public static List getClusterWideUniqueExecutors(String command, List executors)
	{
		if (isClusterWideSingleCommand(command))
			return getClusterWideUniqueExecutors(executors);
		else
			return executors;
	}
	
	/**
	 * Matching commands send the list to the DataFort reducer, which casts each element to
	 * DataFort, so the list must hold DataFort objects despite the parameter name.
	 */
	public static List getClusterWideUniqueDataforts(String command, List executors)
	{
		if (isClusterWideSingleCommand(command))
			return getClusterWideUniqueDataforts(executors);
		else
			return executors;		
	}
	
}
