/*
 * Offers a "Purge Unused" action that runs one prebuilt target purge command. Before it runs, a
 * simple question is asked, worded from that command's description.
 */
package com.brilevel.components.lazytopology.iscsi.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.TopologySimpleCommandAction;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.GenericActionConfirmationHandler;
import com.brilevel.corex.models.commands.ApplianceCommand;

public class TargetsPurgeUnusedAction extends TopologySimpleCommandAction implements GenericActionConfirmationHandler {


  /**
   * Built once when the class loads, from a factory obtained with a null executor. The same
   * command object is shared by every instance.
   */
  private static ApplianceCommand kCommand = ExecutorUtil.getCommandsFactory(null).createIscsiTargetPurgeCommand();


  public TargetsPurgeUnusedAction(TopologyManager topologyManager) {
    super(topologyManager, kCommand, "Purge Unused");
  }


  public String getConfirmationQuestion() {
    // The question is the command description with a question mark appended.
    return kCommand.getDescription() + "?";
  }


  public ConfirmationType getConfirmationType() {
    return ConfirmationType.SIMPLE_QUESTION;
  }

}
