/*
 * Runs Crypto3 remote-authorization steps on a DataFort and rethrows the base class's
 * ResponseException as ResponseXException, so callers handle a single exception type. Property
 * reads and writes, the clock and database transactions go through mDataFort and its executor.
 * Recovery either checks the saved quorum against the given serial numbers and authenticates the
 * system card, or starts a remote recovery operation. The SEP approval status is reloaded into
 * m_stat on each query, and the remote auth message is split as hex across three properties.
 */
package com.brilevel.core.crypto;

import com.brilevel.core.ByteArrays;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DString;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.SystemCryptoApproveClearCommand;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Remote authorization controller for Crypto3; rethrows ResponseException as ResponseXException.
 */
public class Crypto3RemoteAuthController extends RemoteAuthController
{
    public Crypto3RemoteAuthController(CryptoController cc, boolean isPropertyCacheEnabled)
    {
        super(cc, isPropertyCacheEnabled);

        // getCrypto3Controller casts m_cc to Crypto3Controller, so when assertions are disabled a
        // different controller type only fails there, with a ClassCastException.
        assert( cc instanceof Crypto3Controller );
    }

    public Crypto3Controller getCrypto3Controller() { return ( (Crypto3Controller) m_cc); }

    @Override
    protected String getPropertyFromBackend(String name) throws ResponseXException
    {
        // Backend reads, writes and the current time come straight from the DataFort, with no
        // caching at this level.
        return mDataFort.getPropertyValue(name);
    }

    @Override
    protected void setPropertyToBackend(String name, String value) throws ResponseXException
    {
        mDataFort.setPropertyValue(name, value, false);
    }

    @Override
    protected Date getCurrentTime() throws ResponseXException
    {
        return mDataFort.getCurrentTimeX();
    }

    /**
     * Each given id must remove one matching entry from the saved quorum, and whatever remains
     * afterwards is an error. For example, a saved list [A,B,C] with ids [A,C] leaves B and throws
     * "extra ids". A duplicated id also fails unless the saved list holds it twice.
     */
    public void validateRecoveryWizardQuorum( List<String> ids) throws ResponseXException
    {
		List<String> stuff = getQuorum();
        for ( Iterator i = ids.iterator(); i.hasNext(); )
        {
            String ent = (String) i.next();
            if ( ! stuff.remove(ent) )
            {
                mLogger.warn("Saved RC list missing: "+ent);
                throw new ResponseXException("ERROR: Saved RC list missing: "+ent);
            }
        }
        // Only the first leftover id is reported, because the loop throws on its first pass.
        for ( Iterator i = stuff.iterator(); i.hasNext(); )
        {
            String ent = (String) i.next();
            mLogger.warn("Saved RC list has extra ids: "+ent);
            throw new ResponseXException("ERROR: Saved RC list has extra ids: "+ent);
        }
    }

    protected void prepareInjectRPK(List<String> serialNumbers, boolean recovering)
        	throws ResponseXException {
        // Resuming an already started recovery validates the quorum and authenticates the system
        // card. Otherwise (not recovering, or no recovery started yet) a new remote recovery is
        // started with the comma-joined serial numbers.
        if ( recovering  &&  isStartedRecovery() )
        {
            validateRecoveryWizardQuorum( serialNumbers );
            getCrypto3Controller().authenticateSystemCard();
        }
        else
        {
            // On failure the partly started operation is aborted, and then the original exception
            // is rethrown.
            try { startRecoveryRemote(DArray.getString(serialNumbers, ",")); }
            catch (ResponseXException ree) { abortOperation(); throw ree; }
        }
    }

    public void startRecoveryRemote(String scList) throws ResponseXException {
        try {
            // "recoveryR" is the operation type that isStartedRecovery checks. It starts with a
            // null owner, and releaseOwner runs right after so that no owner stays set.
            startOperation("recoveryR", (String) null, scList, true);  // no owner yet
            releaseOwner();
        } catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }

    @Override
    protected void startTransaction() throws ResponseXException {
    	// Begin, commit and rollback are each sent as a separate database command on the
    	// DataFort's executor, so they must share that executor to act as one transaction.
    	GenericExecutor executor = mDataFort.getExecutor();
        ExecutorUtil.getResponse(executor, ExecutorUtil.getCommandsFactory(executor).createDbBeginCommand());
	}

    @Override
    protected void commitTransaction() throws ResponseXException {
    	GenericExecutor executor = mDataFort.getExecutor();
        ExecutorUtil.getResponse(executor, ExecutorUtil.getCommandsFactory(executor).createDbCommitCommand());
    }

    @Override
    protected void rollbackTransaction() throws ResponseXException {
    	GenericExecutor executor = mDataFort.getExecutor();
        ExecutorUtil.getResponse(executor, ExecutorUtil.getCommandsFactory(executor).createDbRollbackCommand());
    }

    @Override
    public void updateTime() throws ResponseXException {
		try { super.updateTime(); }
		catch (ResponseException e) { throw ResponseXException.getResponseXException(e); }
	}

    public boolean isStartedRecovery() throws ResponseXException { return isStarted("recoveryR"); }

    @Override
    protected boolean isStarted(String opType) throws ResponseXException {
        try { return super.isStarted(opType); }
        catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }

    @Override
    public void makeOwner() throws ResponseXException {
        try { super.makeOwner(); }
        catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }


    public void abortRecoveryOperation() throws ResponseXException {
        // Unlike abortOperation, this does not call the base abort; it calls start with the "none"
        // type.
        try { start("none"); }
        catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }

    @Override
    public void abortOperation() throws ResponseXException {
        try { super.abortOperation(); }
        catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }

    @Override
    public List<String> getQuorum() throws ResponseXException {
        try { return super.getQuorum(); }
        catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }

    @Override
    public void saveQuorum(String[] quorum) throws ResponseXException {
        try { super.saveQuorum(quorum); }
        catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }

    @Override
    public void saveQuorum(List<String> quorum) throws ResponseXException {
        try { super.saveQuorum(quorum); }
        catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }

    @Override
    public String getInProgress() throws ResponseXException {
        try { return super.getInProgress(); }
        catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }

    @Override
    public boolean isCryptoStateOk() throws ResponseXException {
        // A remote trustee is treated as being in a correct crypto state without running the base
        // class check.
        try { if (isRemoteTrustee()) return true;  // avoid gate in super
            return super.isCryptoStateOk(); }
        catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }

    @Override
    public boolean isOwnerOk() throws ResponseXException {
        try { return super.isOwnerOk(); }
        catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }

    /**
     * The owner counts as set when sys.dmc.lock holds any non-whitespace text. Unlike its
     * neighbours, this method lets a plain ResponseException through.
     */
    public boolean isOwnerSet() throws ResponseException {
        return !DString.isWhitespace(getProperty("sys.dmc.lock"));
    }


    @Override
    public boolean prepareTrustee(String owner) throws ResponseXException {
        try { return super.prepareTrustee(owner); }
        catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }


    /**
     * Holds the last parsed SEP approval status. It is null until loadSEPApprovalStatus runs and
     * is replaced on every load.
     */
    SepApprovalStatus m_stat = null;

    @Override
    public List<String> getRecovered() throws ResponseXException {
        try {
        	List recovered;
            // Trustees read the approved ids from a fresh SEP status. The ids are copied into a
            // new list so that callers cannot change m_stat through it.
            if (isRemoteTrustee() || isTrustee()) {
                loadSEPApprovalStatus();
                recovered = new ArrayList<String>( m_stat.approved );
            }
            else recovered = super.getRecovered();
            return recovered;
        } catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }

    protected void loadSEPApprovalStatus() throws ResponseXException {
        GenericExecutor executor = mDataFort.getExecutor();
        ResponseX jResponse = ExecutorUtil.getResponse(executor, ExecutorUtil.getCommandsFactory(executor).createSystemCryptoApproveStatusCommand());
        // The recovery schema minimum becomes the remaining count when the SEP reports an empty
        // status.
        m_stat = new SepApprovalStatus( (String) jResponse.getObject(), mDataFort.askRecoverySchemaMinimumX() );
    }

    public byte[]getSEPPurpose() throws ResponseXException {
        loadSEPApprovalStatus();
        // Each call reloads the status before it decodes the 40 hex characters of the purpose into
        // bytes.
        return ByteArrays.fromHexString(m_stat == null ? "" : m_stat.purpose);
    }

    public boolean isSEPPurposeEmpty() throws ResponseXException {
        loadSEPApprovalStatus();
        return m_stat.isEmpty();
    }

    public void clearSEPPurpose() throws ResponseXException {
    	GenericExecutor executor = mDataFort.getExecutor();
        SystemCryptoApproveClearCommand command = ExecutorUtil.getCommandsFactory(executor).createSystemCryptoApproveClearCommand();
        // The clear command echoes back the current purpose, so clearing first issues a status
        // command through getSEPPurpose.
        command.setPurposeArgumentValue(ByteArrays.toHexString(getSEPPurpose()));
        ExecutorUtil.getResponse(executor, command);
    }

    @Override
    public void releaseOwner() throws ResponseXException {
        try { super.releaseOwner(); }
        catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }

    @Override
    public byte[][] getCombinationIds() throws ResponseXException
    {
        try { return super.getCombinationIds(); }
        catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }

    @Override
    public void saveCombinationIds(byte[][] ids) throws ResponseXException
    {
        try { super.saveCombinationIds(ids, 0);
        } catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }

    /**
     * Reads the remote auth message stored as hex across the message properties.
     */
    public byte[] getMessage() throws ResponseXException
    {
        try
        {
        	// Concatenates the hex from the three properties in order. Because saveMessage empties
        	// the properties it does not use, the joined text is exactly the saved message.
        	StringBuilder prop = new StringBuilder();
            for (int i=0; i<MESSAGE_PROPS.length; ++i) // each
                prop.append(getProperty( MESSAGE_PROPS[i] ));
            return ByteArrays.fromHexString(prop.toString());
        }
        catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }

    static final String[] MESSAGE_PROPS = {
        "sys.dmc.combination",
        "sys.dmc.var1",
        "sys.dmc.var2"
    };

    /**
     * The limit counts hex characters, so one property holds 256 bytes and the three together hold
     * at most 768 bytes.
     */
    public static final int MAX_PROP_LENGTH = 512;

    /**
     * This version of saveMessage saves the message to the datafort
     * without encrypting it.
     *
     */
    public void saveMessage(byte[] msg) throws ResponseXException
    {
        try
        {
            int offset = 0;
            int var = 0;
            String value;
            // after loop, all of msg should have been saved
            while ( offset < msg.length  &&  var < MESSAGE_PROPS.length )
            {
                // For example, a 600-byte message is saved as 256, 256 and 88 bytes. An empty
                // message only empties the properties and does not throw.
                int b4 = msg.length - offset; // bytes to save
                // hex doubles the length, so each property holds half its maximum in bytes
                int count = b4 > MAX_PROP_LENGTH / 2 ? MAX_PROP_LENGTH / 2 : b4;
                // Encodes count bytes starting at offset, which gives up to 512 hex characters for
                // this property.
                value = ByteArrays.toHexString(msg, offset, count);
                setProperty (MESSAGE_PROPS[var], value);
                offset += count;
                ++var;
            }
            // properties not used by this message are emptied so getMessage reads no old bytes
            for ( ; var < MESSAGE_PROPS.length; ++var )
                setProperty (MESSAGE_PROPS[var], "");
            // For example, an 800-byte message fills three properties with 256 bytes each and
            // stops at offset 768, which is not 800, so it throws. The first 768 bytes have
            // already been written by then.
            if ( offset != msg.length )
                throw new ResponseXException("Remote Auth message too long to save.");
        }
        catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }

    @Override
    public void checkQuorum(List<String> x) throws ResponseXException
    {
        try { super.checkQuorum(x); }
        catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }

    @Override
    public void completeOperation() throws ResponseXException
    {
        try
        {
            super.completeOperation();
        }
        catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }

    @Override
    public void startReplaceRC() throws ResponseXException
    {
        try { super.startReplaceRC(); }
        catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }

    @Override
    public void addToRecovered(String pin) throws ResponseXException
    {
        try { super.addToRecovered(pin); }
        catch (ResponseException re) { throw ResponseXException.getResponseXException(re); }
    }


    class SepApprovalStatus
    {
        private SepApprovalStatus() {}

        int remaining = 0;
        List<String> approved = null;
        String purpose = null; // hex
        byte[] resp = null;

        // hex layout: 20-byte purpose, remaining count byte, approval count byte, then 20-byte approved ids
        SepApprovalStatus(String pstr, int minimum)
        {
			// A non-empty status needs at least 44 hex characters: 20 purpose bytes plus the two
			// count bytes. With assertions off, a shorter string fails in substring or in the
			// array reads instead.
			assert(pstr != null && (pstr.length() == 0 || pstr.length() >= 44));
            if (pstr.length() == 0)
            {
                remaining = minimum;  purpose = "";  resp = new byte[0];
                approved = new ArrayList<>(0);
            }
            else
            {
                // The first 40 hex characters are the 20-byte purpose. The whole string is decoded
                // into resp, and byte index 20 is the first byte after the purpose.
                purpose = pstr.substring(0,40);
                resp = ByteArrays.fromHexString(pstr);
                int rem = 20; // remaining byte position
                // Masking with 0xFF reads each count as unsigned from 0 to 255, so a byte 0xFF
                // gives 255 rather than -1.
                remaining = 0xFF & (int) resp[rem++];
                int apps = 0xFF & (int) resp[rem++];
                approved = new ArrayList<>(apps);
                for (int i=0; i < apps; ++i)
                {
                    // Each approved id is 20 bytes re-encoded as 40 hex characters. With two
                    // approvals, the ids come from bytes 22–41 and 42–61.
                    approved.add( ByteArrays.toHexString(resp, rem, 20) ); // convert to string
                    rem += 20;
                }
            }
        }
        /**
         * Empty only for an empty status string, since a parsed status always carries a
         * 40-character purpose.
         */
        boolean isEmpty() { return purpose.equals(""); }
    }
}
