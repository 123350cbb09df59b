/*
 * Tree leaf for one cryptainer held under a ShareNode, with its model kept in a CryptainerAdapter.
 * The parent share supplies the domain type, server name and share types, so the node only works
 * when its parent is a ShareNode. The icon comes from the rekey state in the shared rekey list
 * plus the cleartext flag. A refresh re-runs a cryptainer list command on the CIFS or NFS form of
 * the path. The menu builds IP restriction, alias, rekey, edit and delete actions from the current
 * tree selection.
 */
package com.brilevel.components.lazytopology.nas;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyDetailsPanel;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.icons.TopologyIcons;
import com.brilevel.components.lazytopology.nas.actions.CryptainerDeleteAction;
import com.brilevel.components.lazytopology.nas.actions.CryptainerRekeyCancelAction;
import com.brilevel.components.lazytopology.nas.actions.CryptainerRekeyPauseAction;
import com.brilevel.components.lazytopology.nas.actions.CryptainerRekeyPurgeAction;
import com.brilevel.components.lazytopology.nas.actions.CryptainerRekeyResumeAction;
import com.brilevel.components.lazytopology.nas.actions.CryptainerRekeyStartAction;
import com.brilevel.components.lazytopology.nas.actions.CryptainerRemoveAllIpRestrictionAction;
import com.brilevel.components.lazytopology.nas.actions.panels.AddAliasPanel;
import com.brilevel.components.lazytopology.nas.actions.panels.AddIpRestrictionPanel;
import com.brilevel.components.lazytopology.nas.actions.panels.EditCryptainerPanel;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.nas.CryptainerAdapter;
import com.brilevel.components.xsd.adapters.nas.CryptainerListAdapter;
import com.brilevel.components.xsd.adapters.nas.CryptainerRekeyAdapter;
import com.brilevel.components.xsd.adapters.nas.CryptainerRekeyListAdapter;
import com.brilevel.core.models.DArray;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.coreuix.LabelFactory;
import com.brilevel.corex.ApplianceUtil;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.NasUtil;
import com.brilevel.corex.models.commands.generated.CryptainerListCommand;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

public class CryptainerNode extends TopologyDescendantTreeNode
{
	public CryptainerNode(TopologyTreeInfoProvider treeInfoProvider,
		XSDObjectAdapter cryptainerAdapter)
	{
		super(treeInfoProvider, cryptainerAdapter, "cryptainer",
			LabelFactory.kCryptainerTM, false);
	}

	public CryptainerAdapter getAdapter()
	{
		return (CryptainerAdapter) getNodeModel();
	}
	
	public short getDomainType()
	{
		// The cast fails if the node is placed under anything other than a ShareNode.
		return ((ShareNode) getParent()).getDomainType();
	}

	protected String getDisplay()
	{
		return getAdapter().getPath();
	}

	protected String evaluateIconPath()
	{
		// The value stays "healthy" when there is no rekey list, no rekey record for this
		// cryptainer, or a state other than 0 to 3.
		String healthString = "healthy";
		CryptainerRekeyListAdapter cryptainerRekeyList
			= ServersAndPortalsTopologyConfiguration
				.getCryptainerRekeyList(getTopologyManager());
		
		if(cryptainerRekeyList != null)
		{
			// The rekey record is matched to this cryptainer by its record id.
			CryptainerRekeyAdapter cryptainerAdapter
				= (CryptainerRekeyAdapter) XSDObjectListAdapterUtil.find(
					cryptainerRekeyList, CryptainerRekeyAdapter.kGetCryptainerRecordId,
					getAdapter().getRecordId());
			
			if(cryptainerAdapter != null)
			{
				//  rekey states 0 and 2 are shown as queued
				long rekeyState = cryptainerAdapter.getState();
				if(rekeyState == 2L
					|| rekeyState == 0L)
				{
					healthString = "queued";
				}
				else if(rekeyState == 1L)
				{
					healthString = "rekey";
				}
				else if(rekeyState == 3L)
				{
					healthString = "alertrekey";
				}
			}
		}
		
		//  flag 4 marks a cleartext cryptainer
		String key = null;
		// The key joins health and kind, so state 1 with flag 4 on gives "rekeycleartext", and no
		// rekey record with flag 4 off gives "healthycryptainer".
		if(!ApplianceUtil.areBitsOn(getAdapter().getFlags(), 4))
		{
			key = healthString + "cryptainer";
		}
		else
		{
			key = healthString + "cleartext";
		}
		
		// Map.get returns null for a key the icon table does not hold.
		return TopologyIcons.kCryptainerTypeToIconFile.get(key);
	}

	protected List askChildren() throws Exception
	{		
		// Cryptainers have no child nodes.
		return null;
	}

	//  The cryptainer model is fetched with a cryptainer list command
	//  using the mounted path of this cryptainer.
	public Object askSelfNodeModel() throws Exception
	{
		CryptainerListCommand command
			= ExecutorUtil.getCommandsFactory(getTopologyManager().getExecutor())
				.createCryptainerListCommand();
		
		//  The path builders below strip the leading character of the path ("/a/b" joins as "a/b").
		String crypPath = getAdapter().getPath();
		
		String cifsPath = null;
		String nfsPath = null;
		
		String serverName
			= ((ShareNode) getParent()).getAdapter().getServerName();

		// Domain type 1 builds the path from the share's CIFS name, and any other value uses the
		// NFS name. getCryptainerPath makes the same choice.
		if(getDomainType() == 1)
		{
			cifsPath = NasUtil.getCifsPath(serverName,
				getAdapter().getShareCifsName(), crypPath);
			command.setPathOptionValue(cifsPath);
		}
		else
		{
			nfsPath = NasUtil.getNfsPath(serverName,
				getAdapter().getShareNfsName(), crypPath);
			command.setPathOptionValue(nfsPath);
		}
		
		CryptainerListAdapter cryptainerList
			= (CryptainerListAdapter) ExecutorUtil.getResponse(
				getTopologyManager().getExecutor(), command).getObject();
		
		Object model = null;
		
		// The first cryptainer in the command's response becomes the refreshed model.
		return XSDObjectListAdapterUtil.getFirstAdapter(cryptainerList);
	}

	public Map<String, String> getDetails()
	{
		CryptainerAdapter cryptainer = getAdapter();
		
		// LinkedHashMap keeps insertion order, so the detail rows show in the order they are put.
		Map map = new LinkedHashMap();
		
		map.put("Record ID", cryptainer.getRecordId());
		
		ShareNode shareNode
			= (ShareNode) getParent();
		List shareTypes = shareNode.getShareTypes();
		
		map.put("Server Hostname", cryptainer.getServerName());
		map.put("Type", DArray.getString(shareTypes, ", "));
		map.put("CIFS Name", cryptainer.getShareCifsName());
		map.put("NFS Name", cryptainer.getShareNfsName());
		map.put("Cryptainer Path", cryptainer.getPath());
		
		// Flags bit 1 controls the filename row, bit 4 the data row and bit 16 the IPsec row, each
		// checked on its own.
		if(ApplianceUtil.areBitsOn(cryptainer.getFlags(), 1))
		{
			map.put("Filenames", "cleartext filenames");
		}
		else
		{
			map.put("Filenames", "encrypted filenames");
		}
		
		if(ApplianceUtil.areBitsOn(cryptainer.getFlags(), 4))
		{
			map.put("Data", "cleartext");
		}
		else
		{
			map.put("Data", "encrypted");
		}
		
		map.put("Require IPsec", TopologyDetailsPanel.getOnOffString(
			ApplianceUtil.areBitsOn(cryptainer.getFlags(), 16)));
		return map;
	}

	public String getID()
	{
		// The id is getType() and the record id joined by a colon, so a record id of 42 ends in
		// ":42".
		return getType() + ":" + getAdapter().getRecordId();
	}

	public JMenu createMenu()
	{
		List selectedTreeNodes = getMenuCreationSelectedNodes();
		// Alias and edit entries get this flag, so they are enabled only for a single selection.
		// The IP restriction actions are passed true.
		boolean oneNodeSelected = selectedTreeNodes.size() == 1;
		
		JMenu menu = super.createMenu();
		
		menu.addSeparator();
				
		menu.add(ActionMenuUtil.getSingleDivisionPanelAction(
			new AddIpRestrictionPanel(getTopologyManager(), selectedTreeNodes), true));
		
		menu.add(new CryptainerRemoveAllIpRestrictionAction(getTopologyManager(),
			selectedTreeNodes, true));
		
		menu.addSeparator();

		menu.add(ActionMenuUtil.getSingleDivisionPanelAction(
			new AddAliasPanel(getTopologyManager(), selectedTreeNodes),
				oneNodeSelected));

		menu.addSeparator();

		JMenu subMenu = new JMenu("Rekey");
		subMenu.add(new CryptainerRekeyStartAction(getTopologyManager(), selectedTreeNodes, true));
		// Pause and resume are built without the selected nodes, unlike the other rekey actions.
		subMenu.add(new CryptainerRekeyPauseAction(getTopologyManager(), true));
		subMenu.add(new CryptainerRekeyResumeAction(getTopologyManager(), true));
		subMenu.add(new CryptainerRekeyCancelAction(getTopologyManager(), selectedTreeNodes, true));
		subMenu.add(new CryptainerRekeyPurgeAction(getTopologyManager(), selectedTreeNodes, true));
		
		menu.add(subMenu);

		menu.addSeparator();
		
		menu.add(ActionMenuUtil.getSingleDivisionPanelAction(
			new EditCryptainerPanel(getTopologyManager(), this),
				oneNodeSelected));

		menu.addSeparator();
		
		menu.add(new CryptainerDeleteAction(getTopologyManager(), selectedTreeNodes));

		return menu;
	}
	
	/**
	 * Gives the same CIFS or NFS path that askSelfNodeModel sends with its list command, without
	 * running the command.
	 */
	public String getCryptainerPath()
	{
		String cryptainerPath = null;
		
		String serverName 
			= ((ShareNode) getParent()).getAdapter().getServerName(); 
		
		// As askSelfNodeModel, this passes the stored path, leading character included, to the path
		// builder.
		if(getDomainType() == 1)
		{
			cryptainerPath = NasUtil.getCifsPath(serverName,
				getAdapter().getShareCifsName(), getAdapter().getPath()); 
		}
		else
		{
			cryptainerPath = NasUtil.getNfsPath(serverName,
				getAdapter().getShareNfsName(), getAdapter().getPath());
		}
		return cryptainerPath;
	}
}
