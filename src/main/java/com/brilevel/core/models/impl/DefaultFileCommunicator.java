/*
 * Uploads a file, or the command text itself, to the server, in place of the form-encoded query
 * post. It keeps communicate from DefaultCommunicator and overrides only communicateURL, which
 * fills a ClientHttpRequest through constructRequest and posts it. The setters for restore type,
 * post template, file name and string upload have to be called before communicate, because
 * constructRequest reads them while it builds the request. A blank command sends nothing and
 * yields a null stream.
 */
package com.brilevel.core.models.impl;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.models.ClientHttpRequest;
import com.brilevel.core.models.DString;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class DefaultFileCommunicator extends DefaultCommunicator {

    public static final String kRestoreItem = "restoreItem";
    /**
     * Sent as the restoreItem parameter. It starts with the same text as kDatabase.
     */
    private String mRestoreType = "Database";

    public void setRestoreType(String pType) {
        mRestoreType = pType;
    }

    public final static String kDatabase = "Database";
    public final static String kUpgrade = "SoftwareUpgrade";
    public final static String kTrust = "TrustPackageUpload";

    public static final String kConfigdbfile = "configdbfile";
    public static final String kTmplname = "tmplname";

    public static final String kWizardTemplate = "wizard/recovery/wizUpload.htm";
    public static final String kTrusteeTemplate = "system/manageTrustees_import.htm";

    /**
     * Sent as the tmplname parameter. It defaults to the recovery wizard's upload template.
     */
    private String mPostTemplate = kWizardTemplate;

    public void setPostTemplate(String pPostTemp) {
        mPostTemplate = pPostTemp;
    }

    public String getPostTempalte() {
        return (mPostTemplate);
    }

    // key specific upload parameters
    private String mFilename = "";

    public void setFilename(String pFilename) {
        mFilename = pFilename;
    }

    public String getFilename() {
        return (mFilename);
    }

    // when set, the command text itself is uploaded instead of a file
    private boolean mStringUpload = false;

    public void setStringUpload(boolean pStringUpload) {
        mStringUpload = pStringUpload;
    }

    public boolean isStringUpload() {
        return (mStringUpload);
    }

    @Override
    protected InputStream communicateURL(String uri) throws IOException {
        // ClientHttpRequest -> Java server file upload
        ClientHttpRequest con = new ClientHttpRequest(uri);

        // A blank command stops here, before anything is sent, and communicate then stores a null
        // detail stream.
        if (constructRequest(con) == false) {
            return (null);
        }

        // real work done here
        return (con.post());
    }

    protected boolean constructRequest(ClientHttpRequest con) throws IOException {
        mOutputFormat = mCommand.getOutputFormat();
        if (mOutputFormat == null) {
            mOutputFormat = TEXT_GUI;
        }

        String commandString = mCommand.getCommand();
        if (DString.isWhitespace(commandString)) {
            return (false);
        }

        InputStream inStream;
        if (mStringUpload) {
            // upload the trimmed command text
            inStream = new ByteArrayInputStream(commandString.trim().getBytes());
        } else {
            // Otherwise the command text is taken as the path of the file whose contents are
            // uploaded.
            inStream = ResourceManager.getFileInputStream(commandString);
        }

        // an explicit file name takes precedence over the command's
        String name = getFilename();
        if ((name == null) || name.equals("")) {
            // For example, the command /tmp/backup.db with no explicit name gives backup.db. For a
            // string upload, the name also comes from the command text.
            name = new File(commandString).getName();
        }

        con.setParameter(KEY_SESSIONID, mSession.getSessionID());
        con.setParameter(kRestoreItem, mRestoreType);

        // file parameter
        con.setParameter(kConfigdbfile, name, inStream);

        con.setParameter(kTmplname, mPostTemplate);

        con.setParameter(KEY_WANTHEADER, "1");
        con.setParameter(KEY_OUTPUTFORMAT, mOutputFormat);

        return (true);
    }
}
