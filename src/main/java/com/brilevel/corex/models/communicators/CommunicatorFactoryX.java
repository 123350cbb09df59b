/*
 * Singleton factory that builds a fresh communicator for each call, wrapping the given command,
 * command list or file path, and returns it as the Communicator interface. Download variants
 * without a timeout argument pass -1, meaning the default connect timeout, and log failures. The
 * two-argument plain download also always logs failures, while the three-argument ASCII variant
 * lets the caller choose.
 */
package com.brilevel.corex.models.communicators;

import com.brilevel.corex.models.commands.ApplianceCommand;

import java.util.List;

/** Factory pattern for communicators. */
public class CommunicatorFactoryX {

  private static CommunicatorFactoryX kInstance = new CommunicatorFactoryX();

  private CommunicatorFactoryX() {
  }

  public static CommunicatorFactoryX getInstance() {
    return kInstance;
  }

  public Communicator createSingleCommandCommunicator(ApplianceCommand c) {
    return new SingleCommandCommunicator(c);
  }

  public Communicator createMultiCommandCommunicator(List<ApplianceCommand> commands) {
    return new MultiCommandCommunicator(commands);
  }

  public Communicator createFileDownloadCommunicator(String filePath) {
    return new FileDownloadCommunicator(filePath);
  }

  public Communicator createFileDownloadCommunicator(String filePath, int connectionTimeOut) {
    return new FileDownloadCommunicator(filePath, connectionTimeOut, true);
  }

  public Communicator createAsciiFileDownloadCommunicator(String filePath) {
    return new AsciiFileDownloadCommunicator(filePath);
  }

  public Communicator createAsciiFileDownloadCommunicator(String filePath, int connectionTimeOut, boolean logFailure) {
    return new AsciiFileDownloadCommunicator(filePath, connectionTimeOut, logFailure);
  }
}
