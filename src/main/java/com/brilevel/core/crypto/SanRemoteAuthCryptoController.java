/*
 * Runs SAN card operations so that an interrupted quorum operation can be resumed, by keeping its
 * progress in a RemoteAuthController stored in m_racc. Each public quorum operation first calls a
 * prepare method on that controller, then delegates to the superclass, and releases ownership in a
 * finally block. The overridden per-card share senders read the saved combination IDs, or compute
 * and save them on a fresh start. They then skip cards already recorded as recovered, and for each
 * remaining card recover a share, send it and record the card. Mounts and quorum ID lookups
 * refresh the controller's time when remote authorization is enabled, and master_rac is shared
 * between injectClusterToken and the cluster share sender.
 */
package com.brilevel.core.crypto;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.Performance;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.ResponseExceptionImpl;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * A SAN CryptoController that coordinates card operations with a
 * RemoteAuthController, so that interrupted quorum operations can be resumed.
 */
public class SanRemoteAuthCryptoController extends CryptoController_SAN {
    /**
     * Leaves m_racc null, so every override below that dereferences it would throw
     * NullPointerException unless m_racc is assigned before use.
     */
    protected SanRemoteAuthCryptoController() { 
        super();
    }

    public SanRemoteAuthCryptoController(DataFort df) {
        super(df);
        // The controller is given this instance, and it is created after super(df) has finished.
        m_racc = new RemoteAuthController(this);
    }
    
    /**
     * Holds the remote-authorization state that every override in this class reads and updates; it
     * is package-private.
     */
    RemoteAuthController m_racc = null;
    
    @Override
    public RemoteAuthController getRemoteAuthController() {
        return m_racc;
    }
    
    @Override
    protected Response runCryptoManager(boolean doDoctor, int level, boolean doMount, boolean dontMount,
            boolean doCleanFsck, String uuid)
    {
            // The superclass does the work, and an error response is returned unchanged with no
            // time update.
            Response resp = super.runCryptoManager(doDoctor, level, doMount, dontMount, doCleanFsck, uuid);

            if (resp.isError()) {
                return resp;
            }
            
            // The time is refreshed only for a successful mount while remote authorization is
            // enabled.
            if (doMount) {
                try { 
                    if (m_racc.isRemoteAuthorizationEnabled()) {
                        m_racc.updateTime();
                    }
                }
                catch (ResponseException re) {
                    RemoteAuthController.mLogger.error("CryptoManager succeeded, but time update failed.");
                    // The time-update failure is converted to a Response, so the caller gets an
                    // error response rather than an exception even though the crypto manager
                    // itself succeeded.
                    resp = ResponseExceptionImpl.getResponseExceptionImpl(re).getResponse();
                }
            }
        
        return resp;
    }

    @Override
    protected Response askCryptoManager(boolean doDoctor, int level, boolean doMount, boolean dontMount,
            boolean doCleanFsck, String uuid)
        throws ResponseException
    {
        // Same flow as runCryptoManager, except that a ResponseException from the time update
        // propagates to the caller instead of being turned into a response.
        Response resp = super.askCryptoManager(doDoctor, level, doMount, dontMount, doCleanFsck, uuid);

        if (resp.isError()) {
            return resp;
        }
        
        if (doMount) {
            if (m_racc.isRemoteAuthorizationEnabled()) {
                m_racc.updateTime();
            }
        }
        
        return resp;
    }
    
    @Override
    public byte[] getQuorumId(byte[][] comp_ids, GenericMethod genericMethod) throws ResponseException {
        // The time is refreshed only after the superclass has returned an ID, so a failed lookup
        // leaves the time unchanged.
        byte[] ret = super.getQuorumId(comp_ids, genericMethod);
        
        if(m_racc.isRemoteAuthorizationEnabled())
            m_racc.updateTime();
        
        return ret;
    }
    
    @Override
    public int addRecoveryCard(DataRecoveryCard dc, RecoveryCardState state, RecoveryCardInfo rci, 
            boolean isReplace, boolean ownedByRemoteAuthorization, boolean deferPreparation) 
        throws SmartCardException, ResponseException 
    {
        // Preparation runs only when it is not deferred, so the flag passed on here is always
        // false.
        if (!deferPreparation) {
            m_racc.prepareAddRecoveryCard(dc, rci, deferPreparation);
        }
        // Ownership is released whether or not the superclass call returns normally.
        boolean done = false;
        try {
            int ret = super.addRecoveryCard(dc, state, rci, isReplace, ownedByRemoteAuthorization, deferPreparation);
            done = true;
            // On the normal path, a ResponseException from releaseOwner propagates, and because
            // done is already true the finally block does not release a second time.
            m_racc.releaseOwner();
            return ret;
        }
        finally {
            if (!done) {
                try {
                    // Reached only when the superclass threw; the release error is swallowed so
                    // that the original exception is the one that surfaces.
                    m_racc.releaseOwner();
                }
                catch (ResponseException ignore) {}
            }
        }
    }
    
    @Override
    public boolean injectReplaceRecoveryCardAuthorization(
            List<String> quorumCardIds, String replaceName,
            String replaceComment, CardProvider provider) throws SmartCardException, ResponseException {
        // Preparation must come before delegation; this method does not release ownership itself.
        m_racc.prepareReplaceRecoveryCard();
        return super.injectReplaceRecoveryCardAuthorization(quorumCardIds, 
                replaceName, replaceComment, provider);
    }
    
    @Override
    public boolean injectRecoveryPolicyKeys(List<String> quorumCardIds, CardProvider provider) 
        throws SmartCardException, ResponseException {
        // The flag returned by the preparation is forwarded to the superclass's three-argument
        // overload.
        boolean isUpdate = m_racc.prepareInjectRPK();
        
        // Initialize mRepeatForRemoteAuth
        int mRepeatForRemoteAuth = 0;
        
        try {
            return super.injectRecoveryPolicyKeys(quorumCardIds, provider, isUpdate);
        }
        finally {
            try {
                // Ownership is released whether the injection returns or throws, and a release
                // failure is ignored so it cannot replace the injection's own result or exception.
                m_racc.releaseOwner();
            }
            catch (ResponseException ignore) {}
        }
    }
    
    @Override
    protected boolean injectRecoveryPolicyKeys_sendSecretShare(List<String> rc_ids, CardProvider cp)
        throws SmartCardException, ResponseException {
        // Recovers recovery policy keys in up to two passes, the clear text RPK and then the
        // secure RPK, with every quorum card sending one share per pass. Progress kept in m_racc
        // lets a later call resume.
        boolean success = false;
        
        RecoveryCardInfo progressInfo = null;
        
        try {
            // The work is done on a copy, because cards are removed as they are handled while
            // rc_ids is still needed to refill the list for the next pass.
            LinkedList<String> local_rc_ids = new LinkedList<String>(rc_ids);
            int total_count = local_rc_ids.size();
            
            // Quickly get the quorum IDs.
            byte[][] recoveryCardIDs = getQuorumRecoveryIDs(local_rc_ids);
            
            // Combination IDs saved by an earlier, interrupted run.
            byte[][] rpkRemote = m_racc.getCombinationIds();
            
            // The controller is given a read-only view, so it cannot change the list this method
            // iterates.
            m_racc.checkQuorum(Collections.unmodifiableList(local_rc_ids));
            
            int first_pass_idx = 0;
            
            assert rpkRemote.length <= 2:
                    "Can not have more than 2 authorizations.";
            
            RecoveryCardInfo rci = null;
            // On a fresh start both combination IDs are computed and saved before any card is
            // touched, so a resumed run reuses the same IDs.
            if (rpkRemote.length == 0) {
                // Fresh start: one pass for the clear text RPK, one for the secure RPK.
                rpkRemote = new byte[2][];
                rpkRemote[0] = getQuorumIdClearTextRPK(recoveryCardIDs);
                rpkRemote[1] = getQuorumIdSecureRPK(recoveryCardIDs);
                m_racc.saveCombinationIds(rpkRemote);
            }
            else if (rpkRemote.length == 1) {
                // The first pass is already done for all cards.
                first_pass_idx = total_count;
                // With one saved ID, every card's progress is set and paused, which marks the
                // first pass as done for every card.
                for (String rc_id : local_rc_ids) {
                    rci = cp.getRecoveryCardInfo(rc_id);
                    rci.setProgress(220000, 110000);
                    rci.pauseProgress();
                }
            }
            else if (rpkRemote.length == 2) {
                // No work.
            }
            
            // Skip the cards already recovered in the current pass.
            int first_pass_progress_offset = 0;
            List<String> recovered = m_racc.getRecovered();
            
            assert recovered.size() <= total_count * 2:
                    "Got more recovered cards than possible.";
            
            // Cards already recovered are removed from the work list and counted in the offset.
            // For example, with 3 cards and 2 recorded entries on a fresh start, two cards are
            // skipped and the status line reads share #3 of 3.
            for (int w=first_pass_idx; w<recovered.size(); w++) {
                first_pass_progress_offset++;
                
                String rc = recovered.get(w);
                // A recorded card that is not in the remaining list, because it is unknown or
                // listed twice, means the saved state no longer matches the quorum, and the run
                // stops.
                if (!local_rc_ids.remove(rc)) {
                    throw new ResponseException(
                            "Remote Authorization state is inconsistent.");
                }
                
                rci = cp.getRecoveryCardInfo(rc);
                // A paused card had finished its earlier pass and is now complete. Any other card
                // has finished only the current pass, so it is set and paused.
                if (rci.isPaused()) {
                    rci.finishProgress();
                }
                else {
                    rci.setProgress(220000, 110000);
                    rci.pauseProgress();
                }
            }
            
            byte[] rpkQuorum = null;
            DataRecoveryCard rc = null;
            byte[] rc_id = null;
            int localRemoteAuthState = 0;
            String last_rc_id_string = null;
            // Each pass uses its own quorum ID from rpkRemote, and the cards are handled in the
            // order getCard returns them.
            for (int pass = 0; pass < rpkRemote.length; pass++) {
                
                rpkQuorum = rpkRemote[pass];
                
                while (local_rc_ids.size() > 0) {
                    // When a remote-auth state is pending and the last card ID is known, that
                    // specific card is requested; otherwise any remaining card is accepted.
                    if (localRemoteAuthState != 0 && last_rc_id_string != null) {
                        rc = getCard(local_rc_ids, cp, last_rc_id_string);
                    }
                    else {
                        rc = getCard(local_rc_ids, cp);
                    }
                    
                    // Check that we have a valid rc.
                    if (rc == null) {
                        throw new ResponseException("recover keys: " +
                                "inserted card's id is not known");
                    }
                    
                    rc_id = rc.getCryptoHeaderId();
                    String rc_id_string = rc.getCryptoHeaderIdStr();
                    Performance.time(" ========== Starting on card (inject rpk)");
                    
                    rci = cp.getRecoveryCardInfo(rc_id_string);
                    // A card paused after an earlier pass resumes its progress, and any other card
                    // starts it anew.
                    if (localRemoteAuthState == 0) {
                        if (rci.isPaused()) {
                            rci.restartProgress();
                        }
                        else {
                            rci.startProgress(220000);
                        }
                    }
                    progressInfo = rci;
                    
                    // The card is authenticated and a secure channel is set up before the share is
                    // recovered over it.
                    cp.warmAuthenticate(rc);
                
                    recoveryCardEstablishSecure(rc);
                    
                    localRemoteAuthState = 0;
                    last_rc_id_string = null;
                    
                    setStatus("recover keys: Recovering Key #" + 
                            (pass + 1) +
                            " share #" + (first_pass_progress_offset+1) + " of " + 
                            total_count + " - " + rc_id_string);
                    
                    byte[] secret_share = rc.recoverForChannel(
                            getSecretShare(false, false, false, rpkQuorum, rc_id));

                    // For example, with 3 cards on a fresh pass, the first card handled has
                    // isFirst true and the third has isLast true, because one ID is left in the
                    // list.
                    boolean isLast = 1 == local_rc_ids.size();
                    boolean isFirst = 0 == first_pass_progress_offset;

                    sendSecretShare(isFirst, isLast, secret_share, rc_id);
                    
                    // Only the final pass completes a card's progress; earlier passes pause it so
                    // that the next pass can restart it.
                    if (pass == rpkRemote.length-1) {
                        progressInfo.finishProgress();
                    }
                    else {
                        progressInfo.pauseProgress();
                    }
                    setStatus("recover keys: Share loaded...");
                    Performance.time(" ========== finish 1 inject card. last? " + isLast);
                    first_pass_progress_offset++;
                    
                    // The card is recorded before it is removed locally, so an interruption after
                    // this point skips it on resume.
                    m_racc.addToRecovered(rc_id_string);
                    local_rc_ids.remove(rc_id_string);
                    
                } // while (local_rc_ids.size() > 0)
                
                // The list is refilled for the next pass. The skipping of recovered cards above
                // applies only to the pass the run starts in.
                local_rc_ids = new LinkedList<String>(rc_ids);
                first_pass_progress_offset = 0;
                
                // Remember how many passes are complete.
                m_racc.saveCombinationIds(rpkRemote, pass + 1);
                
            }
            
            success = true;
        }
        finally {
            // Only the card most recently given to progressInfo is cancelled; cards finished or
            // paused earlier keep their state.
            if (!success) {
                if (progressInfo != null) {
                    progressInfo.cancelProgress();
                }
            }
        }
        
        
        return success;
    }
    
    /**
     * Set only while injectClusterToken runs, and read by injectClusterToken_sendSecretShare to
     * refresh the master's time.
     */
    protected RemoteAuthController master_rac = null;
    
    @Override
    public boolean injectClusterToken(List<String> quorumCardIds, DataFort df,
            CardProvider provider) throws SmartCardException, ResponseException {
        
        boolean isUpdate = m_racc.prepareInjectCluster();
        // The remote-auth controller of the given DataFort's crypto controller is also made owner,
        // when one exists, for the length of the injection.
        master_rac = df.getCryptoController().getRemoteAuthController();
        if (master_rac != null) master_rac.makeOwner();
        
        // Initialize mRepeatForRemoteAuth
        int mRepeatForRemoteAuth = 0;
        
        try {
            return super.injectClusterToken(quorumCardIds, df, provider, isUpdate);
        }
        finally {
            try {
                // Each release has its own try block, so a failure releasing this controller still
                // lets the master controller be released.
                m_racc.releaseOwner();
            }
            catch (ResponseException ignore) {}
            try {
                if (master_rac != null) master_rac.releaseOwner();
            }
            catch (ResponseException ignore) {}
            
            // Drop the reference to the master controller.
            master_rac = null;
        }
    }
    
    
    @Override
    protected boolean injectClusterToken_sendSecretShare(List<String> rc_ids,
        CardProvider provider) throws SmartCardException, ResponseException {
        // Recovers the cluster token with a single quorum ID and one share per card, and resumes
        // from the IDs and recovered cards saved in m_racc.
        boolean success = false;
        
        RecoveryCardInfo progressInfo = null;
        
        try {
            LinkedList<String> local_rc_ids = new LinkedList<String>(rc_ids);
            int total_count = local_rc_ids.size();
            
            // Quickly get the quorum IDs.
            byte[][] recoveryCardIDs = getQuorumRecoveryIDs(local_rc_ids);
            
            // Combination IDs saved by an earlier, interrupted run.
            byte[][] clusterRemote = m_racc.getCombinationIds();
            byte[] clusterQuorumId = null;
            
            m_racc.checkQuorum(Collections.unmodifiableList(local_rc_ids));
            
            // On a fresh start the cluster quorum ID is computed and saved before any card is
            // handled, and the master's time is refreshed if a master controller is set.
            if (clusterRemote.length == 0) {
                // Fresh start: compute the cluster quorum ID and save it.
                clusterQuorumId = getQuorumIdCluster(recoveryCardIDs);
                if (master_rac != null) master_rac.updateTime();
                byte[][] save = new byte[1][];
                save[0] = clusterQuorumId;
                m_racc.saveCombinationIds(save);
            }
            else {
                assert clusterRemote.length == 1:
                        "Expected only 1 remote authorization credential set up.";
                // On resume the saved ID is reused, so the shares match the ones already sent.
                clusterQuorumId = clusterRemote[0];
            }
            
            List<String> recovered = m_racc.getRecovered();
            
            int progress_offset = 0;
            assert recovered.size() <= total_count:
                    "Got more recovered cards than possible.";
            
            // Skip the cards recovered earlier.
            for (int w=0; w<recovered.size(); w++) {
                // Each skipped card raises the offset, so isFirst is false for the first card of a
                // resumed run. For example, with 4 cards and 1 recorded, the status line starts at
                // 2 of 4.
                progress_offset++;

                String rc = recovered.get(w);
                // A recorded card missing from the list means the saved state is inconsistent, and
                // no share is sent.
                if (!local_rc_ids.remove(rc)) {
                    throw new ResponseException(
                            "Remote Authorization state is inconsistent.");
                }
                RecoveryCardInfo rci = provider.getRecoveryCardInfo(rc);
                rci.finishProgress();
            }
            
            DataRecoveryCard rc = null;
            byte[] rc_id = null;
            String rc_id_string = null;
            
            while (local_rc_ids.size() > 0) {
                rc = getCard(local_rc_ids, provider);

                if (rc == null) {
                    throw new ResponseException("Inserted Recovery Card's ID is unknown.");
                }

                rc_id = rc.getCryptoHeaderId();
                rc_id_string = rc.getCryptoHeaderIdStr();
                
                boolean isLast = 1 == local_rc_ids.size();
                boolean isFirst = 0 == progress_offset;

                // Set the progress.
                progressInfo = provider.getRecoveryCardInfo(rc_id_string);
                // Progress is tracked only when the provider knows the card, so a null info is
                // tolerated.
                if (progressInfo != null) {
                    progressInfo.startProgress(RC_TIMING_CLUSTER);
                }

                Performance.time(" ========== Starting on card (inject cluster)");
                
                provider.warmAuthenticate(rc);
                recoveryCardEstablishSecure(rc);
                
                setStatus("inject cluster token: Recovering Cluster Token " + 
                        (progress_offset+1) + " of " + total_count +
                        " - " + rc_id_string);
                
                byte[] secret_share = rc.recoverForChannel(
                        getSecretShare(true, false, false, clusterQuorumId, rc_id));

                // isFirst and isLast let the receiver know where this share falls in the sequence.
                sendSecretShare(isFirst, isLast, secret_share, rc_id);
                
                setStatus("inject cluster token: Share loaded...");
                Performance.time(" ========== finish 1 inject card. last? " + isLast);
                progress_offset++;
                // The card is recorded right after its share is sent, so an interruption after
                // this point skips it on resume.
                m_racc.addToRecovered(rc_id_string);
                
                local_rc_ids.remove(rc_id_string);
                
                if (progressInfo != null) {
                    progressInfo.finishProgress();
                    // Clearing progressInfo keeps the finally block from cancelling a card that
                    // has already finished.
                    progressInfo = null;
                }
                
            }
            
            
            success = true;
        }
        finally {
            if (!success) {
                if (progressInfo != null) {
                    progressInfo.cancelProgress();
                }
            }
        }
        
        
        return success;
    }
    
    @Override
    public void approveTrustee(String dfCardId, List<String> quorumCardIds,
        CardProvider provider, boolean useTrustee) throws SmartCardException, ResponseException {
        
        // Checked only when assertions are enabled; the ID must not be null or blank.
        assert dfCardId != null && !"".equals(dfCardId.trim());
        
        // The preparation is keyed by the unapproved trustee ID, and it reports whether the quorum
        // cards have remote authorization on.
        boolean quorumCardsRA2On = m_racc.prepareTrustee(
                mDataFort.getUnapprovedTrusteeId(dfCardId));
        
        try {
            setStatus("approving trustee " + dfCardId);
            // The no-argument establishSecure is used only when the DataFort is
            // remote-authorization capable and the quorum cards have it on; otherwise
            // establishSecure(true) is used.
            if(mDataFort.isRemoteAuthorizationCapable() && quorumCardsRA2On) {
                establishSecure();
            } else {
                establishSecure(true);
            }
            
            // The shares are sent inside the try block, so ownership is released even when sending
            // fails.
            injectTrusteeToken_sendSecretShare(dfCardId, quorumCardIds,
                    provider, useTrustee);
        }
        finally {
            try {
                // A release failure is ignored so that it cannot mask an exception from sending
                // the shares.
                m_racc.releaseOwner();
            }
            catch (ResponseException ignore) {}
        }
    }
    
    
    /**
     * Sends the trustee secret share of each quorum card for the trustee
     * with the given ID, resuming an interrupted run where possible.
     *
     * @param dfCardId the ID of the trustee being approved
     * @param rc_ids the IDs of the quorum cards
     * @param provider supplies the cards and their progress info
     * @param useTrustee passed on to the trustee quorum ID computation
     * @throws SmartCardException on card errors
     * @throws ResponseException on protocol or state errors
     */
    @Override
    protected void injectTrusteeToken_sendSecretShare(String dfCardId, List<String> rc_ids,
        CardProvider provider, boolean useTrustee) throws SmartCardException, ResponseException {
        
        // Track progress in the success and RecoveryCardInfo objects.
        int success = 0;
        // Keeps the info of the card last started, so that it can be cancelled if the run fails.
        RecoveryCardInfo progressInfo = null;
        
        try {
            LinkedList<String> local_rc_ids = new LinkedList<String>(rc_ids);
            int total_count = local_rc_ids.size();
            
            // Quickly get the quorum IDs.
            byte[][] recoveryCardIDs = getQuorumRecoveryIDs(local_rc_ids);
            
            // Combination IDs saved by an earlier, interrupted run.
            byte[][] trusteeRemote = m_racc.getCombinationIds();
            byte[] trusteeQuorumId = null;
            
            m_racc.checkQuorum(Collections.unmodifiableList(local_rc_ids));
            
            // On a fresh start the trustee quorum ID is saved first and the time refreshed after,
            // so a resumed run reuses the same ID.
            if (trusteeRemote.length == 0) {
                // Fresh start: compute the trustee quorum ID and save it.
                trusteeQuorumId = getQuorumIdTrustee(dfCardId, recoveryCardIDs, useTrustee);
                byte[][] save = new byte[1][];
                save[0] = trusteeQuorumId;
                m_racc.saveCombinationIds(save);
                m_racc.updateTime();
            }
            else {
                assert trusteeRemote.length == 1:
                        "Expected only 1 remote authorization credential set up.";
                trusteeQuorumId = trusteeRemote[0];
            }
            
            List<String> recovered = m_racc.getRecovered();
            
            int progress_offset = 0;
            assert recovered.size() <= total_count:
                    "Got more recovered cards than possible.";

            // Skip the cards recovered earlier.
            for (int w=0; w<recovered.size(); w++) {
                progress_offset++;

                String rc = recovered.get(w);
                // A recorded card that is not among the remaining IDs stops the run as
                // inconsistent state.
                if (!local_rc_ids.remove(rc)) {
                    throw new ResponseException(
                            "Remote Authorization state is inconsistent.");
                }
                RecoveryCardInfo rci = provider.getRecoveryCardInfo(rc);
                rci.finishProgress();
            }
            
            DataRecoveryCard rc = null;
            byte[] rc_id = null;
            String rc_id_string = null;
            
            // Iterate over the remaining cards.
            while (local_rc_ids.size() > 0) {
                // The trustee variant of getCard is used here; unlike the cluster sender, no warm
                // authentication is done before the secure channel is set up.
                rc = getCard(local_rc_ids, provider, true);

                if (rc == null) {
                    throw new ResponseException("Inserted Recovery Card's ID is unknown.");
                }

                rc_id = rc.getCryptoHeaderId();
                rc_id_string = rc.getCryptoHeaderIdStr();
                
                boolean isLast = 1 == local_rc_ids.size();
                boolean isFirst = 0 == progress_offset;

                // Set the progress.
                progressInfo = provider.getRecoveryCardInfo(rc_id_string);
                
                Performance.time(" ========== Starting on card (inject trustee)");
                if (progressInfo != null) {
                    // The last card is timed with the final-trustee constant and every other card
                    // with the ordinary trustee constant.
                    if (isLast) {
                        progressInfo.startProgress(RC_TIMING_TRUSTEE_FINAL);
                    }
                    else {
                        progressInfo.startProgress(RC_TIMING_TRUSTEE);
                    }
                }
                
                recoveryCardEstablishSecure(rc);
                
                setStatus("inject trustee token: Approving Token " + 
                        (progress_offset+1) + " of " + total_count + " - " + rc_id_string);
                
                byte[] secret_share = rc.recoverForChannel(
                        getSecretShare(false, false, true, trusteeQuorumId, rc_id));

                sendSecretShare(isFirst, isLast, secret_share, rc_id);
                
                setStatus("inject trustee token: Share loaded...");
                Performance.time(" ========== finish 1 inject card. last? " + isLast);
                
                progress_offset++;
                
                // The card is recorded before its progress is finished, so a resumed run skips it.
                m_racc.addToRecovered(rc_id_string);

                if (progressInfo != null) {
                    progressInfo.finishProgress();
                }
                
                local_rc_ids.remove(rc_id_string);
            }
            
            success = 1;
        }
        finally {
            // On failure the current card's progress is cancelled and the operation aborted, with
            // an abort error swallowed so the original exception surfaces. On success
            // completeOperation runs, and an exception it throws propagates.
            if (success == 0) {
                if (progressInfo != null) {
                    progressInfo.cancelProgress();
                }
                
                try {
                    m_racc.abortOperation();
                }
                catch (ResponseException ignore) {}
            }
            else {
                m_racc.completeOperation();
            }
        }
    }
    
}
