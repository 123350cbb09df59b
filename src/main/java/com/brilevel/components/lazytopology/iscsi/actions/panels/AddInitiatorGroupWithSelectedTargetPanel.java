/*
 * Builds the form for adding an initiator group when the targets are already chosen. The target
 * name field is removed from the form. Instead, getSelectedNodeCommands copies a node's command
 * once per selected target and sets each copy's target name from that target's adapter. Two
 * selected targets therefore give two commands for one node, and an empty target list gives none.
 */
package com.brilevel.components.lazytopology.iscsi.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.components.lazytopology.iscsi.TargetNode;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.generated.IscsiIgroupAddCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AddInitiatorGroupWithSelectedTargetPanel extends DivisionTopologyNodeSelectionCommandsPanel implements PanelInstructionTextHandler {


  /**
   * Targets supplied by the caller. Every element must be a TargetNode, because
   * getSelectedNodeCommands reads them through that type.
   */
  private List<TopologyTreeNode> mSelectedTargetNodes;


  public AddInitiatorGroupWithSelectedTargetPanel(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes, List<TopologyTreeNode> selectedTargetNodes) {
    super(topologyManager, ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createIscsiIgroupAddCommand(), selectedNodes, IscsiIgroupAddCommand.kInitNameArgument, "getName");
    this.mSelectedTargetNodes = selectedTargetNodes;
  }


  protected void updateNodes(ResponseX responseX) {
    // Not for this class
  }


  public String getTitle() {
    return "Add Initiator Group from selected Target";
  }


  public String getInstructionText() {
    return "Add an Initiator group to " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes) + " with " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedTargetNodes);
  }


  protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> orderedParameterComponentsMap, InputListener inputListener) {
    LinkedHashMap<Object, InputComponent> returnedParameterComponentsMap = super.updateOrderedComponentsToDisplayInForeground(orderedParameterComponentsMap, inputListener);
    // The target name is dropped from the form because getSelectedNodeCommands fills it per target
    // rather than from user input.
    returnedParameterComponentsMap.remove(IscsiIgroupAddCommand.kTgtNameArgument);
    returnedParameterComponentsMap.get(IscsiIgroupAddCommand.kIgroupNameArgument).setLabel("Initiator Group Name");
    return returnedParameterComponentsMap;
  }


  /**
   * Each target gets its own clone of the node's command before its target name is set. With
   * targets A and B, the returned list holds two commands, one naming A and one naming B.
   */
  protected List<ApplianceCommand> getSelectedNodeCommands(TopologyTreeNode topologyNode, ApplianceCommand applianceCommand) {
    ApplianceCommand applianceCommandWithSelectedNode = super.generateSelectedNodeCommand(topologyNode, applianceCommand);
    List<ApplianceCommand> returnedNodeCommands = new ArrayList<ApplianceCommand>();
    try {
      // The raw-type double cast lets the TopologyTreeNode list be iterated as TargetNode. An
      // element of another type throws ClassCastException when it is read.
      for (TargetNode targetNode : (List<TargetNode>) (List) mSelectedTargetNodes) {
        IscsiIgroupAddCommand applianceCommandWithTargetNode = (IscsiIgroupAddCommand) applianceCommandWithSelectedNode.clone();
        applianceCommandWithTargetNode.setTgtNameArgumentValue(targetNode.getAdapter().getName());
        returnedNodeCommands.add(applianceCommandWithTargetNode);
      }
    } catch (CloneNotSupportedException unexpectedException) {
      // Ignore
    }
    return returnedNodeCommands;
  }
}
