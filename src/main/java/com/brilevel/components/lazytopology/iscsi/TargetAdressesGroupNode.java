/*
 * Loads a target's IP addresses when the tree asks for them. It asks the appliance for the address
 * list of the parent target, looked up by name, and turns each returned adapter into a
 * TargetAddressNode.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyModelLessGroupNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.xsd.adapters.iscsi.IscsiTargetAddressListAdapter;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.IscsiTargetAddressListCommand;

import java.util.List;

public class TargetAdressesGroupNode extends TopologyModelLessGroupNode {

	public TargetAdressesGroupNode(TopologyTreeInfoProvider parentInfoProvider) {
		super(parentInfoProvider, "target-addresses", "IP addresses");
	}

	protected String getDisplay() {
		return "IP Addresses";
	}

	protected List askChildren() throws Exception {
		IscsiTargetAddressListCommand command = ExecutorUtil.getCommandsFactory(getTopologyManager().getExecutor()).createIscsiTargetAddressListCommand();
		// The parent must be a TargetNode, which is how TargetNode.askChildren builds this group;
		// under any other parent this cast throws ClassCastException.
		command.setTgtNameOptionValue(((TargetNode) getParent()).getAdapter().getName());
		IscsiTargetAddressListAdapter adapters = (IscsiTargetAddressListAdapter) ExecutorUtil.getResponse(getTopologyManager().getExecutor(), command).getObject();
		return TopologyTreeNodeUtil.objectAdaptersToTreeNodes(TargetAddressNode.class, adapters, getTreeInfoProvider());
	}

}
