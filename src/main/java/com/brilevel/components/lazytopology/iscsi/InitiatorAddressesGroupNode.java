/*
 * Groups the IP addresses of one initiator under the fixed label "IP Addresses". Its children come
 * from an address list query filtered on the initiator name of the parent node. Each returned
 * adapter is wrapped as an InitiatorAddressNode.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyModelLessGroupNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.xsd.adapters.iscsi.IscsiInitiatorAddressListAdapter;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.IscsiInitiatorAddressListCommand;

import java.util.List;

public class InitiatorAddressesGroupNode extends TopologyModelLessGroupNode
{
	public InitiatorAddressesGroupNode(TopologyTreeInfoProvider treeInfoProvider)
	{
		super(treeInfoProvider, "initiator-addresses", "IP addresses");
	}

	protected String getDisplay()
	{
		return "IP Addresses";
	}

	/**
	 * Only the initiator-name filter is set, unlike the refresh in InitiatorAddressNode, so every
	 * address listed for that initiator becomes a child.
	 */
	protected List askChildren() throws Exception
	{
		// get command and set it option value
		IscsiInitiatorAddressListCommand initiatorAddressListCommand = ExecutorUtil.
						getCommandsFactory(getTopologyManager().getExecutor()).createIscsiInitiatorAddressListCommand();
		// The parent must be an InitiatorNode, which is how InitiatorNode.askChildren builds this
		// group. Under any other parent this cast throws ClassCastException.
		initiatorAddressListCommand.setInitNameOptionValue(((InitiatorNode) getParent()).getAdapter().getName());

		// execute command and get initiator address list adapter from response
		IscsiInitiatorAddressListAdapter initiatorAddressListAdapter =
						(IscsiInitiatorAddressListAdapter) ExecutorUtil.getResponse(getTopologyManager().
						getExecutor(), initiatorAddressListCommand).getObject();

		// build nodes from the initiator address list
		return TopologyTreeNodeUtil.objectAdaptersToTreeNodes(InitiatorAddressNode.class,
			initiatorAddressListAdapter, getTreeInfoProvider());
	}
}
