/*
 * Builds the form for creating cryptainers across the disks behind one or more selected device
 * ports, driving an FccryptainerCreateallCommand. populateValuesInBackground gathers the disk
 * adapters whose port WWN matches any selected port. populateValuesInForeground uses that list to
 * fill the Host Port WWN choices. updateOrderedComponentsToDisplayInForeground removes seven
 * options, relabels two inputs and installs replacement encryption and host port WWN inputs. It
 * must run before the foreground population, because that step looks up and casts the host port
 * WWN combo box it installs.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.components.lazytopology.san.BasicSanTopologyConfiguration;
import com.brilevel.components.lazytopology.san.SanTopologyUtil;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.san.DiskListAdapter;
import com.brilevel.coreuix.CommandInputComponent;
import com.brilevel.coreuix.InputComboBox;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.FccryptainerCreateallCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;

public class CreateCryptainersForDevicePanel extends DivisionTopologyNodeSelectionCommandsPanel implements PanelInstructionTextHandler
{
    public CreateCryptainersForDevicePanel(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        // The port WWN argument is paired with the getter name "getPortWwn", the same getter
        // populateValuesInBackground uses to read WWNs from the selected nodes' adapters.
        super(topologyManager,
              ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createFccryptainerCreateallCommand(),
              selectedNodes,
              FccryptainerCreateallCommand.kPortWwnArgument,
              "getPortWwn");
    }

    protected void updateNodes(ResponseX responseX)
    {
        // nodes are not affected by this operation
    }

    public String getTitle()
    {
        return "Create Cryptainers";
    }

    public String getInstructionText()
    {
        return "Create Cryptainers to secure " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes);
    }

    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> orderedComponents, InputListener inputListener)
    {
        // The base map is taken first, and each get(...).setLabel below assumes its key is present
        // in that map; a missing key would throw NullPointerException.
        orderedComponents = super.updateOrderedComponentsToDisplayInForeground(orderedComponents, inputListener);

        orderedComponents.remove(FccryptainerCreateallCommand.kClrtxtStartLbaOption);
        orderedComponents.remove(FccryptainerCreateallCommand.kClrtxtEndLbaOption);
        orderedComponents.remove(FccryptainerCreateallCommand.kAuthOption);
        orderedComponents.remove(FccryptainerCreateallCommand.kExportableOption);
        orderedComponents.remove(FccryptainerCreateallCommand.kNoAutoMatchOption);
        orderedComponents.remove(FccryptainerCreateallCommand.kVpindexOption);
        orderedComponents.remove(FccryptainerCreateallCommand.kDescripOption);

        orderedComponents.get(FccryptainerCreateallCommand.kMapTypeArgument).setLabel("Map Type");

        InputComponent encryptionInputComponent = SanTopologyUtil.createEncryptionInputComponent(FccryptainerCreateallCommand.kNokeyOption, inputListener, "Cryptainer");
        // Putting a key that already exists in a LinkedHashMap keeps its original position, so the
        // encryption input takes the nokey input's place in the form order. It is appended last
        // only if the base map lacked that key.
        orderedComponents.put(FccryptainerCreateallCommand.kNokeyOption, encryptionInputComponent);

        // A new combo box replaces the base component so populateValuesInForeground can fill it
        // with the host port WWNs of the matched disks.
        InputComponent hostPortWwnArgInputComponent = new CommandInputComponent(FccryptainerCreateallCommand.kHostPortWwnOption, new InputComboBox(true, inputListener));
        hostPortWwnArgInputComponent.setLabel("Host Port WWN");
        orderedComponents.put(FccryptainerCreateallCommand.kHostPortWwnOption, hostPortWwnArgInputComponent);

        orderedComponents.get(FccryptainerCreateallCommand.kForwardWwnOption).setLabel("Port Forwarding");

        return orderedComponents;
    }

    protected void populateValuesInForeground(Object value, InputsPanel topologyInputsPanel)
    {
        super.populateValuesInForeground(value, topologyInputsPanel);

        // assume argument is a list of disk adapters
        List diskAdapters = (List) value;

        InputComponent hostPortWwnArgInputComponent = topologyInputsPanel.getInputComponent(FccryptainerCreateallCommand.kHostPortWwnOption);
        // Both casts rely on the CommandInputComponent wrapping an InputComboBox installed by
        // updateOrderedComponentsToDisplayInForeground; any other component under this key fails
        // with ClassCastException.
        InputComboBox hostPortWwnArgInputComboBox = ((InputComboBox) ((CommandInputComponent) hostPortWwnArgInputComponent).getInputComponent());
        InputComponentUtil.populateInputComboBox(hostPortWwnArgInputComboBox, diskAdapters, "getHostPortWwn");

        // This literal WWN is dropped from the choices. It must come after populateInputComboBox,
        // or the later fill could add it again.
        hostPortWwnArgInputComboBox.getComboBox().removeItem("ff:ff:ff:ff:ff:ff:ff:ff");
    }

    protected Object populateValuesInBackground(InputsPanel topologyInputsPanel)
    {
        // collect the disks behind the selected device ports
        List devicePortAdapters = TopologyTreeNodeUtil.getXSDObjectAdapters(mSelectedNodes);
        List devicePortWwns = XSDObjectListAdapterUtil.getValues(devicePortAdapters, "getPortWwn");
        // Uses the disk list already held by the response provider under kDiskListCommand rather
        // than issuing a new query, and casts its object to DiskListAdapter.
        DiskListAdapter alldiskListAdapter = ((DiskListAdapter) mTopologyManager.getResponseProvider().getResponse(BasicSanTopologyConfiguration.kDiskListCommand).getObject());
        // Keeps only disks whose getPortWwn value is in devicePortWwns. For example, with ports A
        // and B selected, disks on ports A, B and C reduce to those on A and B.
        List selectedDiskAdapters = XSDObjectListAdapterUtil.getSubset(alldiskListAdapter, "getPortWwn", devicePortWwns);
        // populateValuesInForeground reads getHostPortWwn from these disk adapters.
        return selectedDiskAdapters;
    }
}
