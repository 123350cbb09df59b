/*
 * Sends several appliance commands in one request by joining their formatted forms with "; " into
 * a single URL query and passing it to a UrlQueryCommunicator. A display string is built the same
 * way, and it is what gets logged.
 */
package com.brilevel.corex.models.communicators;

import com.brilevel.core.models.Session;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandManager;

import java.io.InputStream;
import java.util.List;

/** Communicates multiple commands. The format for putting multiple commands
  * into the URLQuery string is:
  * command1; command2; command3 */
public class MultiCommandCommunicator
implements Communicator {

  private UrlQueryCommunicator mCommunicator;
  private String mDisplayCommand;

  public MultiCommandCommunicator(List<ApplianceCommand> commands) {
    super();

    String command = "";
    mDisplayCommand = "";
    for (ApplianceCommand c : commands) {
      String formattedCommand = c.getFormattedCommand();
      command += formattedCommand + "; ";
      mDisplayCommand += CommandManager.getInstance().getDisplayCommand(c) + "; ";
    }

    // chop off final ;
    command = command.substring(0, command.length() - 2);
    // Both strings end in "; ", so two characters are cut: commands a and b give "a; b; " and then
    // "a; b". An empty list already fails on the previous cut with an index exception.
    mDisplayCommand = mDisplayCommand.substring(0, mDisplayCommand.length() - 2);

    // get the output format
    ApplianceCommand c = commands.get(0);
    // Output format, XSL and web CLI flags come from the first command only and apply to the whole
    // batch.
    mCommunicator = new UrlQueryCommunicator(
      command, c.getOutputFormat(), c.isXSLProcessedLocally(), c.isWebCli());
  }

  public InputStream communicate(Session session)
    throws Exception {

    CommunicationManager.mLogger.info("[" + session.getHostName() + "] Communicating \"" + mDisplayCommand + "\"");
    return mCommunicator.communicate(session);
  }
}
