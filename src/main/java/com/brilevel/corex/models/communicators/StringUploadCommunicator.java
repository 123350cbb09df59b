/*
 * Uploads a string as if it were a file, sending its trimmed bytes as the file content.
 */
package com.brilevel.corex.models.communicators;

import com.brilevel.core.models.Session;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class StringUploadCommunicator extends UploadCommunicator {

  /**
   * Constructor for uploading a string.
   * @param object  String object to upload to the server.
   */
  public StringUploadCommunicator(String object) {
    super(object);
  }

  protected InputStream getInputStreamToSend() throws Exception {
    String msg = (String)mObject;

    // getBytes without a charset uses the platform default encoding, and leading and trailing
    // whitespace is never sent.
    return new ByteArrayInputStream(msg.trim().getBytes());
  }

  protected InputStream communicateURL(Session session, String url)
    throws Exception {
    CommunicationManager.mLogger.info("[" + session.getHostName() + "] Uploading String");
    return super.communicateURL(session, url);
  }

}
