/*
 * Deletes iSCSI logical units. For one node, generateCommandsForNode builds a single logical-unit
 * remove command. The command names the unit by its LUN, target name and owner name, all read from
 * the node's adapter. The command factory is fetched from the topology manager's executor each
 * time a command is built.
 */
package com.brilevel.components.lazytopology.iscsi.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeDeleteAction;
import com.brilevel.components.lazytopology.iscsi.LogicalUnitNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.GenericActionConfirmationHandler;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.IscsiLuRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class LogicalUnitDeleteAction extends TopologyNodeDeleteAction implements GenericActionConfirmationHandler {


  public LogicalUnitDeleteAction(TopologyManager manager, List<TopologyTreeNode> selectedNodes) {
    super(manager, selectedNodes, true);
  }


  /**
   * The node must be a LogicalUnitNode, or the cast throws ClassCastException. The LUN goes
   * through String.valueOf, so a LUN of 3 is sent as "3".
   */
  protected List<ApplianceCommand> generateCommandsForNode(ActionEvent actionEvent, TopologyTreeNode topologyNode) {
    LogicalUnitNode logicalUnitNode = (LogicalUnitNode) topologyNode;
    IscsiLuRemoveCommand iscsiLuRemoveCommand = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createIscsiLuRemoveCommand();
    iscsiLuRemoveCommand.setLunArgumentValue(String.valueOf(logicalUnitNode.getAdapter().getLun()));
    iscsiLuRemoveCommand.setTargetNameArgumentValue(logicalUnitNode.getAdapter().getTargetName());
    iscsiLuRemoveCommand.setOwnerNameArgumentValue(logicalUnitNode.getAdapter().getOwnerName());
    return CommandUtil.getSingleCommandList(iscsiLuRemoveCommand);
  }
}
