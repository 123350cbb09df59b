package com.brilevel.components.lazytopology.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.core.models.DArray;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.corex.ClassUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandParameter;
import com.brilevel.corex.models.commands.CommandUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The form's base command is turned into one command per selected node. Key parameters are hidden
 * from the form and filled in from each node's model.
 */
public abstract class DivisionTopologyNodeSelectionCommandsPanel
    extends DivisionTopologyCommandsPanel
{
    /**
     * Duplicates are removed at construction. This list must be non-null when getCommands runs
     * with a non-null base command.
     */
    protected List<TopologyTreeNode> mSelectedNodes;
    
    /**
     * This table specifies relationships between certain command fields
     * and tree node attributes.  Such a field is not displayed to the user;
     * its value is taken from the associated tree node.
     * For each pair, the named method is invoked on the node model and
     * the returned value is inserted into the command.
     */

    private List<Pair<CommandParameter, String>>
        mKeyParametersToMethodNames;
    
    public DivisionTopologyNodeSelectionCommandsPanel(TopologyManager aTopologyManager,
                                                       ApplianceCommand anApplianceCommand,
                                                       List<TopologyTreeNode> aSelectedTopologyNodes,
                                                       List<Pair<CommandParameter, String>>
                                                           aKeyParametersToMethodNames)
    {
        super(aTopologyManager, anApplianceCommand);
        
        // The first occurrence is kept, so a node selected twice yields only one command.
        mSelectedNodes =
            TopologyTreeNodeUtil.removeRedundantNodes(aSelectedTopologyNodes);
        
        // Null means there are no key parameters: every field is shown and each command is a plain
        // clone.
        mKeyParametersToMethodNames = aKeyParametersToMethodNames;
    }
    
    public DivisionTopologyNodeSelectionCommandsPanel
        (TopologyManager aTopologyManager,
         ApplianceCommand anApplianceCommand,
         List<TopologyTreeNode> aSelectedTopologyNodes,
         CommandParameter aKeyParameter,
         String aMethodName)
    {
        // The single pair is wrapped in a one-element list.
        this(aTopologyManager, anApplianceCommand, aSelectedTopologyNodes,
             DArray.getSingleObjectList(new Pair<CommandParameter, String>
                                        (aKeyParameter, aMethodName)));
    }
    
    public DivisionTopologyNodeSelectionCommandsPanel
        (TopologyManager aTopologyManager,
         ApplianceCommand anApplianceCommand,
         List<TopologyTreeNode> aSelectedTopologyNodes)
    {
        // Null means no hidden fields and no values filled in from nodes.
        this(aTopologyManager, anApplianceCommand, aSelectedTopologyNodes, null);
    }
    
    /**
     * Override superclass function so that the key parameter fields
     * are not displayed in the foreground
     */
    
    protected LinkedHashMap<Object, InputComponent>
        updateOrderedComponentsToDisplayInForeground
            (LinkedHashMap<Object, InputComponent> aComponentsToDisplay,
             InputListener anInputListener)
    {
        // The superclass builds the component map first; key fields are then dropped from its
        // result.
        LinkedHashMap<Object, InputComponent> reducedComponents = 
            super.updateOrderedComponentsToDisplayInForeground
                (aComponentsToDisplay, anInputListener);
        
        if (mKeyParametersToMethodNames != null)
        {
            for (Pair<CommandParameter, String> keyParameterToMethodNamePair :
                mKeyParametersToMethodNames)
            {
                CommandParameter keyParameter = keyParameterToMethodNamePair.getFirst();
                reducedComponents.remove(keyParameter);  // safe if absent
            }
        }
            
        return reducedComponents;
    }        

    /**
     * Produce a specific instance of the base appliance command
     * customized for the specified node
     * 
     * @param aTreeNode The specific tree node
     * @param aBaseApplianceCommand The base appliance command to copy
     * @return A command customized for the specified node, or null if
     *         the base command cannot be cloned.
     */
    protected final ApplianceCommand
        generateSelectedNodeCommand(TopologyTreeNode aTreeNode,
                                    ApplianceCommand aBaseApplianceCommand)
    {
        ApplianceCommand applianceCommand = null;

        try
        {
            // Each node starts from a fresh clone of the base command.
            applianceCommand = (ApplianceCommand) aBaseApplianceCommand.clone();
            
            if (mKeyParametersToMethodNames != null)
            {
                for (int i=0; i < mKeyParametersToMethodNames.size(); i++)
                {
                    Pair keyParameterToMethodNamePair = mKeyParametersToMethodNames.get(i);
                    CommandParameter commandParameter =
                        (CommandParameter) keyParameterToMethodNamePair.getFirst();
                    String methodName =
                        (String) keyParameterToMethodNamePair.getSecond();
                    // The model must be an XSDObjectAdapter. A ClassCastException here is outside
                    // the inner try and is not caught by this method.
                    XSDObjectAdapter object =
                        (XSDObjectAdapter) aTreeNode.getNodeModel();
                    // With a null model, every key parameter keeps the value from the base
                    // command.
                    if (object != null)
                    {
                        String value = null;
                        // Any exception, including one from calling toString on a null return,
                        // is reported as an IllegalStateException.
                        try
                        {
                            value =
                            ClassUtil.invokeMethod(object, methodName).toString();
                        }
                        catch (Exception exception)
                        {
                            throw new IllegalStateException(
                                "Cannot obtain key parameter value using " + methodName,
                                exception);
                        }
                        if (value != null)
                            applianceCommand.setParameterValue(commandParameter, value);
                    }
                }
            }
            
        }
        catch (CloneNotSupportedException ex)
        {
            // Should not occur
        }

        return applianceCommand;
    }

    /**
     * Get the list of ApplianceCommand objects generated from the specified
     * base command for the specified tree node.
     *
     * @param aTreeNode The specific tree node
     * @param aBaseApplianceCommand The base appliance command to copy
     * @return A list containing the command customized for the node
     */
    protected List<ApplianceCommand>
        getSelectedNodeCommands(TopologyTreeNode aTreeNode,
                                ApplianceCommand aBaseApplianceCommand)
    {
        // Exactly one command per node. Subclasses may override this to return several.
        return CommandUtil.getSingleCommandList(
                generateSelectedNodeCommand(aTreeNode, aBaseApplianceCommand));
    }

    /**
     * @return The list of commands to execute after the dialog completes.
     */
    protected List<ApplianceCommand> getCommands()
    {
        List<ApplianceCommand> delegateApplianceCommands =
            new ArrayList<ApplianceCommand>();
        // When the base command is null, no commands are produced.
        ApplianceCommand baseApplianceCommand = super.generateCommand();

        if (baseApplianceCommand != null)
        {
            // Commands follow selection order.
            for (TopologyTreeNode node : mSelectedNodes)
            {
                delegateApplianceCommands.addAll(
                    getSelectedNodeCommands(node, baseApplianceCommand));
            }
        }

        return delegateApplianceCommands;
    }
}
