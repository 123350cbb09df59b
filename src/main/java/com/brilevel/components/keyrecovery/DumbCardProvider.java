package com.brilevel.components.keyrecovery;

import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.SmartCardHostConstants;
import com.brilevel.components.smartcard.card.NetAppSmartCard;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.ByteArrays;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.crypto.CardProvider;
import com.brilevel.core.crypto.RecoveryCardInfo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;

/**
 * Console card provider: cards and passwords are requested through prompts on standard input. The
 * remaining CardProvider lookups throw "Not implemented", and getRecoveryCardInfo(String) returns
 * null.
 */
public class DumbCardProvider implements CardProvider, ActionListener 
{
	private NetAppSmartCardManager mNetAppSmartCardManager = null;
	private Crypto2KeyHierarchy m_kh = null;

	public DumbCardProvider( Crypto2KeyHierarchy kh) 
	{
		mNetAppSmartCardManager = NetAppSmartCardManager.getInstance();
		m_kh = kh;
	}


	public List<RecoveryCardInfo> filterCards() throws IOException 
	{
		BufferedReader br = new BufferedReader( new InputStreamReader(System.in) );
		
		List<RecoveryCardInfo> rvalue = new LinkedList<RecoveryCardInfo>();
		int quorum = m_kh.getQuorumSize();
		RecoveryCardInfo[] info = m_kh.getRecoveryCardInfo();
		
		// Repeats until exactly quorum entries are matched. Each pass starts empty, rescans the
		// inserted cards, and waits for Enter before trying again.
		while (rvalue.size() != quorum)
		{
			rvalue.clear();
			
			List<DataRecoveryCard> rcs = mNetAppSmartCardManager.getDataRecoveryCards();

			boolean cardException = false;
			try
			{
				for (DataRecoveryCard rc : rcs)
				{
					byte[] loadedrc = rc.getCryptoHeaderId();
					// Each inserted card adds at most the first database entry it matches by
					// eitherOrContains.
					for (int i = 0; i < info.length; ++i)
					{
						if (ByteArrays.eitherOrContains(loadedrc, info[i].getId()))
						{
							System.out.println("found card " + info[i].toString());
							rvalue.add(info[i]);
							break;
						}
						else if (rvalue.size() == quorum)
							break;
					}
				}
			}
			catch (SmartCardException ex)
			{
				System.out.println("problem communicating w/ card: " + ex.getMessage());
				cardException = true;
			}
			
			// A card error discards the whole pass, and the user is asked to reinsert every card.
			if (cardException)
			{
				System.out.println("There was a communication problem.");
				System.out.println("Remove and insert all the cards again.");
				System.out.println("Then press enter.");
				br.readLine();
			}
			else if (rvalue.size() != quorum)
			{
				System.out.println("Found " + mNetAppSmartCardManager.getDataRecoveryCards().size() + " Recovery cards.");
				System.out.println(rvalue.size() + " can be used in the recovery of this appliance.");
				System.out.println("Insert " + quorum + " of the recovery cards from this appliance and press enter.");
				br.readLine();
			}			
		}
		
		return rvalue;
	}

	@Override
	public NetAppSmartCard getSmartCard(List<String> usernames) throws SmartCardException 
	{	
		BufferedReader br = new BufferedReader( new InputStreamReader(System.in) );
		
		try
		{
			// Only the first username is used.
			DataRecoveryCard card = mNetAppSmartCardManager.getDataRecoveryCard(usernames.get(0));
			System.out.println("Working on " + card.getUser() + "@" + card.getSecurityDomain());
			// try the default passwords before prompting
			if ( card.authenticate(card.getUser(), "12345678") == 0 ||
					card.authenticate(card.getUser(), "rootroot") == 0 ||
					card.authenticate(card.getUser(), "aaaaaaaaaabbbbbbbbbbccccccccc1") == 0 ||
					card.authenticate(card.getUser(), "aaaaaaaaaabbbbbbbbbbccccccccc2") == 0 ||
					card.authenticate(card.getUser(), "aaaaaaaaaabbbbbbbbbbccccccccc3") == 0)
				return card;
			
			// Prompts until login succeeds. At end of input, readLine returns null and trim
			// throws, which the catch below turns into a null return.
			while (!card.isLoggedIn())
			{	
				System.out.println("password? ");
				String s = br.readLine();
				if (card.authenticate(card.getUser(), s.trim()) != 0)
					System.out.println("authentication failed.");
				else
					System.out.println("ok!");
			}
			
			return card;
		}
		catch (Exception ex)
		{
			// Every failure is logged and reported as a null card rather than thrown.
			Crypto2KeyHierarchy.mLogger.error("Exception authenticating to Recovery card", ex);
		}
		
		return null;
	}

	public void warmAuthenticate(DataRecoveryCard rc) throws SmartCardException, ResponseException 
	{
		throw new RuntimeException("Not implemented");
	}

	
	@Override
	public List getRecoveryCards() 
	{
		throw new RuntimeException("Not implemented");
	}	

	@Override
	public List<RecoveryCardInfo> getRecoveryCardInfo() 
	{
		throw new RuntimeException("Not implemented");
	}
	

	@Override
	public RecoveryCardInfo getRecoveryCardInfo(String cardCertHash) {
		return null;
	}


	public void actionPerformed( ActionEvent e ) 
	{
		int id = e.getID();
		
		String source = "";
		// IDs other than 4, 2 and 1 print with an empty source label.
		switch( id )
		{
			case SmartCardHostConstants.CARDTYPE_ADMIN:
				source = "Admin";
				break;
			case SmartCardHostConstants.CARDTYPE_RECOVERY:
				source = "Recovery";
				break;
			case SmartCardHostConstants.CARDTYPE_SYSTEM:
				source = "System";
				break;
		}
		System.out.println(source + " " + e.getActionCommand());
	}


	/**
	 * Detaches this listener and drops both references. A second call does nothing, since both
	 * fields are null by then.
	 */
	public void done() 
	{
		if( m_kh != null )
			m_kh = null;
		if( mNetAppSmartCardManager != null )
		{
			mNetAppSmartCardManager.removeActionListener(this);
			mNetAppSmartCardManager = null;
		}
	}


	public NetAppSmartCardManager getNetAppSmartCardManager() {
		return mNetAppSmartCardManager;
	}
	
}
