/*
 * Builds the input panel for the disk rmmap command on a selected disk node. The superclass is
 * given two key parameters, port WWN and LUN, each paired with the accessor name that supplies it.
 * This class adds a cryptainer combo box and relabels two inherited inputs.
 * populateValuesInBackground narrows the fccryptainer path list to the paths on the selected
 * disk's port and LUN and returns that list. populateValuesInForeground then fills the cryptainer
 * combo box with each path's record id.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.components.lazytopology.san.BasicSanTopologyConfiguration;
import com.brilevel.components.lazytopology.san.DiskNode;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.san.DiskAdapter;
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
import com.brilevel.corex.models.commands.CommandParameter;
import com.brilevel.corex.models.commands.generated.DiskRmmapCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class UnmapDiskPanel extends DivisionTopologyNodeSelectionCommandsPanel implements PanelInstructionTextHandler
{
    public UnmapDiskPanel(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        super(topologyManager, ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createDiskRmmapCommand(), 
            selectedNodes, keyParameterToMethodList());
    }
    
    /**
     * Static because it is evaluated as an argument of the super constructor call, where instance
     * methods cannot yet be used. The pairs are ordered port WWN, then LUN.
     */
    private static List<Pair<CommandParameter, String>> keyParameterToMethodList()
    {
        List<Pair<CommandParameter, String>> theKeyParameterMethodPairs = 
            new ArrayList<Pair<CommandParameter, String>>();
        theKeyParameterMethodPairs.add(
            new Pair<CommandParameter, String>(DiskRmmapCommand.kPortWwnArgument, "getPortWwn"));
        theKeyParameterMethodPairs.add(
            new Pair<CommandParameter, String>(DiskRmmapCommand.kLunArgument, "getLun"));
        return theKeyParameterMethodPairs;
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
        return "Unmap " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes) + " from Cryptainer";
    }
    
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
        LinkedHashMap<Object, InputComponent> unmodifiableFullOrderedInputComponentsMap_, InputListener inputListener_)
    {
        // Adds the cryptainer combo box after the inherited components, then only relabels the
        // disk path and host port WWN components. Those two must already be in the superclass's
        // map; a missing one makes get return null and setLabel throw a NullPointerException.
        LinkedHashMap<Object, InputComponent> theOrderedInputComponentsMap = super.updateOrderedComponentsToDisplayInForeground(
            unmodifiableFullOrderedInputComponentsMap_, inputListener_);
    
        InputComponent theCryptainerComponent = new CommandInputComponent(DiskRmmapCommand.kCryptainerArgument, 
            new InputComboBox(false, inputListener_));
        theCryptainerComponent.setLabel("Cryptainer Record ID");
        theOrderedInputComponentsMap.put(DiskRmmapCommand.kCryptainerArgument, theCryptainerComponent);

        InputComponent theDiskPathComponent = theOrderedInputComponentsMap.get(DiskRmmapCommand.kDiskPathOption);
        theDiskPathComponent.setLabel("Storage Side Port");
        
        InputComponent theHostPortComponent = theOrderedInputComponentsMap.get(DiskRmmapCommand.kHostPortWwnOption);
        theHostPortComponent.setLabel("Host Port WWN");
        
        return theOrderedInputComponentsMap;
    }
    
    protected void populateValuesInForeground(Object theRetrieveValuesInBackgroundObject_, InputsPanel theInputsPanel_)
    {
        super.populateValuesInForeground(theRetrieveValuesInBackgroundObject_, theInputsPanel_);
        
        // Expects the List of path adapters returned by populateValuesInBackground. Each entry's
        // getRecordId value becomes one choice in the cryptainer combo box, and an empty list
        // yields no choices.
        List theFccryptainerPathAdapters = (List) theRetrieveValuesInBackgroundObject_;
        InputComponentUtil.populateInputComboBox((InputComboBox)((CommandInputComponent) 
            theInputsPanel_.getInputComponent(DiskRmmapCommand.kCryptainerArgument)).getInputComponent(), 
            theFccryptainerPathAdapters, "getRecordId");
    }

    protected Object populateValuesInBackground(InputsPanel anInputsPanel_)
    {
        // The first selected node must be a DiskNode, otherwise the cast throws
        // ClassCastException; any further selected nodes are not consulted.
        DiskNode theDiskNode = (DiskNode) mSelectedNodes.get(0);
        DiskAdapter theDiskAdapter = theDiskNode.getAdapter();

        FccryptainerPathListAdapter theFccryptainerPathListAdapter = (FccryptainerPathListAdapter) 
            mTopologyManager.getResponseProvider().getResponse(BasicSanTopologyConfiguration.kFccryptainerPathCommand
            ).getObject();
        // Filters twice, first by the disk's port WWN, then by its LUN, which is boxed with
        // Integer.valueOf so it can be passed as an Object. For example, for a disk on port P with
        // LUN 3, paths (P, 3), (P, 5) and (Q, 3) reduce to the single (P, 3) path.
        List theAdaptersList = XSDObjectListAdapterUtil.getSubset(theFccryptainerPathListAdapter, 
            "getDiskPortWwn", theDiskAdapter.getPortWwn());
        return XSDObjectListAdapterUtil.getSubset(theAdaptersList, "getDiskLun", Integer.valueOf(theDiskAdapter.getLun()));
    }
}
