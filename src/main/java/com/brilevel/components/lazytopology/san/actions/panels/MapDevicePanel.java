/*
 * Maps a selected device to an alternative storage device with a device map command keyed by the
 * node's primary port WWN. The component override removes two options and adds three combo boxes:
 * one for the alternative device port WWN and two for host port WWNs. populateValuesInBackground
 * gathers the choices and returns them as a Pair: device port WWNs minus the selected one, then
 * host port WWNs. populateValuesInForeground unpacks that Pair into the combos and fills both host
 * combos from the same host list.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.components.lazytopology.san.BasicSanTopologyConfiguration;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.san.DeviceGroupDeviceListAdapter;
import com.brilevel.coreuix.CommandInputComponent;
import com.brilevel.coreuix.InputComboBox;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.generated.DeviceMapCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A panel for mapping a device.
 *
 *
 */
public class MapDevicePanel extends DivisionTopologyNodeSelectionCommandsPanel
    implements PanelInstructionTextHandler {
    /**
     * Constructor.
     *
     * @param topologyManager topology manager
     * @param selectedNodes collection of selected nodes
     */
    public MapDevicePanel(TopologyManager topologyManager,
                          List<TopologyTreeNode> selectedNodes) {
      // kPrimaryPortWwnArgument is paired with the getter "getPortWwn", so the selected node's
      // port WWN is the primary side of the mapping.
      super(topologyManager,
            ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createDeviceMapCommand(),
            selectedNodes,
            DeviceMapCommand.kPrimaryPortWwnArgument,
            "getPortWwn");
    }

    /**
     * The command response leaves the tree nodes unchanged here.
     */
    protected void updateNodes(ResponseX response) {

    }

    public String getTitle() {
        return "Map Device";
    }

  /**
   * {@inheritDoc}
   */
  public String getInstructionText() {
    // The text names the selected nodes as the source of the new paths.
    return "Set up paths from "
           + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes)
           + " to an alternative storage device";
  }

  protected LinkedHashMap<Object, InputComponent>
  updateOrderedComponentsToDisplayInForeground(
      LinkedHashMap<Object, InputComponent> components,
      InputListener inputListener) {
    LinkedHashMap resultComponents
        = super.updateOrderedComponentsToDisplayInForeground(components,
                                                             inputListener);
    // The virtual port index and no-path-match options are kept off this form.
    resultComponents.remove(DeviceMapCommand.kVpindexOption);
    resultComponents.remove(DeviceMapCommand.kNoPathMatchOption);
    // New entries go to the end of the LinkedHashMap in put order: alternative port WWN, then
    // primary host port WWN, then alternative host port WWN.
    CommandInputComponent alternativePortWwnArgument
        = new CommandInputComponent(DeviceMapCommand.kAlternativePortWwnArgument,
                                    new InputComboBox(false, inputListener));
    alternativePortWwnArgument.setLabel("Alternative Port WWN");
    resultComponents.put(DeviceMapCommand.kAlternativePortWwnArgument,
                         alternativePortWwnArgument);
    CommandInputComponent primaryHostPortWwnOption
        = new CommandInputComponent(DeviceMapCommand.kPrimaryHostPortWwnOption,
                                    new InputComboBox(true, inputListener));
    primaryHostPortWwnOption.setLabel("Host Port WWN");
    resultComponents.put(DeviceMapCommand.kPrimaryHostPortWwnOption,
                         primaryHostPortWwnOption);
    CommandInputComponent alternativeHostPortWwnOption
        = new CommandInputComponent(DeviceMapCommand.kAlternativeHostPortWwnOption,
                                    new InputComboBox(true, inputListener));
    alternativeHostPortWwnOption.setLabel("Alternative Host Port WWN");
    resultComponents.put(DeviceMapCommand.kAlternativeHostPortWwnOption,
                         alternativeHostPortWwnOption);
    return resultComponents;
  }

  protected void populateValuesInForeground(Object object,
                                            InputsPanel inputsPanel) {
    super.populateValuesInForeground(object, inputsPanel);
    // The Pair's order must match populateValuesInBackground: the first element is the alternative
    // device port WWNs and the second is the host port WWNs.
    Pair pair = (Pair)object;
    Collection alternativePortWwns = (Collection)pair.getFirst();
    Collection hostPortWwns = (Collection)pair.getSecond();
    CommandInputComponent alternativePortWwnArgument
        = (CommandInputComponent)inputsPanel
            .getInputComponent(DeviceMapCommand.kAlternativePortWwnArgument);
    InputComboBox alternativePortWwnOptionCombo =
            (InputComboBox)alternativePortWwnArgument.getInputComponent();
    // The alternative port combo gets the device WWNs that remain after the selected device's own
    // WWN was removed in the background step.
    InputComponentUtil.populateInputComboBox(alternativePortWwnOptionCombo,
                                             alternativePortWwns);
    CommandInputComponent primaryHostPortWwnOption
        = (CommandInputComponent)inputsPanel
            .getInputComponent(DeviceMapCommand.kPrimaryHostPortWwnOption);
    InputComboBox primaryHostPortWwnOptionCombo =
            (InputComboBox)primaryHostPortWwnOption.getInputComponent();
    InputComponentUtil.populateInputComboBox(primaryHostPortWwnOptionCombo,
                                             hostPortWwns);
    CommandInputComponent alternativeHostPortWwnOption
        = (CommandInputComponent)inputsPanel
            .getInputComponent(DeviceMapCommand.kAlternativeHostPortWwnOption);
    InputComboBox alternativeHostPortWwnOptionCombo =
            (InputComboBox)alternativeHostPortWwnOption.getInputComponent();
    // The alternative host combo receives the same host port list as the primary one, so both
    // offer identical choices.
    InputComponentUtil.populateInputComboBox(alternativeHostPortWwnOptionCombo,
                                             hostPortWwns);
  }

  protected Object populateValuesInBackground(InputsPanel inputsPanel) {
    // Only the first selected node's port WWN is read, through "getPortWwn" on the node adapters,
    // and only that WWN is excluded below.
    String portWwnToRemove = (String)XSDObjectListAdapterUtil.getValues(
            TopologyTreeNodeUtil.getXSDObjectAdapters(mSelectedNodes),
            "getPortWwn").get(0);
    // The device list comes from the response the topology manager's provider holds for the
    // device-group device-list command.
    DeviceGroupDeviceListAdapter deviceListAdapter
        = (DeviceGroupDeviceListAdapter)mTopologyManager.getResponseProvider()
            .getResponse(BasicSanTopologyConfiguration.kDeviceGroupDeviceListCommand).getObject();
    Collection alternativePortWwns = SanUtil.getDevicePortWwns(deviceListAdapter);
    // Removing the selected WWN keeps a device out of its own alternatives: devices A, B and C
    // with B selected leave A and C. If the WWN is absent, the collection is unchanged.
    alternativePortWwns.remove(portWwnToRemove);
    // Host port WWNs are collected from the host-group host list that
    // BasicSanTopologyConfiguration reads through the topology manager.
    List hostPortWwns = SanUtil.getHostPortWwns(
            BasicSanTopologyConfiguration.getHostGroupHostList(mTopologyManager));
    return new Pair(alternativePortWwns, hostPortWwns);
  }
}
