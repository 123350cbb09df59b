/*
 * Talks to a server over HTTPS: it fetches streams, files and images by URL and posts commands to
 * the server's brilevel CGI endpoint. communicate takes the command and session inherited from
 * Communicator and lets only one request at a time reach each server IP, across all instances,
 * through a shared static list. It then calls communicateURL, which posts the form-encoded body
 * built by constructMessage, and hands the reply stream to the command's Response. Subclasses can
 * override communicateURL to change how the request is sent. Loading the class installs JVM-wide
 * SSL defaults through installTrustManager, so every later HttpsURLConnection in the process uses
 * them, and disableAllCerts replaces those defaults when it is called.
 */
package com.brilevel.core.models.impl;

import com.brilevel.components.datafort.DFCommand;
import com.brilevel.core.Helpers;
import com.brilevel.core.Performance;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.StandardException;
import com.brilevel.core.Threads;
import com.brilevel.core.actions.GenericAction;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.Communicator;
import com.brilevel.core.models.CommunicatorFactory;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.Session;
import com.brilevel.coreui.FrontFrame;

import java.awt.FileDialog;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class DefaultCommunicator extends Communicator {

    /**
     * Prepended to every address built here, so callers pass the host and path without a scheme.
     */
    public static final String PROTOCOL = "https://";

    /**
     * Set by installTrustManager and kept with the class for the life of the JVM.
     */
    private static TrustManager[] mTrustManagers = null;

    public static final String TEXT_GUI = "text/gui";
    public static final String TEXT_XML = "text/xml";
    public static final String TEXT_CLI = "default";

    /**
     * Holds the IP of every server with a request in flight, shared by all instances. The list is
     * also its own lock, and every read and write goes through a synchronized block on it.
     */
    private static List<String> mCheckSynchronizationIssues = null;

    public final String KEY_SESSIONID = "sessionID";
    public final String KEY_DATAFORTIP = "talkdatafortip";
    public final String KEY_OUTPUTFORMAT = "outputformat";
    public final String KEY_WANTHEADER = "wantheader";

    /**
     * Form key under which constructMessage posts the command text.
     */
    public final String KEY_URLQUERY = "urlquery";

    /**
     * Output format of the last message or request this instance built. It is refreshed by
     * constructMessage and constructRequest, which fall back to TEXT_GUI.
     */
    public String mOutputFormat = null;

    static {
        // Runs once, when the class loads. Any exception from installing is handed to
        // Helpers.ignoreException, so class loading goes on without the new defaults.
        try {
            // install the default trust manager and host name verifier once
            if (mTrustManagers == null) {
                installTrustManager();
            }
        } catch (Exception ex) {
            Helpers.ignoreException(ex);
        }
        if (mCheckSynchronizationIssues == null) {
            mCheckSynchronizationIssues = new ArrayList<String>();
        }
    }

    @Override
    public InputStream getStream(String ip, Session session, String page)
            throws Exception {
        // -1 means no connect timeout is set, and the connection keeps its default.
        return (getStream(ip, session, -1, page));
    }

    @Override
    public InputStream getStream(String ip, Session session, int timeout,
            String page) throws Exception {
        try {
            // The ip and page are escaped together before the query is appended. The '?' and
            // session ID added next therefore never pass through escape.
            page = DString.escape(ip + "/" + page, true);
            CommunicatorFactory.mLogger.info("DefaultCommunicator.getStream(), getting stream: "
                    + page);
            // try to append sessionID
            if (session != null) {
                page += "?" + KEY_SESSIONID + "=" + session.getSessionID();
            }

            // open up a connection
            URLConnection conn = new URL(PROTOCOL + page).openConnection();

            // set the timeout on the connection
            if (timeout != -1) {
                // Only the connect timeout is set; reading from the returned stream has no timeout
                // here.
                conn.setConnectTimeout(timeout);
            }

            // return the input stream off the connection
            return (new DataInputStream(conn.getInputStream()));
        } catch (Error e) {
            // Errors and exceptions are both logged to the root logger and rethrown unchanged, so
            // callers still see the original type.
            Logger.getRootLogger().error(e);
            throw e;
        } catch (Exception e) {
            Logger.getRootLogger().error(e);
            throw e;
        }
    }

    @Override
    public String getFile(String ip, Session session, String page)
            throws Exception {
        // This form uses Threads.kOneMinute as the connect timeout. The three-argument getStream
        // sets none.
        return getFile(ip, session,
                Threads.kOneMinute,
                page);
    }

    public String getFile(String ip, Session session, int timeout, String page)
            throws Exception {
        // Reads the whole reply into one String through DString.toString.
        return (DString.toString(getStream(ip, session, timeout, page)));
    }

    @Override
    public void getFile(String ip, Session session, int timeout, String page,
            File localFile) throws Exception {
        // Copies the reply to localFile's absolute path through ResourceManager.
        ResourceManager.writeStreamToFile(getStream(ip, session, timeout, page),
                localFile.getAbsolutePath());
    }

    @Override
    public ImageIcon getImageIcon(String ip, Session session, String filename)
            throws ResponseException {
        if (filename == null) {
            // Without a name, the image goes to temp.bmp, a path relative to the working
            // directory. FileOutputStream overwrites any file already there.
            filename = "temp.bmp";
        }

        // The URL is PROTOCOL plus ip alone, so ip has to carry the full host and path of the
        // image; filename only names the local copy.
        URL url = null;
        URLConnection conn = null;
        DataInputStream tempString = null;
        FileOutputStream out = null;

        try {
            // open up a connection to the requested URL
            url = new URL(PROTOCOL + ip);
            conn = url.openConnection();

            // open an input stream and an output stream for the connection
            tempString = new DataInputStream(conn.getInputStream());
            File fileName = new File(filename);
            out = new FileOutputStream(fileName);

            // write the binary data to the output file
            try {
                // Copies one byte per call until readByte throws EOFException at the end of the
                // stream. That exception is the only normal way out of the loop, and the image is
                // decoded inside its handler.
                while (true) {
                    out.write(tempString.readByte());
                }
            } catch (EOFException e) { // end of stream stops the copy
                try {
                    tempString.close();
                    out.close();
                } catch (IOException e1) {
                }

                // Read image file into a buffered image
                BufferedImage image = ImageIO.read(fileName);

                return new ImageIcon(image);
            }
        } catch (Exception ex) {
            // Every failure, whatever its type, closes both streams and is reported as a
            // ResponseException carrying the original message.
            ResourceManager.closeQuietly(tempString, out);
            throw new ResponseException("MalformedURLException: "
                    + ex.getMessage());
        }
    }

    @Override
    public String saveAs(String string, String name) throws ResponseException {
        URL url = null;
        URLConnection conn = null;
        DataInputStream tempString = null;
        FileOutputStream out = null;
        String path = "";

        try {
            // open up a connection to the requested URL
            url = new URL(PROTOCOL + string);
            conn = url.openConnection();

            // open an input stream and an output stream for the connection
            tempString = new DataInputStream(conn.getInputStream());

            // add a filename if one was provided
            java.awt.Frame wf = FrontFrame.getFrontFrame();
            // The reply stream is already open while this modal dialog waits for the user to pick
            // a target.
            FileDialog fd = new FileDialog(wf, "Save Database As", FileDialog.SAVE);
            fd.setFile(name);
            fd.setDirectory("My Documents");
            fd.setVisible(true);
            String dirName = fd.getDirectory();
            String fileName = fd.getFile();

            // A cancelled dialog leaves the directory or the file null. Then nothing is written
            // and the empty path is returned.
            if (dirName != null && fileName != null) {
                path = dirName + fileName;
                out = new FileOutputStream(new File(dirName, fileName));
                // write the binary data to the output file
                while (true) {
                    // Stops only through EOFException, caught below. That handler closes the
                    // streams, and then path is returned.
                    out.write(tempString.readByte());
                }
            }
        } catch (EOFException eof) {
            try {
                tempString.close();
                out.close();
            } catch (IOException e3) {
                throw new ResponseException("IOException: "
                        + e3.getMessage());
            }
        } catch (MalformedURLException ex) {
            throw new ResponseException("MalformedURLException: "
                    + ex.getMessage());
        } catch (IOException ex) {
            throw new ResponseException("IOException: " + ex.getMessage());
        } finally {
            // Runs on every path, including the normal end at EOF, so both streams are closed even
            // when an exception skipped the explicit closes.
            ResourceManager.closeQuietly(tempString, out);
        }
        return path;
    }

    @Override
    public void communicate(GenericAction command) throws Exception {
        // Diagnostic only. When the system property kEventDispatchThreadTests is true, a call on
        // the Swing event thread prints a warning and a stack trace, then carries on.
        if (Boolean.getBoolean("kEventDispatchThreadTests")) {
            if (SwingUtilities.isEventDispatchThread()) {
                System.out.println("WARNING!, calling the net in the event dispatch thread!");
                StandardException.print(new RuntimeException("x"));
            }
        }

        String originalCommand = mCommand.getDisplayedCommand();
        Performance.time("DefaultCommunicator.communicate(), start on >>> "
                + originalCommand);
        // Without a session or a host name, the call only logs and returns, leaving the response
        // untouched.
        if (mSession == null || mSession.getHostName() == null) {
            Logger.getRootLogger().fatal("DefaultCommunicator.communicate(), FATAL! no session");
            return;
        }

        Response response = command.getResponse();

        // get command response
        InputStream stream = null;

        // only one request per server address at a time
        if (mSession != null && mSession.getIP() != null) {
            synchronized (mCheckSynchronizationIssues) {
                if (mCheckSynchronizationIssues.contains(mSession.getIP())) {
                    CommunicatorFactory.mLogger.fatal("ERROR: Unexpected Exception: 2050 - Please retry the action!");
                    throw new Exception(
                            "ERROR: Unexpected exception: 2050 - Please retry the action!");
                } else {
                    mCheckSynchronizationIssues.add(mSession.getIP());
                }
            }
        }

        try {
            stream = communicateURL(PROTOCOL + mSession.getIP()
                    + "/cgi-bin/brilevel");
        } catch (Throwable ex) {
            // The IP is released before rethrowing; without this, every later request to that
            // server would fail the in-flight check.
            synchronized (mCheckSynchronizationIssues) {
                mCheckSynchronizationIssues.remove(mSession.getIP());
            }

            Exception ex2;
            if (ex instanceof Exception) {
                ex2 = (Exception) ex;
            } else {
                // Throwables that are not Exceptions are rewrapped with only their message,
                // because this method declares only Exception.
                ex2 = new Exception(ex.getLocalizedMessage());
            }
            throw (ex2);
        }

        // Released as soon as the reply stream is obtained. Reading that stream happens later,
        // outside the guard.
        synchronized (mCheckSynchronizationIssues) {
            mCheckSynchronizationIssues.remove(mSession.getIP());
        }

        if (response.isError() == false) {
            // an upload with no file (a blank path) sends nothing and has no stream
            if (stream != null && !stream.markSupported()) {
                stream = new BufferedInputStream(stream);
            }
            response.setDetailStream(stream);
            if (CommunicatorFactory.mLogger.isDebugEnabled()
                    && (mCommand instanceof DFCommand)) {
                if (((DFCommand) mCommand).hasSecretiveResponse()) {
                    // secret responses are never written to the log
                    response.setSecretive(true);
                } else {
                    // Reading the reply for the log consumes the stream, so the next line replaces
                    // it with a fresh stream over the same text.
                    String debugResponse = DString.toString(stream);
                    CommunicatorFactory.mLogger.debug("DefaultCommunicator.communicate(), got server response = \n"
                            + debugResponse);
                    response.setDetailStream(DString.toStream(debugResponse));
                }
            }
        } else {
            CommunicatorFactory.mLogger.fatal("DefaultCommunicator.communicate(), error, executing command = "
                    + originalCommand);
            // On an error response, the reply is drained only to be logged and is not stored on
            // the response.
            String debugResponse = DString.toString(stream);
            CommunicatorFactory.mLogger.fatal("DefaultCommunicator.communicate(), error, got server response = \n"
                    + debugResponse);
        }
        Performance.time("DefaultCommunicator.communicate(), end ");
    }

    protected InputStream communicateURL(String uri) throws Exception {
        URL url = new URL(uri);

        String originalCommand = mCommand.getDisplayedCommand();
        CommunicatorFactory.mLogger.info("DefaultCommunicator.communicateURL(), [" + mSession.getHostName() + "] "
                + originalCommand);

        // get the URL connection
        URLConnection conn = url.openConnection();
        // With output enabled, the message is sent as the request body; HTTP connections then use
        // POST instead of GET.
        conn.setDoOutput(true);

        // post the string
        OutputStreamWriter out = new OutputStreamWriter(conn.getOutputStream());
        // Closing the writer ends the request body before the reply is read.
        String message = constructMessage();
        out.write(message);
        out.flush();
        out.close();

        // get the response
        Performance.time("DefaultCommunicator.communicateURL(), sent message");
        return new java.io.BufferedInputStream(conn.getInputStream());
    }

    protected String constructMessage() throws Exception {
        // The format is stored in mOutputFormat so it can be posted below, and a command without
        // one gets TEXT_GUI.
        mOutputFormat = mCommand.getOutputFormat();
        if (mOutputFormat == null) {
            mOutputFormat = TEXT_GUI;
        }

        // Construction of server message:
        // session, query, header flag and output format

        String message = startAttribute(KEY_SESSIONID, mSession.getSessionID());
        // With session ID S, the command show keys and no flags, the body is
        // sessionID=S&urlquery=show+keys&wantheader=1&outputformat=text%2Fgui. URLEncoder turns
        // spaces into '+' and '/' into %2F.
        message += addAttribute(KEY_URLQUERY, mCommand.getCommand());
        message += addAttribute(KEY_WANTHEADER, "1");
        // the logged copy leaves out the session and the query
        String debugMessage = addAttribute(KEY_WANTHEADER, "1");
        message += addAttribute(KEY_OUTPUTFORMAT, mOutputFormat);
        debugMessage += addAttribute(KEY_OUTPUTFORMAT, mOutputFormat);

        if (mCommand.isXSLProcessedLocally()) {
            // noxsl=1 is added only when the command does its XSL processing locally, and webcli=1
            // only for web CLI commands. Both also go into the logged copy.
            message += addAttribute("noxsl", "1");
            debugMessage += addAttribute("noxsl", "1");
        }
        if (mCommand.isWebCli()) {
            message += addAttribute("webcli", "1");
            debugMessage += addAttribute("webcli", "1");
        }

        CommunicatorFactory.mLogger.debug("DFCommunicator.constructMessage(), " + debugMessage);
        return (message);
    }

    public String startAttribute(String a, String b) throws Exception {
        // Form-encodes both the key and the value as UTF-8 and joins them with '='. This is used
        // for the first pair of the body.
        return (URLEncoder.encode(a, "UTF-8") + "=" + URLEncoder.encode(b, "UTF-8"));
    }

    public String addAttribute(String a, String b) throws Exception {
        // Gives the same encoded pair with a leading '&', for every pair after the first.
        return ("&" + startAttribute(a, b));
    }

    // Accepts every certificate chain and every host name.
    public static void disableAllCerts() throws Exception {
        // Create a trust manager that does not validate certificate chains
        TrustManager[] trustAllCerts = new TrustManager[] { new X509TrustManager() {
            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return null;
            }

            @Override
            public void checkClientTrusted(
                    X509Certificate[] certs, String authType) {
            }

            @Override
            public void checkServerTrusted(
                    X509Certificate[] certs, String authType) {
            }
        } };

        HostnameVerifier hv = new HostnameVerifier() {
            @Override
            public boolean verify(String urlHostName, SSLSession session) {
                return true;
            }
        };

        // Replaces the JVM-wide defaults set when the class loaded. The change holds for
        // connections opened afterwards.
        install(hv, trustAllCerts);
    }

    public static void installTrustManager() throws Exception {

        // Stored in the static field, so the null check in the static block sees it once it is
        // set.
        mTrustManagers = new TrustManager[1];
        mTrustManagers[0] = DefaultTrustManager.getInstance();

        // a host name that the certificate does not name is put to the user at the first two mismatches
        HostnameVerifier hv = new HostnameVerifier() {

            // One counter for this verifier, which becomes the JVM default, so it counts across
            // all connections.
            int mCount = 0;

            @Override
            public boolean verify(String urlHostName, SSLSession session) {
                // While mCount is 0 or 1, the user is asked and the count goes up. From 2 on,
                // every host name is accepted without asking, so the third mismatch returns true
                // at once.
                if (mCount > 1) {
                    return true;
                }
                mCount++;
                return Feedback.question("Trust host: " + urlHostName + "?");
            }
        };

        install(hv, mTrustManagers);
    }

    /**
     * installs a host name verifier and trust managers with SSL context.
     */
    private static void install(HostnameVerifier hv, TrustManager[] trustManagers) {
        try {
            // The defaults set here apply to every HttpsURLConnection created later in the JVM. If
            // getInstance or init throws, the exception is dropped and neither default changes.
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, trustManagers, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());

            // Install the host name verifier
            HttpsURLConnection.setDefaultHostnameVerifier(hv);
        } catch (Exception ex) {
        }
    }
}
