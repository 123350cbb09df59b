/*
 * Uploads a local file. The path passed in becomes the payload, and its last path element becomes
 * the default upload name, which subclasses may replace.
 */
package com.brilevel.corex.models.communicators;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.Session;

import java.io.File;
import java.io.InputStream;

/** Communicator that uploads a file to the appliance. */
public class FileUploadCommunicator
  extends UploadCommunicator {

  /** Constructor taking the path of the file to upload. */
  public FileUploadCommunicator(String filePath) {
    super(filePath);
    setUploadFileName(new File(filePath).getName());
  }

  protected InputStream getInputStreamToSend() throws Exception {
    String filePath = (String)mObject;
    // Blank paths fail here, before the request parameters are set or anything is posted.
    if (DString.isWhitespace(filePath)) {
      throw new Exception("ERROR: Incorrect or empty file path!");
    }
    return ResourceManager.getFileInputStream(filePath);
  }

  protected InputStream communicateURL(Session session, String url)
    throws Exception {
    String filePath = (String)mObject;
    // Logs the local path, then the parent logs the target URL and posts.
    CommunicationManager.mLogger.info("[" + session.getHostName() + "] Uploading file \"" + filePath + "\"");
    return super.communicateURL(session, url);
  }

}
