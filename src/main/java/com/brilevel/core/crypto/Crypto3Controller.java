/*
 * Drives a crypto3 DataFort through commands built by the executor's commands factory. It covers
 * system card authentication, whitelisting and registering recovery cards over a
 * challenge-response channel, fetching quorum IDs and approval messages, collecting recovery card
 * signatures for trustee approval and card replacement, and loading secret shares for recovery
 * policy keys. State that spans calls lives in the remote auth controller m_racc: the saved
 * approval message, the SEP purpose, the list of recovered card IDs and the begin/abort/complete
 * status of the current operation, which lets interrupted flows resume. Callers must keep the
 * order: prepareTrustee before signatures for trustees; authenticate, startReplaceRC, approvals,
 * then transaction for replacement; and for key injection, prepare, then required cards, then
 * injectRecoveryPolicyKey per card until isFinishedInjectingRecoveryPolicyKeys is true.
 */
package com.brilevel.core.crypto;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.common.SystemCryptoRcAdapter;
import com.brilevel.core.ByteArrays;
import com.brilevel.core.Performance;
import com.brilevel.core.UserCancelledException;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.CommandsFactory;
import com.brilevel.corex.models.commands.customized.SystemCryptoSecretshareGetcombinationCustomizedCommand;
import com.brilevel.corex.models.commands.customized.TrusteeUnapprovedApproveCustomizedCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoApproveMessageCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoApproveNonceCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoChannelChallengeCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoChannelResponseCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoManagerCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoRcAddCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoRcDeleteCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoSecretshareGetshareCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoSecretshareLoadshareCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoWhitelistAddCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoWhitelistQueryCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoWhitelistRemoveCommand;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.apache.log4j.Logger;

/**
 * Cyrpto3 specific controller APIs and their mapping to datafort objects.
 * This class extends the functionality defined in CryptoController with features
 * specific to crypto3. 
 */
public class Crypto3Controller implements CryptoController {
	
	/*
	 ********************************************************************************
	 * Logging
	 ********************************************************************************
	 */
	public static Logger mLogger = Logger.getLogger(Crypto3Controller.class.getName());

	/*
	 ********************************************************************************
	 * Static config
	 ********************************************************************************
	 */
	public static String WHITELIST_DRTKN_SLOT = "02";
	/**
	 * Upper bound on the slot indexes sanitizeWhitelist probes, so only patterns "0200" through
	 * "0209" are queried. Both whitelist fields are public and non-final, so changing them changes
	 * the query patterns for every instance.
	 */
	public static int WHITELIST_DRTKN_SLOT_CAPACITY = 10;

	/*
	 ********************************************************************************
	 * Constructor
	 ********************************************************************************
	 */
	public Crypto3Controller(DataFort df, boolean doRemoteAuth) {
        // Only crypto3 forts are accepted. With assertions enabled the assert fails first;
        // otherwise the error is logged and a RuntimeException thrown, so no controller ever wraps
        // a non-crypto3 fort.
        if (!df.isCrypto3()) {
            assert false;
            mLogger.error("Trying to instance for a datafort that is not crypto3.");
            throw new RuntimeException("Not crypto 3");
        }
		m_df = df;
		// The remote auth controller receives a back-reference to this controller along with the
		// doRemoteAuth flag; it is created once here and never replaced.
		m_racc = new Crypto3RemoteAuthController(this, doRemoteAuth);
	}
	
	/**
	 * Convenience constructor that builds the controller with doRemoteAuth set to false.
	 */
	public Crypto3Controller(DataFort df) {
		this(df, false);
	}

	/*
	 ********************************************************************************
	 * Remote Authorization and SEP Mode
	 ********************************************************************************
	 */
	Crypto3RemoteAuthController m_racc = null;

	/**
	 * Values 0, 1, 2, 4, 16, 17, 32 and 33 match the tag bytes 0x00, 0x01, 0x02, 0x04, 0x10, 0x11,
	 * 0x20 and 0x21 that sendApproval and its wrappers write as the first byte of each approve
	 * message.
	 */
	public static final byte P2_RCAUTH_RESET = 0;
	public static final byte P2_RCAUTH_SEND_PURPOSE = 1;
	public static final byte P2_RCAUTH_SEND_NONCE = 2;
	public static final byte P2_RCAUTH_SEND_AUTHSIGN = 4;
	public static final byte P2_RCAUTH_SEND_CERTBLOB = 16;
	public static final byte P2_RCAUTH_SEND_KEYBLOB = 17;
	public static final byte P2_RCAUTH_SEND_TEP = 32;
	public static final byte P2_RCAUTH_SEND_TAP = 33;
	/**
	 * Passed to startProgress when a card is whitelisted and added through addRecoveryCard(ci,
	 * rcp).
	 */
	public static final int ADD_RC_TIMING = 47000;
	/**
	 * Hex prefix placed ahead of the length byte and the encryption key blob in the rc add command
	 * argument.
	 */
	public static final String ADD_RC_PREAMBLE = "04860100";
	
	public Crypto3RemoteAuthController getRemoteAuthController() {
		return m_racc;
	}
	
	/*
	 ********************************************************************************
	 * Get Datafort member variable
	 ********************************************************************************
	 */
	
	DataFort m_df = null;
	public DataFort getDataFort() {
		return m_df;
	}
	/**
	 * The executor is fetched from the DataFort on every call rather than cached, so the
	 * controller follows whatever executor the fort currently holds.
	 */
	protected GenericExecutor getExecutor() {
		return m_df.getExecutor();
	}
	
	/**
	 * Status messages are only written to the log at info level.
	 */
	protected void setStatus(String msg) {
		mLogger.info(msg);
	}
	
	/*
	 ********************************************************************************
	 * High level API to issue commands to the DataFort
	 ********************************************************************************
	 */
	
	protected ResponseX askCryptoManager(boolean changeaks, int device, boolean authenticate, boolean seed, 
			boolean genmk, String value) throws ResponseXException {
		// A device of -1 leaves the device option null; any other number is sent as its decimal
		// string, e.g. 3 becomes "3". The key option receives value unchanged.
		SystemCryptoManagerCommand command = ExecutorUtil.getCommandsFactory(getExecutor()).createSystemCryptoManagerCommand();
		command.setChangeaksOptionEnabled(changeaks);
		String deviceValue = null;
		if (device != -1)
			deviceValue = Integer.toString(device);
		command.setDeviceOptionValue(deviceValue);
		command.setAuthenticateOptionEnabled(authenticate);
		command.setSeedOptionEnabled(seed);
		command.setGenmkOptionEnabled(genmk);
		command.setKeyOptionValue(value);
		
		ResponseX resp = ExecutorUtil.getResponse(getExecutor(), command);
		
        // Only a successful authentication refreshes the remote auth timestamp; if getResponse
        // throws, updateTime is not reached.
        if (authenticate) {
            m_racc.updateTime();
        }
		
		return resp;
	}
	
	public void authenticateSystemCard() throws ResponseXException {
        // Authenticates with only the authenticate flag set and an empty key value.
        askCryptoManager(
        	false/*changeaks*/, -1/*device*/, true/*authenticate*/, false/*seed*/, false/*genmk*/, ""/*value*/);
	}
	
	public void clearCryptoState() throws ResponseXException {
		// Authentication runs first, so a failure leaves any SEP purpose in place.
		authenticateSystemCard();
		//Remote Auth
		Crypto3RemoteAuthController raccraw = getRemoteAuthController();
		assert raccraw instanceof Crypto3RemoteAuthController;
		// The instanceof test also acts as a null check, skipping the clear when no remote auth
		// controller exists.
		if (raccraw instanceof Crypto3RemoteAuthController) {
			Crypto3RemoteAuthController racc = raccraw;
			if (!racc.isSEPPurposeEmpty())
				racc.clearSEPPurpose();
		}
	}

	/*
	 ********************************************************************************
	 * Helper to do the approveMessage calls 
	 ********************************************************************************
	 */
	
	protected void sendApproval(byte[] purpose, byte[] nonce, String[] card_msgs, String id, String blob) throws ResponseXException {
		// Builds the approval batch in order: a start message tagged 00, the purpose tagged 01,
		// the nonce tagged 02, each card message exactly as given, then 04 followed by id and
		// blob. Card messages must already carry their own tag, and id and blob must already be
		// hex. Two card messages give five commands; the capacity of 4 is only the starting size.
		List cmds = new ArrayList(4);
		CommandsFactory cf = ExecutorUtil.getCommandsFactory(m_df.getExecutor());
		
		//start
		SystemCryptoApproveMessageCommand cmd = cf.createSystemCryptoApproveMessageCommand();
		cmd.setMessageArgumentValue(ByteArrays.toHexString((byte)0x00));
		cmds.add(cmd);
		
		//purpose
		cmd = cf.createSystemCryptoApproveMessageCommand();
		cmd.setMessageArgumentValue(ByteArrays.toHexString((byte)0x01) + ByteArrays.toHexString(purpose));
		cmds.add(cmd);
		
		//nonce
		cmd = cf.createSystemCryptoApproveMessageCommand();
		cmd.setMessageArgumentValue(ByteArrays.toHexString((byte)0x02) + ByteArrays.toHexString(nonce));
		cmds.add(cmd);
		
		//card messages
		for (int i = 0; i < card_msgs.length; i++) {
			cmd = cf.createSystemCryptoApproveMessageCommand();
			cmd.setMessageArgumentValue(card_msgs[i]);
			cmds.add(cmd);
		}

		//card id and signature
		cmd = cf.createSystemCryptoApproveMessageCommand();
		cmd.setMessageArgumentValue(ByteArrays.toHexString((byte)0x04) + id + blob);
		cmds.add(cmd);
		
		// The whole list goes to the executor in one call, in the order built above.
		ExecutorUtil.getResponse(m_df.getExecutor(), cmds);
	}


	/**
	 * Single-message form: wraps card_msg in a one-element array and delegates.
	 */
	protected void sendApproval(byte[] purpose, byte[] nonce, String card_msg, String id, String blob) throws ResponseXException {
		String[] tmp = new String[1];
		tmp[0] = card_msg;
		sendApproval(purpose, nonce, tmp, id, blob);
	}
	
	/**
	 * Each key blob is hex encoded behind tag 10, except the last, which gets tag 11. With three
	 * blobs the card messages are 10+blob0, 10+blob1 and 11+blob2.
	 */
	protected void sendRCReplaceApproval(byte[] purpose, byte[] nonce, byte[][] card_keyblobs, String id, String blob) throws ResponseXException {
		//get cert/key blobs
		String[] newkeyblobs = new String[card_keyblobs.length];
		// With assertions enabled, more than two key blobs are required.
		assert newkeyblobs.length > 2;
		
		for (int i = 0; i < newkeyblobs.length; i++) {
			if (i != newkeyblobs.length - 1) {
				newkeyblobs[i] = ByteArrays.toHexString((byte)0x10) + ByteArrays.toHexString(card_keyblobs[i]);
			} else {
				newkeyblobs[i] = ByteArrays.toHexString((byte)0x11) + ByteArrays.toHexString(card_keyblobs[i]);
			}
		}
		
		sendApproval(
				//Stuff needed to checksum in software
				purpose, 
				nonce,
				//Command to send to datafort
					/*newkeyblobs*/ newkeyblobs, 
					id, 
					blob);
	}
	
	/**
	 * Typed trustee approval: the payload travels as one card message tagged 20.
	 */
	protected void sendTEPApproval(byte[] purpose, byte[] nonce, byte[] bigmessage, String id, String blob) throws ResponseXException {
		sendApproval(
				//Stuff needed to checksum in software
				purpose, 
				nonce,
				//Command to send to datafort
					/*taskType*/ ByteArrays.toHexString((byte)0x20) + ByteArrays.toHexString(bigmessage), 
					id, 
					blob);
	}

	/**
	 * Untyped trustee approval: the same layout as TEP, but the card message is tagged 21.
	 */
	protected void sendTAPApproval(byte[] purpose, byte[] nonce, byte[] bigmessage, String id, String blob) throws ResponseXException {
		sendApproval(
				//Stuff needed to checksum in software
				purpose, 
				nonce,
				//Command to send to datafort
				/*taskType*/ ByteArrays.toHexString((byte)0x21) + ByteArrays.toHexString(bigmessage), 
					id, 
					blob);
	}
	
	/*
	 ********************************************************************************
	 * Add a Recovery Card to the System Card.
	 *
	 * The card is added to the whitelist first, then added as a recovery card.
	 ********************************************************************************
	 */
	public void addRecoveryCard(RecoveryCardInfo ci, Crypto3CardProvider rcp) 
	throws SmartCardException, ResponseXException {
		// notdone stays true until every step succeeds, so the finally block cancels the progress
		// on any exception, whether from card lookup, whitelisting or adding; clearing ci after
		// finishProgress keeps a finished progress from being cancelled.
		boolean notdone = true;
		try {
			Crypto3LogicalRecoveryCard rc = rcp.getRecoveryCard(ci.getIdStr());
			ci.startProgress(ADD_RC_TIMING);
			Performance.time("========== Start add card...");
			// Whitelisting runs before the secure channel and rc add in addRecoveryCard(rc); a
			// whitelist failure stops before the card is added.
			addRecoveryCardToWhitelist(rc);	
			addRecoveryCard(rc);
			Performance.time("========== finish add card");
			ci.finishProgress();
			notdone = false;
			ci = null;
		} finally {
			if (notdone && ci != null) {
				ci.cancelProgress();
			}
		}
	}

	/*
	 ********************************************************************************
	 * Add recovery card. 
	 * 
	 * A secure channel to the card is established first.
	 ********************************************************************************
	 */
	public void addRecoveryCard(Crypto3LogicalRecoveryCard rc) 
	throws SmartCardException, ResponseXException {
		// The secure channel must be set up before reading the encryption key and sending the add
		// command.
		establishSecure(rc);
		
		byte[] certblob = rc.getEncKey();
		// One byte holds the blob length modulo 256; a 128-byte blob gives 0x80.
		byte certblob_len = (byte)(0xFF & certblob.length);
		// The certificate string read from the card is what goes into the certblob option.
		String authkey = rc.getCertificates();

		GenericExecutor df = m_df.getExecutor();
		SystemCryptoRcAddCommand cmd = ExecutorUtil.getCommandsFactory(df).createSystemCryptoRcAddCommand();
		cmd.setCertblobOptionValue(authkey);
		cmd.setLabelArgumentValue(rc.getCardLabel());
		cmd.setDomainArgumentValue(rc.getDomain());
		
		// Argument layout: preamble, length byte in hex, blob in hex. A 128-byte blob yields the
		// preamble, "80" and 256 hex characters.
		cmd.setCommandArgumentValue(ADD_RC_PREAMBLE + 
				ByteArrays.toHexString(certblob_len) + 
				ByteArrays.toHexString(certblob));
		// The card's ID string names the recovery token the fort adds.
		cmd.setDrtknidArgumentValue(rc.getIdStr());
		
		ExecutorUtil.getResponse(df, cmd);
	}

	/*
	 ********************************************************************************
	 * Utilities for whitelist management 
	 ********************************************************************************
	 */

	/*
	 * Whitelisted cards live in the WHITELIST_DRTKN_SLOT slots, of which there are
	 * WHITELIST_DRTKN_SLOT_CAPACITY.  Querying the slot prefix returns the number
	 * of cards currently whitelisted.
	 */
	public int askNumberOfCardsInWhitelist() throws ResponseXException {
		// Querying with just the two-character slot prefix makes the fort return the number of
		// whitelisted cards as a string.
		GenericExecutor df = m_df.getExecutor();
		SystemCryptoWhitelistQueryCommand cmd = ExecutorUtil.getCommandsFactory(df).
			createSystemCryptoWhitelistQueryCommand();
		cmd.setPatternArgumentValue(WHITELIST_DRTKN_SLOT);

		ResponseX resp = ExecutorUtil.getResponse(df, cmd);
		String stringlength = (String)resp.getObject(); 
		int ret = 0;
		try {
			// The count is parsed as a decimal int; a non-numeric or null response raises
			// NumberFormatException, which is logged and turned into ResponseXException.
			ret = Integer.parseInt(stringlength);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			throw new ResponseXException("ERROR: Unable to find number of cards in the whitelist.");
		}
		return ret;
	}
	
	/*
	 * Remove any whitelist entries that are not used by the recovery set.
	 * Fails if whitelisted entries remain that could not be visited.
	 */
    public void sanitizeWhitelist() throws ResponseXException {
		//flatten it for later
		List used = XSDObjectListAdapterUtil.getValues(m_df.askRecoveryCardsX(), SystemCryptoRcAdapter.kGetRecoveryCardIdStr);
			
		// Fetched before the slot loop; the IDs in use are compared against each whitelisted
		// entry.
		GenericExecutor df = m_df.getExecutor();
		// wrcs counts entries still to be found; the loop stops when it reaches zero or when all
		// capacity slots have been probed.
		int wrcs = askNumberOfCardsInWhitelist();
		int j = 0;
		
		SystemCryptoWhitelistQueryCommand cmd = ExecutorUtil.getCommandsFactory(df).createSystemCryptoWhitelistQueryCommand();
		ResponseX resp = null;
		while (wrcs > 0 && j < Crypto3Controller.WHITELIST_DRTKN_SLOT_CAPACITY) {
			// Slot pattern is the prefix plus the index as two uppercase hex digits: j=0 gives
			// "0200", j=9 gives "0209".
			String slotpattern = Crypto3Controller.WHITELIST_DRTKN_SLOT + 
				String.format("%1$02X", j);
			j++;
			cmd.setPatternArgumentValue(slotpattern);
			resp = null;
			boolean slotexists = false;
			// A ResponseXException from the query means the slot is empty; other exceptions
			// propagate and end the sweep.
			try {
				resp = ExecutorUtil.getResponse(df, cmd);
				slotexists = true;
			} catch (ResponseXException e) {
				//do nothing if not whitelisted
			}
			
			if (slotexists) {
				wrcs--;
				
				// Only the first 40 characters of the response are kept as the card ID, so a slot
				// response must be at least that long.
				String id = ((String)resp.getObject()); 
				//keep only the card id
				id = id.substring(0, 40);
				// Entries whose ID is not used by a recovery card are removed by ID; a failed
				// removal throws out of the loop.
				if (!used.contains(id)) {
					SystemCryptoWhitelistRemoveCommand cmd2 = ExecutorUtil.getCommandsFactory(df).
						createSystemCryptoWhitelistRemoveCommand();
					cmd2.setPatternArgumentValue(id);
					
					resp = ExecutorUtil.getResponse(df, cmd2);
				} 
			}
		}
		
		// Entries still uncounted after probing every slot mean the count exceeded what slots 00
		// to 09 held, so an error is raised.
		if (wrcs > 0)
			throw new ResponseXException("ERROR: Unable to clear whitelist.  Please reboot the appliance.");
    }
	
    /*
     * Test that the given recovery card ID exists in the whitelist
     */
	public boolean isRecoveryCardInWhitelist(String rcidstr) {
		// A successful query by full card ID means the card is whitelisted; any ResponseXException
		// yields false after printing its trace.
		GenericExecutor df = m_df.getExecutor();
		try {
			SystemCryptoWhitelistQueryCommand cmd = ExecutorUtil.getCommandsFactory(df).
				createSystemCryptoWhitelistQueryCommand();
			cmd.setPatternArgumentValue(rcidstr);
			ExecutorUtil.getResponse(df, cmd);
		} catch (ResponseXException e) {
			//any failure is treated as not whitelisted
			e.printStackTrace();
			return false;
		}
		return true;
	}
    
	public void addRecoveryCardToWhitelist(Crypto3LogicalRecoveryCard rc)
	throws ResponseXException, SmartCardException {
		// Both values are read from the card before any command is sent, so a SmartCardException
		// leaves the whitelist unchanged.
		byte[] authkey = rc.getAuthKey();
		String authkey_blob = rc.getCertificates();

		GenericExecutor df = m_df.getExecutor();
		SystemCryptoWhitelistAddCommand cmd = ExecutorUtil.getCommandsFactory(df).
			createSystemCryptoWhitelistAddCommand();
		// The auth key bytes go in as the hex keyblob argument and the certificate string as the
		// certblob option.
		cmd.setKeyblobArgumentValue(ByteArrays.toHexString(authkey));
		cmd.setCertblobOptionValue(authkey_blob);

		ExecutorUtil.getResponse(df, cmd);
	}

	private void establishSecure(Crypto3LogicalRecoveryCard rc) 
	throws SmartCardException, ResponseXException {
		GenericExecutor df = m_df.getExecutor();
		// Any open channel is closed first, so each call starts a fresh challenge-response
		// exchange; the auth key and certificate return values below are discarded.
		rc.closeChannel(); 

		rc.getAuthKey();
		rc.getCertificates();

		//secure card
		SystemCryptoChannelChallengeCommand chall_cmd = 
			ExecutorUtil.getCommandsFactory(df).createSystemCryptoChannelChallengeCommand();
		// The fort issues a hex challenge for this card ID, the card answers it through
		// loadChallenge, and the answer is sent back hex encoded; a rejected answer throws
		// ResponseXException.
		chall_cmd.setIdArgumentValue(rc.getIdStr());
		ResponseX resp = ExecutorUtil.getResponse(df, chall_cmd);
		String df_challenge = (String)resp.getObject();

		byte[] response = rc.loadChallenge(ByteArrays.fromHexString(df_challenge));
		SystemCryptoChannelResponseCommand resp_cmd = 
			ExecutorUtil.getCommandsFactory(df).createSystemCryptoChannelResponseCommand();
		resp_cmd.setMsgArgumentValue(ByteArrays.toHexString(response));
		ExecutorUtil.getResponse(df, resp_cmd);
	}

	/*
	 ********************************************************************************
	 * Quorum ID functions. 
	 ********************************************************************************
	 */
	
    public byte[][] getQuorumIds(List<String> recovery_drids) throws ResponseXException {
        // Element 0 is the cleartext RPK quorum ID and element 1 the secure RPK one, both computed
        // from the same reversed binary IDs.
        byte[][] drids_bin = getQuorumRecoveryIDs(recovery_drids);
        byte[][] quorum_ids  = new byte[2][];
        quorum_ids[0] = getQuorumIdClearTextRPK(drids_bin);
        quorum_ids[1] = getQuorumIdSecureRPK(drids_bin);
        return quorum_ids;
    }
    
	/*
	 * Convert RC drids from a list of strings to array of byte[].
	 * Note- they are stored in reverse order.
	 */
	protected byte[][] getQuorumRecoveryIDs(List<String> recovery_drids) {
        // Fills the array from the end, so ["A","B","C"] becomes drids[0]=C, drids[1]=B,
        // drids[2]=A, each decoded from hex and logged.
        int num = recovery_drids.size();
        setStatus("quorum size: " + num);
        byte[][] drids = new byte[num][];
        int j = num - 1;
        for (String rid : recovery_drids) {
        	drids[j] = ByteArrays.fromHexString(rid);
        	setStatus("card id: " + rid);
        	j--;
        }
        return drids;
    }
	
	/*
	 ********************************************************************************
	 * Get quorum ID. 
	 ********************************************************************************
	 */
	public byte[] getQuorumIdSecureRPK(byte[][] drtknIds) throws ResponseXException {
		// Secure variant: recoverable option on, cleartext option off.
		return getQuorumId(drtknIds, true, false);
	}

	/**
	 * Cleartext variant: recoverable option off, cleartext option on.
	 */
	public byte[] getQuorumIdClearTextRPK(byte[][] drtknIds) throws ResponseXException {
		return getQuorumId(drtknIds, false, true);
	}

	/*
	 * Note- drtknIds are raw bytes, not strings
	 */
	public byte[] getQuorumId(byte[][] drtknIds, boolean createRPK, boolean createCltxtRPK) throws ResponseXException {
		
		// Accepts two or three IDs: more than three throws ResponseXException, and fewer than two
		// fails on drtknIds[1]. The factory builds the command for the actual count.
		if (drtknIds.length>3) {
			throw new ResponseXException("getquorumid - too many drids: "+drtknIds.length );
		}
		SystemCryptoSecretshareGetcombinationCustomizedCommand cmd =
			ExecutorUtil.getCommandsFactory(getExecutor()).createSystemCryptoSecretshareGetcombinationCommand(drtknIds.length);
		cmd.setDrtknID1ArgumentValue(ByteArrays.toHexString(drtknIds[0]));
		cmd.setDrtknID2ArgumentValue(ByteArrays.toHexString(drtknIds[1]));
		if (drtknIds.length>2) {
			cmd.setDrtknID3ArgumentValue(ByteArrays.toHexString(drtknIds[2]));
		}
		cmd.setRecoverableOptionEnabled(createRPK);
		cmd.setCleartextRecoverableOptionEnabled(createCltxtRPK);
		ResponseX resp = ExecutorUtil.getResponse(getExecutor(), cmd);
		// The remote auth timestamp is refreshed only after the fort answers; the hex response is
		// decoded into the quorum ID bytes.
		m_racc.updateTime();
		return ByteArrays.fromHexString((String)resp.getObject());
	}

	/*
	 ********************************************************************************
	 * Get Approval Message. 
	 * 
	 ********************************************************************************
	 */
		
	protected DataFort m_trusteetarget = null;
	/**
	 * The hint only affects mailbox type selection in getTrusteeApprovalMessage; null leaves the
	 * type at LEGACY.
	 */
	public void setTrusteeTargetHint(DataFort df) {
		m_trusteetarget = df;
	}

	/**
	 * Fixed strings for the trustee type command parameter.
	 */
	public static final String TRUSTEE_TYPE_LKM_LKM  = "LKMLKM";
	public static final String TRUSTEE_TYPE_LKM_DF   = "LKMDF";
	public static final String TRUSTEE_TYPE_LKM_OPENKEY   = "OPENKEY";
	public static final String TRUSTEE_TYPE_LEGACY   = "LEGACY";
    
	/**
	 * Progress timings for each card in the approval loops; the final card of the quorum gets the
	 * longer value.
	 */
	public static final int RC_TIMING_TRUSTEE = 80100; //normal cards
    public static final int RC_TIMING_TRUSTEE_FINAL = 97000; //final card of quorum

    /* Big message lengths from the purpose to the end of the message. */
	public static final int TEP_BIGMESG_LENGTH = 269;
	public static final int TAP_BIGMESG_LENGTH = TEP_BIGMESG_LENGTH + 20;
    public static final int PURPOSE_LENGTH = 20;
    public static final int NONCE_LENGTH = 32;
    
	public byte[] getTrusteeApprovalMessage(String trusteeName, byte drmb_ids[][], boolean typedTrustee) throws ResponseXException {
		// Without a typed trustee, or on a fort that is not typed-trustee capable, mailboxType
		// stays null and no type option is sent. Otherwise it starts as LEGACY and, with a target
		// hint, becomes LKMLKM when both forts are LKM, LKMDF when exactly one is, and stays
		// LEGACY when neither is.
		String mailboxType = null;
		if (typedTrustee && m_df.isTypedTrusteeCapable()) {
			mailboxType = TRUSTEE_TYPE_LEGACY;
			if (m_trusteetarget != null) {
				if (m_df instanceof DataFort_LKM && 
						m_trusteetarget instanceof DataFort_LKM)
					mailboxType = TRUSTEE_TYPE_LKM_LKM;
				else if (m_df instanceof DataFort_LKM || 
						m_trusteetarget instanceof DataFort_LKM)
					mailboxType = TRUSTEE_TYPE_LKM_DF;
			} 
		}
		
		return getApprovalMessage(drmb_ids, trusteeName, mailboxType);
	}

	/**
	 * Like getQuorumId this needs two or three IDs. The label option is always set, the type
	 * option only when non-null, and the hex response is decoded into the message the cards sign.
	 */
	public byte[] getApprovalMessage(byte drmb_ids[][], String trusteeName, String mailboxType)   throws ResponseXException {
		if (drmb_ids.length>3) {
			throw new ResponseXException("getquorumid - too many drids: " + drmb_ids.length );
		}
		TrusteeUnapprovedApproveCustomizedCommand cmd = 
			ExecutorUtil.getCommandsFactory(getExecutor()).createTrusteeUnapprovedApproveCommand(drmb_ids.length);
		cmd.setLabelOptionValue(trusteeName);
		if (mailboxType != null) {
			cmd.setTypeOptionValue(mailboxType);
		}
		cmd.setDrtknID1ArgumentValue(ByteArrays.toHexString(drmb_ids[0]));
		cmd.setDrtknID2ArgumentValue(ByteArrays.toHexString(drmb_ids[1]));
		if (drmb_ids.length>2) {
			cmd.setDrtknID3ArgumentValue(ByteArrays.toHexString(drmb_ids[2]));
		}
		ResponseX resp;
		resp = ExecutorUtil.getResponse(getExecutor(), cmd);
		return ByteArrays.fromHexString((String)resp.getObject());
	}
	
	
	/*
	 ********************************************************************************
	 * Get secret share. 
	 ********************************************************************************
	 */
	public byte[] getSecretShare(boolean cltkn, boolean drmb, boolean trustee, byte[] combid, byte[] drmbid) throws ResponseXException {
		// The three flags map to command options; the combination ID and card ID are sent hex
		// encoded and the returned hex share is decoded to bytes.
		SystemCryptoSecretshareGetshareCommand cmd = ExecutorUtil.getCommandsFactory(getExecutor()).createSystemCryptoSecretshareGetshareCommand();
		cmd.setCltknOptionEnabled(cltkn);
		cmd.setDrtknOptionEnabled(drmb);
		cmd.setTrusteeOptionEnabled(trustee);
		cmd.setCombnidArgumentValue(ByteArrays.toHexString(combid));
		cmd.setDrtknidArgumentValue(ByteArrays.toHexString(drmbid));
		ResponseX resp = ExecutorUtil.getResponse(getExecutor(), cmd);
		String df_share = (String)resp.getObject();
		return ByteArrays.fromHexString(df_share);
	}
	
	/*
	 ********************************************************************************
	 * Send Secret Share
	 * last and first are mutually exclusive.  If both are requested, last wins.
	 ********************************************************************************
	 */

	public void sendSecretShare(boolean first, boolean last, String loadcmd, byte[] drid)  throws ResponseXException {
		// Clearing first when last is set means a call with both true sends only the last option.
		if(last){
			first = false;
		}
		SystemCryptoSecretshareLoadshareCommand cmd = ExecutorUtil.getCommandsFactory(getExecutor()).createSystemCryptoSecretshareLoadshareCommand();
		cmd.setFirstOptionEnabled(first);
		cmd.setLastOptionEnabled(last);
		cmd.setCommandArgumentValue(loadcmd);
		cmd.setDrtknidArgumentValue(ByteArrays.toHexString(drid));
		ExecutorUtil.getResponse(getExecutor(), cmd);
	}
	
	/*
	 ********************************************************************************
	 * Support for UserCancelledException
	 ********************************************************************************
	 */
	protected void checkCancelled(Thread thread) {
		// isInterrupted leaves the interrupt flag set, so later checks keep throwing;
		// UserCancelledException is unchecked because this method declares nothing.
		if (thread.isInterrupted())
			throw new UserCancelledException();
	}
	
	/*
	 ********************************************************************************
	 * Get the approvals for injecting the trustee secret.
	 * 
	 * Exceptions can come from a user cancellation, it can come from communication
	 * failures with the fort or from recovery card failures.
	 * 
	 * On failure the remote auth operation is aborted.
	 * 
	 * This will also start and finish card progresses as it goes through.
	 ********************************************************************************
	 */
	
	protected void approveTrusteeGetSignatures(String trusteelabel, List<String> recovery_drids, 
			Crypto3CardProvider rcp, boolean typed_trustee) 
        throws SmartCardException, ResponseXException {
		

		// successful decides in the finally block whether the remote auth operation is aborted or
		// completed; ci tracks the card currently in progress so only its progress is cancelled.
		boolean successful = false;
		RecoveryCardInfo ci = null;
		try {
	    	Thread thread = Thread.currentThread();
	    	checkCancelled(thread);
			
			// Working copy, so removing approved IDs never changes the caller's list.
			LinkedList<String> remaining = new LinkedList<String>(recovery_drids);
			int quorumsize = remaining.size();
			byte[][] drids_bin = getQuorumRecoveryIDs(remaining);
	    	
			// An empty saved message means a fresh request: a new approval message is fetched and
			// saved. Otherwise the saved one is reused, so resumed cards sign the same bytes as
			// earlier ones.
			byte[] pendingmsg = m_racc.getMessage();
			byte[] msg = null;
			
			//assert matching baseline
			m_racc.checkQuorum(Collections.unmodifiableList(remaining));
			
	    	if (pendingmsg.length == 0) {
	    		msg = getTrusteeApprovalMessage(trusteelabel, drids_bin, typed_trustee);
	    		m_racc.saveMessage(msg);
	    	} else {
	    		msg = pendingmsg;
	    	}
	    	
    		// With assertions enabled, typed trustees expect 269 bytes and untyped ones 289.
    		assert (typed_trustee && msg.length == TEP_BIGMESG_LENGTH || 
    				!typed_trustee && msg.length == TAP_BIGMESG_LENGTH);
    		
	    	// Splits the message: bytes 0 to 19 are the purpose, 20 to 51 the nonce, and the rest
	    	// the payload, e.g. 217 bytes for a 269-byte message.
	    	int pos = 0;
	    	byte[] purpose = ByteArrays.copy(msg,pos,Crypto3Controller.PURPOSE_LENGTH); // #TaskApproval purpose
	    	pos += Crypto3Controller.PURPOSE_LENGTH;
	    	byte[] nonce = ByteArrays.copy(msg,pos,NONCE_LENGTH); //# Task approval nonce
	    	pos += NONCE_LENGTH;
	    	byte[] payload = ByteArrays.copy(msg,pos,msg.length - pos); //#payload
	    	
	    	List<String> alreadyinjectedDrtkns = m_racc.getRecovered();
	    	int numapprovals = 0;
	    	
	    	assert alreadyinjectedDrtkns.size() <= quorumsize; 
	    	byte[] found_purpose = m_racc.getSEPPurpose();
	    	// The purpose must equal the SEP purpose held by remote auth in length and content;
	    	// otherwise the saved state belongs to another operation.
	    	if (found_purpose.length != purpose.length || 
	    			ByteArrays.compare(purpose, found_purpose) != 0) {
	    		throw new ResponseXException("Remote Authorization state is inconsistent.");
	    	}
	    	
	    	// Cards already recorded as recovered count as approvals and leave the remaining list;
	    	// an ID not in it, including a duplicate, means the saved state no longer fits this
	    	// quorum.
	    	for (int i = 0; i < alreadyinjectedDrtkns.size(); i++) {
	    		numapprovals++;
	    		String resumedid = alreadyinjectedDrtkns.get(i);
	    		if (!remaining.remove(resumedid)) {
	    			throw new ResponseXException("Remote Authorization state is inconsistent.");
	    		}
	    		//cards that already approved are marked finished
	    		rcp.getRecoveryCardInfo(resumedid).finishProgress();
	    	}
	    	
	    	// One inserted card per pass until all remaining IDs have approved; the provider is
	    	// given the remaining list and returns null for an unknown card.
	    	while (remaining.size() > 0) {
	    		Crypto3LogicalRecoveryCard rc = rcp.getRecoveryCard(remaining);
	        	checkCancelled(thread);
	    		if (rc == null) {
	    			throw new ResponseXException("Inserted Recovery Card's ID is unknown.");
	    		}
	    		
	    		rc.getId();
	    		String rcidstr = rc.getIdStr();
	    		
	    		// The last card is the one left alone in the list; it selects the longer progress
	    		// timing.
	    		boolean lastcard = 1 == remaining.size();
	    		
	    		boolean firstcard = numapprovals == 0;
	    		
	    		ci = rcp.getRecoveryCardInfo(rcidstr);
	    		Performance.time(" ========== Starting on card (inject trustee)");
	    		if (ci != null) {
	    			if (lastcard) 
	    				ci.startProgress(RC_TIMING_TRUSTEE_FINAL);
	    			else
	    				ci.startProgress(RC_TIMING_TRUSTEE);
	    		}
	    		
	    		setStatus("approve trustees: getting approval from token " + 
	                    (numapprovals+1) + " of " + quorumsize + " - " + rcidstr);
	    		
	    		// The card signs the whole message, while the fort receives purpose, nonce, the
	    		// tagged payload, then the card ID and signature.
	    		String result = rc.approve(msg);
	    		checkCancelled(thread);
                if (typed_trustee) {
                    sendTEPApproval(purpose, nonce, payload, rcidstr, result);
                } else {
                    sendTAPApproval(purpose, nonce, payload, rcidstr, result);
                }
	    		setStatus("approve trustee: signature sent.");
	    		checkCancelled(thread);
	    		Performance.time(" ========== finish 1 approval. last? " + lastcard);

	    		numapprovals++;
	    		if (ci != null) {
	    			ci.finishProgress();
	    		}
	    		// The approved ID is removed only after the signature has been sent.
	    		remaining.remove(rcidstr);
	    	}
	    	//we got here
	    	successful = true;
		} finally {
			// On failure the current card's progress is cancelled and the operation aborted; an
			// abort failure is swallowed so the original exception propagates.
			if (!successful) {
				if (ci != null)
					ci.cancelProgress();
				try {
					m_racc.abortOperation();
				} catch (ResponseXException e) { }
			} else {
				// Success completes the remote auth operation.
				m_racc.completeOperation();
			}
		}
	}

	/*
	 ********************************************************************************
	 * Get approvals
	 ********************************************************************************
	 */

    public void approveTEP(String label, List<String> recovery_drids, 
    		Crypto3CardProvider rcp) throws SmartCardException, ResponseXException {
    	// TEP approval uses the typed trustee path.
    	approveTrustee(label, recovery_drids, rcp, true);
    }
    
    public void approveTAP(String label, List<String> recovery_drids, 
    		Crypto3CardProvider rcp) throws SmartCardException, ResponseXException {
    	// TAP approval uses the untyped trustee path.
    	approveTrustee(label, recovery_drids, rcp, false);
    }
    
    protected void approveTrustee(String label, List<String> recovery_drids,
    		Crypto3CardProvider rcp, boolean typed_trustee) throws SmartCardException, ResponseXException { 
		// With assertions enabled, the label must contain non-blank text.
		assert(label!=null && !"".equals(label.trim()));
		try {
	   		// The unapproved trustee ID for the label is prepared in remote auth before signatures
	   		// are gathered; ResponseException is converted to ResponseXException, while
	   		// ResponseXException passes unchanged.
	   		m_racc.prepareTrustee(m_df.getUnapprovedTrusteeId(label));
	   		setStatus("approving trustee " + label);
	   		approveTrusteeGetSignatures(label, recovery_drids, rcp, typed_trustee);
		} catch (ResponseException e) { 
			throw ResponseXException.getResponseXException(e);
		} finally {
	   		try {
	   			// Ownership is always released; a failure here is ignored so it cannot hide the
	   			// primary error.
	   			m_racc.releaseOwner();
	   		} catch (ResponseXException e) { /*ignore primary error with secondary failure*/ } 
		}
    }
    
    /*
	 ********************************************************************************
     * Get RC approval
     ********************************************************************************
     */
    
    public static final byte[] PURPOSE_HEADER = { 0x20, 0x00, 0x01, 0x00 };
    
    /**
     * Shared SecureRandom that fills the random part of each RC replace purpose.
     */
    static Random random = new SecureRandom();
    
    /**
     * One RPK costs this much; the all-RPKs total is 47000 times 2, i.e. 94000, the full span used
     * by the injection progress.
     */
    public static final int RC_TIMING_RECOVER_SECRET = 47000;
    public static final int NUM_RPKS = 2; 
    public static final int RC_TIMING_RECOVER_SECRET_ALL_RPKS = RC_TIMING_RECOVER_SECRET * NUM_RPKS;
    
    /**
     * Returns {purpose, nonce}. The purpose is 20 random bytes with PURPOSE_HEADER written over
     * its start, and the fort answers with a nonce bound to that purpose.
     */
    public byte[][] getRCApprovalMessage() throws ResponseXException {
    	byte[][] ret = new byte[2][];
    	ret[0] = new byte[PURPOSE_LENGTH];
    	random.nextBytes(ret[0]);
    	ByteArrays.copy(PURPOSE_HEADER, ret[0], 0, PURPOSE_HEADER.length);

    	SystemCryptoApproveNonceCommand cmd = ExecutorUtil.getCommandsFactory(getExecutor()).createSystemCryptoApproveNonceCommand();
    	cmd.setPurposeArgumentValue(ByteArrays.toHexString(ret[0]));
    	ResponseX resp = ExecutorUtil.getResponse(getExecutor(), cmd);

    	String df_nonce = (String)resp.getObject();
    	ret[1] = ByteArrays.fromHexString(df_nonce);
    	return ret;
    }
    
    public void approveReplaceRecoveryCard(List<String> recovery_drids, String card_id, String new_id, byte[][] keyblobs, 
			Crypto3CardProvider rcp) throws SmartCardException, ResponseXException {
    	boolean successful = false;
    	RecoveryCardInfo ci = null;
    	try{
	    	Thread thread = Thread.currentThread();
	    	checkCancelled(thread);
			
			LinkedList<String> remaining = new LinkedList<String>(recovery_drids);
			int quorumsize = remaining.size();
			getQuorumRecoveryIDs(remaining);
			byte[][] genrcapprovalmsg = getRCApprovalMessage();
	    	
			// Signed bytes are purpose, nonce and every key blob concatenated without tags: 20 +
			// 32 + blob lengths, e.g. blobs of 100, 100 and 50 bytes give 302 bytes. The tags 10
			// and 11 appear only in what sendRCReplaceApproval sends to the fort.
			StringBuilder msgbuilder = new StringBuilder();
			StringBuilder keyblobbuilder = new StringBuilder();
			for (int i = 0; i < genrcapprovalmsg.length; i++)
				msgbuilder.append(ByteArrays.toHexString(genrcapprovalmsg[i]));
			for (int i = 0; i < keyblobs.length; i++)
				keyblobbuilder.append(ByteArrays.toHexString(keyblobs[i]));
			msgbuilder.append(keyblobbuilder);
		    byte[] recoveryapproval = ByteArrays.fromHexString(msgbuilder.toString());
			
			int numapprovals = 0;
			// Each card signs the same recoveryapproval bytes, and each signature is sent with the
			// same purpose and nonce.
			while (remaining.size() > 0) {
	    		Crypto3LogicalRecoveryCard rc = rcp.getRecoveryCard(remaining);
	        	checkCancelled(thread);
	    		if (rc == null) {
	    			throw new ResponseXException("Inserted Recovery Card's ID is unknown.");
	    		}
	    		
	    		rc.getId();
	    		String rcidstr = rc.getIdStr();
	    		
	    		boolean lastcard = 1 == remaining.size();
	    		
	    		boolean firstcard = numapprovals == 0;
	    		
	    		ci = rcp.getRecoveryCardInfo(rcidstr);
	    		Performance.time(" ========== Starting on card (approve RC repl)");
	    		if (ci != null) {
	    			if (lastcard) 
	    				ci.startProgress(RC_TIMING_TRUSTEE_FINAL);
	    			else
	    				ci.startProgress(RC_TIMING_TRUSTEE);
	    		}
	    		
	    		setStatus("approve replace rc: getting approval from token " + 
	                    (numapprovals+1) + " of " + quorumsize + " - " + rcidstr);
	    		
	    		setStatus("bmesg: " + msgbuilder);
	    		String sig = rc.approve(recoveryapproval);
	    		checkCancelled(thread);
	    		
	    		sendRCReplaceApproval(genrcapprovalmsg[0], genrcapprovalmsg[1], keyblobs, rcidstr, sig);
	    		setStatus("approve replace rc: signature sent.");
	    		checkCancelled(thread);
	    		Performance.time(" ========== finish 1 approval. last? " + lastcard);
	
	    		numapprovals++;
	    		if (ci != null) {
	    			ci.finishProgress();
	    		}
	    		remaining.remove(rcidstr);
			}
	    	//we got here
	    	successful = true;
		} finally {
			// Only the current card's progress is cancelled here; replaceRecoveryCard aborts the
			// remote auth operation.
			if (!successful) {
				if (ci != null)
					ci.cancelProgress();
			}
		}
    }
    
	/*
	 ********************************************************************************
	 * Replace Rc
	 * 
	 * The replacement key blobs are approved as part of the initial signature
	 * gathering.  The old card is then deleted and the new one added inside a
	 * database transaction, the old card is removed from the whitelist and
	 * finally the recovery cards are synced.
	 ********************************************************************************
	 */
	public void replaceRecoveryCard(List<String> recovery_drids, String card_id, String new_id, byte[][] keyblobs, 
			Crypto3CardProvider rcp) throws SmartCardException, ResponseXException {
    	// Order: authenticate, start the replace operation, gather approvals, swap the cards
    	// inside a transaction, remove the old card from the whitelist, then sync.
    	setStatus("replace recovery card: Begin...");
        authenticateSystemCard();
        
    	setStatus("replace recovery card: Getting approvals(" + recovery_drids.size() + ")");
        // Started before approvals so that the finally below can abort or complete it.
        m_racc.startReplaceRC();


        GenericExecutor df = getExecutor(); 
        CommandsFactory cf = ExecutorUtil.getCommandsFactory(getExecutor()); 
        boolean successful = false;
        try {
        	approveReplaceRecoveryCard(recovery_drids, card_id, new_id, keyblobs, rcp);
        	setStatus("Approval accepted...");

        	//get second card
        	Thread thread = Thread.currentThread();
        	checkCancelled(thread);
	        // The new card is fetched after approvals and before the lock, so the transaction
	        // opens only once its information is available.
	        Crypto3LogicalRecoveryCard newcard = rcp.getRecoveryCard(new_id);
        	checkCancelled(thread);
	        
	        //open transaction once we've got the new info
	        df.getSession().getSessionReadWriteLock().writeLock().lock();
	        try {
	        	// Deleting the old card and adding the new one happen inside one database
	        	// transaction.
	        	ExecutorUtil.getResponse(df, cf.createDbBeginCommand());
	
	        	try {
	        		SystemCryptoRcDeleteCommand deletecard = cf.createSystemCryptoRcDeleteCommand();
	        		deletecard.setIdOptionValue(card_id);
	        		ExecutorUtil.getResponse(df, deletecard);
        		
	        		addRecoveryCard(newcard);
		        	checkCancelled(thread);
        		
	        		ExecutorUtil.getResponse(df, cf.createDbCommitCommand());
	        	} catch (SmartCardException e) {
	        		//rollback
	        		ExecutorUtil.getResponse(df, cf.createDbRollbackCommand());
	        		throw e;
	        	} catch (ResponseXException e) {
	        		ExecutorUtil.getResponse(df, cf.createDbRollbackCommand());
	        		throw e;
	        	} catch (UserCancelledException e) {
	        		ExecutorUtil.getResponse(df, cf.createDbRollbackCommand());
	        		throw e;
	        	}
	        } finally {
	        	df.getSession().getSessionReadWriteLock().writeLock().unlock();
	        }
        
	    	//now do whitelisting too 
	        SystemCryptoWhitelistRemoveCommand removecard = cf.createSystemCryptoWhitelistRemoveCommand();
	        removecard.setPatternArgumentValue(card_id);
	        ExecutorUtil.getResponse(df, removecard);
        
	        //finally, send commands to sync using new drids
			ExecutorUtil.getResponse(df, ExecutorUtil.getCommandsFactory(df).createSystemCryptoRcSyncCommand());
	        
	        //we got here
	        successful = true;
        } finally {
			if (!successful) {
				m_racc.abortOperation();
			} else {
				m_racc.completeOperation();
			}
        }
    }

    /*
	 ********************************************************************************
	 * Sync the card progresses with the recovery policy keys already injected.
	 ********************************************************************************
	 */
    public void syncInjectRecoveryPolicyKeysProgress(List<String> recovery_drids, 
    		Crypto3CardProvider rcp) throws Exception {

    	// The recovered list holds one entry per loaded share, quorumsize per key, across NUM_RPKS
    	// keys; a zero quorum size divides by zero.
    	int quorumsize = recovery_drids.size();
    	List<String> alreadyinjectedDrtkns = m_racc.getRecovered();
        assert alreadyinjectedDrtkns.size() <= quorumsize * NUM_RPKS; 
        
        // Whole keys finished: with a quorum of 3 and 4 entries this is 1.
        int num_alais_done = alreadyinjectedDrtkns.size() / quorumsize;
        for (String recoveryID : recovery_drids) {
	        RecoveryCardInfo ci = rcp.getRecoveryCardInfo(recoveryID);
	        // One key done: every card is paused at 47000 of 94000. Both keys done: every card is
	        // finished.
	        if (num_alais_done == 1) {
	        	ci.setProgress(RC_TIMING_RECOVER_SECRET_ALL_RPKS, RC_TIMING_RECOVER_SECRET);
	        	ci.pauseProgress();
	        } else if (num_alais_done == NUM_RPKS) {
	        	ci.finishProgress();
	        }
        }
        
        LinkedList<String> remaining = new LinkedList<String>(recovery_drids);
        // Cards already used for the partial key are finished if paused, or set to half and paused
        // otherwise. In the 3/4 example one card is finished; with zero keys done and 2 entries,
        // two cards pause at half.
        for (int i = num_alais_done * quorumsize; i < alreadyinjectedDrtkns.size(); i++) {
    		String resumedid = alreadyinjectedDrtkns.get(i);
    		if (!remaining.remove(resumedid)) {
    			throw new ResponseXException("Remote Authorization state is inconsistent.");
    		}
    		RecoveryCardInfo ci = rcp.getRecoveryCardInfo(resumedid);
    		if (ci.isPaused()) {
    			ci.finishProgress();
    		} else {
	        	ci.setProgress(RC_TIMING_RECOVER_SECRET_ALL_RPKS, RC_TIMING_RECOVER_SECRET);
	        	ci.pauseProgress();
    		}
    	}
        

    }

	/*
	 ********************************************************************************
	 * Prepare for recovering keys.
	 ********************************************************************************
     */
    public void prepareInjectRecoveryPolicyKeys(List<String> drtokenids, boolean doreplication) throws Exception { 

		// Logs the step, then delegates to remote auth with the card IDs and replication flag.
		setStatus("recover keys: prepare...");		
		m_racc.prepareInjectRPK(drtokenids, doreplication);
    }
    
    /**
     * i is the key index and j the share index. A paused progress restarts, otherwise it starts at
     * the full two-RPK span. The card is whitelisted and a secure channel set up before its share
     * is fetched.
     */
    private void loadSecretShare(Crypto3LogicalRecoveryCard rc, Crypto3CardProvider rcp,  byte[] alias, int numbershares, int i, int j) throws Exception {
		byte[] rcid_bin = rc.getId();
        String rcstrid = rc.getIdStr();
        
    	RecoveryCardInfo ci = rcp.getRecoveryCardInfo(rcstrid);
    	try {
    		Performance.time(" ========== Starting on card (inject rpk)");
    		if (ci.isPaused()) {
    			ci.restartProgress();
    		} else {
    			ci.startProgress(RC_TIMING_RECOVER_SECRET_ALL_RPKS);
    		}
    		
    		addRecoveryCardToWhitelist(rc); 
    		
    		establishSecure(rc);
    		
            setStatus("recover keys: Recovering Key #" + (i + 1) + " share #" + (j + 1)
                          + " of " + numbershares + " - " + rcstrid);
            
            // The fort's share for this alias and card is re-encoded by the card for the channel
            // and then loaded back.
            String loadshare = rc.recoverForChannel(getSecretShare(false, false, false, alias, rcid_bin));
            
            boolean lastcard = j == numbershares - 1;
            
            // j=0 marks the first share and j=numbershares-1 the last; with one share both are
            // true and last wins.
            sendSecretShare(j==0, lastcard, loadshare, rcid_bin);

            // After the second key the card is finished; after the first it pauses at 47000 times
            // (i+1) of 94000, i.e. halfway.
            if (i == 1) {
            	ci.finishProgress();
            } else {
            	//paused between rpks
            	ci.pauseProgress();
                ci.setProgress(RC_TIMING_RECOVER_SECRET_ALL_RPKS, RC_TIMING_RECOVER_SECRET*(i+1));
            }
            setStatus("recover keys: Share loaded...");
    		Performance.time(" ========== finish 1 inject card. last? " + lastcard);
            
            // The card is recorded as recovered only after its share was loaded, so the list
            // counts completed shares.
            m_racc.addToRecovered(rcstrid);
    	} catch (Exception e) {
    		// Any failure cancels the card's progress and rethrows.
    		ci.cancelProgress();
    		throw e;
    	}
    }
    
    /*
	 ********************************************************************************
	 * Advance SEP IO for injecting a key. 
     *  
     *  Ask for the required cards, then call inject for each card.
	 ********************************************************************************
     */
    
    public boolean isFinishedInjectingRecoveryPolicyKeys(int quorumsize) throws Exception { 
    	// Done when every card has loaded a share for every key, e.g. 6 entries for a quorum of 3.
    	List<String> kr = m_racc.getRecovered();
    	return kr.size() == quorumsize * NUM_RPKS;
    }
    
    public LinkedList<String> getRequiredCardsForInjectRecoveryPolicyKeys(List<String> recovery_drids) throws Exception { 
    	int quorumsize = recovery_drids.size();
    	List<String> alreadyinjectedDrtkns = m_racc.getRecovered();
        assert alreadyinjectedDrtkns.size() <= quorumsize * NUM_RPKS; 
        
        LinkedList<String> remaining = new LinkedList<String>();
        // All shares done yields an empty list. Otherwise cards already used for the current key
        // are removed: quorum [A,B,C] with entries [A,B,C,A] leaves [B,C].
        if (alreadyinjectedDrtkns.size() != quorumsize * NUM_RPKS) {
	        int num_alais_done = alreadyinjectedDrtkns.size() / quorumsize;
	        
	        remaining = new LinkedList<String>(recovery_drids);
	        for (int i = num_alais_done * quorumsize; i < alreadyinjectedDrtkns.size(); i++) {
	    		String resumedid = alreadyinjectedDrtkns.get(i);
	    		if (!remaining.remove(resumedid)) {
	    			throw new ResponseXException("Remote Authorization state is inconsistent.");
	    		}
	    	}
        }
        return remaining;
    }
    

    public void injectRecoveryPolicyKey(int numbershares, byte[] alias, Crypto3LogicalRecoveryCard rc, Crypto3CardProvider rcp) throws Exception { 

    	List<String> injectedDrtkns = m_racc.getRecovered();

        int totalinjected = injectedDrtkns.size();

        // Derives the position from the share count: 3 shares and 4 recorded entries give i=1,
        // j=1, the second share of the second key; zero shares divides by zero.
        int i = totalinjected / numbershares;
        int j = totalinjected % numbershares;
    	
    	loadSecretShare(rc, rcp, alias, numbershares, i, j);
    }
}
