/*
 * Leaf tree node for one path of a target, backed by an IscsiTargetPathAdapter whose site id is
 * used as the member id. It has no children and returns no icon path. It reloads its model by
 * asking the appliance for the paths that match both its target name and its member id.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.iscsi.IscsiTargetPathAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiTargetPathListAdapter;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.IscsiTargetPathListCommand;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TargetPathNode extends TopologyDescendantTreeNode
{

	public TargetPathNode(TopologyTreeInfoProvider parentInfoProvider, XSDObjectAdapter nodeModel) {
		super(parentInfoProvider, nodeModel, "target-path", "target path", false);
	}

	public IscsiTargetPathAdapter getAdapter() {
		return (IscsiTargetPathAdapter) getNodeModel();
	}

	protected String getDisplay() {
		// The label is a fixed prefix, a space and the site id, so site id 2 ends in " 2".
		return "DataFort " + getAdapter().getSiteId();
	}

	protected String evaluateIconPath() {
		return null;
	}

	protected List askChildren() throws Exception {
		return null;
	}

	public Object askSelfNodeModel() throws Exception {
		IscsiTargetPathListCommand command = ExecutorUtil.getCommandsFactory(getTopologyManager().getExecutor()).createIscsiTargetPathListCommand();
		command.setTgtNameOptionValue(getAdapter().getName());
		// Filtering by member id as well as by target name narrows the list to this one path; the
		// site id is turned into a String because the setter takes a String.
		command.setMemberIdOptionValue(String.valueOf(getAdapter().getSiteId()));
		IscsiTargetPathListAdapter response = (IscsiTargetPathListAdapter) ExecutorUtil.getResponse(getTopologyManager().getExecutor(), command).getObject();
		// Only the first adapter of the response is kept as the reloaded model.
		return XSDObjectListAdapterUtil.getFirstAdapter(response);
	}

	public Map<String, String> getDetails() {
		IscsiTargetPathAdapter targetPath = getAdapter();

		Map detailsMap = new LinkedHashMap();

		detailsMap.put("Record ID", targetPath.getRecordId());
		detailsMap.put("Member ID", String.valueOf(targetPath.getSiteId()));
		detailsMap.put("Target Name", targetPath.getName());

		return detailsMap;
	}

	public String getID() {
		return getType() + ":" + getAdapter().getRecordId();
	}
}
