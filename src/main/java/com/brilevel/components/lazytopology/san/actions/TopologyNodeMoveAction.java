/*
 * Base for moving selected topology nodes into a collection. The target CollectionAdapter arrives
 * through setObject, and for each node generateCommandsForNode wraps the subclass's move command
 * for that target in a single-command list.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionGeneratedCommandsAction;
import com.brilevel.components.xsd.adapters.san.CollectionAdapter;
import com.brilevel.corex.actions.ObjectSetter;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;

import java.awt.event.ActionEvent;
import java.util.List;

public abstract class TopologyNodeMoveAction extends TopologyNodeSelectionGeneratedCommandsAction implements ObjectSetter
{
    /**
     * Null until setObject is called, so setObject must run before commands are generated, or
     * subclasses receive a null collection.
     */
    private CollectionAdapter mCollectionAdapter;

    public TopologyNodeMoveAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        super(topologyManager, selectedNodes, "Move to");
    }

    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent event, TopologyTreeNode node)
    {
        return CommandUtil.getSingleCommandList(generateMoveCommand(mCollectionAdapter, node));
    }

    public abstract ApplianceCommand generateMoveCommand(CollectionAdapter collectionAdapter, TopologyTreeNode node);

    public void setObject(Object object)
    {
        // Any object that is not a CollectionAdapter throws ClassCastException here.
        mCollectionAdapter = (CollectionAdapter)object;
    }
}
