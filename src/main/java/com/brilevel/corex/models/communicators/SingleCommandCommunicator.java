/*
 * Sends one appliance command. The formatted command becomes the URL query of a
 * UrlQueryCommunicator built once at construction, carrying the command's output format, XSL and
 * web CLI flags, while the command manager's display form is what gets logged.
 */
package com.brilevel.corex.models.communicators;

import com.brilevel.core.models.Session;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandManager;

import java.io.InputStream;

/** Communicator that communicates a single command. */
public class SingleCommandCommunicator
  implements Communicator {

  private UrlQueryCommunicator mCommunicator;
  private String mDisplayCommand;

  public SingleCommandCommunicator(ApplianceCommand command) {
    super();

    // create the URL query communicator that does the work for querying the server
    String formattedCommand = command.getFormattedCommand();
    mDisplayCommand = CommandManager.getInstance().getDisplayCommand(command);
    mCommunicator = new UrlQueryCommunicator(
      formattedCommand, command.getOutputFormat(), command.isXSLProcessedLocally(), command.isWebCli());
  }

  public InputStream communicate(Session session) throws Exception {

    CommunicationManager.mLogger.info("[" + session.getHostName() + "] Communicating \"" + mDisplayCommand + "\"");
    // Each call posts again through the same query communicator, so one instance can be reused.
    return mCommunicator.communicate(session);
  }

}
