/*
 * Builds the cryptainer-group level of the cryptainers tree. Each node wraps a target adapter and
 * fetches that target's cryptainers through IscsiUtil, keyed by the target name. Each cryptainer
 * becomes a CryptainerNode child, and the node reports a short two-entry detail map.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiCryptainerListAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiTargetAdapter;
import com.brilevel.corex.IscsiUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CryptainerGroupTargetNode extends TargetNode
{
	public CryptainerGroupTargetNode(TopologyTreeInfoProvider treeInfoProvider, XSDObjectAdapter targetAdapter)
	{
		super(treeInfoProvider, targetAdapter, "cryptainer-group", "cryptainer group");
	}

	/**
	 * Asks the topology manager's executor for the cryptainers of this target by name, then wraps
	 * each returned adapter in a CryptainerNode that shares this node's tree info provider.
	 */
	protected List askChildren() throws Exception
	{
		// get the list of cryptainers
		IscsiCryptainerListAdapter cryptainerListAdapter = IscsiUtil.askCryptainerList(getTopologyManager().
						getExecutor(), getAdapter().getName());

		// build nodes from the cryptainers
		return TopologyTreeNodeUtil.objectAdaptersToTreeNodes(CryptainerNode.class, cryptainerListAdapter, getTreeInfoProvider());
	}

	public Map<String, String> getDetails()
	{
		IscsiTargetAdapter adapter = getAdapter();
		LinkedHashMap<String, String> result = new LinkedHashMap<String, String>();
		// LinkedHashMap keeps insertion order, so the fixed "Group" row is listed before "Target
		// Name".
		result.put("Group", "Target Cryptainers");
		result.put("Target Name", adapter.getName());
		return result;
	}

}
