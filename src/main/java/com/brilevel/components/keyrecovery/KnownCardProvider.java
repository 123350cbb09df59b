package com.brilevel.components.keyrecovery;

import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.card.NetAppSmartCard;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.components.smartcard.framework.SmartCardRuntimeException;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.crypto.CardProvider;
import com.brilevel.core.crypto.RecoveryCardInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * Hands out authenticated data recovery cards, using the card infos passed in at construction.
 * Status messages go to the StatusDisplay when one is set.
 */
public class KnownCardProvider
	implements CardProvider {

	// The NetAppSmartCardManager object
	private static volatile NetAppSmartCardManager mNetAppSmartCardManager = null;

	/**
	 * Keyed by card crypto header id string, since lookups use card.getCryptoHeaderIdStr(). Values
	 * may be null.
	 */
	private Map<String, RecoveryCardInfo> m_recoveryCardInfos = null;
	private StatusDisplay m_status = null;

	@SuppressWarnings("unused")
	private KnownCardProvider() {
	}

	/**
	 * rcInfo must not be null, because the HashMap copy constructor throws NullPointerException on
	 * null.
	 */
	public KnownCardProvider(StatusDisplay status, Map<String, RecoveryCardInfo> rcInfo) {
		// Make a defensive copy.
		m_recoveryCardInfos = new HashMap<String, RecoveryCardInfo>(rcInfo);
		m_status = status;

		initNetAppSmartCardManager();
	}

	protected void setStatusDisplay(StatusDisplay sd) {
		m_status = sd;
	}

	protected StatusDisplay getStatusDisplay() {
		return m_status;
	}
	
	/**
	 * initialize the NetAppSmartCardManager instance
	 * 
	 * This should only need to be run once.
	 */
	private void initNetAppSmartCardManager(){
		
		// double locking Singleton
		// NetAppSmartCardManager is a singleton and can only have one instance
		// The overhead of syncing should only be incurred if the object hasn't been initialized.
		if(mNetAppSmartCardManager == null){
			
			synchronized(KnownCardProvider.class){
				
				if(mNetAppSmartCardManager == null){
					
					mNetAppSmartCardManager = NetAppSmartCardManager.getInstance();
				}
			}
		}
		
		
	}

	/**
	 * Only errors fall back to Feedback when no status display is set. clear() and info() are
	 * dropped silently instead.
	 */
	protected void showError(String s) {
		if (m_status != null) {
			m_status.statusError(s);
		} else {
			com.brilevel.core.models.Feedback.error(s);
		}
	}

	protected void clear() {
		if (m_status != null) {
			m_status.statusClear();
		}
	}

	protected void info(String s) {
		if (m_status != null) {
			m_status.statusInfo(s);
		}
	}

	/**
	 * Waits until one of the given recovery cards is inserted and authenticates it.
	 *
	 * @param cardIds ids of the acceptable cards
	 * @return the authenticated card, or null
	 * @throws SmartCardException
	 */
	public NetAppSmartCard getSmartCard(List<String> cardIds)
	    throws SmartCardException {
		DataRecoveryCard card = null;

		// Each pass checks the ids in list order, and the first card present wins. cardIds must be
		// non-empty, and the map needs an entry for its first id, because the insert prompt below
		// reads cardIds.get(0).
		while (card == null) {
			// Keeps the id of the matched card so the same card can be fetched again after
			// prompting.
			String thisId = null;
			// check if any of the cards in the list are already plugged in.
			for (Iterator<String> i = cardIds.iterator(); i.hasNext();) {
				thisId = i.next();

				card = mNetAppSmartCardManager.getDataRecoveryCard(thisId);
				if (card != null) {
					break;
				}
			}

			if (card != null) {
				String key = card.getCryptoHeaderIdStr();
				RecoveryCardInfo recoveryCardInfo = m_recoveryCardInfos.get(key);

				// A card still logged in is warm-reset first. A failed reset is ignored so that
				// authentication is still attempted.
				if (card.isLoggedIn()) {
					try {
						card.warmReset();
					} catch (Exception e) {
						// ignore this
					}
				}
				assert (recoveryCardInfo != null);

				// Only result 1 leads to a prompt. Any other result leaves card set, so the loop
				// ends and the card is returned. A password of only whitespace counts as missing
				// here.
				int err;

				// verify password (if available); without one the user is prompted as after a bad password
				if ((recoveryCardInfo.getPassword() == null) ||
				    (recoveryCardInfo.getPassword().trim().equals("")))
					err = DataRecoveryCard.LOGIN_INCORRECT_PASSWORD;
				else
					err = card.authenticate(card.getUser(), recoveryCardInfo.getPassword());
				if (err == DataRecoveryCard.LOGIN_INCORRECT_PASSWORD) {
					// promptAndAuthenticate may swap in a reinserted card only in its own local
					// variable. So the card is looked up again by thisId, and a null result sends
					// the loop back to searching.
					if (!promptAndAuthenticate(card, recoveryCardInfo)) {
						return null;
					}

					// update card selection
					card = mNetAppSmartCardManager.getDataRecoveryCard(thisId);
				}
			}

			if (card == null) {
				RecoveryCardInfo rcInfo = m_recoveryCardInfos.get(cardIds.get(0));
				// m_status is used directly here, so a status display must be set for this path.
				m_status.promptError("Insert Recovery Card " + rcInfo.getUserDisplay() + " to continue.");
			}
		} // while

		return card;
	}


	/**
	 * Prompts for the card password until the card authenticates.
	 *
	 * @param card
	 * @param rcInfo
	 * @return true once the card is authenticated.
	 */
	private boolean promptAndAuthenticate(DataRecoveryCard card, RecoveryCardInfo rcInfo) {
		// states match the result codes of authenticate()
		final int DONE = 0;
		final int PROMPT_ERROR = 1;
		final int PROMPT = 3;
		final int ERROR = 4;
		// Starts at PROMPT_ERROR because callers arrive after a bad-password result. An empty
		// stored password switches to a plain prompt. Unlike getSmartCard, whitespace-only counts
		// as a password.
		int state = PROMPT_ERROR;

		String baseDisplayString = "Password needed for " + rcInfo.getUserDisplay();
		String displayString = null;

		// no stored password: just ask for one
		if ((rcInfo.getPassword() == null) || (rcInfo.getPassword().equals("")))
			state = PROMPT;

		// Each pass shows one message, then re-reads the password from rcInfo. The loop only ends
		// when authenticate returns 0, so a usable password has to reach rcInfo.
		while (state != DONE) {
			switch (state) {
			case PROMPT_ERROR:
				displayString = "Password incorrect. " + baseDisplayString;
				m_status.promptError(displayString);
				break;

			case PROMPT:
				displayString = baseDisplayString;
				m_status.promptError(displayString);
				break;

			// Result 4 and any code not listed above: keep prompting until a card with rcInfo's id
			// is present, then retry with that card object.
			default:
				boolean cardPresent = false;
				while (!cardPresent) {
					displayString = "Error communicating with card. " +
					    "Remove it (if inserted) and insert it again. \n" +
					    baseDisplayString;
					m_status.promptError(displayString);
					card = mNetAppSmartCardManager.getDataRecoveryCard(rcInfo.getIdStr());
					cardPresent = (card != null);
				}
				break;

			} // switch

			try {
				if ((rcInfo.getPassword() == null) ||
				    (rcInfo.getPassword().equals("")))
					state = PROMPT;
				else
					state = card.authenticate(card.getUser(), rcInfo.getPassword());
				if (state == DONE) {
					rcInfo.setPasswordVerified(true);
				}
			} catch (SmartCardException e) {
				// Every failure maps to ERROR, so the next pass asks for the card to be
				// reinserted. Only unexpected exceptions are logged.
				state = ERROR;
			} catch (SmartCardRuntimeException e) {
				state = ERROR;
			} catch (Exception e) {
				state = ERROR;
				Crypto2KeyHierarchy.mLogger.warn("An error getting card from user", e);
			} 
			
		} // while

		return true;
	}

	public RecoveryCardInfo getRecoveryCardInfo(String crypto2KeyHierarchy_id) {
		return m_recoveryCardInfos.get(crypto2KeyHierarchy_id);
	}

	public List<RecoveryCardInfo> getRecoveryCardInfo() {
		// The result is a fresh list, so callers may change it. remove(null) drops only the first
		// null value.
		List<RecoveryCardInfo> ret = new LinkedList<RecoveryCardInfo>(m_recoveryCardInfos.values());
		// drop a null entry, if any
		ret.remove(null);
		return ret;
	}

	/**
	 * Always resets before authenticating, and uses the user stored in the card info rather than
	 * card.getUser(). The card's crypto header id must have an entry in the map.
	 */
	public void warmAuthenticate(DataRecoveryCard card) throws SmartCardException, ResponseException {
		card.warmReset();
		final RecoveryCardInfo info = m_recoveryCardInfos.get(card.getCryptoHeaderIdStr());

		final int err = card.authenticate(info.getUser(), info.getPassword());

		if (err == 1) {
			// Wrong password
			final String userAtDomain = info.getUser() + "@" + info.getDomain();
			// The message is queued on the Swing event thread, while the exception reaches the
			// caller at once. Results other than 1 are not treated as failures.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					com.brilevel.core.models.Feedback.show("Password incorrect for " + userAtDomain);
				}
			});
			throw new ResponseException("Bad password.");
		}
	}

	public List getRecoveryCards() {
		throw new RuntimeException("Not implemented");
	}
}
