/*
 * Maps a selected disk to a cryptainer with a disk map command keyed by both the disk's port WWN
 * and its LUN. The component override removes three options, adds a cryptainer combo, and renames
 * the FC site and host port fields. populateValuesInBackground reads the cryptainer list from the
 * topology manager's response provider and asks for the FC sites of the disk's discovering WWN,
 * returning both as a Pair. populateValuesInForeground fills the cryptainer combo by record ID and
 * presets the FC site name and host port WWN from that data and the first selected disk.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.components.lazytopology.san.BasicSanTopologyConfiguration;
import com.brilevel.components.lazytopology.san.DiskNode;
import com.brilevel.components.xsd.adapters.san.DiskAdapter;
import com.brilevel.components.xsd.adapters.san.FccryptainerGroupFccryptainerListAdapter;
import com.brilevel.components.xsd.adapters.san.FcsiteListAdapter;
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
import com.brilevel.corex.models.commands.CommandParameter;
import com.brilevel.corex.models.commands.generated.DiskMapCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A panel for disk mapping.
 *
 *
 */
public class MapDiskPanel extends DivisionTopologyNodeSelectionCommandsPanel
        implements PanelInstructionTextHandler {
    /**
     * Constructor.
     *
     * @param topologyManager topology manager
     * @param selectedNodes selected nodes
     */
    public MapDiskPanel(TopologyManager topologyManager,
                        List<TopologyTreeNode> selectedNodes) {
      // Here the superclass gets a list of key pairs instead of a single argument and getter,
      // because a disk is identified by its port WWN together with its LUN.
      super(topologyManager,
            ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createDiskMapCommand(),
            selectedNodes,
            keyParameterToMethodList());
    }

  /**
   * Returns list of key values and getter method names to select nodes.
   *
   * @return list of key values and getter method names to select nodes
   */
  private static List<Pair<CommandParameter, String>> keyParameterToMethodList() {
    // The method must be static because it runs as a constructor argument, before the instance
    // exists; the pairs are listed port WWN first, then LUN.
    List keyParameterToMethodList = new ArrayList();
    keyParameterToMethodList.add(new Pair/*<CommandParameter,String>*/(
            DiskMapCommand.kPortWwnArgument, "getPortWwn"));
    keyParameterToMethodList.add(new Pair/*<CommandParameter,String>*/(
            DiskMapCommand.kLunArgument, "getLun"));
    return keyParameterToMethodList;
  }

    protected void updateNodes(ResponseX response) {

    }

    public String getTitle() {
        return "Map Disk";
    }

  /**
   * {@inheritDoc}
   */
  public String getInstructionText() {
    return "Map "
           + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes)
           + " to Cryptainer";
  }

  protected LinkedHashMap<Object, InputComponent>
  updateOrderedComponentsToDisplayInForeground(
      LinkedHashMap<Object, InputComponent> components,
      InputListener inputListener) {
    LinkedHashMap resultComponents
        = super.updateOrderedComponentsToDisplayInForeground(components,
                                                             inputListener);
    // The virtual port index, no-path-match and discovering WWN options are kept off this form.
    resultComponents.remove(DiskMapCommand.kVpindexOption);
    resultComponents.remove(DiskMapCommand.kNoPathMatchOption);
    resultComponents.remove(DiskMapCommand.kDiscoveringWwnOption);
    // The cryptainer combo is added at the end of the ordered map and is looked up again by
    // kCryptainerArgument in populateValuesInForeground.
    CommandInputComponent cryptainerArgument
        = new CommandInputComponent(DiskMapCommand.kCryptainerArgument,
                                    new InputComboBox(false, inputListener));
    cryptainerArgument.setLabel("Cryptainer Record ID");
    resultComponents.put(DiskMapCommand.kCryptainerArgument,
                         cryptainerArgument);
    ((InputComponent)resultComponents.get(DiskMapCommand.kFcsiteNameOption))
        .setLabel("Discovering FC Site Name");
    ((InputComponent)resultComponents.get(DiskMapCommand.kHostPortWwnOption))
        .setLabel("Host Port WWN");
    return resultComponents;
  }

  protected void populateValuesInForeground(Object object,
                                            InputsPanel inputsPanel) {
    super.populateValuesInForeground(object, inputsPanel);
    // The Pair order must match populateValuesInBackground: the cryptainer list first, the FC site
    // list second.
    Pair pair = (Pair)object;
    FccryptainerGroupFccryptainerListAdapter fccryptainerListAdapter
        = (FccryptainerGroupFccryptainerListAdapter)pair.getFirst();
    FcsiteListAdapter fcsiteListAdapter = (FcsiteListAdapter)pair.getSecond();
    // fcNames needs at least one entry, because its first name is preset in the FC site field
    // below; an empty list makes get(0) throw IndexOutOfBoundsException.
    List fcNames = SanUtil.getFcsiteNames(fcsiteListAdapter);
    CommandInputComponent cryptainerArgument
        = (CommandInputComponent)inputsPanel
            .getInputComponent(DiskMapCommand.kCryptainerArgument);
    InputComboBox comboBox = (InputComboBox)cryptainerArgument.getInputComponent();
    // Each cryptainer entry contributes the value of its "getRecordId" getter, which matches the
    // "Cryptainer Record ID" label.
    InputComponentUtil.populateInputComboBox(comboBox,
                                             fccryptainerListAdapter.getList(),
                                             "getRecordId");
    ((CommandInputComponent)inputsPanel
        .getInputComponent(DiskMapCommand.kFcsiteNameOption))
            .setValue((String)fcNames.get(0));
    // The host port WWN preset comes from the first selected disk's adapter.
    DiskAdapter diskAdapter
        = ((DiskNode)mSelectedNodes.get(0)).getAdapter();
    ((CommandInputComponent)inputsPanel
        .getInputComponent(DiskMapCommand.kHostPortWwnOption))
            .setValue(diskAdapter.getHostPortWwn());
  }

  protected Object populateValuesInBackground(InputsPanel inputsPanel) {
    // The cryptainer list is the response the provider holds for the cryptainer-group list
    // command.
    FccryptainerGroupFccryptainerListAdapter fccryptainerListAdapter
        = (FccryptainerGroupFccryptainerListAdapter)mTopologyManager.getResponseProvider()
            .getResponse(BasicSanTopologyConfiguration.kFccryptainerGroupFccryptainerListCommand)
            .getObject();
    DiskAdapter diskAdapter
        = ((DiskNode)mSelectedNodes.get(0)).getAdapter();
    // The disk's discovering WWN is passed to askFcsiteList, so the first name in the returned
    // list is what the FC site field starts with.
    FcsiteListAdapter fcsiteListAdapter
        = SanUtil.askFcsiteList(mTopologyManager.getExecutor(),
                                false,
                                diskAdapter.getDiscoveringWwn());
    return new Pair(fccryptainerListAdapter, fcsiteListAdapter);
  }
}
