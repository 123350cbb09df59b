/*
 * Offers a "Rescan" action that runs one prebuilt disk rescan command through the topology
 * manager.
 */
package com.brilevel.components.lazytopology.iscsi.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.TopologySimpleCommandAction;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;

public class TargetsRescanAction extends TopologySimpleCommandAction {


  /**
   * Created once at class load from a factory obtained with a null executor. The same command
   * object is handed to every instance.
   */
  private static ApplianceCommand kCommand = ExecutorUtil.getCommandsFactory(null).createDiskRescanCommand();


  public TargetsRescanAction(TopologyManager topologyManager) {
    super(topologyManager, kCommand, "Rescan");
  }


}
