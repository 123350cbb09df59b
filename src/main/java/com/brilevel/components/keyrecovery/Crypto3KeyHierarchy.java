/*
 * Recovers the domain keys of a Crypto 3 hierarchy from a quorum of Crypto 3 recovery cards. Each
 * card in turn decrypts its share of every quorum. Each quorum's shares are then combined into one
 * encryption key, and each domain key is unlocked with the key whose id matches its RPKID. Quorum
 * lookup, the domain key map and logging come from the parent hierarchy.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.ByteArrays;
import com.brilevel.core.Performance;
import com.brilevel.core.crypto.CardProvider;
import com.brilevel.core.crypto.Crypto3CardProvider;
import com.brilevel.core.crypto.RecoveryCardInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class Crypto3KeyHierarchy extends Crypto2KeyHierarchy
{

	/***********************************************************************************************************
	 * 
	 * Recovers the domain keys of a Crypto 3 key hierarchy from a quorum of recovery cards.
	 * See {@link Crypto3LogicalRecoveryCard} for more information on the crypto scheme.
	 * 
	 **************************************************************************************************************/
	@Override
	public boolean recover(CardProvider ca, List<RecoveryCardInfo> lrci) 
	{
		// The assert only runs when assertions are enabled; without them, a provider of the wrong
		// type fails at the cast below with a ClassCastException.
		assert(ca instanceof Crypto3CardProvider);
		Crypto3CardProvider card_provider = (Crypto3CardProvider)ca;
		if(getQuorumSize() != lrci.size()) throw new RuntimeException("wrong quorum size, list has " + lrci.size() +" need " + getQuorumSize());
		if(m_log != null) m_log.setSource(lrci);

		RecoveryCardInfo [] rcinfos = lrci.toArray(new RecoveryCardInfo[lrci.size()]);

		Arrays.sort(rcinfos,RecoveryCardInfo.COMPARATOR_ID_ASCENDING);
		List<Quorum> quorum_list = getQuorum(rcinfos ,getRecoverableDomainKeyIDs());
		if(quorum_list.size() < 1) throw new RuntimeException("No quorum found for rcids");
		Quorum [] quorums = quorum_list.toArray(new Quorum[quorum_list.size()]);
		List<String> remaining_ids = new LinkedList<String>();
		for(RecoveryCardInfo r : lrci) remaining_ids.add(r.getIdStr());

		// cursc is the slot, in every quorum's recovered array, that receives this pass's card; it
		// follows the order in which the provider hands out cards, one slot per loop pass.
		int cursc = 0;
		while(remaining_ids.size() > 0)
		{
			RecoveryCardInfo info = null;
			try
			{

				Crypto3LogicalRecoveryCard casr = card_provider.getRecoveryCard(remaining_ids);
				Performance.time(" ========== Starting on card");
				if(casr == null) throw new RuntimeException("Could not get cards." );
				String idstr = casr.getIdStr();
				info = card_provider.getRecoveryCardInfo(idstr);
				if(info != null) info.startProgress(RC_TIMING*quorums.length);
				for(int c = 0; c < quorums.length; c++)
				{
					byte [] shared_de_co_shared = quorums[c].getSecreShare(idstr);
					byte [] recovered = casr.recoverSecret(shared_de_co_shared);
					if(recovered == null) 
					{
						Crypto2KeyHierarchy.mLogger.info("Failed to recover for card " + casr.getUserDisplay());
						ByteArrays.print("encrypted secret", quorums[c].secretshares[cursc]);
						return false;
					}
					quorums[c].recovered[cursc] = recovered;
				}
				if(info != null) 
				{
					info.finishProgress();
					// Setting info to null after finishing stops the finally block from also
					// cancelling the progress of a card that completed.
					info = null;
				}
				remaining_ids.remove(idstr);
				Performance.time(" ========== complete: "+idstr);
			}
			catch (SmartCardException e)
			{
				Crypto2KeyHierarchy.mLogger.error("Error decrypting a share.",e);
				if(info != null) info.cancelProgress();
				// A card error ends the whole recovery with false instead of moving on to another
				// card.
				return false;
			}
			finally 
			{
				if(info != null) info.cancelProgress();
			}
			cursc++;
		}
		makeDKMap();
		// Keys are stored under the hex form of each quorum's key id, so domain keys must look
		// them up by their RPKID in the same hex form.
		Map<String,byte []> encryption_keys = new HashMap<String,byte []>();
		for(int c = 0; c < quorums.length; c++) 
		{
			String rpkid_str = ByteArrays.toHexString(quorums[c].keyid);
			Crypto2KeyHierarchy.mLogger.debug("recovered rpkid: " + rpkid_str);
			encryption_keys.put(rpkid_str,quorums[c].getRecovered(this));
		}
		for(DomainKey dk : m_dks.values()) 
		{
			byte [] ek = encryption_keys.get(ByteArrays.toHexString(dk.getRPKID()));
			// Any domain key that fails to recover aborts with an exception, so a true result
			// means every key in m_dks was recovered.
			if(!dk.recover(ek)) throw new RuntimeException("Key recovery failed.");
		}
		return true;
	}
}
