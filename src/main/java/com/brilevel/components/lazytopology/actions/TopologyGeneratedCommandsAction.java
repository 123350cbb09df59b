/*
 * Base for actions that generate commands and run them against one topology. The executor comes
 * from the TopologyManager, and busy, progress and status updates are forwarded to it. Each
 * response is answered only by asking the manager to refresh the topology.
 */
package com.brilevel.components.lazytopology.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.GeneratedCommandsAction;
import com.brilevel.corex.models.responses.ResponseX;

import java.awt.event.ActionEvent;
import java.util.List;

public abstract class TopologyGeneratedCommandsAction
    extends GeneratedCommandsAction
{
    protected TopologyManager mTopologyManager;

    public TopologyGeneratedCommandsAction
        (TopologyManager aTopologyManager, String aName,
         boolean aConfirmationRequiredFlag)
    {
        super(aName, aConfirmationRequiredFlag);

        mTopologyManager = aTopologyManager;
    }

    public TopologyGeneratedCommandsAction
        (TopologyManager aTopologyManager, String aName)
    {
        // With this constructor, confirmation is required by default.
        this(aTopologyManager, aName, true);
    }

    protected List<GenericExecutor>
        getExecutors(ActionEvent actionEvent)
    {
        // A one-element list, so all generated commands go through the manager's single executor.
        return ExecutorUtil.getSingleExecutorList(mTopologyManager.getExecutor());
    }

    public void setBusy(final boolean aFlag)
    {
        mTopologyManager.setBusy(aFlag);
    }

    public void setProgressText(String aText)
    {
        mTopologyManager.setProgressText(aText);
    }

    public void setStatusText(String aStatusText)
    {
        mTopologyManager.showStatusText(aStatusText);
    }

    /**
     * The response's content is ignored here. Success or failure both lead to one refresh request
     * per response.
     */
    protected void processResponse
        (GenericExecutor anExecutor, ResponseX aResponse,
         ActionEvent anActionEvent)
    {
        // Request a tree refresh
        mTopologyManager.refreshTopology();
    }
}
