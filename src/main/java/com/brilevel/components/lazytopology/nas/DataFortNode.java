/*
 * Tree node for one cluster member, whose model is a key/value row from the member list. The
 * "Member ID" entry links everything: it finds the row again on refresh, forms the node id, and
 * picks which virtual IPs become VirtualServerNode children. The icon depends only on the "Has
 * Route" value, and the menu offers one action for adding a virtual server.
 */
package com.brilevel.components.lazytopology.nas;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyDetailsPanel;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.icons.TopologyIcons;
import com.brilevel.components.lazytopology.nas.actions.panels.AddVirtualServerPanel;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.nas.VipListAdapter;
import com.brilevel.core.models.DString;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.corex.ApplianceUtil;
import com.brilevel.corex.models.responses.formatters.GUIResponseListUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

public class DataFortNode extends TopologyDescendantTreeNode
{
	public DataFortNode(TopologyTreeInfoProvider treeInfoProvider, HashMap<String, String> memberMap)
	{
		super(treeInfoProvider, memberMap, "datafort", "datafort");
	}

	public HashMap<String, String> getResponseKeyToValueMap()
	{
		return (HashMap) getNodeModel();
	}

	protected String getDisplay()
	{
		return getResponseKeyToValueMap().get("Member Name");
	}
	
	protected String evaluateIconPath()
	{
		String healthString = "";
		Map memberMap = getResponseKeyToValueMap();
		String hasRoute = getResponseKeyToValueMap().get("Has Route");
		// "y" gives "healthydatafort", and any other value gives "deaddatafort".
		if(hasRoute.equals("y"))
		{
			healthString += "healthy";
		}
		else
		{
			healthString += "dead";
		}
		
		String key = healthString + "datafort";
		return TopologyIcons.kDataFortTypeToIconFile.get(key);
	}

	protected List askChildren() throws Exception
	{
		//  get the vip list
		VipListAdapter vipList
			= ServersAndPortalsTopologyConfiguration.getVipList(getTopologyManager());
		
		//  get the memberId
		int memberId = DString.toInteger(
			getResponseKeyToValueMap().get("Member ID"), -1);
		
		// -1 is the fallback passed to the parse, so an unreadable "Member ID" stops the sync with
		// an exception and no children are built.
		if(memberId == -1)
		{
			throw new Exception(TopologyTreeNodeUtil.getUnableToSyncChildrenErrorMessage(this)
				+ "\nInvalid member id.");
		}
		
		//  filter the vips for the ones that match the memberId
		//  and the net client interface
		
		List vipSubset
			= XSDObjectListAdapterUtil.getSubset(vipList,
				"getMemberId", Short.valueOf((short)memberId));
		
		String networkInterface
			= ServersAndPortalsTopologyConfiguration.getNetClientInterface(getTopologyManager());
		
		List vipListWithVifName
			= XSDObjectListAdapterUtil.getSubset(vipSubset,
				"getVifName", networkInterface);

		return TopologyTreeNodeUtil.objectAdaptersToTreeNodes(VirtualServerNode.class,
			vipListWithVifName, getTreeInfoProvider());
	}

	public Object askSelfNodeModel() throws Exception
	{
		List memberList
			= ServersAndPortalsTopologyConfiguration.getClusterConfigMemberList(
				getTopologyManager());
		
		String memberId = getResponseKeyToValueMap().get("Member ID");
		
		// The node's own "Member ID" finds the matching row in a freshly fetched member list, and
		// that row becomes the new model.
		return GUIResponseListUtil.find(memberList, "Member ID", memberId);
	}

	public Map<String, String> getDetails()
	{
		Map rMap = new LinkedHashMap();
		HashMap map = getResponseKeyToValueMap();

		rMap.put("Record ID", map.get("Record ID"));
		rMap.put("Member Name", map.get("Member Name"));
		rMap.put("Member IP", map.get("Member IP"));
		rMap.put("Member ID", map.get("Member ID"));
		rMap.put("Is Local Node", TopologyDetailsPanel.getYesNoString(
			(String)map.get("Is Local")));
		// Coordinator status is worked out from the whole row and not read from a single key.
		boolean isCoordinator = ApplianceUtil.isClusterCoordinator(map);
		boolean canBeCoordinator = ApplianceUtil.isClusterCanBeCoordinator(map);
		rMap.put("Is Coordinator", TopologyDetailsPanel.getYesNoString(isCoordinator));
		rMap.put("Can be Coordinator", TopologyDetailsPanel.getYesNoString(canBeCoordinator));
		rMap.put("Node ID", map.get("Node ID"));

		return rMap;
	}

	public String getID()
	{
		return getType() + ":" + getResponseKeyToValueMap().get("Member ID");
	}

	public JMenu createMenu()
	{
		List selectedTreeNodes = getMenuCreationSelectedNodes();
		boolean oneNodeSelected = selectedTreeNodes.size() == 1;
		
		JMenu menu = super.createMenu();
		
		menu.addSeparator();
		
		// A virtual server can be added only when exactly one member is selected.
		menu.add(ActionMenuUtil.getSingleDivisionPanelAction(
			new AddVirtualServerPanel(getTopologyManager(), selectedTreeNodes), oneNodeSelected));
		
		return menu;
	}
}
