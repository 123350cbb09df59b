/*
 * Builds the inherited AddDeviceCollectionPanel commands, then adds one device-move command per
 * selected device node, each aimed at the name getCollectionName returns. The panel keeps its own
 * list of selected nodes for the prompt and for those move commands.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.san.DeviceNode;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.Iterator;
import java.util.List;

/**
 * Used to move device to new created collection.
 *
 *
 */
public class MoveDeviceToNewCollectionPanel extends AddDeviceCollectionPanel {
  /**
   * Stored here because the superclass constructor takes only the topology manager.
   */
  private List<TopologyTreeNode> mSelectedNodes;

  public MoveDeviceToNewCollectionPanel(
      TopologyManager topologyManager,
      List<TopologyTreeNode> selectedNodes) {
    super(topologyManager);
    mSelectedNodes = selectedNodes;
  }

  public String getInstructionText() {
    return "Move "
           + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes)
           + " to New Collection";
  }

  public String getTitle() {
    return "Move to New Collection";
  }

  protected void updateNodes(ResponseX response) {

  }

  protected List<ApplianceCommand> getCommands() {
    List/*<ApplianceCommand>*/ commands = super.getCommands();
    // Move commands are appended after the superclass commands: two selected devices yield those
    // commands plus two moves. Every selected node must be a DeviceNode, or the cast throws
    // ClassCastException.
    for (Iterator iterator = mSelectedNodes.iterator(); iterator.hasNext();) {
      DeviceNode deviceNode = (DeviceNode)iterator.next();
      commands.add(
          SanUtil.createDeviceMoveCommand(mTopologyManager.getExecutor(),
                                          getCollectionName(),
                                          deviceNode.getAdapter()));
    }
    return commands;
  }
}
