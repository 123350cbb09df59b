/*
 * Drives a data recovery token over the LoginCard command path: it reads the token's label and
 * comment field, writes the comment field, derives a 20-byte crypto header id from the token id,
 * and asks the card to recover secrets or return a share key. The label, comment, id and hex id
 * are cached in fields after the first card read. Loading or setting a user clears only the label
 * cache, and writing the comment clears only the comment cache. Zeroizing wipes through the parent
 * first and then reloads the default user, since the applet is left uninitialized.
 */
package com.brilevel.components.smartcard.card.crypto2;

import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.SmartCardHostConstants;
import com.brilevel.components.smartcard.Utility;
import com.brilevel.components.smartcard.card.NetAppSmartCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.components.smartcard.framework.SmartCardService;

public class DataRecoveryCard extends LoginCard {
	
	/**
	 * Label and password that zeroize and the no-argument loadUser load onto a freshly wiped
	 * token.
	 */
	public static final String DEFAULT_CARDLABEL = "drcard";
	public static final String DEFAULT_PASSWORD = "DRTKN";
	
	/**
	 * Caches filled lazily by the getters; each stays set until the matching setter or loader
	 * nulls it, and m_id and m_idStr are never cleared in this class.
	 */
	private String m_comment = null;
	private String m_user = null;
		private byte[] m_id = null;
		private String m_idStr = null;
	
	public DataRecoveryCard(SmartCardService scs) { super(scs); }

	public int getCardType() { return SmartCardHostConstants.CARDTYPE_DRTKN; }
	
	// returns true if the applet is in the initialized state
	public synchronized boolean isInitialized() throws SmartCardException {
		// Any applet state other than 1 counts as initialized, so unknown states also report true.
		return getAppletState() != 1;
	}
	
	// zeroize the DR token
	public synchronized void zeroize() throws SmartCardException {
		super.zeroize();
		
		// applet is in uninitialized state now. 
		
		// load the default user.
		if (!loadUser()) {
			throw new SmartCardException("There was an error loading the authentication information.");
		}
	}
	
	// load the default DR token user
        public synchronized boolean loadUser() {
                return loadUser(DEFAULT_CARDLABEL, DEFAULT_PASSWORD);
        }
        
	public synchronized boolean loadUser(String user, String pass) {
		// Clearing the cached label makes the next getUser read it back from the card instead of
		// returning the previous user.
		m_user = null;
		return super.loadUser(user, pass);
	}
	
	public synchronized void setUser(String user, String pass) throws SmartCardException {
		m_user = null;
		super.setUser(user, pass);
	}

	// get the public key for the initialized DR token
	public synchronized byte[] getPublicKey() throws SmartCardException {
		NetAppSmartCardManager.logDebug("get dr public key (+user)...");
		// Reads the public key record with INS 0x34, P1 0xFD, asking for 0xA6 bytes; the trailing
		// status word is removed before the data is returned.
		byte[] rval = sendAPDU((byte) 0,
					(byte) 0x34 
					    ,(byte) 0xFD
					    ,(byte)0,
					(byte) 0xA6);
		return chopStatusWord(rval);
	}
	
	// get the "user string" (label string) on the DR token
	public synchronized String getUser() throws SmartCardException {
		if(m_user == null) {
			// The response holds three length-prefixed fields and the label is the third: for
			// [2,a,b,3,x,y,z,4,u,s,e,r], index goes to 3 then 7, userl is 4, and the label is the
			// four bytes from offset 8.
			byte[] d = getPublicKey();
			int index = 1+unsignedByte(d[0]);
			index += 1+unsignedByte(d[index]);
			int userl = unsignedByte(d[index]);
			m_user = new String(d, index+1, userl);
		}
		
		return m_user;
	}
	
	// set the "comment field" of the DR token
	public synchronized void setCommentField(String comment) 
			throws SmartCardException {
		m_comment = null;
		// A null comment is written as an empty one; more than 255 chars is refused before any
		// card traffic.
		if(comment == null) {
			comment = "";
		}
		if(comment.length() > 255) {
			throw new ArrayIndexOutOfBoundsException("comment field at most 255 chars");
		}
		sendAPDU( (byte) 0, 
				(byte) 0x34,
				(byte) 0xFE,
				(byte) 0,
				comment.getBytes(),
				(byte) 1
		);
	}
	
	// get the "comment field" of the DR token
	public synchronized String getCommentField() throws SmartCardException {
		if(m_comment == null) {
			byte[] rval = sendAPDU((byte) 0, 
				(byte) 0x34,
				(byte) 0xFF,
				(byte) 0,
				(byte) 0xFF
			);
			// The first byte is the comment length; an empty result returns without caching, so
			// every call on an empty comment queries the card again.
			if(rval[0] == 0) { return ""; } // comment field is empty
			m_comment =  new String(rval, 1, unsignedByte(rval[0]));
		}
		
		return m_comment;
	}
        
        // same as getCommentField
        public synchronized String getSecurityDomain() throws SmartCardException {
                return getCommentField();
        }

	 // same as getUser
        public synchronized String getCardLabel() throws SmartCardException {
                return getUser();
        }
        
	// get the ID of the DR key		
	public synchronized byte[] getCryptoHeaderId() throws SmartCardException {
		// Trims the cached id by its length and repacks it into the crypto header layout.
		return convertDrIdToCryptoHeaderId(chopByLength(getId()));
	}
	
		public synchronized byte[] getId() throws SmartCardException {
				if (m_id == null)
						m_id = super.getId();
						
				// Returns a copy so callers cannot change the cached id.
				return m_id.clone();
		}
		
		public synchronized String getCryptoHeaderIdStr() throws SmartCardException {
				if(m_idStr == null)
						m_idStr = NetAppSmartCard.byteArrayToHexString(getCryptoHeaderId());
						
				return m_idStr;
		}
	
	public static byte[] convertDrIdToCryptoHeaderId(byte[] id) {
		// Ids shorter than 17 bytes yield an empty array.
		if(id.length < 17) return new byte[0];
		
		// Layout: byte 0 is 9, bytes 1 to 3 are zero, and bytes 4 to 19 take id bytes 1 to 16;
		// id[0] and anything past id byte 16 are dropped. A 17-byte id is the shortest that fills
		// all 16 slots.
		byte[] rv = new byte[20];
		rv[0] = (byte) 9;
		rv[1] = rv[2] = rv[3] = (byte) 0;
		
		System.arraycopy(id, 1, rv, 4, 16);
		return rv;
	}
	
	public synchronized byte[] recoverSecretV103(byte[] secret) {
                return recoverSecretV103(secret, (byte) 0xF0);
        }
	
	public synchronized byte[] recoverSecretV103(byte[] secret, byte p2) {
		if(secret == null) {
			System.out.println("uhoh secret to recover is null");
			return null;
		}
		// A 130-byte secret keeps its first 128 bytes; any length other than 128 or 130 is
		// rejected with null.
		if(secret.length == 130) {
			byte[] trimmed = new byte[128];
			System.arraycopy(secret, 0, trimmed, 0, trimmed.length);
			secret = trimmed;
		} else if (secret.length != 128) {
			System.out.println("uhoh secret is unexpected length: " + secret.length );
			return null;
		}
		try {
			// Card errors are logged and turned into a null return, so callers see the same null
			// for a card failure as for bad input.
			byte[] rval = sendAPDUSilent((byte) 0, 
											   (byte) 0x38,
											   (byte) 0, 
											   (byte) 0,
											   secret,
											   p2);
			rval = chopByLength(rval);
			return rval;
		} catch (SmartCardException e) {
			System.err.println("recover mk error: " + e.getMessage());
			e.printStackTrace();
		}
		return null;
	}

	public synchronized byte[] recoverSecret(byte[] secret)
			throws SmartCardException {
		if(secret == null) {
			System.out.println("secret to recover is null");
			return null;
		}
		// A short secret is only logged; it is still sent to the card.
		if(secret.length < 76) {
			Utility.printByteArray("secret appears too small (" +
				secret.length + ")", secret);
		}
		return recoverMK(secret);
	}
	
	
	public synchronized byte[] recoverForChannel(byte [] secret)
			throws SmartCardException {
		if(secret == null) {
			System.out.println("secret to recover is null");
			return null;
		}
		if(secret.length < 76) {
			Utility.printByteArray("secret appears too small (" +
				secret.length + ")", secret);
		}
		// Same as recoverSecret but passes P1 1 to recoverMK instead of 0.
		return recoverMK(secret, (byte) 1);	
	}		

		// get the share key
		public synchronized byte[] getShareKey() {
				try{
						// INS 0x46 with P1 0x10; any exception becomes a null return.
						return chopByLength( sendAPDU( (byte) 0,
                                (byte) 0x46,
                                (byte) 0x10,
                                (byte) 0,
                                (byte) 0xF0) );
				}catch(Exception e) {
					System.err.println( "Exception caught in getShareKey: " 
						+ e.getMessage() );
					e.printStackTrace();
				}
				
				return null;
		}
}
