/*
 * Builds the form for cloning a cryptainer onto the selected nodes. The constructor hands the
 * superclass three pairs that link clone command arguments to getter names: owner name, target
 * name and LUN. A Cryptainer ID combo box is added to the form. populateValuesInBackground asks
 * the executor for the cryptainer list and extracts record ids, and populateValuesInForeground
 * loads those ids into the box. The foreground step casts the background result to List<String>,
 * so the two methods must agree on that type.
 */
package com.brilevel.components.lazytopology.iscsi.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.coreuix.CommandInputComponent;
import com.brilevel.coreuix.InputComboBox;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.IscsiUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.CommandParameter;
import com.brilevel.corex.models.commands.generated.IscsiCryptainerCloneCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CloneCryptainerPanel extends DivisionTopologyNodeSelectionCommandsPanel implements PanelInstructionTextHandler {


  public CloneCryptainerPanel(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes) {
    super(topologyManager, ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createIscsiCryptainerCloneCommand(), selectedNodes, keyParameterToMethodList());
  }


  /**
   * Static because it is evaluated as an argument to super(...), where no instance method may be
   * called yet. A new list is built on each constructor call, in the order owner name, target
   * name, LUN.
   */
  private static List<Pair<CommandParameter, String>> keyParameterToMethodList() {
    List<Pair<CommandParameter, String>> methodsList = new ArrayList<Pair<CommandParameter, String>>();
    methodsList.add(new Pair<CommandParameter, String>(IscsiCryptainerCloneCommand.kOwnerNameArgument, "getOwnerName"));
    methodsList.add(new Pair<CommandParameter, String>(IscsiCryptainerCloneCommand.kTgtNameArgument, "getTargetName"));
    methodsList.add(new Pair<CommandParameter, String>(IscsiCryptainerCloneCommand.kLunArgument, "getLun"));
    return methodsList;
  }


  protected void updateNodes(ResponseX responseX) {
    // Not for this class
  }


  public String getTitle() {
    return "Clone Cryptainer";
  }


  public String getInstructionText() {
    return "Clone Cryptainer with " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes);
  }


  /**
   * put either replaces an existing cryptainer id entry in place or appends the combo at the end
   * of the ordered map. The name option entry must already be present, or setLabel throws
   * NullPointerException.
   */
  protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> orderedParameterComponentsMap, InputListener inputListener) {
    LinkedHashMap<Object, InputComponent> returnedParameterComponentsMap = super.updateOrderedComponentsToDisplayInForeground(orderedParameterComponentsMap, inputListener);
    InputComponent commandInputComponent = new CommandInputComponent(IscsiCryptainerCloneCommand.kCryptainerIdArgument, new InputComboBox(false, inputListener));
    commandInputComponent.setLabel("Cryptainer ID");
    returnedParameterComponentsMap.put(IscsiCryptainerCloneCommand.kCryptainerIdArgument, commandInputComponent);
    returnedParameterComponentsMap.get(IscsiCryptainerCloneCommand.kNameOption).setLabel("Cryptainer Name");
    return returnedParameterComponentsMap;
  }


  protected void populateValuesInForeground(Object backgroundObject, InputsPanel inputsPanel) {
    super.populateValuesInForeground(backgroundObject, inputsPanel);
    // Unchecked cast: backgroundObject must be the record id list returned by
    // populateValuesInBackground.
    List<String> cryptainerIdsList = (List<String>) backgroundObject;
    CommandInputComponent commandInputComponent = (CommandInputComponent) inputsPanel.getInputComponent(IscsiCryptainerCloneCommand.kCryptainerIdArgument);
    InputComboBox inputComboBox = (InputComboBox) commandInputComponent.getInputComponent();;
    InputComponentUtil.populateInputComboBox(inputComboBox, cryptainerIdsList);
  }


  protected Object populateValuesInBackground(InputsPanel inputsPanel) {
    // The cryptainer list fetched through the topology manager's executor is reduced to record
    // ids. This is the object handed on as backgroundObject.
    return IscsiUtil.getCryptainerRecordIds(IscsiUtil.askCryptainerList(mTopologyManager.getExecutor(), null));
  }
}
