package com.brilevel.core.crypto;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.DataFort_NAS;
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
 * Crypto controller for NAS and LKM forts that wraps quorum and card-injection operations with a
 * RemoteAuthController. The injection routines keep their position (saved combination ids and
 * recovered card ids) in that controller's persistent state. An interrupted operation can then
 * resume after the cards already recorded instead of starting over.
 */
public class NasRemoteAuthCryptoController extends CryptoController_NAS
{
    /**
     * Leaves m_racc null. Every overridden operation below dereferences it, so an instance built
     * this way must not run them.
     */
    protected NasRemoteAuthCryptoController()
    {
        super();
    }
    
    public NasRemoteAuthCryptoController(DataFort_NAS fortParam)
    {
        super(fortParam);
        
        this.m_racc = new RemoteAuthController(this);
    }
    
    public NasRemoteAuthCryptoController(DataFort_LKM fortParam)
    {
        super(fortParam);
        
        this.m_racc = new RemoteAuthController(this);
    }
    
    RemoteAuthController m_racc = null;
    
    public RemoteAuthController getRemoteAuthController()
    {
        return this.m_racc;
    }
    
    /**
     * On success with a new quorum, tells the fort the time changed. If that update throws, its
     * error response replaces the successful one, so callers see an error even though the crypto
     * manager itself completed.
     */
    protected Response runCryptoManager(boolean forceSymTo256, int reencryptPercentage, boolean newQuorum, boolean bTwoTrustees, boolean enableRA, String adminPassword)
    {
        Response cmResponse = super.runCryptoManager(forceSymTo256, reencryptPercentage, newQuorum, bTwoTrustees, enableRA, adminPassword);
        if (cmResponse.isError() == false && newQuorum == true)
        {
            //  let the DF know we've updated the time
            try
            {
                if (this.m_racc.isRemoteAuthorizationEnabled())
                    this.m_racc.updateTime();
            }
            catch (ResponseException re)
            {
                this.m_racc.mLogger.error("CryptoManager succeeded, but time update failed.");
                
                //  Report the time update failure as the response
                ResponseExceptionImpl rei = ResponseExceptionImpl.getResponseExceptionImpl(re);
                cmResponse = rei.getResponse();
            }
            
        }
        return cmResponse;
    }
    
    /**
     * Same as runCryptoManager, except that a failed time update propagates as an exception
     * instead of becoming the returned response.
     */
    protected Response askCryptoManager(boolean forceSymTo256, int reencryptPercentage, boolean newQuorum, boolean bTwoTrustees, boolean enableRA, String adminPassword) 
    throws ResponseException 
    {
        Response cmResponse = super.askCryptoManager(forceSymTo256, reencryptPercentage, newQuorum, bTwoTrustees, enableRA, adminPassword);
        if (cmResponse.isError() == false && newQuorum == true)
        {
            //  let the DF know we've updated the time
            if (this.m_racc.isRemoteAuthorizationEnabled())
                this.m_racc.updateTime();
            
        }
        return cmResponse;
    }
    
    /**
     * The time is updated only after super has produced the quorum id; an exception from super
     * skips the update.
     */
    public byte[] getQuorumId(byte[][] quorumCardIndices, GenericMethod method)
    throws ResponseException
    {
        byte[] quorumId = super.getQuorumId(quorumCardIndices, method);
        
        if (this.m_racc.isRemoteAuthorizationEnabled())
            this.m_racc.updateTime();
        
        return quorumId;
    }
    
    
    
    /*-----------------------------------------------------------------------------/
    /  Remote Authorization wrapper around the usual add recovery card.
    /  Remote Authorization is prepared unless the card is added as itself.
    /----------------------------------------------------------------------------*/
    public int addRecoveryCard(DataRecoveryCard dataRecoveryCard,
        RecoveryCardState oldCardState, RecoveryCardInfo recoveryCardInfo,
        boolean isPartial, boolean isPufferCard, boolean isSameRecoveryCard)
    throws SmartCardException, ResponseException
    {
        if (!isSameRecoveryCard)
            this.m_racc.prepareAddRecoveryCard(dataRecoveryCard, recoveryCardInfo, isSameRecoveryCard);
        
        int retval;
        boolean added = false;
        try
        {
            retval = super.addRecoveryCard(dataRecoveryCard, oldCardState, recoveryCardInfo, isPartial,
                                                  isPufferCard, isSameRecoveryCard);
            added = true;
        }
        finally
        {
            if (!added)
            {
                try { this.m_racc.releaseOwner(); }
                catch (ResponseException re)
                {
                }
            }
        }
        
        // Runs after every normal return, including when the same card is re-added and nothing was
        // prepared.
        this.m_racc.releaseOwner();

        return retval;
    }
    
    public boolean injectReplaceRecoveryCardAuthorization(List<String> quorumCardIds,
        String oldRecCardId, String newRecCardId, CardProvider provider)
    throws SmartCardException, ResponseException
    {
        // Only preparation happens here; this method itself makes no releaseOwner call.
        this.m_racc.prepareReplaceRecoveryCard();
        return super.injectReplaceRecoveryCardAuthorization(quorumCardIds, oldRecCardId,
                                                                   newRecCardId, provider);
    }
    
    
    /*-----------------------------------------------------------------------------/
    /  Remote Authorization Containing Injection Routines.
    /  Handle method acquisition for Remote Authorization, wrap individual injection routines.
    /----------------------------------------------------------------------------*/
    public boolean injectRecoveryPolicyKeys(List<String> quorumCardIds, CardProvider provider)
    throws SmartCardException, ResponseException
    {
        // The flag returned by preparation becomes the bTwoTrustees argument to super.
        boolean bTwoTrustees = this.m_racc.prepareInjectRPK();
        
        try
        {
            return super.injectRecoveryPolicyKeys(quorumCardIds, provider, bTwoTrustees);
        }
        finally
        {
            // A release failure is swallowed so it cannot replace the result or the exception
            // coming from super.
            try { this.m_racc.releaseOwner(); }
            catch (ResponseException re)
            {
            }
        }
    }
    /**
     * Sends recovery-policy key shares for two combinations, clear text first and then secure.
     * Each quorum card is used once per combination. A card's 220000 bar is half filled and paused
     * after the first combination and finished after the second. Returns true or throws; it never
     * returns false.
     */
    protected boolean injectRecoveryPolicyKeys_sendSecretShare(List<String> quorumCardIds, CardProvider provider)
    throws SmartCardException, ResponseException
    {
        boolean success = false;
        RecoveryCardInfo usedRCI = null;
        
        try
        {   
            //  Set up the list of cards that must still be recovered
            List<String> remaining = new LinkedList<String>(quorumCardIds);
            int totalsize = remaining.size();
            
            //  set up the quorum ids if necessary
            byte[][] cardHeaderIds = getQuorumRecoveryIDs(remaining);
            // The number of saved ids decides where to resume. None means a fresh start. One means
            // the first combination was completed. Two means the first combination is still in
            // progress.
            byte[][] quorumIds = this.m_racc.getCombinationIds();
            
            //  Index of the first recovered entry that belongs to the current combination
            int recoveredStart = 0;
            
            this.m_racc.checkQuorum(Collections.<String>unmodifiableList(remaining));
            
            // Only zero, one or two saved ids are handled below.
            assert (quorumIds.length <= 2);
            
            if (0 == quorumIds.length)
            {
                //  Set the quorum to both rpk combos (clear text, then secure)
                quorumIds = new byte[2][];
                
                // Order matters: index 0 is injected first, and the saved ids keep that order for
                // a resume.
                quorumIds[0] = getQuorumIdClearTextRPK(cardHeaderIds);
                quorumIds[1] = getQuorumIdSecureRPK(cardHeaderIds);
                
                //  Save the quorum ids in persistent state
                this.m_racc.saveCombinationIds(quorumIds);
            }
            else if (1 == quorumIds.length)
            {
                //  Skip all of the cards from the first injection.
                recoveredStart = totalsize;
                
                // Every card already finished the first combination, so its bar is set to half
                // (110000 of 220000) and paused. The loop below then resumes it from that point.
                for (String recCardEtcIndex : remaining)
                {
                    RecoveryCardInfo rci = provider.getRecoveryCardInfo(recCardEtcIndex);
                    //  Presume an equal distribution of work to both combinations
                    rci.setProgress(220000, 110000);
                    rci.pauseProgress();
                }
            }
            else if (2 == quorumIds.length)
            {
            }
            
            
            //  exclude only those cards who recovered for the current 
            //  active injection
            List<String> recovered = this.m_racc.getRecovered();
            
            //  Forget about those cards that recovered for a complete operation
            int numberRecovered = 0;
            // A card is recorded once per combination, so there are at most two entries per card.
            assert (recovered.size() <= (totalsize * 2));
            
            // Entries before recoveredStart belong to the completed first combination. Each later
            // entry must match a card still in remaining.
            for (int iRecovered = recoveredStart; iRecovered < recovered.size(); iRecovered++)
            {
                ++numberRecovered;
                
                //  Make sure remaining agrees with recovered
                String recCardIndex = recovered.get(iRecovered);
                
                // A recorded id that is not in the quorum list, or that appears twice within the
                // current combination, fails the removal and aborts the operation.
                boolean removed = remaining.remove(recCardIndex);
                if (false == removed)
                {
                    throw new ResponseException("Remote Authorization state is inconsistent.");
                }
                
                //  Correct state of the progress bar
                RecoveryCardInfo rci = provider.getRecoveryCardInfo(recCardIndex);
                // A paused bar here was set by the one-saved-id branch, meaning the card has now
                // done both combinations. Otherwise the card has done only the first.
                if (rci.isPaused())
                {
                    rci.finishProgress();
                }
                else
                {
                    //  Presume an equal distribution of work to both combinations
                    rci.setProgress(220000, 110000);
                    rci.pauseProgress();
                }
            }
            
            String recCardEtcIndex = null;
            // Starting from the recovered count keeps the first-share flag passed to
            // sendSecretShare false after a resume.
            int injectionsCount = numberRecovered;
            
            //  Set when the next card is already known; currently never enabled.
            boolean bGettingNextCard = false;
            
            //  For each redundant quorum...
            LOOP_QUORUM:
            for (int combinationIndex = 0; combinationIndex < quorumIds.length; combinationIndex++)
            {
                byte[] currentQuorum = quorumIds[combinationIndex];
                
                //  While we have recovery cards left to inject
                LOOP_REC_INJECT:
                while (remaining.size() > 0)
                {
                    DataRecoveryCard dataRecoveryCard = null;
                    
                    if (false == bGettingNextCard || null == recCardEtcIndex)
                    {
                        //  The normal method of gathering a card
                        dataRecoveryCard = getCard(remaining, provider);
                    }
                    else
                    {
                        //  The optimized method of gathering a card
                        dataRecoveryCard = getCard(remaining, provider, recCardEtcIndex);
                    }
                    
                    //  Verify that a card is inserted
                    if (dataRecoveryCard == null) //if user's cancels
                    {
                        // Nothing recorded so far is undone, so a later call continues after the
                        // cards already recovered.
                        throw new ResponseException(
                            "recover keys: inserted card's id is not known");
                    }
                    
                    byte[] cardHeaderId = dataRecoveryCard.getCryptoHeaderId();
                    String curHeaderId = dataRecoveryCard.getCryptoHeaderIdStr();
                    
                    Performance.time(" ========== Starting on card (inject rpk)");

                    RecoveryCardInfo currentRCI = provider.getRecoveryCardInfo(curHeaderId);
                    if (false == bGettingNextCard)
                    {
                        //  Continue a paused progress bar, otherwise start a new one
                        if (currentRCI.isPaused())
                            currentRCI.restartProgress();
                        else
                            currentRCI.startProgress(220000);
                    }
                    // Remembered so the finally block can cancel this card's bar if a later step
                    // fails.
                    usedRCI = currentRCI;
                    
                    //  Establish secure channel with recovery card
                    provider.warmAuthenticate(dataRecoveryCard);                        
                    recoveryCardEstablishSecure(dataRecoveryCard);
                    
                    bGettingNextCard = false;
                    recCardEtcIndex = null;
                    
                    //  Command card to recover
                    setStatus("recover keys: Recovering Key #"  + (combinationIndex+1) + " share #" 
                        + (injectionsCount+1) + " of " + totalsize + " - " + curHeaderId);
                    
                    //  Use card to decrypt share
                    byte[] esShare = getSecretShare(false, false, false, currentQuorum, cardHeaderId);
                    esShare = dataRecoveryCard.recoverForChannel(esShare);
                    
                    // Taken before this card is removed, so a size of 1 means this card completes
                    // the current combination.
                    boolean isLastCard = (1 == remaining.size());
                    
                    //  Send the share to the reader
                    sendSecretShare(injectionsCount == 0, isLastCard, esShare, cardHeaderId);

                    //  The last combination completes the progress bar
                    if (combinationIndex == (quorumIds.length - 1))
                        currentRCI.finishProgress();
                    else
                        currentRCI.pauseProgress();
                    
                    setStatus("recover keys: Share loaded...");
                    
                    Performance.time(" ========== finish 1 inject card. last? " + isLastCard);

                    //  Update our count of injections completed
                    injectionsCount++;

                    //  mark our progress in persistent state
                    this.m_racc.addToRecovered(curHeaderId);
                    // The card is recorded as recovered only after its share was sent. A failure
                    // before that point makes a resume redo this card.
                    remaining.remove(curHeaderId);
                }
                
                //  All cards take part in the next combination
                remaining = new LinkedList<String>(quorumCardIds);
                // Resets the first-share flag for the next combination.
                injectionsCount = 0;
                
                // Saves the ids together with the count of combinations finished so far, so a
                // resume can skip them.
                this.m_racc.saveCombinationIds(quorumIds, (combinationIndex + 1));
            }
            
            success = true;
        }
        finally
        {
            //  usedRCI is the last seen RecoveryCardInfo
            if (!success && null != usedRCI)
                usedRCI.cancelProgress();
        }
        
        return success;
    }
    
    /**
     * The target fort's controller, held only while injectClusterToken runs so that the cluster
     * share routine can update its time. It is null otherwise.
     */
    protected RemoteAuthController master_rac = null;
    
    public boolean injectClusterToken(List<String> quorumCardIds, DataFort targetDataFort, CardProvider provider)
        throws SmartCardException, ResponseException
    {
        boolean bTwoTrustees = this.m_racc.prepareInjectCluster();
        
        this.master_rac = targetDataFort.getCryptoController().getRemoteAuthController();
        
        // The target's controller may be null; ownership and the time update on the master are
        // then skipped.
        if (null != this.master_rac)
            this.master_rac.makeOwner();
        
        try
        {
            return super.injectClusterToken(quorumCardIds, targetDataFort, provider, bTwoTrustees);
        }
        finally
        {
            // Release failures are swallowed so they do not mask the outcome of super.
            try
            {
                this.m_racc.releaseOwner();
            }
            catch (ResponseException re)
            {
            }
            try
            {
                //  Release ownership of the master data fort.
                if (null != this.master_rac)
                    this.master_rac.releaseOwner();
            }
            catch (ResponseException re)
            {
            }
            
            // Cleared even when a release threw.
            this.master_rac = null;
        }
    }
    /**
     * Sends cluster token shares for a single combination, one per quorum card, resuming after the
     * cards already recorded. Returns true or throws.
     */
    protected boolean injectClusterToken_sendSecretShare(List<String> quorumCardIds, CardProvider provider)
    throws SmartCardException, ResponseException
    {
        boolean success = false;
        RecoveryCardInfo usedRCI = null;
        
        try
        {   
            
            //  Set up the list of cards that must still be recovered
            List<String> remaining = new LinkedList<String>(quorumCardIds);
            int totalsize = remaining.size();
            
            //  Fetch all the card header ids
            byte[][] cardHeaderIds = getQuorumRecoveryIDs(remaining);
            
            //  if no combinations have yet been entered into, acquire a new combination
            byte[][] quorumIds = this.m_racc.getCombinationIds();
            byte[] currentQuorum = null;
            
            this.m_racc.checkQuorum(Collections.<String>unmodifiableList(remaining));
             
            //  If quorumIds insufficiently filled out, add current quorum to it.
            if (0 == quorumIds.length)
            {
                // A new cluster quorum id is created only when none was saved, and only then is
                // the master fort's time updated.
                currentQuorum = getQuorumIdCluster(cardHeaderIds);
                
                //  let the master DataFort know the time was updated
                if (null != this.master_rac)
                    this.master_rac.updateTime();
                
                quorumIds = new byte[1] [];
                quorumIds[0] = currentQuorum;
                
                //  Save the quorum ids in persistent state
                this.m_racc.saveCombinationIds(quorumIds);
            }
            else
            {
                // Cluster injection stores exactly one combination.
                assert (1 == quorumIds.length);
                currentQuorum = quorumIds[0];
            }
            
            
            //  exclude only those cards who recovered for the current 
            //  active injection
            List<String> recovered = this.m_racc.getRecovered();
            
            //  Forget about those cards that recovered for a complete operation
            int numberRecovered = 0;
            // With one combination, each card is recorded at most once.
            assert (recovered.size() <= totalsize);
            
            for (int iRecovered = 0; iRecovered < recovered.size(); iRecovered++)
            {
                ++numberRecovered;
                
                //  Make sure remaining agrees with recovered
                String recCardIndex = recovered.get(iRecovered);
                
                boolean removed = remaining.remove(recCardIndex);
                if (false == removed)
                    throw new ResponseException("Remote Authorization state is inconsistent.");
                
                //  Correct state of the progress bar
                provider.getRecoveryCardInfo(recCardIndex).finishProgress();
            }
            
            int injectionsCount = numberRecovered;
            
            while (remaining.size() > 0)
            {
                DataRecoveryCard dataRecoveryCard = null;

                //  The normal method of gathering a card
                dataRecoveryCard = getCard(remaining, provider);
                
                //  Verify that a card is inserted
                if (dataRecoveryCard == null) //if user's cancels
                {
                    throw new ResponseException("Inserted Recovery Card's ID is unknown.");
                }

                byte[] cardHeaderId = dataRecoveryCard.getCryptoHeaderId();

                //Check is last card
                final boolean isLastCard = (remaining.size() == 1);
                // Stays false after a resume because injectionsCount starts at the recovered
                // count.
                boolean isFirstCard = (injectionsCount == 0);

                String curHeaderId = dataRecoveryCard.getCryptoHeaderIdStr();
                usedRCI = provider.getRecoveryCardInfo(curHeaderId);

                //  Start the progress bar for this card
                if (null != usedRCI)
                {
                    // The timer caps this bar at 89100 (90% of 99000) until finishProgress.
                    usedRCI.startProgress(RC_TIMING_CLUSTER);
                }

                Performance.time(" ========== Starting on card (inject cluster)");

                //  Establish secure channel with recovery card
                provider.warmAuthenticate(dataRecoveryCard);                        
                recoveryCardEstablishSecure(dataRecoveryCard);

                //  Command card to recover
                setStatus("inject cluster token: Recovering Cluster Token " + (injectionsCount+1) + " of " + totalsize + " - " + curHeaderId);

                //  Use card to decrypt share
                byte[] esShare = getSecretShare(true, false, false, currentQuorum, cardHeaderId);
                byte[] secretShare = dataRecoveryCard.recoverForChannel(esShare);

                //Send the share to the reader
                sendSecretShare(isFirstCard, isLastCard, secretShare, cardHeaderId);

                //  Update our count of injections completed
                injectionsCount++;

                setStatus("inject cluster token: Share loaded...");

                Performance.time(" ========== finish 1 inject card. last? " + (isLastCard));

                //  mark our progress in persistent state:
                this.m_racc.addToRecovered(curHeaderId);

                remaining.remove(curHeaderId);

                // Clearing usedRCI after finishing keeps the finally block from cancelling a bar
                // that already completed.
                if (null != usedRCI)
                {
                    //  finish it off...
                    usedRCI.finishProgress();

                    //  And forget about this RCI.
                    usedRCI = null;
                }
            }
            
            success = true;
        }
        finally
        {
            //  usedRCI is the last active RecoveryCardInfo
            if (!success && null != usedRCI)
                usedRCI.cancelProgress();
        }
        
        return success;
    }
    
    /**
     * The trustee card id must be non-null and not blank; this is checked only by assertions.
     */
    public void approveTrustee(String trusteeCardId, List<String> quorumCardIds, CardProvider provider, boolean dataRecoverable)
        throws SmartCardException, ResponseException
    {
        assert (null != trusteeCardId);
        assert (false == "".equals(trusteeCardId.trim()));
            
        // Preparation uses the fort's unapproved trustee id, not the card id itself.
        boolean bTwoTrustees = this.m_racc.prepareTrustee(mDataFort.getUnapprovedTrusteeId(trusteeCardId));
        
        boolean secured = false;
        try
        {
            setStatus("approving trustee " + trusteeCardId);
            
            // The no-argument form is used only when the fort is remote-authorization capable and
            // preparation returned true.
            if (this.mDataFort.isRemoteAuthorizationCapable() && bTwoTrustees)
                establishSecure();
            else
                establishSecure(true);
            secured = true;
            
            injectTrusteeToken_sendSecretShare(trusteeCardId, quorumCardIds, provider, dataRecoverable);
        }
        finally
        {
            if (!secured)
            {
                try { this.m_racc.abortOperation(); }
                catch (ResponseException re) { }
            }
            
            //  Regardless of the outcome, release the owner id.
            try
            {
                // Swallowed so a release failure does not hide the injection's own outcome.
                this.m_racc.releaseOwner();
            }
            catch (ResponseException re)
            {
            }
        }
    }
    /**
     * Injects trustee token shares for one combination. Unlike the RPK and cluster routines, it
     * completes or aborts the remote-authorization operation itself in its finally block.
     */
    protected void injectTrusteeToken_sendSecretShare(String trusteeCardId, List<String> quorumCardIds, CardProvider provider, boolean dataRecoverable)
    throws SmartCardException, ResponseException
    {
        boolean success = false;
        
        RecoveryCardInfo usedRCI = null;
        
        try
        {   
            //  Set up the list of cards that must still be recovered
            List<String> remaining = new LinkedList<String>(quorumCardIds);
            int totalsize = remaining.size();
            
            //  Fetch quorum id... That is, unless we already have it.
            byte[][] cardHeaderIds = getQuorumRecoveryIDs(remaining);
            byte[] quorumId = null;
            byte[][] quorumIds = this.m_racc.getCombinationIds();
            
            this.m_racc.checkQuorum(Collections.<String>unmodifiableList(remaining));

            //  If quorumIds insufficiently filled out, add current quorum to it.
            if (0 == quorumIds.length)
            {
                // The fort's time is updated only after the new id has been saved.
                quorumId = getQuorumIdTrustee(trusteeCardId, cardHeaderIds, dataRecoverable);

                quorumIds = new byte[1] [];
                quorumIds[0] = quorumId;
                
                //  Save the quorum ids in persistent state
                this.m_racc.saveCombinationIds(quorumIds);

                //  let the DF know we've updated the time
                this.m_racc.updateTime();
            }
            else
            {
                // Trustee approval stores exactly one combination.
                assert (1 == quorumIds.length);
                quorumId = quorumIds[0];
            }
            
            //  exclude only those cards who recovered for the current 
            //  active injection
            List<String> recovered = this.m_racc.getRecovered();
            
            //  Forget about those cards that recovered for a complete operation
            int numberRecovered = 0;
            assert (recovered.size() <= totalsize);
            
            for (int iRecovered = 0; iRecovered < recovered.size(); iRecovered++)
            {
                ++numberRecovered;
                
                //  Make sure remaining agrees with recovered
                String recCardIndex = recovered.get(iRecovered);
                
                boolean removed = remaining.remove(recCardIndex);
                if (false == removed)
                {
                    throw new ResponseException("Remote Authorization state is inconsistent.");
                }
                
                //  Correct state of the progress bar
                provider.getRecoveryCardInfo(recCardIndex).finishProgress();
            }
            
            int injectionsCount = numberRecovered;
            
            //  While we have recovery cards left to inject
            while (remaining.size() > 0)
            {
                DataRecoveryCard dataRecoveryCard = null;

                //  The normal method of gathering a card
                dataRecoveryCard = getCard(remaining, provider, true);
                
                //  Verify that a card is inserted
                if (dataRecoveryCard == null) //if user's cancels
                {
                    throw new ResponseException("Inserted Recovery Card's ID is unknown.");
                }

                byte[] cardHeaderId = dataRecoveryCard.getCryptoHeaderId();

                //Check is last card
                final boolean isLastCard = (remaining.size() == 1);
                boolean isFirstCard = (injectionsCount == 0);

                String curHeaderId = dataRecoveryCard.getCryptoHeaderIdStr();
                usedRCI = provider.getRecoveryCardInfo(curHeaderId);

                Performance.time(" ========== Starting on card (inject trustee)");

                //  The last card takes longer
                if (usedRCI != null)
                {
                    // Last card: 300 * 290 = 87000, capped at 78300. Others: (int)(300 * 233.6667)
                    // = 70100, capped at 63090.
                    if (isLastCard)
                    {
                        usedRCI.startProgress(usedRCI.PROGRESS_UPDATE_INTERVAL * 290);
                    }
                    else
                    {
                        usedRCI.startProgress((int)(usedRCI.PROGRESS_UPDATE_INTERVAL * 233.6667));
                    }
                }

                //  Establish secure channel with recovery card
                recoveryCardEstablishSecure(dataRecoveryCard);

                //  Command card to recover
                setStatus("inject trustee token: Approving Token " + (injectionsCount+1) + " of " + totalsize + " - " + curHeaderId);

                //  Use card to decrypt share
                byte[] esShare = getSecretShare(false, false, true, quorumId, cardHeaderId);
                esShare = dataRecoveryCard.recoverForChannel(esShare);

                //Send the share to the reader
                sendSecretShare(isFirstCard, isLastCard, esShare, cardHeaderId);

                //  Update our count of injections completed
                injectionsCount++;

                setStatus("inject trustee token: Share loaded...");

                Performance.time(" ========== finish 1 inject card. last? " + (isLastCard));

                //  mark our progress in persistent state:
                this.m_racc.addToRecovered(curHeaderId);

                if (null != usedRCI)
                    usedRCI.finishProgress();

                remaining.remove(curHeaderId);
            }
            
            success = true;
        }
        finally
        {
            // On failure, abortOperation's own exception is swallowed so the original one
            // propagates. On success, completeOperation may still throw after all shares were
            // sent.
            if (!success)
            {
                if (null != usedRCI)
                    usedRCI.cancelProgress();
                
                try { this.m_racc.abortOperation(); }
                catch (ResponseException re) { }
            }
            else
                this.m_racc.completeOperation();
        }
    }
}
