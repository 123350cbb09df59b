/*
 * Runs a host-group set command for the selected host collections and shows the default pool label
 * as the input this panel asks for. The constructor hands the superclass a new command from the
 * executor's command factory, together with the key argument and the node getter name. The
 * superclass builds the ordered input components, and the override here trims and relabels them
 * before they are shown.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.handlers.PanelCommandAnyValueModifiedConsiderationHandler;
import com.brilevel.coreuix.handlers.PanelCommandIndividualValueModifiedConsiderationHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.HostGroupSetCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * A panel which sets the default pool of a host collection.
 *
 *
 */
public class HostCollectionSetDefaultPoolPanel extends DivisionTopologyNodeSelectionCommandsPanel
    implements PanelInstructionTextHandler,
               PanelCommandAnyValueModifiedConsiderationHandler,
               PanelCommandIndividualValueModifiedConsiderationHandler {
    /**
     * Constructor.
     *
     * @param topologyManager topology manager
     * @param selectedNodes collection of selected nodes
     */
    public HostCollectionSetDefaultPoolPanel(TopologyManager topologyManager,
                                             List<TopologyTreeNode> selectedNodes) {
        // kNameArgument is paired with the getter name "getName", which is how the superclass is
        // told to read that key from the selected nodes.
        super(topologyManager,
              ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createHostGroupSetCommand(),
              selectedNodes,
              HostGroupSetCommand.kNameArgument,
              "getName");
    }

  /**
   * The prompt is rebuilt on each call from the current selected-node list, so it names the
   * collections the command will act on.
   */
  public String getInstructionText() {
    return "Enter default pool label for "
           + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes);
  }

  protected LinkedHashMap<Object, InputComponent>
  updateOrderedComponentsToDisplayInForeground(
      LinkedHashMap<Object, InputComponent> components,
      InputListener inputListener) {
    // Starting from the superclass map keeps the remaining components in their original order; the
    // map is used as a raw type, so entries come back as Object and need the InputComponent cast
    // below.
    LinkedHashMap updatedComponents
        = super.updateOrderedComponentsToDisplayInForeground(components, inputListener);
    // Removing the name and port-lock mode options keeps both off this form, so they are neither
    // shown nor filled in here.
    updatedComponents.remove(HostGroupSetCommand.kNameOption);
    updatedComponents.remove(HostGroupSetCommand.kPortLockModeOption);
    ((InputComponent)updatedComponents.get(HostGroupSetCommand.kPoolLabelOption))
        .setLabel("Label of Default Pool");
    return updatedComponents;
  }

  /**
   * The command response is accepted without changing any topology node here.
   */
  protected void updateNodes(ResponseX response) {

  }

    public String getTitle() {
        return "Set Default Pool";
    }
}
