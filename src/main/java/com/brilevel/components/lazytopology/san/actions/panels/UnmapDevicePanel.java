/*
 * Builds the input panel for the device rmmap command on a selected topology node. The superclass
 * supplies the base inputs, and this class adds three combo boxes for the alternative port WWN and
 * the two host port WWNs. populateValuesInBackground gathers candidate values from the
 * fccryptainer path response and the host group host list and returns them as a Pair.
 * populateValuesInForeground unpacks that Pair into the combo boxes. The combo boxes are keyed by
 * the command's parameter constants, so the component map and the later lookups on the inputs
 * panel must use the same keys.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.components.lazytopology.san.BasicSanTopologyConfiguration;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.san.FccryptainerPathListAdapter;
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
import com.brilevel.corex.models.commands.generated.DeviceRmmapCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public class UnmapDevicePanel extends DivisionTopologyNodeSelectionCommandsPanel implements PanelInstructionTextHandler
{
    public UnmapDevicePanel(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        // The primary port WWN argument goes to the superclass paired with the accessor name
        // getPortWwn, the same accessor populateValuesInBackground calls on the selected nodes.
        super(topologyManager, ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createDeviceRmmapCommand(), 
            selectedNodes, DeviceRmmapCommand.kPrimaryPortWwnArgument, "getPortWwn");
    }
    
    protected void updateNodes(ResponseX anewResponseX_)
    {
    	/**
    	 * Do Nothing.
    	 */
    }
    
    public String getTitle()
    {
        return "Unmap";
    }
    
    public String getInstructionText()
    {
        return "Remove paths from " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes) + 
            " to an alternative storage device";
    }
    
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
        LinkedHashMap<Object, InputComponent> unmodifiableFullOrderedInputComponentsMap_, InputListener inputListener_)
    {
        // Starts from the superclass's ordered map. LinkedHashMap keeps insertion order, so the
        // three components added below appear after the inherited ones, in the order alternative
        // port, host port, alternative host port. Putting a key that is already present replaces
        // its component but keeps its original position.
        LinkedHashMap<Object, InputComponent> theOrderedInputComponentsMap = super.updateOrderedComponentsToDisplayInForeground(
            unmodifiableFullOrderedInputComponentsMap_, inputListener_);
        
        InputComponent theAlternativePrimaryPortComponent = new CommandInputComponent(DeviceRmmapCommand.kAlternativePortWwnArgument, 
            new InputComboBox(false, inputListener_));
        theAlternativePrimaryPortComponent.setLabel("Alternative Port WWN");
        theOrderedInputComponentsMap.put(DeviceRmmapCommand.kAlternativePortWwnArgument, theAlternativePrimaryPortComponent);

        InputComponent thePortExportedHostPortComponent = new CommandInputComponent(
            DeviceRmmapCommand.kPrimaryHostPortWwnOption, new InputComboBox(true, inputListener_));
        thePortExportedHostPortComponent.setLabel("Host Port WWN");
        theOrderedInputComponentsMap.put(DeviceRmmapCommand.kPrimaryHostPortWwnOption, 
            thePortExportedHostPortComponent);
        
        InputComponent theAlternativeHostPortComponent = new CommandInputComponent(DeviceRmmapCommand.kAlternativeHostPortWwnOption, 
            new InputComboBox(true, inputListener_));
        theAlternativeHostPortComponent.setLabel("Alternative Host Port WWN");
        theOrderedInputComponentsMap.put(DeviceRmmapCommand.kAlternativeHostPortWwnOption, 
            theAlternativeHostPortComponent);
        
        return theOrderedInputComponentsMap;
    }
    
    protected void populateValuesInForeground(Object theRetrieveValuesInBackgroundObject_, InputsPanel theInputsPanel_)
    {
        super.populateValuesInForeground(theRetrieveValuesInBackgroundObject_, theInputsPanel_);
        // The cast holds only for the Pair returned by populateValuesInBackground: first the
        // alternative device port WWNs, second the host port WWNs.
        Pair<Collection, Collection> theValuesPair = 
            (Pair<Collection, Collection>) theRetrieveValuesInBackgroundObject_;
        Collection theDevicePortWwnsCollection = theValuesPair.getFirst();
        // The first collection is null unless exactly one path matched the selected port, and in
        // that case the alternative port combo box is left unfilled.
        if (theDevicePortWwnsCollection != null)
        {
            InputComponentUtil.populateInputComboBox(
                (InputComboBox)((CommandInputComponent)theInputsPanel_.getInputComponent(
                    DeviceRmmapCommand.kAlternativePortWwnArgument)).getInputComponent(), 
                theDevicePortWwnsCollection);
        }
           
        // The same host port WWN collection fills both the primary and the alternative host port
        // combo boxes, so both offer identical choices.
        Collection theHostPortWwnsCollection = theValuesPair.getSecond();
        InputComponentUtil.populateInputComboBox((InputComboBox)((CommandInputComponent) theInputsPanel_.getInputComponent(
            DeviceRmmapCommand.kPrimaryHostPortWwnOption)).getInputComponent(), 
            theHostPortWwnsCollection);
        InputComponentUtil.populateInputComboBox((InputComboBox)((CommandInputComponent)theInputsPanel_.getInputComponent(
            DeviceRmmapCommand.kAlternativeHostPortWwnOption)).getInputComponent(), 
            theHostPortWwnsCollection);
    }

    protected Object populateValuesInBackground(InputsPanel anInputsPanel_)
    {
        // Only the first selected node's port WWN is used: with no selected nodes get(0) throws,
        // and any further selections are ignored here.
        String thePortWwn = (String) XSDObjectListAdapterUtil.getValues(
            TopologyTreeNodeUtil.getXSDObjectAdapters(mSelectedNodes), "getPortWwn").get(0);

        FccryptainerPathListAdapter theFccryptainerPathListAdapter = (FccryptainerPathListAdapter) 
            mTopologyManager.getResponseProvider().getResponse(BasicSanTopologyConfiguration.kFccryptainerPathCommand
            ).getObject();
        
        // With exactly one path to the port wwn, offer the other device ports 
        // of that path's cryptainer as alternatives
        List theSubsetList = XSDObjectListAdapterUtil.getSubset(theFccryptainerPathListAdapter, 
            "getDiskPortWwn", thePortWwn);
        Collection theDevicePorts = null;
        // Zero or several matching paths leave theDevicePorts null, which
        // populateValuesInForeground treats as nothing to offer.
        if (theSubsetList.size() == 1)
        {
            // Takes the cryptainer record id of the single matching path and selects every path
            // that has it. For example, if that record id is 7 and record 7 has paths on device
            // ports A, B and C, all three paths are selected.
            List theMatchCryptainerList = XSDObjectListAdapterUtil.getSubset(theFccryptainerPathListAdapter, 
                "getCryptainerRecordId", XSDObjectListAdapterUtil.getValues(theSubsetList, "getCryptainerRecordId"));
            
            theDevicePorts = XSDObjectListAdapterUtil.getValues(theMatchCryptainerList, "getDevicePortWwn");
            // Removes the selected port WWN so it is not offered as its own alternative.
            // Continuing the example with A selected leaves B and C. Collection.remove drops only
            // one occurrence.
            theDevicePorts.remove(thePortWwn);
        }

        // Host port choices come from the host group host list however many paths matched.
        List theHostPortWwns = SanUtil.getHostPortWwns(
            BasicSanTopologyConfiguration.getHostGroupHostList(mTopologyManager));
        return new Pair<Collection, Collection>(theDevicePorts, theHostPortWwns);
    }
}
