/*
 * Edits one host through a host set command keyed by the host's port WWN. The form is shaped in
 * two steps. First the component override drops the discovering-WWN option, renames three fields
 * and adds an FC site combo box. Then populateValuesInBackground fetches the FC site list, and
 * populateValuesInForeground fills the combo and copies the host's current name, pool label,
 * port-lock and RAID admin settings into the inputs. The object returned by the background step is
 * cast to FcsiteListAdapter in the foreground step, so the two types must agree.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.TopologyNodeEditPanel;
import com.brilevel.components.lazytopology.san.HostNode;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.san.FcsiteListAdapter;
import com.brilevel.components.xsd.adapters.san.HostGroupHostAdapter;
import com.brilevel.coreuix.CommandInputComponent;
import com.brilevel.coreuix.InputComboBox;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.generated.HostSetCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * {@link ApplianceCommand} based panel for host editing.
 *
 *
 */
public class HostEditPanel extends TopologyNodeEditPanel {
    /**
     * Constructor.
     *
     * @param topologyManager topology manager
     * @param selectedNode selected node
     */
    public HostEditPanel(TopologyManager topologyManager,
                         HostNode selectedNode) {
        // A single HostNode is passed, and its port WWN, read through the getter "getPortWwn",
        // supplies the command's key argument.
        super(topologyManager,
              ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createHostSetCommand(),
              selectedNode,
              HostSetCommand.kPortWwnArgument,
              "getPortWwn");
    }

    protected void updateNodes(ResponseX response) {

    }

  protected LinkedHashMap<Object, InputComponent>
  updateOrderedComponentsToDisplayInForeground(
      LinkedHashMap<Object, InputComponent> components,
      InputListener inputListener) {
    LinkedHashMap result
        = super.updateOrderedComponentsToDisplayInForeground(components,
                                                             inputListener);
    // After the discovering WWN option is dropped, the FC site combo put below lands at the end of
    // the LinkedHashMap, after every component the superclass supplied.
    result.remove(HostSetCommand.kDiscoveringWwnOption);
    ((InputComponent)result.get(HostSetCommand.kRaidAdminModeOption))
        .setLabel("RAID Admin Mode");
    ((InputComponent)result.get(HostSetCommand.kPoolLabelOption))
        .setLabel("Label of Default Pool");
    ((InputComponent)result.get(HostSetCommand.kNameOption))
        .setLabel("Hostname");
    // The combo is stored under kFcsiteNameOption, the same key populateValuesInForeground uses to
    // look it up and fill it.
    CommandInputComponent fcsiteInputCommand
        = new CommandInputComponent(HostSetCommand.kFcsiteNameOption,
                                    new InputComboBox(true, inputListener));
    fcsiteInputCommand.setLabel("Discovering FC Site Name");
    result.put(HostSetCommand.kFcsiteNameOption, fcsiteInputCommand);
    return result;
  }

  protected void populateValuesInForeground(Object object,
                                            InputsPanel inputsPanel) {
    // The superclass fills its values first; the host-specific values below are set after it.
    super.populateValuesInForeground(object, inputsPanel);
    FcsiteListAdapter fcsiteListAdapter = (FcsiteListAdapter)object;
    // fcNames holds every FC site name and becomes the combo's choices, while the subset below
    // keeps only the sites matching this host.
    List fcNames = SanUtil.getFcsiteNames(fcsiteListAdapter);
    // Picks the FC sites whose host port WWN equals this host's discovering WWN.
    List discoveringFcsiteNames = SanUtil.getFcsiteNames(
            XSDObjectListAdapterUtil.getSubset(fcsiteListAdapter,
                                               "getHostPortWwn",
                                               ((HostNode)mSelectedNodes.get(0))
                                                       .getAdapter()
                                                       .getDiscoveringWwn()));
    CommandInputComponent fcsiteInputCommand
        = (CommandInputComponent)inputsPanel
                .getInputComponent(HostSetCommand.kFcsiteNameOption);
    InputComboBox comboBox = (InputComboBox)fcsiteInputCommand.getInputComponent();
    InputComponentUtil.populateInputComboBox(comboBox, fcNames);
    // With a null or empty match list the combo keeps whatever selection populating left;
    // otherwise the first match is chosen, e.g. sites X and Y both matching selects X.
    if (discoveringFcsiteNames != null && discoveringFcsiteNames.size() > 0) {
      comboBox.setValue((String)discoveringFcsiteNames.get(0));
    }
    // set original values
    HostNode node = (HostNode)mSelectedNodes.get(0);
    HostGroupHostAdapter hostAdapter = node.getAdapter();
    inputsPanel.setValue(HostSetCommand.kNameOption, hostAdapter.getClientName());
    inputsPanel.setValue(HostSetCommand.kPoolLabelOption, hostAdapter.getPoolLabel());
    // A flag maps to on only when it equals exactly 1: lockedPortId 1L gives the first value of
    // the on pair, while 0L or 2L leaves the off pair's first value.
    String defaultValue = InputComponentUtil.kOffButtonPair.getFirst();
    if (hostAdapter.getLockedPortId() == 1L) {
      defaultValue = InputComponentUtil.kOnButtonPair.getFirst();
    }
    inputsPanel.setValue(HostSetCommand.kPortLockModeOption, defaultValue);
    // The default is reset to off before the RAID check, so the port-lock result does not carry
    // over into the RAID admin field.
    defaultValue = InputComponentUtil.kOffButtonPair.getFirst();
    if (hostAdapter.getRaidAdminMode() == 1) {
      defaultValue = InputComponentUtil.kOnButtonPair.getFirst();
    }
    inputsPanel.setValue(HostSetCommand.kRaidAdminModeOption, defaultValue);
  }

  protected Object populateValuesInBackground(InputsPanel inputsPanel) {
    // Passes false and null, so no discovering WWN is given here; the full list is filtered by
    // this host's discovering WWN in the foreground step instead.
    return SanUtil.askFcsiteList(mTopologyManager.getExecutor(), false, null);
  }
}
