/*
 * Builds the form for adding an initiator group to the selected nodes. The constructor makes an
 * initiator-group add command and passes the initiator name argument with the method name
 * "getName" to the superclass. The form gains a Target Name combo box. populateValuesInBackground
 * gathers target names from the topology manager's target list, and populateValuesInForeground
 * loads them into that box. The foreground step casts whatever the background step returned to a
 * list of strings, so the two must stay in step.
 */
package com.brilevel.components.lazytopology.iscsi.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.components.lazytopology.iscsi.InitiatorsAndTargetsTopologyConfiguration;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.coreuix.CommandInputComponent;
import com.brilevel.coreuix.InputComboBox;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.IscsiIgroupAddCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;

public class AddInitiatorGroupPanel extends DivisionTopologyNodeSelectionCommandsPanel implements PanelInstructionTextHandler {


  public AddInitiatorGroupPanel(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes) {
    super(topologyManager, ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createIscsiIgroupAddCommand(), selectedNodes, IscsiIgroupAddCommand.kInitNameArgument, "getName");
  }


  protected void updateNodes(ResponseX responseX) {
    // Not for this class
  }


  public String getTitle() {
    return "Add Initiator Group";
  }


  public String getInstructionText() {
    return "Add an Initiator group to " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes);
  }


  /**
   * The superclass builds the base map first. put then either replaces an existing target name
   * entry in place or appends it at the end, because LinkedHashMap keeps insertion order. The get
   * for the group name assumes the superclass left that entry in the map; if it is missing,
   * setLabel throws NullPointerException.
   */
  protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> orderedParameterComponentsMap, InputListener inputListener) {
    LinkedHashMap<Object, InputComponent> returnedParameterComponentsMap = super.updateOrderedComponentsToDisplayInForeground(orderedParameterComponentsMap, inputListener);
    InputComponent commandInputComponent = new CommandInputComponent(IscsiIgroupAddCommand.kTgtNameArgument, new InputComboBox(false, inputListener));
    commandInputComponent.setLabel("Target Name");
    returnedParameterComponentsMap.put(IscsiIgroupAddCommand.kTgtNameArgument, commandInputComponent);
    returnedParameterComponentsMap.get(IscsiIgroupAddCommand.kIgroupNameArgument).setLabel("Initiator Group Name");
    return returnedParameterComponentsMap;
  }


  protected void populateValuesInForeground(Object backgroundObject, InputsPanel inputsPanel) {
    super.populateValuesInForeground(backgroundObject, inputsPanel);
    // Unchecked cast: backgroundObject must be the List<String> produced by
    // populateValuesInBackground, or a ClassCastException surfaces when the list is read.
    List<String> targetNamesList = (List<String>) backgroundObject;
    CommandInputComponent commandInputComponent = (CommandInputComponent) inputsPanel.getInputComponent(IscsiIgroupAddCommand.kTgtNameArgument);
    InputComboBox inputComboBox = (InputComboBox) commandInputComponent.getInputComponent();
    InputComponentUtil.populateInputComboBox(inputComboBox, targetNamesList);
  }


  protected Object populateValuesInBackground(InputsPanel inputsPanel) {
    // Collects the values obtained through "getName" over the topology's target list. This is the
    // object populateValuesInForeground later casts to List<String>.
    return XSDObjectListAdapterUtil.getValues(InitiatorsAndTargetsTopologyConfiguration.getTargetList(mTopologyManager), "getName");
  }
}
