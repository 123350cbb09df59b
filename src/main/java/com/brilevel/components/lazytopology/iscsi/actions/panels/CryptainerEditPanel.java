/*
 * Builds the form for editing one cryptainer. It uses a cryptainer set command keyed by the
 * cryptainer id argument, with "getRecordId" given as the getter for that key. The metadata option
 * is dropped from the form and the name option is relabelled. When values are filled in, the name
 * field is preset from the first selected node's adapter.
 */
package com.brilevel.components.lazytopology.iscsi.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.TopologyNodeEditPanel;
import com.brilevel.components.lazytopology.iscsi.CryptainerNode;
import com.brilevel.components.xsd.adapters.iscsi.IscsiCryptainerAdapter;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.IscsiCryptainerSetCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;

public class CryptainerEditPanel extends TopologyNodeEditPanel {


  public CryptainerEditPanel(TopologyManager topologyManager, CryptainerNode cryptainerNode) {
    super(topologyManager, ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createIscsiCryptainerSetCommand(), cryptainerNode, IscsiCryptainerSetCommand.kCryptainerIdArgument,
          "getRecordId");
  }

  /**
   * The metadata entry is removed before the name is relabelled. The name option must still be in
   * the map after the super call, or get returns null and setLabel throws.
   */
  protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> orderedParameterComponentsMap, InputListener inputListener) {
    LinkedHashMap<Object, InputComponent> returnedParameterComponentsMap = super.updateOrderedComponentsToDisplayInForeground(orderedParameterComponentsMap, inputListener);
    returnedParameterComponentsMap.remove(IscsiCryptainerSetCommand.kMetadataOption);
    returnedParameterComponentsMap.get(IscsiCryptainerSetCommand.kNameOption).setLabel("Cryptainer Name");
    return returnedParameterComponentsMap;
  }


  protected void updateNodes(ResponseX responseX) {
    // Not for this class
  }


  protected void populateValuesInForeground(Object backgroundObject, InputsPanel inputsPanel) {
    // The background object is ignored and null is passed to the superclass. The name is then read
    // straight from the node instead.
    super.populateValuesInForeground(null, inputsPanel);
    // Only the first selected node is read. mSelectedNodes must hold at least one CryptainerNode,
    // or get(0) or the cast throws.
    IscsiCryptainerAdapter cryptainerAdapter = ((CryptainerNode) mSelectedNodes.get(0)).getAdapter();
    inputsPanel.setValue(IscsiCryptainerSetCommand.kNameOption, cryptainerAdapter.getName());
  }
}
