/*
 * Builds the form for adding an initiator from an initiator add command made with the topology
 * manager's executor. It is not tied to any selected node. It only relabels two of the generated
 * fields and leaves node updates empty.
 */
package com.brilevel.components.lazytopology.iscsi.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.DivisionTopologyCommandsPanel;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.IscsiInitiatorAddCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;

public class AddInitiatorPanel extends DivisionTopologyCommandsPanel implements PanelInstructionTextHandler {


  public AddInitiatorPanel(TopologyManager topologyManager) {
    super(topologyManager, ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createIscsiInitiatorAddCommand());
  }


  public String getInstructionText() {
    return "Introduce an Initiator to DataFort";
  }


  public String getTitle() {
    return "Add Initiator";
  }


  protected void updateNodes(ResponseX responseX) {
    // Not for this class
  }


  protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> orderedParameterComponentsMap, InputListener inputListener) {
    LinkedHashMap<Object, InputComponent> returnedParameterComponentsMap = super.updateOrderedComponentsToDisplayInForeground(orderedParameterComponentsMap, inputListener);
    // Both gets assume the superclass put entries for the member ID option and the IP argument
    // into the map. If either is absent, setLabel throws NullPointerException.
    returnedParameterComponentsMap.get(IscsiInitiatorAddCommand.kMemberIdOption).setLabel("Member ID");
    returnedParameterComponentsMap.get(IscsiInitiatorAddCommand.kIpArgument).setLabel("IP Address");
    return returnedParameterComponentsMap;
  }

}
