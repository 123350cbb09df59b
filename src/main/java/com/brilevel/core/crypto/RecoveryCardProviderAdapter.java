/*
 * Works from a list of RecoveryCardInfo entries set through setQuorum, instead of the stored
 * RecoveryCardState list. getSmartCard finds a requested card through the card manager,
 * warm-resets it if it is already logged in, and authenticates it with the stored password. When
 * that fails, promptAndAuthenticate asks for passwords until the card accepts one. setQuorum must
 * run before any lookup by id, because getRecoveryCardInfo(String) walks mRcis directly.
 */
package com.brilevel.core.crypto;

import com.brilevel.components.keyrecovery.Crypto2KeyHierarchy;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.card.NetAppSmartCard;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.Feedback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RecoveryCardProviderAdapter extends RecoveryCardProvider
{
	public RecoveryCardProviderAdapter(NetAppSmartCardManager _nasman)
	{
		super(_nasman);
	}

	/**
	 * Read-only view set by setQuorum, and null until then. promptAndAuthenticate still changes
	 * the RecoveryCardInfo objects inside it through setPassword.
	 */
	private List<RecoveryCardInfo> mRcis = null;
	
	
	
	
	public void setQuorum(List<RecoveryCardInfo> rcis)
	{
		mRcis = Collections.unmodifiableList(rcis);
	}
	
	public List<String> getQuorumIds()
	{
		if (mRcis == null)
			return null;
		// Ids come back in the order setQuorum received them.
		List<String> ids = new ArrayList<String>(mRcis.size());

		for (RecoveryCardInfo rci : mRcis) {
			ids.add(rci.getIdStr());
		}
		return ids;
	}
	
	public void setSchema(int min, int max)
	{
		super.setSchema(min, max);
	}
	
	public NetAppSmartCard getSmartCard(List<String> ids)
	throws SmartCardException
	{
		DataRecoveryCard card = null;

		// Repeats until a requested card is found. Each pass tries the ids in order and stops at
		// the first card the manager returns. If none is found, the user is asked to insert the
		// card of the first id and the scan starts again.
		while (card == null)
		{
			for (Iterator<String> it = ids.iterator(); it.hasNext(); )
			{
				final String id = it.next();
				card = mNetAppSmartCardManager.getDataRecoveryCard(id);
				if(card == null)
					continue;

				RecoveryCardInfo rci = getRecoveryCardInfo(id);

				// A card that is already logged in is warm-reset before it authenticates again; a
				// failed reset is ignored.
				if(card.isLoggedIn())
				{
                    try{
                        card.warmReset();
                    } catch (Exception e){
                        //ignore if it fails..
                    }
				}

				assert rci != null;
                // A null or blank stored password counts as code 1 without contacting the card,
                // which sends control to the password prompt.
                int err = (rci.getPassword() == null || rci.getPassword().trim().equals(""))
                		? 1 :
                		card.authenticate(card.getUser(), rci.getPassword());
				
				if (err != 0) 
				{
					boolean b = promptAndAuthenticate(card, rci);
					if (b == false)
						return null;
					// The card is fetched again by id because the prompt may have waited for it to
					// be reinserted.
					card = mNetAppSmartCardManager.getDataRecoveryCard(id);
				}
				break;
			}
			if (card == null)
			{
				// Relies on ids being non-empty and on its first id having an entry in mRcis.
				RecoveryCardInfo rci = getRecoveryCardInfo(ids.get(0));
				Feedback.show("Insert Recovery Card " + rci.getUserDisplay() + ". Click OK when reader is ready.");
			}
		}
		return card;
	}
	
	/**
	 * Repeats until authenticate returns 0. The first pass prompts plainly; later passes choose
	 * the prompt from the last code (1 wrong password, 3 empty). Any other code, including 4 from
	 * a SmartCardException, waits until the manager reports the card again. Each password entered
	 * is saved on rci, which is marked verified on success.
	 */
	private boolean promptAndAuthenticate(DataRecoveryCard card, RecoveryCardInfo rci)
	{
		int err = 1;
		boolean firstTry = true;
		while (err != 0) 
		{
			String retry = "Password needed for " + rci.getUserDisplay();
			if (!firstTry)
			{
				switch (err) {
				case 1: //1 wrong password
					rci.setPassword(new String(Feedback.promptPassword("Password incorrect. " + retry, "Password for " + rci.getUserDisplay(), 32)));
					break;
				case 3: //3 no password specified
					rci.setPassword(new String(Feedback.promptPassword("Password empty. " + retry, "Password for " + rci.getUserDisplay(), 32)));
					break;
				default:
					//Presume a communication error; wait until the card is inserted again
					card = null;
					while (card == null)
					{
						Feedback.show("There was an error communicating with the card. Remove it and insert it again.");
						card = mNetAppSmartCardManager.getDataRecoveryCard(rci.getIdStr());
					}
					break;
				}
			}
			else
			{
				firstTry = false;
				rci.setPassword(new String(Feedback.promptPassword(retry, "Password for " + rci.getUserDisplay(), 32)));
			}
			try 
			{
				final String pass = rci.getPassword();
				if (pass == null || pass.equals(""))
					err = 3; //3 no password specified
				else
					err = card.authenticate(card.getUser(), pass);
				if (err == 0)
				{
					rci.setPasswordVerified(true);
				}
			}
			catch (SmartCardException e) 
			{
				err = 4;		//Communication error
			}
		}
		return true;
	}
	
	public List<RecoveryCardInfo> getRecoveryCardInfo() {
		return mRcis;
	}
	
	public RecoveryCardInfo getRecoveryCardInfo(String certid) {
	    // Linear search by exact id; returns null when no entry matches.
	    for (RecoveryCardInfo recoveryCardInfo : mRcis) {
	        if (recoveryCardInfo.getIdStr().equals(certid))
	            return recoveryCardInfo;
	    }
        return null;
    }    
    
	public void warmAuthenticate(DataRecoveryCard dcard) 
	throws SmartCardException, ResponseException
	{
		// Assumes the card's id is in mRcis. Unlike getSmartCard, this authenticates with
		// rci.getUser() and lets warmReset errors propagate; a nonzero code falls through to the
		// password prompt.
		RecoveryCardInfo rci = getRecoveryCardInfo(dcard.getCryptoHeaderIdStr());
		dcard.warmReset();
		int err = dcard.authenticate(rci.getUser(), rci.getPassword());

		Crypto2KeyHierarchy.mLogger.debug(rci.getUserDisplay() + " warm auth.");
		if (err != 0)
			promptAndAuthenticate(dcard, rci);
	}
	
	
	public List getRecoveryCards()
	{
		throw new RuntimeException("Not implemented.");
	}
	public List getQuorum(List retryCards)
    throws Exception
	{
		throw new RuntimeException("Not implemented.");
	}
	public DataRecoveryCard pickSmartCard()
	{
		throw new RuntimeException("Not implemented.");
	}
	public void destructKnownCards()
	{
		throw new RuntimeException("Not implemented.");
	}
	public List getSmartCards()
	{
		throw new RuntimeException("Not implemented.");
	}
	public int detectedCount()
	{
		throw new RuntimeException("Not implemented.");
	}
	public RecoveryCardState getReconstructedRecoveryCardState(
			String label, String domain)
	{
		throw new RuntimeException("Not implemented.");
	}
	public String getCardID(DataRecoveryCard dcard) throws SmartCardException
	{
		throw new RuntimeException("Not implemented.");
	}
	public void authenticateQuroum(String quorumCardsLabels, List retryCards)
			throws SmartCardException
	{
		throw new RuntimeException("Not implemented.");
	}
	public boolean isKnownByDataFort(List knownIds, String certId)
			throws SmartCardException
	{
		throw new RuntimeException("Not implemented.");
	}
	public DataRecoveryCard getWantedDataRecoveryCard(List wantedIds)
			throws SmartCardException
	{
		throw new RuntimeException("Not implemented.");
	}
	public String selectQuorum(int quorumCardsReqd)
			throws SmartCardException
	{
		throw new RuntimeException("Not implemented.");
	}
	public String askSecurityDomain(List securityDomains)
	{
		throw new RuntimeException("Not implemented.");
	}
	public RecoveryCardState getKnownRecoveryCardState(List wantedIds)
	{
		throw new RuntimeException("Not implemented.");
	}
	public DataRecoveryCard pickSmartCard(int i)
	{
		throw new RuntimeException("Not implemented.");
	}
	public int markQuorum(List retryCards) throws Exception
	{
		throw new RuntimeException("Not implemented.");
	}
	public void warmAuthenticate(DataRecoveryCard dcard,
			RecoveryCardState kard) throws SmartCardException, ResponseException
	{
		throw new RuntimeException("Not implemented.");
	}
	public RecoveryCardState getReconstructedRecoveryCardState(String certId)
	{
		throw new RuntimeException("Not implemented.");
	}
	public DataRecoveryCard getWantedDataRecoveryCard(String certId) throws SmartCardException
	{
		throw new RuntimeException("Not implemented.");
	}
	public RecoveryCardState getKnownRecoveryCardState(String certId)
	{
		throw new RuntimeException("Not implemented.");
	}
	public void addRecoveryCard(RecoveryCardState kard)
	{
		throw new RuntimeException("Not implemented.");
	}
	public DataRecoveryCard promptCard(RecoveryCardState kard)
	{
		throw new RuntimeException("Not implemented.");
	}
	public RecoveryCardState getRecoveryCardStateFromSmartCard(
			List knownCards, NetAppSmartCard nCard) throws SmartCardException
	{
		throw new RuntimeException("Not implemented.");
	}
	public boolean isKnownByDataFort(List knownIds, DataRecoveryCard dCard)
			throws SmartCardException
	{
		throw new RuntimeException("Not implemented.");
	}
}
