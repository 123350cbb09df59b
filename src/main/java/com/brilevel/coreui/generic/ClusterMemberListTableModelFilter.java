/*
 * Adds group state and replication state fields to each cluster member row. Both values come from
 * one cluster state query to the DataFort of the current executor. A row that already has a field
 * with either key keeps it unchanged. Unlike the host name filter, it returns the rows without
 * calling super.filterData.
 */
package com.brilevel.coreui.generic;

import com.brilevel.components.datafort.Cluster;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Nodetype;

import java.util.List;

public class ClusterMemberListTableModelFilter extends DefaultTableModelFilter
{
	public ClusterMemberListTableModelFilter()
	{
		super ("IP Address");
	}

	public List filterData (GenericExecutor current, List data)
	{
		// Queried once per call, so every row receives the same two values.
		List clusterStateList = DataFortManager.getInstance().getDataFort(current).askClusterState();
		
		if (data!=null && !clusterStateList.isEmpty())
		{
			for (int i=0; i<data.size(); i++)
			{
			    Nodetype item = (Nodetype) data.get(i);
			    // New fields go straight into the node's own field list; the proxy is used only to
			    // test whether a key is already present.
			    List fieldTypeList = item.getFields().getField();
			    
			    NodeProxy proxy = new NodeProxy (item);

			    //	If this doesn't exist, then add it.
				boolean fieldExists = proxy.getField(SimpleAttribute.getKey(Cluster.kGroupState))!=null;
				if (!fieldExists)
				{
					FieldType field = XSDObjectFactory.getInstance().createFieldType();
					field.setKey (SimpleAttribute.getKey(Cluster.kGroupState));
					field.setLabel (SimpleAttribute.getDisplay(Cluster.kGroupState));
					// Element 0 of the state list supplies the group state, and element 1 below
					// supplies the replication state.
					field.setValue ((String) clusterStateList.get(0));
			    	fieldTypeList.add (field);
				}
				
				//	If this doesn't exist, then add it.
				fieldExists = proxy.getField(SimpleAttribute.getKey(Cluster.kReplicationState))!=null;
				if (!fieldExists)
				{
					FieldType field = XSDObjectFactory.getInstance().createFieldType();
					field.setKey (SimpleAttribute.getKey(Cluster.kReplicationState));
					field.setLabel (SimpleAttribute.getDisplay(Cluster.kReplicationState));
					field.setValue ((String) clusterStateList.get(1));
			    	fieldTypeList.add (field);
				}
			}
	    }
		
		// The parent's filterData is not called, so the same list object comes back, with its rows
		// changed in place.
		return data;
	}

}
