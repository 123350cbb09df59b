/*
 * Deletes iSCSI targets. generateCommandsForNode casts a node to TargetNode and builds a single
 * target remove command that names it, using a factory obtained from the topology manager's
 * executor.
 */
package com.brilevel.components.lazytopology.iscsi.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeDeleteAction;
import com.brilevel.components.lazytopology.iscsi.TargetNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.IscsiTargetRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class TargetDeleteAction extends TopologyNodeDeleteAction {


  public TargetDeleteAction(TopologyManager manager, List<TopologyTreeNode> selectedNodes) {
    super(manager, selectedNodes, true);
  }


  /**
   * The target is identified to the remove command by its name alone. A node of any other type
   * fails the cast with ClassCastException.
   */
  protected List<ApplianceCommand> generateCommandsForNode(ActionEvent actionEvent, TopologyTreeNode topologyNode) {
    TargetNode targetNode = (TargetNode) topologyNode;
    IscsiTargetRemoveCommand iscsiTargetRemoveCommand = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createIscsiTargetRemoveCommand();
    iscsiTargetRemoveCommand.setNameArgumentValue(targetNode.getAdapter().getName());
    return CommandUtil.getSingleCommandList(iscsiTargetRemoveCommand);
  }
}
