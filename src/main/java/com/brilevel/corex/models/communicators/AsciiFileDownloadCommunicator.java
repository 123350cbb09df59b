/*
 * When the shared communications logger has debug enabled, logs the full downloaded text with the
 * host name and path; otherwise it returns the download stream untouched.
 */
package com.brilevel.corex.models.communicators;

import com.brilevel.core.models.DString;
import com.brilevel.core.models.Session;

import java.io.InputStream;

/** FileDownload communicator for text files that logs the contents of the
  * file when debug logging is enabled. */
public class AsciiFileDownloadCommunicator
  extends FileDownloadCommunicator {

  public AsciiFileDownloadCommunicator(String filePath, int connectionTimeOut, boolean logFailure) {
    super(filePath, connectionTimeOut, logFailure);
  }

  /**
   * Uses -1 for the default connect timeout and logs failures.
   */
  public AsciiFileDownloadCommunicator(String filePath) {
    this(filePath, -1, true);
  }

  public InputStream communicate(Session session)
    throws Exception {

    InputStream iStream = super.communicate(session);

    // debug
    if (CommunicationManager.mLogger.isDebugEnabled()) {
      String content = DString.toString(iStream);
      CommunicationManager.mLogger.debug(
        "[" + session.getHostName() + "] \"" + mFilePath + "\":\n" + content);
      // Reading the content used up the original stream, so a new stream over the same text is
      // returned in its place.
      iStream = DString.toStream(content);
    }

    return iStream;
  }

}
