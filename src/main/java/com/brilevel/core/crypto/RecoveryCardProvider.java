/*
 * Keeps a list of known recovery card states (id, label, domain, password) and matches them
 * against the data recovery cards the smart card manager reports, using each card's crypto header
 * id. Lookups, quorum selection and authentication all read that shared mKnownCards list. When no
 * matching card is inserted, the user is prompted through Feedback. setSchema must run before any
 * quorum or reconstruction call, because mSchemaMin and mSchemaMax are only set there. The
 * reconstruct methods rebuild the list from the setup panel's persisted data when the list is
 * empty.
 */
package com.brilevel.core.crypto;

import com.brilevel.components.setup.RecoveryCardPanel;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.SmartCardReinsertException;
import com.brilevel.components.smartcard.SmartCardHostConstants;
import com.brilevel.components.smartcard.card.NetAppSmartCard;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.Helpers;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.UserInputException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.generic.GenericPanel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.prefs.Preferences;

/**
 * Main class used to determine which card is required, which card has been detected, and then to
 * manage the authentication to those DRCs.
 * 
 */
public class RecoveryCardProvider implements CardProvider
{
	/**
	 * Upper bound for the loop counter in promptCard; the counter starts at 1, so a value of 5
	 * allows four counted attempts.
	 */
	int PROMPT_CARD_ATTEMPT = 5;
	
	NetAppSmartCardManager mNetAppSmartCardManager;
	/**
	 * Raw list of RecoveryCardState entries. addRecoveryCard keeps ids unique ignoring case, and
	 * the getReconstructed methods replace the whole list when it is empty. getRecoveryCards hands
	 * out this same list object.
	 */
	List mKnownCards = new ArrayList();

	/**
	 * Cached result of askSecurityDomain; once it is non-null, later calls return it without
	 * reading their argument.
	 */
	String mSecurityDomain;
	/**
	 * Minimum quorum size: markQuorum stops flagging at this count, and getQuorum tops the
	 * selection up to it.
	 */
	int mSchemaMin;
	/**
	 * Number of persisted card slots that reconstructKnownCards and destructKnownCards visit, as
	 * indexes 0 to mSchemaMax - 1.
	 */
	int mSchemaMax;

	Preferences mPreferences;

	public RecoveryCardProvider(NetAppSmartCardManager nasman)
	{
		mNetAppSmartCardManager = nasman;
	}

	/**
	 * Stores a card state, replacing any stored entry whose id matches ignoring case. The
	 * replacement is appended at the end, so it moves to the back of the order that selectQuorum
	 * and _getQuorum walk.
	 */
	public void addRecoveryCard(RecoveryCardState recoveryCard)
	{
		if(recoveryCard == null)
		{
			throw new UserInputException("ERROR: null recoveryCard");
		}

		//If it is a non-unique add, The one added later will win
		for(Iterator it = mKnownCards.iterator(); it.hasNext(); )
		{
			RecoveryCardState kard = (RecoveryCardState)it.next();
			if(kard.getId().equalsIgnoreCase(recoveryCard.getId()))
			{
				// The break follows the removal at once, so the iterator is never advanced after
				// the list has changed.
				mKnownCards.remove(kard);
				break;
			}
		}
		mKnownCards.add(recoveryCard);
	}

	public List<RecoveryCardInfo> getRecoveryCardInfo() {
        throw new RuntimeException("Not implemented");
    }

    public RecoveryCardInfo getRecoveryCardInfo(String certid) {
        return null;
    }

    public List getRecoveryCards()
	{
		return mKnownCards;
	}

	/*************************  ActionChain interface *******************/
	public void setSchema(int min, int max)
	{
		mSchemaMin = min;
		mSchemaMax = max;
	}


	/*************************  Compatibility Interface **************************/
	/**
	 * Ease method for initialized.  Cards which are expected to be initialized.
	 *
	 * @throws SmartCardException
	 */
	public NetAppSmartCard getSmartCard(List<String> cardIds)
		throws SmartCardException {
		
        // Rejecting null or empty input here guarantees that cardIds.get(0) below has an element.
        if((cardIds==null) || (cardIds.size() < 1)) //atleast one card id should exist.
            throw new UserInputException("ERROR: Unprocessed Recovery Card IDs not detected");

        // Check whether one of the inserted cards is known or not.
        NetAppSmartCard dcard = getWantedDataRecoveryCard(cardIds);
        
        // No inserted card matches any requested id. Take the stored state of the first requested
        // id that is known, so the prompt can name that card.
        if((dcard == null)) {
            // there is no inserted card which is of the given set of known cards (cardIds set)
            // check if one of these cards is known so that we can at least tell the user the the one 
            // card name
            RecoveryCardState kard = getKnownRecoveryCardState(cardIds);
            
            if (kard == null) {
                // So, none of the cards is known.
                throw new InsufficientRecoveryCardsException("ERROR: Unrecognized card ID: " +
                        cardIds.get(0) +
                        ".  Quit and resume the wizard for quorum of cards to be re-introduced.");
            }
            // promptCard returns null once its attempts run out, and that null is passed back to
            // the caller unchanged.
            dcard = promptCard(kard);
        }

		return dcard;
	}
	
	/**
	 * Ease method for initialized.  Cards which are expected to be initialized.
	 *
	 * @throws SmartCardException
	 */
	public void warmAuthenticate(DataRecoveryCard dcard)
		throws SmartCardException, ResponseException {
		
		// With null, the two-argument overload finds the stored state by the card's own id.
		warmAuthenticate(dcard, null);
	}
	
    /**
     * Ease method for initialized.  Cards which are expected to be initialized.
     *
     * @throws SmartCardException
     */
    public DataRecoveryCard getWantedDataRecoveryCard(String cardId)
        throws SmartCardException {

        // Wraps the single id in a list so the list-based search does the matching.
        List cardIds = new ArrayList();
        cardIds.add(cardId);
        return getWantedDataRecoveryCard(cardIds);
    }

    public DataRecoveryCard getWantedDataRecoveryCard(List cardIds) throws SmartCardException {
        // Returns the first inserted card, in the manager's order, whose crypto header id
        // DString.found reports as present in cardIds; null if there is none.
        List dRecoveryCards = mNetAppSmartCardManager.getDataRecoveryCards();
        Iterator knownIter = dRecoveryCards.iterator();

		while (knownIter.hasNext()) {
			DataRecoveryCard gCard = (DataRecoveryCard) knownIter.next();

			if(DString.found(cardIds, getCardID(gCard)))
				return gCard;
		}

		return null;
	}


	/**
	 * Warm-resets the card and authenticates it without prompting for a password.
	 *
	 * @param dcard
	 * @param kard
	 * @throws SmartCardException
	 * @throws ResponseException
	 */
	public void warmAuthenticate(DataRecoveryCard dcard, RecoveryCardState kard)
		throws SmartCardException, ResponseException {

		// The warm reset runs before the state lookup, so a card that cannot be reset asks for
		// reinsertion even if it is unknown.
		try {
			dcard.warmReset();

		} catch (SmartCardException e) {
		    Helpers.ignoreException(e);		    
			throw new SmartCardReinsertException("ERROR: Unable to communicate with card. Re-insert card " +
					e.getMessage());
		}

		if(kard == null)
		{
			String dcId = getCardID(dcard);
			kard = getKnownRecoveryCardState(dcId);
			if(kard == null)
			{
				throw new InsufficientRecoveryCardsException("ERROR: Card is not recognized. Quit and resume the wizard for quorum of cards to be re-introduced.");
			}
		}
		// Authenticates with the stored label and password; any nonzero result code becomes a
		// ResponseException.
		int err = dcard.authenticate(kard.getLabel(), kard.getPassword());
		if(err != 0)
		{
			throw new ResponseException("ERROR: Unable to authenticate card.");
		}
	}

	/**
	 * Each pass shows the current message, looks up the inserted card by the state's id and
	 * authenticates with the stored label and password. It returns the card on the first zero
	 * result, or null once the counter reaches PROMPT_CARD_ATTEMPT. A null state returns null at
	 * once.
	 */
	public DataRecoveryCard promptCard(RecoveryCardState kard)
	{
		if(kard == null)
		{
			return null;
		}

		String invokeMessage = "ERROR: Unable to authenticate.  ";
		// A label Card1 in domain Main gives Card1@Main, which every prompt below uses.
		String kardName = kard.getLabel() + "@" + kard.getDomain();
		String defMsg = "Insert Recovery Card " + kardName + ".  Click OK when reader is ready.";
		DataRecoveryCard dcard = null;
		int i = 1;
		String message = defMsg;
		//Limited number of attempts; communication errors are not counted
		do
		{
			try 
			{
				Feedback.show(message);

				dcard = getWantedDataRecoveryCard(kard.getId());
                if (dcard == null){
                    message = "ERROR: " + kardName + " is not inserted.  " + defMsg;
                }
                else
                {
				int err = dcard.authenticate(kard.getLabel(), kard.getPassword());

				if(err == 0)
				{
					return dcard;  //Good case
				}
				else
				{
					message = invokeMessage+defMsg;
				}
                }
				// i starts at 1 and the loop ends when it reaches 5, so a missing card or a wrong
				// password gets four passes.
				i++;
			}
            catch (SmartCardException e)
            {
                Helpers.ignoreException(e);
                message = "Error communicating with " + kardName
                        + "." + defMsg;
            }
		} while(i < PROMPT_CARD_ATTEMPT);
		return null;
	}

	/**
	 * Marks and authenticates a quorum of inserted cards and returns the ids of the selected cards.
	 * 
	 */
	public List getQuorum(List retryCards)
        throws Exception
	{
		// Order matters here. Flags are cleared first, so markQuorum counts only cards inserted
		// now. selectQuorum then flags further stored cards up to mSchemaMin, and
		// authenticateQuroum checks that a flagged card is present. Example: mSchemaMin 3 with two
		// known cards inserted gives selectedCount 2, so selectQuorum(1) flags one more stored
		// card.
		resetQuorumSelected();
		int selectedCount = markQuorum(retryCards);

		String quorumCardsLabels = "";

		// If enough known cards are already inserted, quorumCardsLabels stays empty and no
		// reminder is shown.
		if(selectedCount < mSchemaMin)
		{
			quorumCardsLabels = selectQuorum(mSchemaMin - selectedCount);
			Feedback.show("Be reminded that a quorum of " + mSchemaMin + " cards are expected: " +  
					quorumCardsLabels + ".  Insert them now, or switch them in when prompted.");
		}

		authenticateQuroum(quorumCardsLabels, retryCards);
		return _getQuorum();
	}

	private List _getQuorum()
	{
		// Ids come back in mKnownCards order, not in the order the cards were detected.
		List quorumList = new ArrayList();
		for(Iterator it = mKnownCards.iterator(); it.hasNext(); )
		{
			RecoveryCardState kard = (RecoveryCardState)it.next();
			if(kard.getQuorumSelected())
			{
				quorumList.add(kard.getId());
			}
		}
		return quorumList;
	}

	private void resetQuorumSelected()
	{
		List quorumList = new ArrayList();
		for(Iterator it = mKnownCards.iterator(); it.hasNext(); )
		{
			RecoveryCardState kard = (RecoveryCardState)it.next();
			kard.setQuorumSelected(false);
		}

	}

	/**
	 * Walks the inserted cards without calling authenticate on them. It throws for an id that is
	 * neither stored nor listed in retryCards, and counts inserted cards whose stored state is
	 * flagged. A count of zero means none of the flagged cards is inserted.
	 */
	public void authenticateQuroum(String quorumCardsLabels, List retryCards)
	throws SmartCardException
	{
		List cards = mNetAppSmartCardManager.getDataRecoveryCards();

		if(cards == null || cards.size() == 0)
		{
			throw new UserInputException("ERROR: No cards detected. Please re-insert.");
		}
		
		Iterator it = cards.iterator();
		int newCardCount = 0;
		
		while(it.hasNext())
		{
			DataRecoveryCard dCard = (DataRecoveryCard)it.next();
			String cardId =  getCardID(dCard);
			RecoveryCardState kard = getKnownRecoveryCardState(cardId);
			if(kard == null)
			{
				// It wasn't known.
				if(isKnownByDataFort(retryCards, cardId) == false)
				{
					throw new InsufficientRecoveryCardsException("ERROR: Card not recognized. " +
						"Quit and resume the wizard for quorum of " + 
						"cards to be re-introduced.");
				}
				else
				{
					//Card is known by the DataFort; it is skipped and not counted.
					continue;
				}
			}

			if(kard.getQuorumSelected())
			{
				newCardCount ++;
				continue;
			}
		}

		if(newCardCount == 0)
		{
			throw new UserInputException("ERROR: Please insert atleast one of the" + quorumCardsLabels + " cards.");
		}
	}


	/**
	 * Walks mKnownCards in order, flagging unflagged cards until requiredQourum reaches zero, and
	 * lists the label of every flagged card, including those markQuorum flagged. Example: A
	 * (flagged), B, C with requiredQourum 1 flags B and returns "A B ". Zero or less flags
	 * nothing.
	 */
	public String selectQuorum(int requiredQourum)
	throws SmartCardException
	{
		String selectedCardLabels = "";
		for(Iterator it = mKnownCards.iterator(); it.hasNext(); )
		{
			RecoveryCardState kard = (RecoveryCardState)it.next();
			if(kard.getQuorumSelected() == false && requiredQourum > 0)
			{
				kard.setQuorumSelected(true);
				requiredQourum --;
			}

			if(kard.getQuorumSelected())
			{
				selectedCardLabels += kard.getLabel() + " ";
			}
		}
		return selectedCardLabels;
	}
	
	/**
	 * Flags the stored state of each inserted card and stops once mSchemaMin are flagged, so cards
	 * after that point are not checked. Unknown cards listed in retryCards are skipped; any other
	 * unknown card throws. Returns the number of cards flagged.
	 */
	public int markQuorum(List retryCards)
	throws Exception
	{
		int selectedCount = 0;
		List cards = mNetAppSmartCardManager.getDataRecoveryCards();

		if(cards == null || cards.size() == 0)
		{
			throw new UserInputException("ERROR: No cards detected. " +
					"Please re-insert.");
		}

		String kardId;
		
		for(Iterator it = cards.iterator(); it.hasNext() && selectedCount < mSchemaMin; )
		{
			kardId =  getCardID((DataRecoveryCard)it.next());
			RecoveryCardState kard = getKnownRecoveryCardState(kardId);

			if(kard == null)
			{
				//Card is known by the DataFort; it is skipped and not counted.
				if(isKnownByDataFort(retryCards, kardId) == true)
					continue;

				throw new ResponseException("ERROR: Card not recognized. Insert the quorum of " +
						"cards introduced earlier in this wizard.");
			}

			kard.setQuorumSelected(true);
			selectedCount += 1;
		}
		return selectedCount;
	}

	/**
	 * Rebuilds card states from the setup panel's persisted data by pointing the panel at each
	 * slot id and reading its fields. A slot with a null Card ID is skipped. A stored New Password
	 * is preferred over Current Password.
	 */
	private List reconstructKnownCards()
	{
		List cards = new ArrayList();
		GenericPanel gp = RecoveryCardPanel.reconstructPanel();

		for(int i=0; i < mSchemaMax; i++)
		{
			gp.setId(reconstructPanelId(i,mSchemaMax));
			String certId = gp.getPersistentData(gp.formPersistentDataKey("Card ID"));
			if(certId == null)
			{
				continue;
			}
			
			String label = gp.getPersistentData(gp.formPersistentDataKey("Card Label"));
			String domain = gp.getPersistentData(gp.formPersistentDataKey("Security Domain"));
			String password = gp.getPersistentData(gp.formPersistentDataKey("New Password"));   
			if(password == null)
			{
				password = gp.getPersistentData(gp.formPersistentDataKey("Current Password"));
			}
			
			RecoveryCardState kard = new RecoveryCardState();
			kard.setId(certId);
			kard.setLabel(label);
			kard.setDomain(domain);
			kard.setPassword(password);
			
			cards.add(kard);
		}
		
		return cards;
	}

	public void destructKnownCards()
	{
		GenericPanel gp = RecoveryCardPanel.reconstructPanel();

		// Writes an empty Card ID into every slot, using the same slot ids as
		// reconstructKnownCards.
		for(int i=0; i < mSchemaMax; i++)
		{
			gp.setId(reconstructPanelId(i,mSchemaMax));
			gp.exportPersistentData(gp.formPersistentDataKey("Card ID"), "");
		}
	}
		

	public static String reconstructPanelTitle(int i, int schemaMax)
	{
		return "Add Recovery Card " + (i+1) + " of " + schemaMax;
	}
	public static String reconstructQuorumPanelTitle(int i, int schemaMax)
	{
		return "Re-introduce quorum Recovery Card " + (i+1) + " of " + schemaMax;
	}
	/**
	 * Slot names are 1-based: i = 0 with quorumSize 3 gives "Recovery Card 1 of 3".
	 */
	public static String reconstructPanelId(int i, int quorumSize)
	{
		return "Recovery Card " + (i+1) + " of " + quorumSize;
	}

	/*************************  SmartCard Reader Interface *********************/
	public int detectedCount()
	{
		List cards = mNetAppSmartCardManager.getDataRecoveryCards();
		return cards.size();
	}
	
	public DataRecoveryCard pickSmartCard()
	{
		return pickSmartCard(0);
	}

	public DataRecoveryCard pickSmartCard(int i)
	{
		DataRecoveryCard dcard = null;

		List cards = mNetAppSmartCardManager.getDataRecoveryCards();
		// An index past the end gives null instead of an exception.
		if(cards.size() > i)
			dcard = (DataRecoveryCard)cards.get(i);
		return dcard;
	}

	public List getSmartCards()
	{
		DataRecoveryCard dcard = null;
		return (List)mNetAppSmartCardManager.getDataRecoveryCards();
	}

	/**
	 * Classifies a card by checking, in order: absent, wrong type, uninitialized, listed in
	 * knownCards, and otherwise INIT_CARD. Id, label and domain are filled only after the type
	 * check, so NO_CARD and WRONG_CARD results carry no id.
	 */
	public RecoveryCardState getRecoveryCardStateFromSmartCard(List knownCards, NetAppSmartCard nCard)
		throws SmartCardException
	{
	    RecoveryCardState kard = new RecoveryCardState();
		
		if(nCard == null || !nCard.isCardInserted())
		{
			kard.setStatus(RecoveryCardState.NO_CARD);
			return kard;
		}
		
		if(nCard.getCardType() != SmartCardHostConstants.CARDTYPE_DRTKN) {
			kard.setStatus(RecoveryCardState.WRONG_CARD);
			return kard;
		}
		
		DataRecoveryCard dcard = (DataRecoveryCard)nCard;
		kard.setId(dcard.getCryptoHeaderIdStr());
		kard.setLabel(dcard.getCardLabel());
		kard.setDomain(dcard.getSecurityDomain());
		
		if(!dcard.isInitialized()) {
			kard.setStatus(RecoveryCardState.NEW_CARD);
			return kard;
		}
		
		if(isKnownByDataFort(knownCards, nCard)) {
			kard.setStatus(RecoveryCardState.KNOWN_CARD);
			return kard;
		}
		kard.setStatus(RecoveryCardState.INIT_CARD);
		return kard;
	}

	public boolean isKnownByDataFort(List knownIds, NetAppSmartCard nCard)
	throws SmartCardException 
	{
		// Casts to DataRecoveryCard, so callers must pass that card type.
		String id = ((DataRecoveryCard)nCard).getCryptoHeaderIdStr();  

		return isKnownByDataFort(knownIds, id);
	}

	public boolean isKnownByDataFort(List knownIds, String id)
	throws SmartCardException 
	{

		if(id == null)
			return false;

		if (knownIds == null)			
			return false;

		Iterator it = knownIds.iterator();
		while(it.hasNext())
		{
			// knownIds holds Nodetype entries, not strings. Each is read through NodeProxy's Card
			// ID value and compared case-sensitively, unlike the ignore-case check in
			// addRecoveryCard.
			String knownId = new NodeProxy((Nodetype)it.next()).getValue("Card ID");
			if(id.equals(knownId))
				return true;
		}
		return false;
	}

	/**
	 * Tries the wanted ids in order and returns the stored state of the first one found, or null
	 * if none is found.
	 */
	public RecoveryCardState getKnownRecoveryCardState(List wantedIds)
	{
		RecoveryCardState kard = null;
		for (Iterator iterator = wantedIds.iterator(); iterator.hasNext();)
		{
			String wantedId = (String) iterator.next();
			kard = getKnownRecoveryCardState(mKnownCards, wantedId);
			if(kard != null)
				break;
		}
		return kard;
	}
	//Specific method, does nothing clever.
	public RecoveryCardState getKnownRecoveryCardState(String certId)
	{
		return getKnownRecoveryCardState(mKnownCards, certId);
	}
	
	/**
	 * mKnownCards is rebuilt from persisted data only when it is empty; a non-empty list is
	 * searched as it is.
	 */
	public RecoveryCardState getReconstructedRecoveryCardState(String certId)
	{
		if(mKnownCards.size() == 0)
		{
			mKnownCards = reconstructKnownCards();
		}
		return getKnownRecoveryCardState(mKnownCards, certId);
	}
	public RecoveryCardState getReconstructedRecoveryCardState(String label, String domain)
	{
		if(mKnownCards.size() == 0)
		{
			mKnownCards = reconstructKnownCards();
		}
		return getReconstructedRecoveryCardState(mKnownCards, label, domain);
	}

	private RecoveryCardState getKnownRecoveryCardState(List knownIds, String matchingId)
	{
		if(matchingId == null)
			return null;
		
		Iterator it = knownIds.iterator();
		while(it.hasNext())
		{
			RecoveryCardState kard = (RecoveryCardState)it.next();
			// Exact, case-sensitive match on the stored id.
			if(matchingId.equals(kard.getId()))
				return kard;
		}
		return null;
	}

	private RecoveryCardState getReconstructedRecoveryCardState(List knownIds, String label, String domain)
	{
		if(label == null || domain == null)
			return null;
		
		Iterator it = knownIds.iterator();
		while(it.hasNext())
		{
			RecoveryCardState kard = (RecoveryCardState)it.next();
			// A stored state matches only when both its label and its domain match.
			if(label.equals(kard.getLabel()) && domain.equals(kard.getDomain()))
				return kard;
		}
		return null;
	}

	public String getCardID(DataRecoveryCard dcard) throws SmartCardException
	{
		String cardId = null;
		if(dcard == null)
			return cardId; 
		return dcard.getCryptoHeaderIdStr();
	}

	/**
	 * Reads the Security Domain value of the first entry and caches it. An empty list leaves the
	 * result null, so nothing is cached and the next call reads again. A null list returns an
	 * empty string and caches nothing.
	 */
	public String askSecurityDomain(List securityDomains)
	{
		
		if (mSecurityDomain != null) // already asked
			return mSecurityDomain;
		
		if (securityDomains == null) // no domains at all
			return "";
		
		// Use the security domain of the first entry.

		String securityDomain = null;

		// Assumes a Dek has a singe key-entry.
		Iterator iterator = securityDomains.iterator();
		if (iterator.hasNext()) {
			Nodetype securityDomainNT = (Nodetype) iterator.next();
			NodeProxy securityDomainNode = new NodeProxy(securityDomainNT);
			securityDomain = securityDomainNode.getValue("Security Domain");
		}

		mSecurityDomain = securityDomain;
		return securityDomain;
	}
}
