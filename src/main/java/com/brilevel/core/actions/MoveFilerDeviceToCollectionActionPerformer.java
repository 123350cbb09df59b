package com.brilevel.core.actions;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.panels.san.FilerDeviceRemovePackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyUtil;

import java.util.Iterator;
import java.util.List;

/**
 * This action moves a set of Filer devices to a new (actually, existing) collection.
 * 
 * For each device:
 * 1) remove the device from its current collection
 * 2) move the device into the new collection
 * 
 * All packages are sent in one transaction.
 */
public class MoveFilerDeviceToCollectionActionPerformer implements ActionPerformer
{
	private List mDeviceNodes;
	private NodeProxy mCollectionNode;
	
	public MoveFilerDeviceToCollectionActionPerformer(List deviceNodes, NodeProxy collectionNode)
	{ 
		 mDeviceNodes = deviceNodes;
		 mCollectionNode = collectionNode;
	}
	
	/**
	 * Returns the default response without touching the session when either the device list or the
	 * collection node is null.
	 */
	public Response performAction(GenericExecutor executor) throws ResponseException 
	{
		Response response = ResponseFactory.getDefaultResponse();
		if ((mDeviceNodes != null) && (mCollectionNode != null))
		{
			//-- Hold the write lock for the whole transaction
			executor.getSession().getSessionReadWriteLock().writeLock().lock();
			try
			{				
				executor.tryMethod(Actions.df.db.kBegin);

				try
				{

					// set up the call
					GenericMethod genericMethod = new GenericMethod();

					Iterator itr = mDeviceNodes.iterator();
					while (itr.hasNext())
					{
						NodeProxy node = NodeProxyUtil.getNodeProxy(itr.next());
						
						// For each device the remove package is added before its move package, so
						// removal precedes the move within the one call.
						genericMethod.addPackage(executor.addPackageFromNode(
								SimpleAttribute.getKey(FilerDeviceRemovePackage.kIdentifier), node));

						GenericPackage gp = executor.addPackageFromNode(
								Actions.df.san.storage.kDeviceGroupMove, node);
						gp.setValue("Name",
								mCollectionNode.getValue("Name"));
						genericMethod.addPackage(gp);
					}
					
					response = executor.tryMethod(genericMethod);

					// Commit runs only if the method call did not throw. On ResponseException the
					// transaction is rolled back and the exception rethrown, and the lock is
					// released in both cases.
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
		return response;
	}
}
