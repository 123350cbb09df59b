/*
 * Moves cryptainers into one destination logical unit, which is fixed by the constructor.
 * generateCommandsForNode turns a cryptainer node into a move command. The command pairs that
 * cryptainer's record id with the destination's LUN, target name and owner name. When no
 * destination node is given, the enable flag passed to the superclass is false.
 */
package com.brilevel.components.lazytopology.iscsi.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionGeneratedCommandsAction;
import com.brilevel.components.lazytopology.iscsi.CryptainerNode;
import com.brilevel.components.lazytopology.iscsi.LogicalUnitNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.IscsiCryptainerMoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class MoveCryptainerToSelectedLogicalUnitAction extends TopologyNodeSelectionGeneratedCommandsAction {


  /**
   * Destination shared by every command this action builds. It may be null, and then the
   * constructor forces the enable flag to false.
   */
  private LogicalUnitNode mLogicalUnitNode;


  public MoveCryptainerToSelectedLogicalUnitAction(LogicalUnitNode logicalUnitNode, TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes, boolean canApply) {
    // The caller's flag is combined with the null check, so canApply true with a null node yields
    // false, and canApply false always yields false.
    super(topologyManager, selectedNodes, "Move Selected", canApply & enabledBasedOnLogicalUnitNode(logicalUnitNode));
    this.mLogicalUnitNode = logicalUnitNode;
  }


  private static boolean enabledBasedOnLogicalUnitNode(LogicalUnitNode logicalUnitNode) {
    return logicalUnitNode != null;
  }


  /**
   * The destination fields are read from mLogicalUnitNode on every call, so every cryptainer's
   * command targets the same LUN, target and owner. The node passed in must be a CryptainerNode,
   * or the cast throws ClassCastException.
   */
  protected List<ApplianceCommand> generateCommandsForNode(ActionEvent actionEvent, TopologyTreeNode topologyNode) {
    CryptainerNode cryptainerNode = (CryptainerNode) topologyNode;
    IscsiCryptainerMoveCommand iscsiCryptainerMoveCommand = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createIscsiCryptainerMoveCommand();
    iscsiCryptainerMoveCommand.setLunArgumentValue(String.valueOf(mLogicalUnitNode.getAdapter().getLun()));
    iscsiCryptainerMoveCommand.setTargetNameArgumentValue(mLogicalUnitNode.getAdapter().getTargetName());
    iscsiCryptainerMoveCommand.setOwnerNameArgumentValue(mLogicalUnitNode.getAdapter().getOwnerName());
    iscsiCryptainerMoveCommand.setCryptainerIdArgumentValue(cryptainerNode.getAdapter().getRecordId());
    return CommandUtil.getSingleCommandList(iscsiCryptainerMoveCommand);
  }

}
