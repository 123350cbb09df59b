/*
 * Runs a host-group virtualize command on the selected host collections. The constructor passes
 * the superclass a new command from the executor's command factory, the name argument and the
 * "getName" node getter. The component override keeps every input the superclass supplies and only
 * renames the forward-WWN option. The title and instruction text describe the action to the user.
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
import com.brilevel.corex.models.commands.generated.HostGroupVirtualizeCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * A panel which enables collection of hosts virtualization.
 *
 *
 */
public class HostCollectionVirtualizePanel extends DivisionTopologyNodeSelectionCommandsPanel
    implements PanelInstructionTextHandler {
    /**
     * Constructor.
     *
     * @param topologyManager topology manager
     * @param selectedNodes collection of selected nodes
     */
    public HostCollectionVirtualizePanel(TopologyManager topologyManager,
                                         List<TopologyTreeNode> selectedNodes) {
        // The collection key comes from kNameArgument paired with "getName", while the single-host
        // panels in this package key on port WWN instead.
        super(topologyManager,
              ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createHostGroupVirtualizeCommand(),
              selectedNodes,
              HostGroupVirtualizeCommand.kNameArgument,
              "getName");
    }

    /**
     * The command response leaves the tree nodes unchanged here.
     */
    protected void updateNodes(ResponseX response) {

    }

    public String getTitle() {
        return "Virtualize Collection";
    }

  /**
   * {@inheritDoc}
   */
  public String getInstructionText() {
    // Rebuilt on every call, so the text reflects the selected-node list at that moment.
    return "Virtalize all hosts in "
           + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes);
  }

  protected LinkedHashMap<Object, InputComponent>
  updateOrderedComponentsToDisplayInForeground(
      LinkedHashMap<Object, InputComponent> components,
      InputListener inputListener) {
    // Nothing is removed, so all superclass components stay in their order; the cast is needed
    // because the map is used as a raw type, and the relabel assumes the forward-WWN key is
    // present.
    LinkedHashMap updateComponents
        = super.updateOrderedComponentsToDisplayInForeground(components, inputListener);
    ((InputComponent)updateComponents.get(HostGroupVirtualizeCommand.kForwardWwnOption))
        .setLabel("Port Forwarding");
    return updateComponents;
  }
}
