package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.icons.TopologyIcons;
import com.brilevel.components.lazytopology.iscsi.actions.CryptainerDeleteAction;
import com.brilevel.components.lazytopology.iscsi.actions.CryptainerEncryptEmptyAction;
import com.brilevel.components.lazytopology.iscsi.actions.MoveCryptainerToSelectedLogicalUnitAction;
import com.brilevel.components.lazytopology.iscsi.actions.panels.CryptainerEditPanel;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.iscsi.IscsiCryptainerAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiCryptainerListAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiCryptainerRekeyAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiCryptainerRekeyListAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiLuPathListAdapter;
import com.brilevel.core.models.DString;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.corex.ApplianceUtil;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.IscsiCryptainerListCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

/**
 * Leaf node for one cryptainer. Its icon combines metadata, rekey and LU path health with the
 * encryption and rekey state.
 */
public class CryptainerNode extends TopologyDescendantTreeNode
{
	public CryptainerNode(TopologyTreeInfoProvider treeInfoProvider, XSDObjectAdapter cryptainerAdapter)
	{
		super(treeInfoProvider, cryptainerAdapter, "cryptainer", "Cryptainer", false);
	}

	public IscsiCryptainerAdapter getAdapter()
	{
		return (IscsiCryptainerAdapter) getNodeModel();
	}

	/**
	 * Falls back to the record ID when the name is empty, so unnamed cryptainers still get a
	 * label.
	 */
	protected String getDisplay()
	{
		// show cryptainer name if not empty
		if (!DString.isEmpty(getAdapter().getName())) return getAdapter().getName();

		// otherwise show cryptainer record id
		return getAdapter().getRecordId();
	}

	/**
	 * Keyed on the record ID because the name may be empty, e.g. "cryptainer:12".
	 */
	public String getID()
	{
		return getType() + ":" + getAdapter().getRecordId();
	}

	/**
	 * The icon key is baseType + encryptionType + rekeyType joined with no separator, e.g.
	 * "healthy" + "encrypted" + "rekeying" gives "healthyencryptedrekeying". The key must exist in
	 * kIscsiCryptainerTypeToIconFile, or the lookup gives null.
	 */
	protected String evaluateIconPath()
	{
		String baseType;

		// determine the cryptainer health (metadata state or error 2 means failure)
		boolean cryptainerOK = (getAdapter().getMetadataState() != 2) &&
			(getAdapter().getMetadataError() != 2);

		// get cryptainer rekey list details
		ResponseX rekeyListResponse = getTopologyManager().getResponseProvider().getResponse(
			InitiatorsAndTargetsTopologyConfiguration.kCryptainerRekeyListCommand);

		// create error response
		if (rekeyListResponse.isError())
		{
			// When the rekey list response is an error, the node records the message and returns
			// no icon path; the later health checks are skipped.
			setErrorMessage(rekeyListResponse.getMessage());
			return null;
		}

		// A cryptainer with no entry in the rekey list counts as rekey-OK and keeps the "idle"
		// rekey state.
		IscsiCryptainerRekeyListAdapter rekeyListAdapter = (IscsiCryptainerRekeyListAdapter)
			rekeyListResponse.getObject();

		// get the specific rekey item
		IscsiCryptainerRekeyAdapter rekeyAdapter = (IscsiCryptainerRekeyAdapter)
			XSDObjectListAdapterUtil.find(rekeyListAdapter,
			"getCryptainerRecordId",
			getAdapter().getRecordId());

		// determine whether a rekey operation error occurred (error 0 implies no error)
		boolean rekeyOK = (rekeyAdapter == null) || (rekeyAdapter.getError() == 0);

		// get the LU-LUN details according to cryptainer
		ResponseX luPathListResponse = getTopologyManager().getResponseProvider().getResponse(
			InitiatorsAndTargetsTopologyConfiguration.kLuPathListCommand);

		// create error response
		if (luPathListResponse.isError())
		{
			// The LU path check works the same way: an error response sets the message and gives
			// no icon path.
			setErrorMessage(luPathListResponse.getMessage());
			return null;
		}

		// Paths are narrowed first by target name and then by LUN. If no path matches, luPathOK
		// stays true; a single matching path with a status other than 0 turns the icon to alert.
		IscsiLuPathListAdapter luPathListAdapter = (IscsiLuPathListAdapter) luPathListResponse.getObject();

		// try to get LU-LUN by cryptainer target name
		List luPathListByCryptainerTargetName = XSDObjectListAdapterUtil.getSubset(
			luPathListAdapter, "getTargetName",
			getAdapter().getTargetName());

		// try to get LU-LUN by cryptainer LUN
		List luPathListAdapterList = XSDObjectListAdapterUtil.getSubset(
			luPathListByCryptainerTargetName, "getLun",
			new Integer(getAdapter().getLun()));

		// determine whether a LU-LUN error occurred
		boolean luPathOK = true;

		// analyze the LU-LUN result set
		if (luPathListAdapterList.size() > 0)
		{
			// any path whose status differs from 0 is an error
			luPathOK = XSDObjectListAdapterUtil.invertFind(luPathListAdapterList,
				"getStatus", new Short((short) 0)) == null;
		}

		// build base type from all above error evaluations
		if (cryptainerOK && luPathOK && rekeyOK)
		{
			baseType = "healthy";
		}
		else
		{
			baseType = "alert";
		}

		// get encryption status
		String encryptionType = "";
		// A valid key ID means "encrypted" and anything else means "cleartext". An active rekey
		// below can override this result.
		if (ApplianceUtil.isValidKeyId(getAdapter().getKey()))
		{
			// cryptainer is encrypted
			encryptionType = "encrypted";
		}
		else
		{
			// cryptainer is clear text
			encryptionType = "cleartext";
		}

		// get encryption rekey status
		String rekeyType = "idle";
		// Status 1 maps to "waiting". Statuses 2 through 7 map to "rekeying". Any other status
		// leaves "idle" and keeps the encryption type taken from the key.
		if (rekeyAdapter != null)
		{
			// update encryption key states according to rekey adapter details
			switch (rekeyAdapter.getStatus())
			{
				case 1:
					// rekeying operation has not started
					rekeyType = "waiting";
					break;

				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
					// cryptainer is rekeying
					rekeyType = "rekeying";
					// A rekeying cryptainer is always shown as encrypted, whatever the key check
					// above gave.
					encryptionType = "encrypted";
					break;
			}
		}

		// build icon type from all above rekey evaluations
		String cryptainerType = baseType + encryptionType + rekeyType;

		// get the icon corresponding to the current state
		String iconPath = TopologyIcons.kIscsiCryptainerTypeToIconFile.get(cryptainerType);

		// This may be null when the combined key has no entry in the icon map.
		return iconPath;
	}

	protected List askChildren() throws Exception
	{
		// cryptainers have no child nodes
		return null;
	}

	/**
	 * Re-reads this cryptainer from the appliance by record ID; the first adapter in the response
	 * becomes the node model.
	 */
	public Object askSelfNodeModel() throws Exception
	{
		// get command and set it option value
		IscsiCryptainerListCommand cryptainerListCommand = ExecutorUtil.
						getCommandsFactory(getTopologyManager().getExecutor()).createIscsiCryptainerListCommand();
		cryptainerListCommand.setCryptainerIdOptionValue(getAdapter().getRecordId());

		// execute command and get cryptainer adapter from response
		IscsiCryptainerListAdapter cryptainerListAdapter =
						(IscsiCryptainerListAdapter) ExecutorUtil.getResponse(getTopologyManager().
						getExecutor(), cryptainerListCommand).getObject();

		return XSDObjectListAdapterUtil.getFirstAdapter(cryptainerListAdapter);
	}

	public Map<String, String> getDetails()
	{
		IscsiCryptainerAdapter adapter = getAdapter();

		// create result data
		LinkedHashMap<String, String> result = new LinkedHashMap<String, String>();
		result.put("Record ID", adapter.getRecordId());
		result.put("Name", adapter.getName());
		result.put("Target Name", adapter.getTargetName());
		result.put("LUN", String.valueOf(adapter.getLun()));
		result.put("Virtual LUN", String.valueOf(adapter.getVirtualLun()));
		return result;
	}

	/**
	 * The encrypt, move and delete actions act on every selected cryptainer node, not just this
	 * one. The edit panel is bound to this node.
	 */
	public JMenu createMenu()
	{
		// get the selected cryptainer nodes
		List cryptainerNodes = getMenuCreationSelectedNodes();
		boolean singleTarget = (cryptainerNodes.size() == 1) ;

		// get target tree selected nodes for configuration evaluation
		List targetNodes = getMenuCreationSelectedNodes(TargetsTreeInfoProvider.class);

		JMenu menu = super.createMenu();

		// add cryptainer actions to this node's menu
		menu.addSeparator();
		menu.add(new CryptainerEncryptEmptyAction(getTopologyManager(), cryptainerNodes, true));
		menu.addSeparator();

		// get the first target tree selected node as a single logical unit (if available)
		LogicalUnitNode logicalUnitNode = null;
		// Only the first node selected in the targets tree is used, and only if it is a
		// LogicalUnitNode; otherwise the move action receives null.
		TopologyTreeNode firstSelectedTargetNode = TopologyTreeNodeUtil.getFirstTreeNode(targetNodes);
		if (firstSelectedTargetNode instanceof LogicalUnitNode)
		{
			logicalUnitNode = (LogicalUnitNode) firstSelectedTargetNode;
		}

		// move cryptainer to any (first) selected target tree node config
		menu.add(new MoveCryptainerToSelectedLogicalUnitAction(logicalUnitNode, getTopologyManager(),
			cryptainerNodes, true));

		// add edit cryptainer properties panel menu items
		menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new CryptainerEditPanel(getTopologyManager(), this)));

		menu.addSeparator();

		// add delete cryptainer menu items
		menu.add(new CryptainerDeleteAction(getTopologyManager(), cryptainerNodes));

		return menu;
	}
}
