/*
 * Runs a host virtualize command for the selected host nodes, keyed by each node's port WWN. The
 * constructor passes the superclass a new command from the executor's command factory. The
 * component override keeps every input the superclass builds and renames the forward-WWN and
 * virtual port index options. The title and instruction text name the action and the selected
 * hosts.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.HostVirtualizeCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * A panel which enables host virtualization.
 *
 *
 */
public class HostVirtualizePanel extends DivisionTopologyNodeSelectionCommandsPanel
    implements PanelInstructionTextHandler {
    /**
     * Constructor.
     *
     * @param topologyManager topology manager
     * @param selectedNodes collection of selected nodes
     */
    public HostVirtualizePanel(TopologyManager topologyManager,
                               List<TopologyTreeNode> selectedNodes) {
        // kPortWwnArgument is paired with "getPortWwn", the node getter used for that key, the
        // same pairing HostEditPanel uses.
        super(topologyManager,
              ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createHostVirtualizeCommand(),
              selectedNodes,
              HostVirtualizeCommand.kPortWwnArgument,
              "getPortWwn");
    }

    /**
     * The command response leaves the tree nodes unchanged here.
     */
    protected void updateNodes(ResponseX response) {

    }

    public String getTitle() {
        return "Virtualize Host";
    }

  /**
   * {@inheritDoc}
   */
  public String getInstructionText() {
    // Rebuilt on each call from the current selected-node list.
    return "Virtalize "
           + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes);
  }

  protected LinkedHashMap<Object, InputComponent>
  updateOrderedComponentsToDisplayInForeground(
      LinkedHashMap<Object, InputComponent> components,
      InputListener inputListener) {
    // No entry is removed, so the form shows all superclass components in order; both relabel
    // calls expect their option keys to be in the map, since get on a missing key returns null.
    LinkedHashMap updateComponents
        = super.updateOrderedComponentsToDisplayInForeground(components, inputListener);
    ((InputComponent)updateComponents.get(HostVirtualizeCommand.kForwardWwnOption)).setLabel(
        "Port Forwarding");
    ((InputComponent)updateComponents.get(HostVirtualizeCommand.kVpindexOption)).setLabel(
        "Virtual Port Index");
    return updateComponents;
  }
}
