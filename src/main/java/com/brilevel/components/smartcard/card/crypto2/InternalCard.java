/*
 * Identifies an internal token and offers static helpers for its status traffic: one pair checks
 * and reads six-byte getstatus responses, the other builds command byte arrays for seed sending
 * and status queries.
 */
package com.brilevel.components.smartcard.card.crypto2;

import com.brilevel.components.smartcard.SmartCardHostConstants;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.components.smartcard.framework.SmartCardService;

public class InternalCard extends Crypto2Card {
	/**
	 * This is the message length of a getstatus response message. For generic messages
	 * you may have to chop() by length.
	 */
	public static final int STATUS_MESSAGE_LENGTH = 6;
	public static final int GETSTATUS_ERROR = -1;
	
	public InternalCard(SmartCardService scs) { super(scs); }

	public int getCardType() { return SmartCardHostConstants.CARDTYPE_ITKN; }
	
	public boolean isInitialized() throws SmartCardException {
		return getAppletState() != 1;
	}
	
	/****** Static methods for dealing with getstatus messages of internal cards **************/
	
	public static boolean isValidResponse(byte[] rval) {
		if(rval != null &&
				rval.length == STATUS_MESSAGE_LENGTH &&
				rval[0] == 2) return true;
		
		return false;
	}
	
	public static boolean hasSEPChannel(byte[] statusMessage) {
		// Invalid input throws an unchecked exception rather than returning false; byte 1 equal to
		// 2 means a SEP channel.
		if(!isValidResponse(statusMessage)) {
			throw new RuntimeException("Trying to interpret invalid response: " +
										stringify(statusMessage));
		}
		return statusMessage[1] == 2;
	}
	
	public static byte[] getSendRecoverySeedMessage() {
		return getSendSeedMessage((byte) 3);
	}
	
	public static byte[] getSendSeedMessage(byte seedType) {
		// Seven bytes laid out as an ISO 7816 command: CLA 0, INS 0x24, P1 2, P2 seedType, Lc 1,
		// data byte 0xde, Le 0xf0; recovery seeds use type 3.
		byte[] rv = new byte[7];
		rv[0] = 0;
		rv[1] = (byte)0x24;
		rv[2] = 2;
		rv[3] = seedType;
		rv[4] = 1;
		rv[5] = (byte)0xde;
		rv[6] = (byte)0xf0;
		return rv;
	}
	
	public static byte[] getAuthPubKeyMessage() {
		return getStatusMessage((byte) 2, (byte) 0x9C);
	}
	
	public static byte[] getBrilevelCertMessage() {
		return getStatusMessage((byte) 3, (byte) 0x81);
	}
	
}
