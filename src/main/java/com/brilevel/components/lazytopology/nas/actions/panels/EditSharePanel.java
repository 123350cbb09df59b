/*
 * Edits one share node through a share set command, keeping the node in a field because this panel
 * does not use the node-edit base. The form drops the force and real-path inputs and adds combo
 * boxes for the CIFS and NFS share names. populateValuesInBackground discovers CIFS and NFS shares
 * on the share's server into a Pair. populateValuesInForeground fills each combo from that Pair
 * and preselects the node's current name. generateCommand then adds the real path from the node,
 * since that input is not on the form.
 */
package com.brilevel.components.lazytopology.nas.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyCommandsPanel;
import com.brilevel.components.lazytopology.nas.ShareNode;
import com.brilevel.coreuix.CommandInputComponent;
import com.brilevel.coreuix.InputComboBox;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.handlers.PanelCommandAnyValueModifiedConsiderationHandler;
import com.brilevel.coreuix.handlers.PanelCommandIndividualValueModifiedConsiderationHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.NasUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.generated.ShareSetCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;

public class EditSharePanel extends DivisionTopologyCommandsPanel
	implements PanelInstructionTextHandler,
		PanelCommandAnyValueModifiedConsiderationHandler,
		PanelCommandIndividualValueModifiedConsiderationHandler
{
	/**
	 * The edited share node. It supplies the instruction text, the server used for discovery, the
	 * preselected names and the real path argument.
	 */
	private ShareNode mShareNode;

	public EditSharePanel(TopologyManager topologyManager, ShareNode shareNode)
	{
		super(topologyManager,
			ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createShareSetCommand());
		mShareNode = shareNode;
	}

	public String getTitle() {return "Edit";}

	// Interface PanelInstructionTextHandler
	public String getInstructionText()
	{
		return "Enter updated information for "
			+ TopologyTreeNodeUtil.getSelectedNodesDisplay(TopologyTreeNodeUtil.getSingleTreeNodeList(mShareNode))
			+ "";
	}

	protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
		LinkedHashMap<Object, InputComponent> keyToComponents,
		InputListener inputListener)
	{
		LinkedHashMap<Object, InputComponent> allComponentsLinkedHashMap = super.updateOrderedComponentsToDisplayInForeground(
			keyToComponents,
			inputListener);

		// The real path is removed from the inputs and set from the node in generateCommand
		// instead.
		allComponentsLinkedHashMap.remove(ShareSetCommand.kForceOption);
		allComponentsLinkedHashMap.remove(ShareSetCommand.kRealPathArgument);

		InputComponent cifsShareName = new CommandInputComponent(
			ShareSetCommand.kCifsNameOption,
			new InputComboBox(true, inputListener));
		cifsShareName.setLabel("CIFS Name");
		allComponentsLinkedHashMap.put(ShareSetCommand.kCifsNameOption, cifsShareName);

		InputComponent nfsShareName = new CommandInputComponent(
			ShareSetCommand.kNfsNameOption,
			new InputComboBox(true, inputListener));
		nfsShareName.setLabel("NFS Name");
		allComponentsLinkedHashMap.put(ShareSetCommand.kNfsNameOption, nfsShareName);

		return allComponentsLinkedHashMap;
	}

	protected void populateValuesInForeground(
		Object backgroundResult,
		InputsPanel inputsPanel)
	{
		super.populateValuesInForeground(backgroundResult, inputsPanel);

		Pair sharePair = (Pair)backgroundResult;

		List cifsShares = (List)sharePair.getFirst();
		List nfsShares = (List)sharePair.getSecond();

		// A null discovery result leaves that combo with no entries and no preselected name.
		if(cifsShares != null)
		{
			CommandInputComponent cifsCommandComponent = (CommandInputComponent)inputsPanel.getInputComponent(ShareSetCommand.kCifsNameOption);
			InputComboBox cifsCombo = (InputComboBox)cifsCommandComponent.getInputComponent(); 
			InputComponentUtil.populateInputComboBox(cifsCombo, cifsShares);
			// The current CIFS name is applied after the options are loaded, so the combo opens on
			// the share's existing name.
			cifsCombo.setValue(mShareNode.getAdapter().getCifsName());
		}

		if(nfsShares != null)
		{
			CommandInputComponent nfsCommandComponent = (CommandInputComponent)inputsPanel.getInputComponent(ShareSetCommand.kNfsNameOption);
			InputComboBox nfsCombo = (InputComboBox)nfsCommandComponent.getInputComponent(); 
			InputComponentUtil.populateInputComboBox(nfsCombo, nfsShares);
			nfsCombo.setValue(mShareNode.getAdapter().getNfsName());
		}
	}

	// Runs on background thread
	protected Object populateValuesInBackground(InputsPanel inputsPanel)
	{
		// Both discoveries run against the adapter's server name. The two calls differ only in
		// their first boolean argument, and the results go into the Pair CIFS first, NFS second,
		// the order the foreground method reads.
		String cifsPath = mShareNode.getAdapter().getServerName();
		String nfsPath = mShareNode.getAdapter().getServerName();

		List cifsShares = NasUtil.discoverShares(mTopologyManager.getExecutor(), cifsPath, true, false, true);
		List nfsShares = NasUtil.discoverShares(mTopologyManager.getExecutor(), nfsPath, false, false, true);

		return new Pair(cifsShares, nfsShares);
	}

	protected void updateNodes(ResponseX response)
	{
	}
	
	// For commands
	protected ApplianceCommand generateCommand()
	{
		// When the base returns null, the null is passed on without setting the path; otherwise
		// the real path argument comes from the share node.
		ShareSetCommand shareSetCommand = (ShareSetCommand)super.generateCommand();

		if(shareSetCommand != null)
		{
			shareSetCommand.setRealPathArgumentValue(mShareNode.getSharePath());
		}

		return shareSetCommand;
	}
}
