/*
 * Offers a single user-domain import command under the label Sync Users.
 */
package com.brilevel.components.lazytopology.nas.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.TopologySimpleCommandAction;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;

public class SyncUsersAction extends TopologySimpleCommandAction
{
    /**
     * Created once, when the class loads, from a factory obtained with a null executor, and shared
     * by every instance of this action.
     */
    private static ApplianceCommand kCommand = ExecutorUtil.getCommandsFactory(null).createUserDomainImportCommand();

    public SyncUsersAction(TopologyManager topologyManager) {
        super(topologyManager, kCommand, "Sync Users");
    }
}
