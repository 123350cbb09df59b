/*
 * Base for communicators that post a payload to the appliance's single CGI endpoint. communicate
 * builds the https URL from the session's IP and hands it to the subclass's communicateURL, which
 * decides how mObject is sent.
 */
package com.brilevel.corex.models.communicators;

import com.brilevel.core.models.Session;

import java.io.InputStream;

import org.apache.log4j.Logger;

public abstract class DefaultURLCommunicator extends URLCommunicator {

  public static final String TEXT_GUI = "text/gui";
  public static final String TEXT_XML = "text/xml";
  public static final String TEXT_CLI = "default";

  public static final String KEY_DATAFORTIP = "talkdatafortip";
  public static final String KEY_OUTPUTFORMAT = "outputformat";
  public static final String KEY_WANTHEADER = "wantheader";
  public static final String KEY_URLQUERY = "urlquery";

  // the payload sent by this communicator
  protected Object mObject;

  public DefaultURLCommunicator(Object object) {
    super();
    mObject = object;
  }

  public InputStream communicate(Session session)
    throws Exception {

    InputStream iStream = null;

    // Without a session or host name nothing is sent; the problem is only logged, and null is
    // returned instead of an exception being thrown.
    if (session == null || session.getHostName() == null) {
      Logger.getRootLogger().fatal("DefaultCommunicator.communicate(), FATAL! no session");
    } else {
      String url = PROTOCOL + session.getIP() + "/cgi-bin/brilevel";
      iStream = communicateURL(session, url);
    }

    return iStream;
  }

  protected abstract InputStream communicateURL(Session session, String url)
    throws Exception;

}
