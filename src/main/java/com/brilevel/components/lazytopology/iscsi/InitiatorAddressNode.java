/*
 * Represents one IP address of an iSCSI initiator as a leaf in the topology tree, with no icon and
 * no children. The wrapped IscsiInitiatorAddressAdapter supplies the label (the IP), the detail
 * rows and the record id used in getID. askSelfNodeModel re-queries the executor with the
 * initiator name and IP and takes the first adapter returned as the new model.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.iscsi.IscsiInitiatorAddressAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiInitiatorAddressListAdapter;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.IscsiInitiatorAddressListCommand;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InitiatorAddressNode extends TopologyDescendantTreeNode
{
	public InitiatorAddressNode(TopologyTreeInfoProvider treeInfoProvider, XSDObjectAdapter initiatorAddressAdapter)
	{
		super(treeInfoProvider, initiatorAddressAdapter, "initiator-address", "Initiator IP address", false);
	}

	public IscsiInitiatorAddressAdapter getAdapter()
	{
		return (IscsiInitiatorAddressAdapter) getNodeModel();
	}

	protected String getDisplay()
	{
		// The IP alone is the label, with no fallback text when it is empty.
		return getAdapter().getIp();
	}

	protected String evaluateIconPath()
	{
		// don't specify initiator addresses icons
		return null;
	}

	protected List askChildren() throws Exception
	{
		// don't return any children, since there are not proper node types to build the list
		return null;
	}

	/**
	 * Filters the address list on both the initiator name and the IP held by the current model,
	 * then takes the first adapter of the response. Both values must therefore be present in the
	 * existing model before a refresh.
	 */
	public Object askSelfNodeModel() throws Exception
	{
		// get command and set it option value
		IscsiInitiatorAddressListCommand initiatorAddressListCommand = ExecutorUtil.
						getCommandsFactory(getTopologyManager().getExecutor()).createIscsiInitiatorAddressListCommand();
		initiatorAddressListCommand.setInitNameOptionValue(getAdapter().getName());
		initiatorAddressListCommand.setInitIpOptionValue(getAdapter().getIp());

		// execute command and get initiator address adapter from response
		IscsiInitiatorAddressListAdapter initiatorAddressListAdapter =
						(IscsiInitiatorAddressListAdapter) ExecutorUtil.getResponse(getTopologyManager().
						getExecutor(), initiatorAddressListCommand).getObject();

		return XSDObjectListAdapterUtil.getFirstAdapter(initiatorAddressListAdapter);
	}

	public Map<String, String> getDetails()
	{
		IscsiInitiatorAddressAdapter adapter = getAdapter();

		// create result data
		LinkedHashMap<String, String> result = new LinkedHashMap<String, String>();
		result.put("Record ID", adapter.getRecordId());
		result.put("IP Address", adapter.getIp());
		// String.valueOf turns a null name into the text "null", while the two rows above store
		// whatever the getters return.
		result.put("Initiator Name", String.valueOf(adapter.getName()));
		return result;
	}

	/**
	 * Prefixing the node type keeps ids of different node kinds apart even when their record ids
	 * are equal.
	 */
	public String getID()
	{
		return getType() + ":" + getAdapter().getRecordId();
	}
}
