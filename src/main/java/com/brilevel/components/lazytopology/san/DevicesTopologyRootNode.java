/*
 * Forms the root of the storage tree, with one DeviceCollectionNode per collection in the
 * device-group list cached by the response provider. It also adds the cryptainer path command to
 * the related commands its parent reports. askAndAddCollection fetches a single collection by name
 * on a background worker. It then either appends that collection as a new child or, when no
 * adapter comes back, refreshes the whole tree.
 */
package com.brilevel.components.lazytopology.san;

import com.brilevel.components.lazytopology.TopologyRootNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.san.CollectionAdapter;
import com.brilevel.components.xsd.adapters.san.CollectionListAdapter;
import com.brilevel.corex.DefaultSwingWorker;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DevicesTopologyRootNode extends TopologyRootNode {
	
	
	public DevicesTopologyRootNode(TopologyTreeInfoProvider treeInfoProvider) 
	{	
		super(treeInfoProvider, "storage-root", "Storage");
	}
	
	@Override
	protected List askChildren() throws Exception {
		
		CollectionListAdapter collections = 
			(CollectionListAdapter) this.getTopologyManager().getResponseProvider().
				getResponse(BasicSanTopologyConfiguration.kDeviceGroupListCommand).getObject();
				
		List colNodes = new ArrayList();
		
		// Children follow the order of the cached list; an empty list yields a root with no
		// children.
		for (Iterator it = collections.getList().iterator(); it.hasNext();) {
			colNodes.add(new DeviceCollectionNode(getTreeInfoProvider(), (CollectionAdapter) it.next()));
		}
		
		// The error flag is cleared only after every child has been built, so a failing lookup or
		// cast leaves it unchanged.
		this.setError(false);
		return colNodes;
	}
	
	@Override
	protected List<ApplianceCommand> getRelatedCommandsFromResponseProvider() {
		List<ApplianceCommand> relatedCommands = super.getRelatedCommandsFromResponseProvider();
		// The list returned by the parent is extended in place, so it must be mutable.
		relatedCommands.add(BasicSanTopologyConfiguration.kFccryptainerPathCommand);
		return relatedCommands;
	}
	
	
	public void askAndAddCollection(final String name) {
		// Busy is set before the worker starts and cleared first thing in doForegroundWork, so it
		// is cleared on both the add path and the refresh path.
		this.getTopologyManager().setBusy(true);
		
		new DefaultSwingWorker() {
			@Override
			protected Object doBackgroundWork() throws Exception {
				return SanUtil.askDeviceCollection(DevicesTopologyRootNode.this.getTopologyManager().getExecutor(), name);
			}

			@Override
			protected void doForegroundWork(Object model) {
				DevicesTopologyRootNode.this.getTopologyManager().setBusy(false);
				
				if (model instanceof XSDObjectAdapter) {
					DeviceCollectionNode newNode = new DeviceCollectionNode(getTreeInfoProvider(), (XSDObjectAdapter)model);
					addTopologyTreeNode(newNode);
				}
				else {
					DevicesTopologyRootNode.this.getTreeInfoProvider().getTopologyTree().refreshTree();
				}
				
			}
		}.execute();
	}
}
