/*
 * Posts a payload to the appliance as a multipart request. Subclasses supply the content stream
 * through getInputStreamToSend, and the setters choose the template, restore type and upload name
 * sent with it. The defaults are the recovery wizard template, the Database restore type and an
 * empty upload name.
 */
package com.brilevel.corex.models.communicators;

import com.brilevel.core.models.ClientHttpRequest;
import com.brilevel.core.models.Session;

import java.io.IOException;
import java.io.InputStream;

/** Base class for uploading objects to the appliance. */
public abstract class UploadCommunicator
  extends DefaultURLCommunicator {

  // identifier strings
  public static final String kRestoreItem  = "restoreItem";
  public static final String kConfigdbfile  = "configdbfile";
  public static final String kTmplname  = "tmplname";
  public static final String kWizardTemplate = "wizard/recovery/wizUpload.htm";

  private String mPostTemplate = kWizardTemplate;
  protected static final String kDatabase = "Database";
  private String mRestoreType = kDatabase;
  private String mUploadFileName = "";

  /** Constructor for sub-classes. */
  public UploadCommunicator(Object object) {
    super(object);
  }

  protected InputStream communicateURL(Session session, String url)
    throws Exception {

    CommunicationManager.mLogger.info("[" + session.getHostName() + "] Uploading to \""+ url + "\"");
    ClientHttpRequest fileReq = new ClientHttpRequest(url);
    // The content is fetched on each call, so every communicate reopens the subclass's source.
    InputStream iStream = getInputStreamToSend();
    constructRequest(session, fileReq, iStream, getUploadFileName());
    // The appliance's reply to the post is the returned stream.
    return fileReq.post();
  }

  //--------- Setter / Getters ------------

  public void setRestoreType(String restoreType) {
    mRestoreType = restoreType;
  }

  public void setPostTemplate(String template) {
    mPostTemplate = template;
  }

  public String getPostTempalte() {
    return mPostTemplate;
  }

  public void setUploadFileName(String uploadFileName) {
    mUploadFileName = uploadFileName;
  }

  public String getUploadFileName() {
    return mUploadFileName;
  }

  /** To be overriden by sub-classes. */
  protected abstract InputStream getInputStreamToSend() throws Exception;

  //--------- Private Methods ------------

  private void constructRequest(Session session, ClientHttpRequest fileReq, InputStream content, String uploadFileName)
    throws IOException {

    // Setters take effect only if they are called before communicate, since the field values are
    // read here. The content goes under the configdbfile field with the chosen upload name, and
    // the reply is requested with a header in text/gui format.
    fileReq.setParameter(KEY_SESSIONID, session.getSessionID());
    fileReq.setParameter(kRestoreItem, mRestoreType);
    fileReq.setParameter(kConfigdbfile, uploadFileName, content);
    fileReq.setParameter(kTmplname, mPostTemplate);
    fileReq.setParameter(KEY_WANTHEADER, "1");
    fileReq.setParameter(KEY_OUTPUTFORMAT, TEXT_GUI);
  }

}
