/*
 * Action that runs a fixed list of commands given at construction. generateCommands returns that
 * same stored list on every call, so repeated firings run the same command objects. Convenience
 * constructors wrap a single command and default confirmation to required.
 */
package com.brilevel.components.lazytopology.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.core.models.DArray;
import com.brilevel.corex.models.commands.ApplianceCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public abstract class TopologySimpleCommandAction
    extends TopologyGeneratedCommandsAction
{
    /**
     * The raw List from the constructor is stored without checking the type of its elements.
     */
    List<ApplianceCommand> mCommands;

    public TopologySimpleCommandAction
        (final TopologyManager aTopologyManager,
         List aCommands, String aName,
         boolean aConfirmationRequiredFlag)
    {
        super(aTopologyManager, aName, aConfirmationRequiredFlag);

        mCommands = aCommands;
    }

    public TopologySimpleCommandAction
        (final TopologyManager aTopologyManager,
         final ApplianceCommand aCommand, String aName,
         boolean aConfirmationRequiredFlag)
    {
        // One command becomes a one-element list, so every path ends in the first constructor.
        this(aTopologyManager, DArray.getSingleObjectList(aCommand), aName,
             aConfirmationRequiredFlag);
    }


    public TopologySimpleCommandAction
        (final TopologyManager aTopologyManager,
         final List aCommands, String aName)
    {
        this(aTopologyManager, aCommands, aName, true);
    }

    public TopologySimpleCommandAction
        (final TopologyManager aTopologyManager,
         final ApplianceCommand aCommand, String aName)
    {
        this(aTopologyManager, DArray.getSingleObjectList(aCommand), aName, true);
    }

    protected List generateCommands(ActionEvent actionEvent)
        throws Exception
    {
        // The ActionEvent is ignored, and the list is returned without copying.
        return mCommands;
    }
}
