/*
 * Edits one disk through a DiskSetCommand keyed by port WWN and LUN. populateValuesInBackground
 * fetches the FC site list and the host group host list as a Pair. populateValuesInForeground
 * unpacks that Pair to fill two combo boxes, preselect the disk's discovering FC site and current
 * host port WWN, and set its name. updateOrderedComponentsToDisplayInForeground must already have
 * installed those combo boxes, because the foreground step casts the components under their keys.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.TopologyNodeEditPanel;
import com.brilevel.components.lazytopology.san.BasicSanTopologyConfiguration;
import com.brilevel.components.lazytopology.san.DiskNode;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.san.DiskAdapter;
import com.brilevel.components.xsd.adapters.san.FcsiteListAdapter;
import com.brilevel.components.xsd.adapters.san.HostGroupHostListAdapter;
import com.brilevel.coreuix.CommandInputComponent;
import com.brilevel.coreuix.InputComboBox;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.CommandParameter;
import com.brilevel.corex.models.commands.generated.DiskSetCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DiskEditPanel extends TopologyNodeEditPanel
{
    public DiskEditPanel(TopologyManager topologyManager, DiskNode diskNode)
    {
        super(topologyManager,
              ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createDiskSetCommand(),
              diskNode,
              keyParameterToMethodList());
    }

    /**
     * The two pairs identify the disk together: the port WWN argument is read with "getPortWwn"
     * and the LUN argument with "getLun".
     */
    private static List<Pair<CommandParameter, String>> keyParameterToMethodList()
    {
        List<Pair<CommandParameter, String>> keyParameterGetters = new ArrayList<Pair<CommandParameter, String>>();
        keyParameterGetters.add(new Pair<CommandParameter, String>(DiskSetCommand.kPortWwnArgument, "getPortWwn"));
        keyParameterGetters.add(new Pair<CommandParameter, String>(DiskSetCommand.kLunArgument, "getLun"));
        return keyParameterGetters;
    }

    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> orderedComponents, InputListener inputListener)
    {
        orderedComponents = super.updateOrderedComponentsToDisplayInForeground(orderedComponents, inputListener);

        // The raw discovering WWN option is removed, and an FC site name choice is offered under
        // kFcsiteNameOption in its place.
        orderedComponents.remove(DiskSetCommand.kDiscoveringWwnOption);

        InputComponent fcSiteNameInputComponent = new CommandInputComponent(DiskSetCommand.kFcsiteNameOption, new InputComboBox(true, inputListener));
        fcSiteNameInputComponent.setLabel("Discovering FC Site Name");
        orderedComponents.put(DiskSetCommand.kFcsiteNameOption, fcSiteNameInputComponent);

        // As with the FC site input, a combo box is used so populateValuesInForeground can fill it
        // from the fetched host list.
        InputComponent hostPortWwnInputComponent = new CommandInputComponent(DiskSetCommand.kHostPortWwnOption, new InputComboBox(true, inputListener));
        hostPortWwnInputComponent.setLabel("Host Port WWN");
        orderedComponents.put(DiskSetCommand.kHostPortWwnOption, hostPortWwnInputComponent);

        return orderedComponents;
    }

    protected void updateNodes(ResponseX responseX)
    {
        // nodes are not affected by this operation
    }

    protected void populateValuesInForeground(Object value, InputsPanel topologyInputsPanel)
    {
        super.populateValuesInForeground(value, topologyInputsPanel);

        // assume the argument is of type 'Pair<FcsiteListAdapter, HostGroupHostListAdapter>'
        Pair pair = (Pair) value;
        // Pair order matters: the first element is the FC site list and the second the host list,
        // matching the Pair built in populateValuesInBackground.
        FcsiteListAdapter fcsiteListAdapter = (FcsiteListAdapter) pair.getFirst();
        HostGroupHostListAdapter hostGroupHostPortListAdapter = (HostGroupHostListAdapter) pair.getSecond();

        List fcsiteNames = SanUtil.getFcsiteNames(fcsiteListAdapter);
        DiskNode diskNode = (DiskNode) mSelectedNodes.get(0);
        // Narrows the FC sites to those whose storage port WWN equals the disk's discovering WWN,
        // then takes their names. If none match, no site is preselected below.
        List discoveringFcsiteNames = SanUtil.getFcsiteNames(XSDObjectListAdapterUtil.getSubset(fcsiteListAdapter, "getStoragePortWwn", diskNode.getAdapter().getDiscoveringWwn()));
        List hostPortWwns = SanUtil.getHostPortWwns(hostGroupHostPortListAdapter);

        InputComponent fcsiteNamesInputComponent = topologyInputsPanel.getInputComponent(DiskSetCommand.kFcsiteNameOption);
        InputComboBox fcsiteNamesInputComboBox = (InputComboBox) ((CommandInputComponent) fcsiteNamesInputComponent).getInputComponent();
        InputComponentUtil.populateInputComboBox(fcsiteNamesInputComboBox, fcsiteNames);
        // Guards against null and empty results. When several sites match, the first is chosen;
        // for example, matches [siteA, siteB] preselect siteA.
        if (discoveringFcsiteNames != null && discoveringFcsiteNames.size() > 0)
        {
            fcsiteNamesInputComboBox.setValue((String) discoveringFcsiteNames.get(0));
        }

        InputComponent hostPortWwnsInputComponent = topologyInputsPanel.getInputComponent(DiskSetCommand.kHostPortWwnOption);
        InputComboBox hostPortWwnsInputComboBox = (InputComboBox) ((CommandInputComponent) hostPortWwnsInputComponent).getInputComponent();
        // Order matters here: the choices are filled first, and the disk's current host port WWN
        // is applied as the value afterwards.
        InputComponentUtil.populateInputComboBox(hostPortWwnsInputComboBox, hostPortWwns);
        topologyInputsPanel.setValue(DiskSetCommand.kHostPortWwnOption, diskNode.getAdapter().getHostPortWwn());

        DiskAdapter diskAdapter = diskNode.getAdapter();
        topologyInputsPanel.setValue(DiskSetCommand.kNameOption, diskAdapter.getName());
    }

    protected Object populateValuesInBackground(InputsPanel topologyInputsPanel)
    {
        FcsiteListAdapter fcsiteListAdapter = SanUtil.askFcsiteList(mTopologyManager.getExecutor(), false, null);
        // The host list comes through BasicSanTopologyConfiguration via the topology manager,
        // while the FC site list is queried directly through the executor.
        HostGroupHostListAdapter hostGroupHostPortListAdapter = BasicSanTopologyConfiguration.getHostGroupHostList(mTopologyManager);
        // Both lists are returned together because the foreground step unpacks exactly this Pair.
        return new Pair<FcsiteListAdapter, HostGroupHostListAdapter>(fcsiteListAdapter, hostGroupHostPortListAdapter);
    }
}
