/*
 * Group node under a target that lists its paths. askChildren asks the appliance for the path list
 * of the parent target's name and wraps each returned adapter in a TargetPathNode.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyModelLessGroupNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.xsd.adapters.iscsi.IscsiTargetPathListAdapter;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.IscsiTargetPathListCommand;

import java.util.List;

public class TargetPathsGroupNode extends TopologyModelLessGroupNode
{

	public TargetPathsGroupNode(TopologyTreeInfoProvider parentInfoProvider) {
		super(parentInfoProvider, "target-paths", "paths");
	}

	protected String getDisplay() {
		return "Paths";
	}

	protected List askChildren() throws Exception {

		IscsiTargetPathListCommand command = ExecutorUtil.getCommandsFactory(getTopologyManager().getExecutor()).createIscsiTargetPathListCommand();
		// Assumes the parent is a TargetNode, as built in TargetNode.askChildren; any other parent
		// makes this cast throw ClassCastException.
		command.setTgtNameOptionValue(((TargetNode) getParent()).getAdapter().getName());
		IscsiTargetPathListAdapter adapters = (IscsiTargetPathListAdapter) ExecutorUtil.getResponse(getTopologyManager().getExecutor(), command).getObject();
		return TopologyTreeNodeUtil.objectAdaptersToTreeNodes(TargetPathNode.class, adapters, getTreeInfoProvider());
	}

}
