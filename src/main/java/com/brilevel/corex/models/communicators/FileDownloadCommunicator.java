package com.brilevel.corex.models.communicators;

import com.brilevel.core.models.DString;
import com.brilevel.core.models.Session;

import java.io.DataInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.apache.log4j.Logger;

/** Communicator that downloads a file from the appliance. */
public class FileDownloadCommunicator
  extends URLCommunicator {

  protected String mFilePath;
  protected int mConnectionTimeOut;
  protected boolean mLogFailure;

  /** Constructs a file download request.
    * @param filePath The path of the file to retrieve.
    * @param timeout The connect timeout for the download, -1 for the default.
    * @param logFailure Should the failure be logged? */
  public FileDownloadCommunicator(String filePath, int timeout,
                                  boolean logFailure) {
    super();
    // mFilePath is the path on the appliance, relative to the host root.
    mFilePath = filePath;
    mConnectionTimeOut = timeout;
    mLogFailure = logFailure;
  }

  /** Creates a file download communicator that uses the default connect
    * timeout and logs failures. */
  public FileDownloadCommunicator(String filePath) {
    this(filePath, -1, true);
  }

  public InputStream communicate(Session session)
  throws Exception {

    InputStream iStream = null;
    try {
      CommunicationManager.mLogger.info("[" + session.getHostName() + "] Getting \"" + mFilePath + "\"");
      // Host and path go through DString.escape together. The sessionID query is appended
      // afterwards, so its "?" and "=" are not passed to escape.
      String url = DString.escape(session.getIP() + "/" + mFilePath, true);
      if (session != null) {
        url = url.concat("?" + KEY_SESSIONID + "=" + session.getSessionID());
      }
      URL u = new URL("https" + "://" + url);
      URLConnection conn = u.openConnection();
      // -1 means the connect timeout set on the connection is left unchanged.
      if (mConnectionTimeOut != -1) {
        conn.setConnectTimeout(mConnectionTimeOut);
      }
      InputStream in = conn.getInputStream();

      iStream = new DataInputStream(in);
    } catch (Error e) {
      if (mLogFailure) {
        CommunicationManager.mLogger.error("[" + session.getHostName() + "] Could not download " + mFilePath + " from " + session.getHostName() + " : " + e);
      }
      throw e;
    } catch (Exception e) {
      if (mLogFailure) {
        Logger.getRootLogger().error(e);
      }
      throw e;
    }

    return iStream;
  }

}
