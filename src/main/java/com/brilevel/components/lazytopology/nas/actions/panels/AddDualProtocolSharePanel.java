/*
 * Builds a panel that adds a share exported over both CIFS and NFS on a selected server. In the
 * background it discovers the server's existing shares twice, once per protocol, and returns both
 * lists as a Pair. In the foreground it loads each list into its own combo box.
 * updateOrderedComponentsToDisplayInForeground adds those boxes after removing the force and
 * description options. Every command this panel generates has force enabled, even though the force
 * option no longer appears on the form.
 */
package com.brilevel.components.lazytopology.nas.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.components.lazytopology.nas.ServerNode;
import com.brilevel.coreuix.CommandInputComponent;
import com.brilevel.coreuix.InputComboBox;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.NasUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.ShareBothAddCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;

public class AddDualProtocolSharePanel extends DivisionTopologyNodeSelectionCommandsPanel implements PanelInstructionTextHandler
{
    public AddDualProtocolSharePanel(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        // Besides the base command, the server-name argument key and the string getServerName are
        // handed to the base panel, which decides how they are used.
        super(topologyManager, 
              ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createShareBothAddCommand(),
              selectedNodes,
              ShareBothAddCommand.kServerNameArgument, "getServerName");
    }

    protected void updateNodes(ResponseX response) { /* nothing */ }
    
    public String getTitle()
    {
        return "Add Dual Protocol Share";
    }

    public String getInstructionText()
    {
        return "Introduce a dual protocol share to " + 
                TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes);
    }
    
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
            LinkedHashMap<Object, InputComponent> components,
            InputListener inputListener)
    {
        LinkedHashMap<Object, InputComponent> shareNameComponents =
                super.updateOrderedComponentsToDisplayInForeground(components, inputListener);
        
        // Both options are removed from the map returned by the base class. Force is switched on
        // in getSelectedNodeCommands instead.
        shareNameComponents.remove(ShareBothAddCommand.kForceOption);
        shareNameComponents.remove(ShareBothAddCommand.kDescripOption);
        
        // The CIFS and NFS name inputs are put after the remaining base components, so they are
        // the last two entries in the map's insertion order, CIFS before NFS.
        InputComponent cifsNameComponent = new CommandInputComponent(ShareBothAddCommand.kCifsNameArgument,
                                                                     new InputComboBox(true, inputListener));
        cifsNameComponent.setLabel("CIFS Name");
        shareNameComponents.put(ShareBothAddCommand.kCifsNameArgument, cifsNameComponent);
        
        InputComponent nfsNameComponent = new CommandInputComponent(ShareBothAddCommand.kNfsNameArgument,
                                                                       new InputComboBox(true, inputListener));
        nfsNameComponent.setLabel("NFS Name");
        shareNameComponents.put(ShareBothAddCommand.kNfsNameArgument, nfsNameComponent);
        return shareNameComponents;
    }
    
    protected void populateValuesInForeground(Object values, InputsPanel panel)
    {
        super.populateValuesInForeground(values, panel);
        // values must be a Pair holding the CIFS list first and the NFS list second, as
        // populateValuesInBackground returns it, or these casts throw ClassCastException.
        Pair shareNames = (Pair) values;
        List cifsServerShares = (List) shareNames.getFirst();
        List nfsServerShares = (List) shareNames.getSecond();
        
        // A null list leaves that combo box unpopulated instead of failing, and the other list is
        // still loaded.
        if (cifsServerShares != null)
        {
            InputComboBox combo = (InputComboBox) ((CommandInputComponent)
                                                        panel.getInputComponent(ShareBothAddCommand.kCifsNameArgument)).getInputComponent();
            InputComponentUtil.populateInputComboBox(combo, cifsServerShares);
        }
        
        if (nfsServerShares != null)
        {
            InputComboBox combo = (InputComboBox) ((CommandInputComponent)
                                                        panel.getInputComponent(ShareBothAddCommand.kNfsNameArgument)).getInputComponent();
            InputComponentUtil.populateInputComboBox(combo, nfsServerShares);
        }
    }
    
    protected Object populateValuesInBackground(InputsPanel panel)
    {
        // Only the first selected node is read, and it must be a ServerNode. An empty selection
        // makes get(0) throw IndexOutOfBoundsException.
        ServerNode serverNode = (ServerNode) mSelectedNodes.get(0);
        List cifsServerShares = NasUtil.discoverShares(mTopologyManager.getExecutor(), 
                                                       serverNode.getAdapter().getServerName(), 
                                                       true, false, true);
        
        // This call differs from the CIFS discovery call only in its first boolean flag. Both
        // calls use the same executor and server name.
        List nfsServerShares = NasUtil.discoverShares(mTopologyManager.getExecutor(), 
                                                      serverNode.getAdapter().getServerName(), 
                                                      false, false, true);
        
        return new Pair(cifsServerShares, nfsServerShares);
    }
    
    protected List<ApplianceCommand> getSelectedNodeCommands(TopologyTreeNode node,
                                                             ApplianceCommand baseCommand)
    {
        ShareBothAddCommand shareCmd = (ShareBothAddCommand) generateSelectedNodeCommand(node, baseCommand);
        // Force is set on every command regardless of user input, because the form no longer
        // offers the option.
        shareCmd.setForceOptionEnabled(true); 
        return CommandUtil.getSingleCommandList(shareCmd);
    }
}
