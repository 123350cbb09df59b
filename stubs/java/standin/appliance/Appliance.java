/*
 * Stand-in for the appliance (a device, which is not rebuilt): one appliance - its type (nas,
 * san, scsi or lkm), address, store, sessions, the open transaction and its file folder (uploads
 * and exported files). execute() answers the command text of one request: the commands joined
 * by ';' are answered in order and the answers joined as the project's separators expect
 * ("\r\n\r\n" for text/gui, one XML document after the other for text/xml).
 *
 * Sessions: "authenticate" opens one (SessionHandler); every other command needs a session id
 * that is known and was used within the last kSessionMinutes, else the answer is the error
 * kSessionError, whose "expired" the console reads as "Login Incorrect".
 */
package standin.appliance;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class Appliance
{
    private static final Logger kLogger = Logger.getLogger(Appliance.class);

    public static final String kAdminUser = "admin";
    /** The setting standin.appliance.admin.password gives another (the one a developer program logs in with). */
    public static final String kAdminPassword = System.getProperty("standin.appliance.admin.password", "admin123");
    /** The administrators' domain, as the console's login sends it (DefaultSession.kDefaultDomain). */
    public static final String kAdminDomain = "DATAFORT_ADMIN";
    /** The factory setup account of a new appliance (DefaultSession.DEFAULT_USERNAME/PASSWORD). */
    public static final String kSetupUser = "user";
    public static final String kSetupPassword = "DEFAULT_PASSWORD_PLACEHOLDER";
    public static final int kSessionMinutes = 30;
    public static final String kSessionError = "ERROR: Session expired or invalid. Please log in again.";

    /** A logged-in user. */
    public static final class Session
    {
        private final String mId;
        private final String mUser;
        private final String mDomain;
        private long mLastUse;

        Session(String aId, String aUser, String aDomain)
        {
            mId = aId;
            mUser = aUser;
            mDomain = aDomain;
            mLastUse = System.currentTimeMillis();
        }

        public String id()
        {
            return mId;
        }

        public String user()
        {
            return mUser;
        }

        public String domain()
        {
            return mDomain;
        }
    }

    /** The appliances running in this program, by address (for links between them). */
    private static final Map<String, Appliance> kRunning = new java.util.concurrent.ConcurrentHashMap<String, Appliance>();

    private final String mAddress;
    private final String mType;
    private final boolean mFactoryNew;
    private final HandlerRegistry mRegistry;
    private final Store mStore = new Store();
    private final Map<String, Session> mSessions = new LinkedHashMap<String, Session>();
    private final File mFolder;
    private final SecureRandom mRandom = new SecureRandom();
    private Store mTransaction;
    private Session mTransactionOwner;

    /**
     * @param aType     nas, san, scsi or lkm
     * @param aFactoryNew true for an appliance that was never set up (sys.initialized false and
     *                  the setup account present), as the setup wizard expects
     */
    public Appliance(String aAddress, String aType, boolean aFactoryNew, HandlerRegistry aRegistry) throws IOException
    {
        mAddress = aAddress;
        mType = aType;
        mFactoryNew = aFactoryNew;
        mRegistry = aRegistry;
        mFolder = Files.createTempDirectory("appliance-" + aAddress + "-").toFile();
        mFolder.deleteOnExit();
        reset(aFactoryNew);
    }

    /** The running appliance at an address (another appliance of this program), or null. */
    public static Appliance peer(String aAddress)
    {
        return aAddress == null ? null : kRunning.get(aAddress);
    }

    /** Called when the appliance's server starts (true) or stops (false). */
    void setRunning(boolean aRunning)
    {
        if (aRunning)
        {
            kRunning.put(mAddress, this);
        }
        else
        {
            kRunning.remove(mAddress, this);
        }
    }

    /** Puts the appliance into its first state: every handler's initialize(). */
    public synchronized void reset(boolean aFactoryNew)
    {
        mStore.restore(new Store());
        mSessions.clear();
        mTransaction = null;
        mTransactionOwner = null;
        mStore.setProperty("sys.initialized", aFactoryNew ? "false" : "true");
        for (Handler fHandler : mRegistry.handlers())
        {
            try
            {
                fHandler.initialize(this);
            }
            catch (RuntimeException e)
            {
                kLogger.error(fHandler.getClass().getName() + ".initialize failed", e);
            }
        }
    }

    public String address()
    {
        return mAddress;
    }

    /** nas, san, scsi or lkm. */
    public String type()
    {
        return mType;
    }

    public boolean isType(String... aTypes)
    {
        for (String fType : aTypes)
        {
            if (fType.equals(mType))
            {
                return true;
            }
        }
        return false;
    }

    public boolean wasFactoryNew()
    {
        return mFactoryNew;
    }

    public Store store()
    {
        return mStore;
    }

    public HandlerRegistry registry()
    {
        return mRegistry;
    }

    /** The folder of uploaded and exported files (served by GET /<name>?sessionID=). */
    public File folder()
    {
        return mFolder;
    }

    public File file(String aName)
    {
        String fName = new File(aName).getName();
        return new File(mFolder, fName);
    }

    /** A random hex string (session ids, key ids, nonces). */
    public String randomHex(int aBytes)
    {
        byte[] fBytes = new byte[aBytes];
        mRandom.nextBytes(fBytes);
        StringBuilder fOut = new StringBuilder();
        for (byte fByte : fBytes)
        {
            fOut.append(String.format("%02x", fByte & 0xff));
        }
        return fOut.toString();
    }

    // ---------------------------------------------------------------- sessions

    public synchronized Session openSession(String aUser, String aDomain)
    {
        Session fSession = new Session(randomHex(16), aUser, aDomain);
        mSessions.put(fSession.mId, fSession);
        return fSession;
    }

    public synchronized void closeSession(Session aSession)
    {
        if (aSession != null)
        {
            mSessions.remove(aSession.mId);
            if (mTransactionOwner == aSession)
            {
                rollback();
            }
        }
    }

    /** Closes every session of a user (after the user is removed). */
    public synchronized void closeSessionsOf(String aUser, String aDomain)
    {
        for (Iterator<Session> fI = mSessions.values().iterator(); fI.hasNext();)
        {
            Session fSession = fI.next();
            if (fSession.mUser.equalsIgnoreCase(aUser) && fSession.mDomain.equalsIgnoreCase(aDomain))
            {
                fI.remove();
            }
        }
    }

    /** The valid session of an id (its idle time restarts), or null. */
    public synchronized Session session(String aId)
    {
        if (aId == null)
        {
            return null;
        }
        Session fSession = mSessions.get(aId);
        long fNow = System.currentTimeMillis();
        if (fSession == null || fNow - fSession.mLastUse > kSessionMinutes * 60000L)
        {
            if (fSession != null)
            {
                closeSession(fSession);
            }
            return null;
        }
        fSession.mLastUse = fNow;
        return fSession;
    }

    // ---------------------------------------------------------------- transactions

    public synchronized Reply begin(Session aSession)
    {
        if (mTransaction != null)
        {
            if (mTransactionOwner == aSession)
            {
                return Reply.ok("NOTICE: Transaction already in progress");
            }
            return Reply.error("Could not update configdb: Conflicting transactions");
        }
        mTransaction = mStore.copy();
        mTransactionOwner = aSession;
        return Reply.ok("NOTICE: Transaction started");
    }

    public synchronized Reply commit(Session aSession)
    {
        if (mTransaction == null || mTransactionOwner != aSession)
        {
            return Reply.error("No transaction in progress");
        }
        mTransaction = null;
        mTransactionOwner = null;
        return Reply.ok("NOTICE: Transaction committed");
    }

    public synchronized Reply rollback(Session aSession)
    {
        if (mTransaction == null || mTransactionOwner != aSession)
        {
            return Reply.ok("NOTICE: Transaction not in progress");
        }
        rollback();
        return Reply.ok("NOTICE: Transaction rolled back");
    }

    private void rollback()
    {
        if (mTransaction != null)
        {
            mStore.restore(mTransaction);
        }
        mTransaction = null;
        mTransactionOwner = null;
    }

    public synchronized boolean inTransaction()
    {
        return mTransaction != null;
    }

    /** The appliance's configuration file (GET /brilevel-appliance.conf). */
    public synchronized String conf()
    {
        Xml.EkmList fConf = new Xml.EkmList("1.0");
        for (Handler fHandler : mRegistry.handlers())
        {
            fHandler.describe(this, fConf);
        }
        return fConf.toString();
    }

    // ---------------------------------------------------------------- requests

    /**
     * Answers the command text of one request.
     *
     * @param aSessionId  the form field sessionID
     * @param aQuery      the form field urlquery (one or more commands joined by ';')
     * @param aFormat     the form field outputformat (text/gui, text/xml, default)
     * @param aWantHeader the form field wantheader is 1
     * @param aNoXsl      the form field noxsl is 1
     */
    public synchronized String execute(String aSessionId, String aQuery, String aFormat, boolean aWantHeader,
                                       boolean aNoXsl)
    {
        List<String> fCommands = Call.splitCommands(aQuery == null ? "" : aQuery);
        List<String> fAnswers = new ArrayList<String>();
        boolean fXml = "text/xml".equals(aFormat);
        for (String fText : fCommands)
        {
            Reply fReply = run(aSessionId, fText, aFormat, aNoXsl);
            fAnswers.add(fReply.text(aWantHeader));
        }
        if (fCommands.isEmpty())
        {
            fAnswers.add(Reply.error("No command given").text(aWantHeader));
        }
        return String.join(fXml ? "\n" : Reply.kResponseSeparator, fAnswers);
    }

    /** Answers one command. */
    public synchronized Reply run(String aSessionId, String aText, String aFormat, boolean aNoXsl)
    {
        Session fSession = session(aSessionId);
        Call fCall = new Call(this, fSession, aText, aFormat, aNoXsl);
        HandlerRegistry.Entry fEntry = mRegistry.lookup(fCall.tokens(), mType);
        if (fEntry == null)
        {
            kLogger.info(mAddress + " unknown command: " + logText(aText));
            return Reply.error("Unknown command: " + (fCall.tokens().isEmpty() ? "" : String.join(" ", fCall.tokens().subList(0, Math.min(3, fCall.tokens().size())))));
        }
        if (fSession == null && !fEntry.isAnonymous())
        {
            kLogger.info(mAddress + " no session: " + logText(aText));
            return Reply.error(kSessionError);
        }
        fCall.bind(fEntry.name(), fEntry.flagSet());
        try
        {
            Reply fReply = fEntry.action().run(fCall);
            if (fReply == null)
            {
                fReply = Reply.ok();
            }
            kLogger.info(mAddress + " " + (fSession == null ? "-" : fSession.mUser) + ": " + logText(aText)
                         + (fReply.isError() ? " -> " + fReply.message() : ""));
            return fReply;
        }
        catch (Exception e)
        {
            kLogger.error(mAddress + " " + logText(aText), e);
            return Reply.error("Unexpected exception: " + e);
        }
    }

    /** The command text without what follows authenticate, password and secret options. */
    private static String logText(String aText)
    {
        String fText = aText.trim();
        if (fText.startsWith("authenticate") || fText.startsWith("password") || fText.startsWith("challenge"))
        {
            return fText.split(" ")[0] + " ...";
        }
        return fText.replaceAll("(--(password|secret|shared-secret|passphrase)\\s+)\\S+", "$1***");
    }
}
