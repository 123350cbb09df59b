package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.san.HostCollectionNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.generated.HostGroupHostMoveCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.List;

/**
 * An AddHostPanel that also moves the new host into a given collection.
 */
public class AddHostToCollectionPanel extends AddHostPanel {

    /**
     * This is the collection chosen when the panel was opened. It supplies the instruction text,
     * the target name for the move command, and the node that is updated.
     */
    private HostCollectionNode mCollectionNode;

    public AddHostToCollectionPanel(TopologyManager parent, HostCollectionNode collection) {
        super(parent);
        mCollectionNode = collection;
    }

    public String getInstructionText() {
        // Uses the collection adapter's name.
        return "Introduce a host to " + mCollectionNode.getAdapter().getName();
    }

    /**
     * Goes straight to the chosen collection, skipping the "HBAs" lookup done by the parent class.
     */
    protected void updateNodes(ResponseX response) {
        askAndAddHostToCollection(mCollectionNode);
    }

    protected List<ApplianceCommand> getCommands() {
        // The move command is appended after the base commands. The host add is therefore listed
        // before the move into the collection.
        List<ApplianceCommand> commands = super.getCommands();
        HostGroupHostMoveCommand moveCommand = ExecutorUtil
                .getCommandsFactory(mTopologyManager.getExecutor()).createHostGroupHostMoveCommand();
        // The same port WWN that was entered for the new host identifies the host to move.
        moveCommand.setPortWwnArgumentValue(getPortWwn());
        moveCommand.setNameArgumentValue(mCollectionNode.getAdapter().getName());
        commands.add(moveCommand);
        return commands;
    }

}
