/*
 * Builds a panel that places one or more selected shares under a cryptainer. With one share
 * selected, the form shows a path field that populateValuesInForeground fills from that share.
 * With several shares, the path field is left out and getSelectedNodeCommands sets each command's
 * path from its own share node. updateOrderedComponentsToDisplayInForeground replaces the base
 * component map with a chosen subset, relabels several options and sets data encryption and ACL
 * sync to on by default.
 */
package com.brilevel.components.lazytopology.nas.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.components.lazytopology.nas.ShareNode;
import com.brilevel.coreuix.CommandInputComponent;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputDoubleTextField;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.LabelFactory;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.NasUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.CryptainerAddCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;

public class AddCryptainerPanel extends DivisionTopologyNodeSelectionCommandsPanel implements PanelInstructionTextHandler
{
    public AddCryptainerPanel(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        super(topologyManager, 
              ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createCryptainerAddCommand(),
              selectedNodes);
    }

    protected void updateNodes(ResponseX response) { /* nothing */ }
    
    public String getTitle()
    {
        return "Add Cryptainer";
    }

    public String getInstructionText()
    {
        return "Secure " + 
                TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes) +
                " using " + LabelFactory.kCryptainerTM;
    }
    
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
            LinkedHashMap<Object, InputComponent> components,
            InputListener inputListener)
    {
        LinkedHashMap<Object, InputComponent> localComponents =
                super.updateOrderedComponentsToDisplayInForeground(components, inputListener);
        
        // A new map is built instead of editing localComponents, so any base component not put
        // here is dropped. LinkedHashMap keeps put order: path (single selection only), owner,
        // data encryption, initial encryption, filename encryption, IPsec, then ACL sync.
        LinkedHashMap<Object, InputComponent> componentsToDisplay = new LinkedHashMap<Object, InputComponent>();
        if (mSelectedNodes.size() == 1)
        {
            // Part 0 of the double text field is disabled. The path value is written later by
            // populateValuesInForeground, and the component is marked not required.
            InputDoubleTextField pathField = new InputDoubleTextField(inputListener);
            pathField.setEnable(0, false);
            
            InputComponent commandComponent = new CommandInputComponent(CryptainerAddCommand.kPathArgument, pathField);
            commandComponent.setRequired(InputComponent.Required.NO);
            componentsToDisplay.put(CryptainerAddCommand.kPathArgument, commandComponent);
        }
        
        // The owner and initial encryption components are copied as they are, so a missing key
        // leaves a null entry. The four relabeled options throw NullPointerException if they are
        // missing from localComponents.
        InputComponent commandComponent = localComponents.get(CryptainerAddCommand.kOwnerOption);
        componentsToDisplay.put(CryptainerAddCommand.kOwnerOption, commandComponent);
        
        commandComponent = localComponents.get(CryptainerAddCommand.kDataencOption);
        commandComponent.setLabel("Data Encryption");
        // Data encryption starts as on, and ACL sync below does too. The other copied options keep
        // whatever values the base components hold.
        commandComponent.setValue("on");
        componentsToDisplay.put(CryptainerAddCommand.kDataencOption, commandComponent);
        
        commandComponent = localComponents.get(CryptainerAddCommand.kInitialEncryptionOption);
        componentsToDisplay.put(CryptainerAddCommand.kInitialEncryptionOption, commandComponent);
        
        commandComponent = localComponents.get(CryptainerAddCommand.kNameencOption);
        commandComponent.setLabel("Filename Encryption");
        componentsToDisplay.put(CryptainerAddCommand.kNameencOption, commandComponent);
        
        commandComponent = localComponents.get(CryptainerAddCommand.kIpsecOption);
        commandComponent.setLabel("Require IPsec");
        componentsToDisplay.put(CryptainerAddCommand.kIpsecOption, commandComponent);
        
        commandComponent = localComponents.get(CryptainerAddCommand.kAclSyncOption);        
        commandComponent.setLabel("Sync Windows ACLs");
        commandComponent.setValue("on");
        componentsToDisplay.put(CryptainerAddCommand.kAclSyncOption, commandComponent);
        
        return componentsToDisplay;
    }
    
    protected void populateValuesInForeground(Object values, InputsPanel panel)
    {
        super.populateValuesInForeground(values, panel);
        
        // This uses the same size test as the component method, so the path field exists whenever
        // a value is written to it.
        if (mSelectedNodes.size() == 1)
        {
            ShareNode node = (ShareNode) mSelectedNodes.get(0);
            String sharePath = null;
            // domain type 1 selects the CIFS path, anything else the NFS path
            if (node.getDomainType() == 1)
            {
                // Both path builders here take a third argument of "/", unlike the two-argument
                // calls in ShareVirtualizeAction. node must be a ShareNode, or the cast above
                // throws.
                sharePath = NasUtil.getCifsPath(node.getAdapter().getServerName(), node.getAdapter().getCifsName(), "/"); 
            }
            else
            {
                sharePath = NasUtil.getNfsPath(node.getAdapter().getServerName(), node.getAdapter().getNfsName(), "/");
            }
            
            panel.setValue(CryptainerAddCommand.kPathArgument, sharePath);
        }
    }
    
    /**
     * Returns the base result unchanged.
     */
    protected Object populateValuesInBackground(InputsPanel panel)
    {
        return super.populateValuesInBackground(panel);
    }
    
    // with several nodes selected the path comes from each share node
    protected List<ApplianceCommand> getSelectedNodeCommands(TopologyTreeNode node, ApplianceCommand baseCommand)
    {
        // With exactly one node, the path is not set here, and the command keeps whatever
        // generateSelectedNodeCommand produced from baseCommand. With more than one node, each
        // node must be a ShareNode.
        CryptainerAddCommand cmd = (CryptainerAddCommand) generateSelectedNodeCommand(node, baseCommand);
        if (mSelectedNodes.size() > 1)
        {
            cmd.setPathArgumentValue(((ShareNode) node).getSharePath());
        }        
        return CommandUtil.getSingleCommandList(cmd);
    }
}
