package com.brilevel.core.crypto;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.ByteArrays;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.CommunicatorFactory;
import com.brilevel.core.models.DString;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Class used by the core and wizards to manage remote authorization for
 * key recovery and  other dmc operations.
 * This class is a thin wrapper around the DataFort's get/set property methods for the
 * sys.dmc. properties.
 */
public class RemoteAuthController
{
    /**
     * Logs under the CommunicatorFactory category, so output from this class appears under that
     * name.
     */
    public static Logger mLogger = Logger.getLogger(CommunicatorFactory.class.getName());

    public final static String EKM_OBJECT_KEY = "device_api_version_RemoteAuthorization";

    /**
     * Current api version.
     */
    public final static int EKM_OBJECT_API_VERSION = 1;

    /**
     * Every property shares this prefix. ALL_PROPERTIES must list each one, or
     * refreshPropertyValues will not load it.
     */
    public final static String PROPERTY_BASE = "sys.dmc.";
    /** constant handing to the datafort for accessing the operation property */
    public final static String PROPERTY_OPERATION      = PROPERTY_BASE + "operation";
    public final static String PROPERTY_LOCK           = PROPERTY_BASE + "lock";
    public final static String PROPERTY_ORIGINATOR     = PROPERTY_BASE + "originator";
    public final static String PROPERTY_START          = PROPERTY_BASE + "start";
    public final static String PROPERTY_QUORUM         = PROPERTY_BASE + "quorum";
    public final static String PROPERTY_COMBINATION    = PROPERTY_BASE + "combination";
    public final static String PROPERTY_RECOVERED      = PROPERTY_BASE + "recovered";
    public final static String PROPERTY_BOOTHINT       = PROPERTY_BASE + "boothint";
    public final static String PROPERTY_IP             = PROPERTY_BASE + "ip";
    public final static String PROPERTY_VAR1           = PROPERTY_BASE + "var1";
    public final static String PROPERTY_VAR2           = PROPERTY_BASE + "var2";
    public final static String PROPERTY_GLOBAL1        = PROPERTY_BASE + "global1";
    public final static String PROPERTY_GLOBAL2        = PROPERTY_BASE + "global2";

    /**
     * Values stored in sys.dmc.operation. The "R" suffix marks the remote variants. Remote trustee
     * is stored as "trusteeR:<id>", so it is matched by prefix rather than equality.
     */
    public static final String OPERATION_ADDCARDS           = "addcards";
    public static final String OPERATION_CLUSTER            = "cluster";
    public static final String OPERATION_RECOVERY           = "recovery";
    public static final String OPERATION_REPLACERC          = "replacerc";
    public static final String OPERATION_TRUSTEE            = "trustee";
    public static final String OPERATION_ADDCARDS_REMOTE    = "addcardsR";
    public static final String OPERATION_CLUSTER_REMOTE     = "clusterR";
    public static final String OPERATION_RECOVERY_REMOTE    = "recoveryR";
    public static final String OPERATION_REPLACERC_REMOTE   = "replacercR";
    public static final String OPERATION_TRUSTEE_REMOTE     = "trusteeR";
    public static final String OPERATION_NONE               = "none";

    /** Names of the operations. */
    public static final String NAME_ADDCARDS  = "Initial Recovery Card Introduction";
    public static final String NAME_CLUSTER   = "Cluster Wizard Authorization";
    public static final String NAME_RECOVERY  = "Recovery Wizard Key Recovery";
    public static final String NAME_REPLACERC = "Recovery Officer Replacement";
    public static final String NAME_TRUSTEE   = "Trustee Link Authorization";

    /**
     * isRemoteOperation matches these by equality, apart from remote trustee, which it matches by
     * prefix.
     */
    public static final String[] REMOTE_OPERATIONS = new String[] { OPERATION_ADDCARDS_REMOTE,
        OPERATION_CLUSTER_REMOTE, OPERATION_RECOVERY_REMOTE, OPERATION_REPLACERC_REMOTE,
        OPERATION_TRUSTEE_REMOTE };

    /**
     * startOperation accepts only names in this list. The list must include "none", which
     * completeOperation and getInProgress start.
     */
    public static final String[] ALL_OPERATIONS = new String[] {
        OPERATION_ADDCARDS,     OPERATION_CLUSTER,      OPERATION_RECOVERY,
        OPERATION_REPLACERC,    OPERATION_TRUSTEE,
        OPERATION_ADDCARDS_REMOTE,  OPERATION_CLUSTER_REMOTE,
        OPERATION_RECOVERY_REMOTE, OPERATION_REPLACERC_REMOTE,
        OPERATION_TRUSTEE_REMOTE,
        OPERATION_NONE
    };

    /**
     * refreshPropertyValues reads properties in this order.
     */
    public static final String[] ALL_PROPERTIES = new String[] {
        PROPERTY_OPERATION, PROPERTY_LOCK, PROPERTY_ORIGINATOR, PROPERTY_START, PROPERTY_QUORUM,
        PROPERTY_COMBINATION, PROPERTY_RECOVERED, PROPERTY_BOOTHINT, PROPERTY_IP, PROPERTY_VAR1,
        PROPERTY_VAR2, PROPERTY_GLOBAL1, PROPERTY_GLOBAL2
    };

    /** DataFort with executor to perform the actions.*/
    protected DataFort mDataFort = null;
    /**
     * Cache of property values.
     */
    protected Hashtable<String, String> mPropertyValueTable = new Hashtable<String, String>();

    /**
     * Creates a controller with the property cache disabled.
     */
    public RemoteAuthController(CryptoController cc) {
        // The DataFort is fetched once here. Property caching starts off.
        assert cc != null;
        this.m_cc = cc;
        mDataFort = m_cc.getDataFort();
    }

    /** Creates a controller with property caching turned on or off as given.
     */
    public RemoteAuthController(CryptoController cc, boolean isPropertyCacheEnabled) {
        this(cc);
        mIsPropertyCacheEnabled = isPropertyCacheEnabled;
    }

    /** Whether property values are served from the cache. */
    protected boolean mIsPropertyCacheEnabled = false;

    CryptoController m_cc = null;
    
    /**
     * Refresh the entire set of properties from the backend.
     */
    public synchronized void refreshPropertyValues() throws ResponseException {
        // Overwrites each cached value with the backend value. If one read throws, the earlier
        // entries stay refreshed and the later ones keep their old values.
        for (int i = 0; i < ALL_PROPERTIES.length; i++) {
            String propName = ALL_PROPERTIES[i];
            mPropertyValueTable.put(propName, getPropertyFromBackend(propName));
        }
    }
    
    /** Starts the given operation.
     * @param opName short string of which op to start
     */
    void start(String opName) throws ResponseException {
        // Runs in its own transaction under the session write lock, with no id. Remote trustee
        // must go through startRemoteTrustee, because a null id is rejected for it.
        startOperation(opName, null);
    }

    public void startAddCards() throws ResponseException {
        start(OPERATION_ADDCARDS);
    }

    public void startAddCardsRemote() throws ResponseException {
        start(OPERATION_ADDCARDS_REMOTE);
    }
    
    public void startCluster() throws ResponseException {
        start(OPERATION_CLUSTER);
    }

    public void startClusterRemote() throws ResponseException {
        start(OPERATION_CLUSTER_REMOTE);
    }
    
    public void startRecovery() throws ResponseException {
        start(OPERATION_RECOVERY);
    }
    
    public void startRecoveryRemote() throws ResponseException {
        start(OPERATION_RECOVERY_REMOTE);
    }

    public void startTrustee(String id) throws ResponseException {
        startOperation(OPERATION_TRUSTEE, id);
    }
    
    public void startRemoteTrustee(String id) throws ResponseException {
        startOperation(OPERATION_TRUSTEE_REMOTE, id);
    }
    
    /**
     * Replacement runs with no transaction and no write lock of its own. Each property is written
     * separately, so a failure part way leaves the earlier writes in place.
     */
    public void startReplaceRC() throws ResponseException {
        startOperation(OPERATION_REPLACERC, null, false);
    }

    public void startReplaceRCRemote() throws ResponseException {
        startOperation(OPERATION_REPLACERC_REMOTE, null, false);
    }

    public static String getRemoteTrusteeOp(String ip) {
        return OPERATION_TRUSTEE_REMOTE + ":" + ip;
    }

    /**
     * @param op operation string
     * @return whether op is an OPERATION_TRUSTEE_REMOTE operation
     */
    public static boolean isRemoteTrusteeOp(String op) {
        // Prefix match, so both "trusteeR" and "trusteeR:<id>" count. A null op throws
        // NullPointerException.
        return op.startsWith(OPERATION_TRUSTEE_REMOTE);
    }

    public boolean isRemoteTrustee() throws ResponseException {
        return isRemoteTrusteeOp(getInProgress());
    }
    
    public boolean isTrustee() throws ResponseException {
        // Also true for remote trustee, because "trusteeR..." starts with "trustee".
        return getInProgress().startsWith(OPERATION_TRUSTEE);
    }
    
    public static String parseRemoteTrusteeOp(String op) {
        if (op != null && op.startsWith(OPERATION_TRUSTEE_REMOTE)) {
            return op.substring(OPERATION_TRUSTEE_REMOTE.length() + 1);
        } else {
            throw new RuntimeException("Bad remote trustee string: " + op);
        }
    }
    
    /**
     * @return id of the remote trustee; throws if not a remote trustee operation
     * @see #isRemoteTrustee
     */
    public String getRemoteTrusteeId() throws ResponseException {
        return parseRemoteTrusteeOp(getInProgress());
    }
    
    /**
     * Sets the operation property of the dmc.  Parameter op must be one of the preset OPERATION constants.
     * @param opName which operation this is
     */
    void startOperation(String opName, String mIPAddress) throws ResponseException {
        startOperation(opName, mIPAddress, true);
    }

    /**
     * Sets the operation property of the dmc.  Parameter op must be one of the
     * operation constants specified at the top of this class.
     * @param opName which operation this is
     */
     void startOperation(String opName, String mIPAddress, boolean makeCommit)
           throws ResponseException {
        startOperation(opName, mIPAddress, null, makeCommit);
    }
    
    /**
     * Sets the operation property of the dmc with an optional initial quorum.
     */
     void startOperation(String opName, String mIPAddress, String initialQuorum, boolean makeCommit)
           throws ResponseException {
         // Only remote trustee needs an id. For every other operation, including local trustee,
         // the id is ignored.
         if (OPERATION_TRUSTEE_REMOTE.equals(opName) && mIPAddress == null) {
             throw new ResponseException("Trustee Remote Authorization requires id");
         }
        assert opName != null;

        boolean found = false;
        // The membership check is enforced only by the assert. With assertions off, an unknown
        // name is written as given.
        for (int i = 0; i < ALL_OPERATIONS.length; i++) {

            if (ALL_OPERATIONS[i].equals(opName)) {
                found = true;
                break;
            }
        }

        assert found;

        /* Discard the current crypto state unless this is the none operation. */
        if (!opName.equals(OPERATION_NONE)) {

            // Runs before the lock and the transaction, so the crypto state stays cleared even if
            // saving the properties fails later.
            try {
                m_cc.clearCryptoState();
            } catch (ResponseException e) {
                mLogger.warn("Couldn't clear crypto state!", e);
                throw e;
            }
        }
        
        GenericExecutor genExec = mDataFort.getExecutor();

        // Acquire the write lock before starting the transaction.
        if (makeCommit) {
            // Taken outside the try, so a failure to lock skips the unlock in finally. Unlocked
            // only when makeCommit is set, matching this lock.
            genExec.getSession().getSessionReadWriteLock().writeLock().lock();
        }
        
        try
        {
            if (makeCommit) {
                startTransaction();
            }

            try {

                // The time comes from the device, while the identifier comes from this host.
                Date curTime = getCurrentTime();
                String mIP = getRemoteAuthIdentifier();

                if (opName.equals(OPERATION_TRUSTEE_REMOTE)) {
                    setProperty(PROPERTY_OPERATION, getRemoteTrusteeOp(mIPAddress));
                } else {
                    setProperty(PROPERTY_OPERATION, opName);
                }
                // Every start resets the quorum, combination, recovered and ip lists, so nothing
                // carries over from a previous operation.
                if (initialQuorum == null) {
                    // No initial quorum to fill in.
                    setProperty(PROPERTY_QUORUM, "");
                } else {
                    setProperty(PROPERTY_QUORUM, initialQuorum);
                }
                setProperty(PROPERTY_COMBINATION, "");
                setProperty(PROPERTY_RECOVERED, "");

                setProperty(PROPERTY_ORIGINATOR, mIP);
                setProperty(PROPERTY_IP, "");
                // "none" leaves start and lock empty. isCryptoStateOk never parses them then,
                // because "none" is not a remote operation.
                if (OPERATION_NONE.equals(opName)) {
                    setProperty(PROPERTY_START, "");
                    setProperty(PROPERTY_LOCK, "");
                } else { 
                    // Start is stored as milliseconds since the epoch. The lock is given to this
                    // host.
                    long curTimeMillis = curTime.getTime();
                    setProperty(PROPERTY_START, Long.toString(curTimeMillis));
                    setProperty(PROPERTY_LOCK, mIP);
                }
                setProperty(PROPERTY_VAR1, "");
                setProperty(PROPERTY_VAR2, "");
                setProperty(PROPERTY_GLOBAL1, "");
                setProperty(PROPERTY_GLOBAL2, "");

                // Commit comes last. If any write fails, the transaction is rolled back and the
                // error is rethrown wrapped in a ResponseException.
                if (makeCommit) {
                    commitTransaction();
                }

                mLogger.debug(opName + " started at " + curTime.toString());

            } catch (Exception e) {
                mLogger.warn("Couldn't save dmc operation: " + opName, e);
                if (makeCommit) {
                    rollbackTransaction();
                }
                throw new ResponseException(e);
            }
        } finally {
            if (makeCommit) {
                genExec.getSession().getSessionReadWriteLock().writeLock().unlock();
            }
        }
    }
    
    public void updateTime() throws ResponseException {
        // Recovered shares only cause an error to be logged; the time is still updated.
        if (getRecovered().size() != 0) {
            mLogger.error("Trying to update start time on operation with recovered shares...");
        }

        Date curTime = getCurrentTime();
        long curTimeMillis = curTime.getTime();
        // Start is stored as milliseconds since the epoch, as in startOperation.
        setProperty(PROPERTY_START, Long.toString(curTimeMillis));
    }
    
    public boolean isCryptoStateOk() throws ResponseException {
        // getInProgress may write a "none" operation if the operation property is blank.
        if (isRemoteAuthorizationEnabled()) {
            // Remote auth version
            return Long.parseLong(getProperty(PROPERTY_START)) > 1000*Long.parseLong(getProperty(PROPERTY_BOOTHINT));
        } else {
            return true;
        }
    }

    /**
     * Returns ip if possible.
     */
    protected String getRemoteAuthIdentifier() {
        // Every host whose address lookup fails reports "unknown", so such hosts match each
        // other's lock.
        String mIP = "unknown";
        try {
            mIP = InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException uhe) {
            mLogger.warn("Could not get my own ip, dmc will report id as 'unknown'.", uhe);
        }
        return mIP;
    }
    
    /**
     * A core that thinks that it has the operation in some state should validate that it holds the lock.
     * @return true if the lock is available or owned by this machine
     */
    public boolean isOwnerOk() throws ResponseException {
        boolean ok = true;
        String lockIP = getProperty(PROPERTY_LOCK);

        // A blank or whitespace lock means nobody owns it.
        if (!DString.isWhitespace(lockIP)) {

            String mIP = getRemoteAuthIdentifier();

            ok = mIP.equals(lockIP);
        }

        return ok;
    }

    /** A core taking ownership of the lock should do so at this point.
     */
    public void makeOwner() throws ResponseException {
        String lockIP = getProperty(PROPERTY_LOCK);
        String mIP = getRemoteAuthIdentifier();
        // Takes the lock whoever holds it. A write happens only when the owner actually changes.
        if (lockIP.equals(mIP)) {
            // This is already the lock owner.
            mLogger.debug(mIP + " is already owner.");
        } else {
            setProperty(PROPERTY_LOCK, mIP);
            mLogger.info("Old lock owner '" + lockIP + "' new owner '" + mIP + "'");
        }
    }

    protected boolean isTrusteeStarted(String ip) throws ResponseException {
        String op = getProperty(PROPERTY_OPERATION);
        // Needs an exact "trusteeR:<ip>" match, so a different id or a local trustee op gives
        // false.
        return (getRemoteTrusteeOp(ip).equals(op));
    }

    protected boolean isStarted(String opName) throws ResponseException {
        String op = getProperty(PROPERTY_OPERATION);
        return opName.equals(op);
    }

    /**
     * A blank operation property is replaced with "none" as a side effect.
     */
    public boolean isRemoteAuthorizationEnabled() throws ResponseException {
        String op = getInProgress();
        return isRemoteOperation(op);
    }

    /**
     * An unrecognised name is returned unchanged.
     */
    public static String getName(String opName) {
        String name = opName;
        if (opName.equals(OPERATION_ADDCARDS)
                || opName.equals(OPERATION_ADDCARDS_REMOTE)) {
            name = NAME_ADDCARDS;
        } else if (opName.equals(OPERATION_CLUSTER)
                || opName.equals(OPERATION_CLUSTER_REMOTE)) {
            name = NAME_CLUSTER;
        } else if (opName.equals(OPERATION_RECOVERY)
                || opName.equals(OPERATION_RECOVERY_REMOTE)) {
            name = NAME_RECOVERY;
        } else if (opName.equals(OPERATION_REPLACERC)
                || opName.equals(OPERATION_REPLACERC_REMOTE)) {
            name = NAME_REPLACERC;
        } else if (opName.equals(OPERATION_TRUSTEE)
                   || opName.startsWith(OPERATION_TRUSTEE_REMOTE)) {
            name = NAME_TRUSTEE;
        } else if (opName.equals(OPERATION_NONE)) {
            name = "No operation.";
        }

        return name;
    }

    
    /**
     * Determines if a dmc operation uses remote authorization.
     * @param opName dmc operation
     * @return true if a remote auth operation
     */
    public static boolean isRemoteOperation(String opName) {
        // A null opName throws NullPointerException.
        if (opName.startsWith(OPERATION_TRUSTEE_REMOTE)) {
            // Remote trustee operations have :id appended to them.
            return true;
        } else {
            int i = 0;
            for (;i < REMOTE_OPERATIONS.length; i++) {
                if (opName.equals(REMOTE_OPERATIONS[i]))
                    break;
            }
            // The loop leaves i equal to the array length when nothing matched.
            return i < REMOTE_OPERATIONS.length;
        }
    }

    public String getInProgress() throws ResponseException {
        String op = getProperty(PROPERTY_OPERATION);
        // A blank operation is treated as "none" and written back in its own transaction, so this
        // read can write every dmc property.
        if (op.trim().equals("")) {
            start(OPERATION_NONE);
            op = OPERATION_NONE;
        }
        return op;

    }

    protected List<String> getIds(String prop) {
        List<String> l = new LinkedList<String>();

        // Only the exact empty string gives an empty list. split drops trailing empties, so "a,b,"
        // gives [a, b], while " " gives [" "]. A null prop throws NullPointerException.
        if ("".equals(prop))
            return l;

        String[] ids = prop.split(",");

        for (int i = 0; i < ids.length; i++) {

            l.add(ids[i]);
        }

        return l;
    }

    public byte[][] getCombinationIds() throws ResponseException {
        List<String> l = getIds(getProperty(PROPERTY_COMBINATION));

        byte[][] combIds = new byte[l.size()][];

        for (int i = 0; i < combIds.length; i++) {
            // Each id must be 40 hex characters (20 bytes). This is checked only by the assert.
            byte[] id = ByteArrays.fromHexString(l.get(i));
            assert id.length == 20;
            combIds[i] = id;
        }

        return combIds;
    }

    /** Save a list of Combination Ids that have been made.
     * @param combIds all the combinations for this operation.
     */
    public void saveCombinationIds(byte[][] combIds) throws ResponseException {
        saveCombinationIds(combIds, 0);
    }

    /**
     * Save the combination Ids to the dmc.
     * @param startIndex index of the first combination to write.
     */
    public void saveCombinationIds(byte[][] combIds, int startIndex) throws ResponseException {
        // Only entries from startIndex on are stored, e.g. five ids with startIndex 2 store
        // entries 2 to 4. startIndex equal to the length stores "".
        StringBuilder sb = new StringBuilder();
        boolean first = true;

        assert combIds != null && startIndex >= 0 && startIndex <= combIds.length;

        for (int i = startIndex; i < combIds.length; i++) {
            assert combIds[i] != null && combIds[i].length == 20;
            if (first) {
                first = false;
                sb.append(ByteArrays.toHexString(combIds[i]));
            } else {
                sb.append(",").append(ByteArrays.toHexString(combIds[i]));
            }
        }

        setProperty(PROPERTY_COMBINATION, sb.toString());
    }

    /** Saves the ip property of the dmc.
     */
    public void saveIP(String ip) throws ResponseException {
        setProperty(PROPERTY_IP, ip);
    }

    /** Returns the ip property of the dmc.
     */
    public String getIP() throws ResponseException {
        return getProperty(PROPERTY_IP);
    }

    /**
     * If no quorum exists, or this is not a remote operation, save the given ids as the quorum.
     * Otherwise log any differences between the given ids and the saved quorum.
     */
    public void checkQuorum(List<String> l) throws ResponseException {
        // For remote operations an existing quorum is never replaced, only compared. Saved [a,b,c]
        // against given [b,d] warns that d is missing and that a and c are extra. remove takes one
        // occurrence, so duplicates are matched one by one.
        List<String> q = getQuorum();

        if (q.size() == 0) {
            saveQuorum(l);
        } else {

            if (isRemoteOperation(getInProgress())) {
                for (String id : l) {
                    if (!q.remove(id)) {
                        mLogger.warn("Saved RC list missing: " + id);
                    }
                }
                for (String id: q) {
                    mLogger.warn("Saved RC list has extra ids: " + id);
                }
            }
            else {
                saveQuorum(l);
            }
        }
    }

    /** Gets the ids of the saved quorum.
     */
    public List<String> getQuorum() throws ResponseException {
        return getIds(getProperty(PROPERTY_QUORUM));
    }

    public void saveQuorum(List<String> l) throws ResponseException {
        StringBuilder sb = new StringBuilder();

        // Ids are joined with commas, so an id that itself contains a comma reads back as several
        // ids.
        for (int i = 0; i < l.size(); i++) {
            if (i == 0) {
                sb.append(l.get(i));
            } else {
                sb.append(",").append(l.get(i));
            }
        }

        setProperty(PROPERTY_QUORUM, sb.toString());
    }

    public void saveQuorum(String[] l) throws ResponseException {

        // Goes through the List overload, so both forms store the same text.
        saveQuorum(Arrays.asList(l));
    }

    public List<String> getRecovered() throws ResponseException {
        return getIds(getProperty(PROPERTY_RECOVERED));
    }

    public void addToRecovered(String id) throws ResponseException {
        // Trimmed before the empty check. Duplicate ids are not checked and are appended again.
        String recov = getProperty(PROPERTY_RECOVERED).trim();
        String newRecov;
        if ("".equals(recov))
            newRecov = id;
        else
            newRecov = recov + "," + id;

        setProperty(PROPERTY_RECOVERED, newRecov);
    }

    /** Clears the lock of the remote authorization operation.
     */
    public void releaseOwner() throws ResponseException {
        try {
            String mIP = getRemoteAuthIdentifier();
            String lockIP = getProperty(PROPERTY_LOCK);
            // Clears the lock whoever owns it. A note is logged only when the lock belonged to
            // another host.
            if (!"".equals(lockIP) && !mIP.equals(lockIP)) {
                mLogger.info("Releasing lock of: " + lockIP);
            }
            setProperty(PROPERTY_LOCK, "");
        } catch (ResponseException e) {
            mLogger.warn("Couldn't release dmc operation.", e);
            throw e;
        }
    }

    /** Called when the current operation is complete.
     */
    public void completeOperation() throws ResponseException {
        // Resets every dmc property in its own transaction but leaves the crypto state as it is.
        start(OPERATION_NONE);
    }

    /** Called when the current operation is to be stopped; also clears the crypto state.
     */
    public void abortOperation() throws ResponseException {
        start(OPERATION_NONE);
        // Cleared after the reset. If the reset throws, the crypto state is not cleared.
        m_cc.clearCryptoState();
    }

    /**
     * Prepare sys.dmc properties and possibly start a transaction to add a new recovery card.
     *
     * @param card authenticated recoverycard.
     * @param rci RecoveryCardInfo generated from card to be added.
     * @param inParentTransaction true if a parent transaction is already in progress, so none is started here.
     * @return true if the calling core should clear/reset their crypto environment
     */
    public boolean prepareAddRecoveryCard(DataRecoveryCard card, RecoveryCardInfo rci, boolean inParentTransaction) throws SmartCardException, ResponseException {
        // Returns true when taking over a remotely started operation. When inParentTransaction is
        // set, no transaction or write lock is taken here.
        boolean restartProcedure = false;

        if (isStarted(OPERATION_ADDCARDS_REMOTE)) {
            // If starting Remote Authorization, take ownership immediately.
            makeOwner();
            restartProcedure = true;
        } else {

            // Not started remotely, start it locally.
            startOperation(OPERATION_ADDCARDS, null, !inParentTransaction);
        }

        return restartProcedure;
    }

    /**
     * Takes ownership of a remotely started replacement, or starts a local one.
     */
    public boolean prepareReplaceRecoveryCard() throws ResponseException {
        boolean restartProcedure = false;

        if (isStarted(OPERATION_REPLACERC_REMOTE)) {
            // Remote replace started remotely, in progress.
            makeOwner();
            restartProcedure = true;
        } else {
            // Not started remotely, start it locally.
            start(OPERATION_REPLACERC);
        }

        return restartProcedure;
    }

    public boolean prepareInjectRPK() throws ResponseException {
        boolean restartProcedure = false;

        if (isStarted(OPERATION_RECOVERY_REMOTE)) {
            // Remote recovery started remotely, in progress.
            makeOwner();
            restartProcedure = true;
        } else {
            // Not started remotely, start it locally.
            start(OPERATION_RECOVERY);
        }

        return restartProcedure;
    }

    public boolean prepareInjectCluster() throws ResponseException {
        boolean restartProcedure = false;

        if (isStarted(OPERATION_CLUSTER_REMOTE)) {
            // Remote cluster operation started remotely, in progress.
            makeOwner();
            restartProcedure = true;
        } else {
            // Not started remotely, start it locally.
            start(OPERATION_CLUSTER);
        }

        return restartProcedure;
    }

    public boolean prepareTrustee(String ip) throws ResponseException  {
        boolean restartProcedure = false;

        if (isTrusteeStarted(ip)) {
            // Remote trustee operation started, in progress.
            makeOwner();
            restartProcedure = true;
        } else {
            // Not started remotely, start it locally.
            start(OPERATION_TRUSTEE);
        }

        return restartProcedure;
    }
    
    // ==========================================================================
    // Property backend persistence methods.
    // ==========================================================================
    
    /**
     * Returns a property value, from the cache if enabled, otherwise from the backend.
     */
    synchronized protected String getProperty(String propName) throws ResponseException {
        String value = null;
        if (mIsPropertyCacheEnabled) {
            // The boot hint is always read fresh, even when caching is on, and the fresh value is
            // cached.
            if (PROPERTY_BOOTHINT.equals(propName)) {
                // Always get the boot hint through the back end, and cache the new value.
                value = null;
            } else if (mPropertyValueTable.containsKey(propName)) {
                value = mPropertyValueTable.get(propName);
            }
        }

        // The table is filled even with caching off; it is just never read then.
        if (value == null) {
            value = getPropertyFromBackend(propName);
            mPropertyValueTable.put(propName, value);
        }
        return value;
    }
    
    synchronized protected void setProperty(String propName, String propValue) throws ResponseException {
        // The backend is written first, so the cache changes only after a successful write.
        setPropertyToBackend(propName, propValue);
        mPropertyValueTable.put(propName, propValue);
    }
    
    protected String getPropertyFromBackend(String propName) throws ResponseException {
        return mDataFort.getProperty(propName);
    }

    protected void setPropertyToBackend(String propName, String propValue) throws ResponseException {
        mDataFort.setProperty(propName, propValue);
    }
    
    // ==========================================================================
    // Fetch time from device.
    // ==========================================================================

    protected Date getCurrentTime() throws ResponseException {
        return mDataFort.getCurrentTime();
    }
    
    /**
     * Begin, commit and rollback go through the DataFort executor, the same one whose session lock
     * startOperation takes.
     */
    protected void startTransaction() throws ResponseException {
        GenericExecutor genExec = mDataFort.getExecutor();
        genExec.tryMethod(Actions.df.db.kBegin);
    }

    protected void commitTransaction() throws ResponseException {
        GenericExecutor genExec = mDataFort.getExecutor();
        genExec.tryMethod(Actions.df.db.kCommit);
    }

    protected void rollbackTransaction() throws ResponseException {
        GenericExecutor genExec = mDataFort.getExecutor();
        genExec.tryMethod(Actions.df.db.kRollback);
    }
}
