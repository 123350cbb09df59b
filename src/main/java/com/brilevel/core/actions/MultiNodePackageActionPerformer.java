package com.brilevel.core.actions;

import com.brilevel.components.datafort.Actions;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyUtil;

import java.util.Map;
import java.util.Iterator;
import java.util.List;

/**
 * A PackageActionPerformer directly creates a GenericMethod instance that may create only the package
 * specified by the mPackageKey, or may include packages added from secondary node selections
 *
 */
public class MultiNodePackageActionPerformer implements ActionPerformer
{
	private List mPrimaryNodes = null;
	private List mSecondaryNodes = null;
	private Map mPrimaryNodeKeyToPkgKey = null;
	private Map mSecondaryNodeKeyToPkgKey = null;
	private String mPackageKey = null;
	private Map mKeyToValue = null;
	
	
	/**
	 * keyToValue may be null; then no fixed values are added to any package.
	 */
	public MultiNodePackageActionPerformer(String packageKey, 
											 List primaryNodes, 
											 List secondaryNodes,
											 Map primaryNodeKeyToPkgKey, 
											 Map secondaryNodeKeyToPkgKey, 
											 Map keyToValue)
	{
		 mPackageKey = packageKey;
		 mPrimaryNodes = primaryNodes;
		 mSecondaryNodes = secondaryNodes;
		 mPrimaryNodeKeyToPkgKey = primaryNodeKeyToPkgKey;
		 mSecondaryNodeKeyToPkgKey = secondaryNodeKeyToPkgKey;
		 mKeyToValue = keyToValue;
	}
	
	
	public MultiNodePackageActionPerformer(String packageKey, 
			 List primaryNodes, 
			 List secondaryNodes,
			 Map primaryNodeKeyToPkgKey, 
			 Map secondaryNodeKeyToPkgKey)
	{
		this(packageKey, primaryNodes, secondaryNodes, primaryNodeKeyToPkgKey, secondaryNodeKeyToPkgKey, null);
	}
	
	public MultiNodePackageActionPerformer(String packageKey, 
			 NodeProxy primaryNode, 
			 NodeProxy secondaryNode,
			 Map primaryNodeKeyToPkgKey, 
			 Map secondaryNodeKeyToPkgKey)
	{
		this(packageKey, 
				DArray.getSingleObjectList(primaryNode), 
				DArray.getSingleObjectList(secondaryNode), 
				primaryNodeKeyToPkgKey, 
				secondaryNodeKeyToPkgKey, 
				null);
	}
	
	/*
	 * set values of GenericPackage 'gp' with HashMap 'keyToValue' from NodeProxy for Node n
	 */
	private void setValuesFromNode(GenericPackage gp, NodeProxy n, Map keyToValue)
	{
		// For each entry, the node's value under the map key is copied into the package field
		// named by the map value. A null map adds nothing.
		if (keyToValue != null)
		{
			Iterator itr = keyToValue.keySet().iterator();
			while (itr.hasNext())
			{
				String nodeKey = (String)itr.next();
				String pkgKey = (String)keyToValue.get(nodeKey);
				gp.setValue(pkgKey, n.getValue(nodeKey));
			}
		}
	}
	
	/*
	 * set values of GenericPackage 'gp' with hashmap 'keyToValue'
	 */
	private void setValues(GenericPackage gp, Map keyToValue)
	{
		// Called after the node values, so a fixed value overwrites a node value with the same
		// field name.
		if (keyToValue != null)
		{
			Iterator itr = keyToValue.keySet().iterator();
			while (itr.hasNext())
			{
				String key = (String)itr.next();
				gp.setValue(key, (String)keyToValue.get(key));
			}
		}
	}
	
	/**
	 * One package is built per primary and secondary pair: 3 primaries and 2 secondaries give 6
	 * packages, all based on the primary node. With no secondaries there is one package per
	 * primary, and with no primaries a single package holding only the fixed values.
	 */
	public Response performAction(GenericExecutor executor) throws ResponseException 
	{
		// A null package key is treated as a caller error and fails at once.
		if (mPackageKey == null)
		{
			throw new RuntimeException("Programming Error in MultiPanelNodeSelectionActionPerformer.");
		}
		
		Response response = ResponseFactory.getDefaultResponse();
				 
		// set up the call
		GenericMethod genericMethod = new GenericMethod();
	
		// loop through all primary nodes adding the given package to each
		if (mPrimaryNodes != null)
		{
			Iterator itrA = mPrimaryNodes.iterator();
			while (itrA.hasNext())
			{
				// all tables models contain node proxies - get it
				NodeProxy nodeA = NodeProxyUtil.getNodeProxy(itrA.next());
				
				if (mSecondaryNodes != null)
				{
					// loop through all secondary nodes for each primary node
					Iterator itrB = mSecondaryNodes.iterator();
					while (itrB.hasNext())
					{
						// all tables models contain node proxies - get it
						NodeProxy nodeB = NodeProxyUtil.getNodeProxy(itrB.next());
						 
						GenericPackage gp = executor.addPackageFromNode(mPackageKey, nodeA);
						genericMethod.addPackage(gp);
						
						
						// specified fields from the first node into the package
						setValuesFromNode(gp,nodeA,mPrimaryNodeKeyToPkgKey);
						
						// add specified fields of the second possible node into the same package 
						setValuesFromNode(gp,nodeB,mSecondaryNodeKeyToPkgKey);
						
						// add another field or two by request
						setValues(gp,mKeyToValue);
						
					}
				}
				else
				{
					
					// add specified fields from the first node into the package
					GenericPackage gp = executor.addPackageFromNode(mPackageKey, nodeA);
					genericMethod.addPackage(gp);
					setValuesFromNode(gp,nodeA,mPrimaryNodeKeyToPkgKey);
					
					// add another field or two by request
					setValues(gp,mKeyToValue);
				}
			}
		}
		else
		{
			GenericPackage gp = genericMethod.addPackage(mPackageKey);
			
			// add another field or two by request
			setValues(gp,mKeyToValue);
		}
		
		// Two or more packages run between begin and commit under the session write lock, with
		// rollback on failure. One package, or none from an empty primary list, is sent directly.
		if (genericMethod.getPackages().size() > 1)
		{
			// need the lock
			executor.getSession().getSessionReadWriteLock().writeLock().lock();
			try
			{				
				executor.tryMethod(Actions.df.db.kBegin);

				try 
				{
					// try it
					response = executor.tryMethod(genericMethod);

					executor.tryMethod(Actions.df.db.kCommit);
				}
				catch (ResponseException ex)
				{
					executor.tryMethod(Actions.df.db.kRollback);
					throw ex;
				}
			}
			finally
			{
				executor.getSession().getSessionReadWriteLock().writeLock().unlock();
			}
		}
		else
		{
			// try it
			response = executor.tryMethod(genericMethod);
		}
		
		return response;
	}
	

}
