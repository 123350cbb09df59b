package com.brilevel.corex.models.communicators;

import com.brilevel.core.models.Session;

import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/** Communicator specific to url queries. */
public class UrlQueryCommunicator
  extends DefaultURLCommunicator {

  private String mOutputFormat;

  // xslProcessed parameter. If set, noxsl=1 is sent so the data returned is not
  // processed with the xsl templates.
  private boolean mIsXslProcessedLocally;
  private boolean mIsWebCli;

  public UrlQueryCommunicator(String urlquery, String outputFormat, boolean isXslProcessedLocally, boolean isWebCli) {
    super(urlquery);
    mOutputFormat = outputFormat;
    mIsXslProcessedLocally = isXslProcessedLocally;
    mIsWebCli = isWebCli;
  }

  protected InputStream communicateURL(Session session, String url) throws Exception {

    URL u = new URL(url);
    // setDoOutput must be set before getOutputStream, or URLConnection refuses to open the output
    // stream.
    URLConnection conn = u.openConnection();

    // Let the run-time system (RTS) know that we want to send output.
    conn.setDoOutput(true);

    // Send our Message to the server.
    OutputStreamWriter out = new OutputStreamWriter(conn.getOutputStream());
    // The body is sessionID=...&urlquery=...&wantheader=1&outputformat=..., optionally followed by
    // noxsl=1 and webcli=1.
    String message = constructMessage(session);
    out.write(message);
    out.flush();
    // The request body is finished and closed before the response is read.
    out.close();

    // Read the server's response
    InputStream in = conn.getInputStream();
    // The caller owns the returned stream and must close it.
    return in;
  }

  /** Constructs a message that is then url encoded. */
  protected String constructMessage(Session session)
    throws Exception {

    // Each name and value is URL-encoded as UTF-8, so urlquery "show a; b" is sent as
    // urlquery=show+a%3B+b.
    String message = startAttribute(KEY_SESSIONID, session.getSessionID());
    message += addAttribute(KEY_URLQUERY, (String)mObject);
    message += addAttribute(KEY_WANTHEADER, "1");
    message += addAttribute(KEY_OUTPUTFORMAT, mOutputFormat);
    if (mIsXslProcessedLocally) {
      message += addAttribute("noxsl", "1");
    }
    if (mIsWebCli) {
      message += addAttribute("webcli", "1");
    }

    return message;
  }

  // UTILITY METHODS

  // Begin name-value pair
  public String startAttribute(String name, String value)
    throws Exception {
    // Only the first pair has no leading "&"; addAttribute adds one before every later pair.
    return URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8");
  }

  // Add name-value pair to an already started attribute list
  public String addAttribute(String name, String value)
    throws Exception {
    return "&" + startAttribute(name, value);
  }

}
