/*
 * Builds Crypto-II command frames for a card applet and reads its status records. The sendAPDU and
 * sendAPDUSilent forms assemble header, one-byte Lc, data and an optional expected-length trailer,
 * then hand the frame to sendBytes or sendBytesSilent, which require status 0x9000 and strip it.
 * Status reads go through getStatus instead, which returns the raw reply with its status word, and
 * the getters trim it with chopStatusWord or chopByLength. The js-prefixed getters turn the same
 * records into hex strings and return an empty string on failure. Most methods are synchronized on
 * the card object, so those calls from different threads run one at a time.
 */
package com.brilevel.components.smartcard.card.crypto2;

import com.brilevel.components.smartcard.BadInput;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.Utility;
import com.brilevel.components.smartcard.card.NetAppSmartCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.components.smartcard.framework.SmartCardResponseAPDU;
import com.brilevel.components.smartcard.framework.SmartCardService;
import com.brilevel.core.ByteArrays;

public abstract class Crypto2Card extends NetAppSmartCard 
{
    public Crypto2Card(SmartCardService cardService) {
		super(cardService);
    }

	/**
	 * One 0xFF byte used as the data field by the forms that take none, since the full builders
	 * reject null and empty data; such commands still carry Lc 1 followed by this byte.
	 */
	static final byte EMPTY_DATA[] = { (byte) 0xff }; 

    // Low-level messaging interface

    protected synchronized byte[] sendAPDU(byte CLA, byte INS, byte P1, byte P2)
    throws SmartCardException {
    	// For example, the call from debugReset yields the frame 00 04 00 00 01 FF.
    	return sendAPDU(CLA, INS, P1, P2, EMPTY_DATA);
    }

    protected synchronized byte[] sendAPDU(byte CLA, byte INS, byte P1, byte P2, byte expectingT)
    throws SmartCardException {
    	return sendAPDU(CLA, INS, P1, P2, EMPTY_DATA, expectingT);
    }

    protected synchronized byte[] sendAPDU(byte CLA, byte INS, byte P1, byte P2, byte data[], byte expectingT)
    throws SmartCardException {
		// Null data raises NullPointerException and empty data a SmartCardException, before any
		// frame is built.
		if (data == null)
		    throw new NullPointerException("Data for message is null.");
		if (data.length == 0) 
		    throw new SmartCardException("0 data length for sendAPDU.");

		// NN Crypto-II protocol APDU
		byte msg[] = new byte[5+data.length+1]; // 5 byte APDU header and 1 byte out-only trailer
		msg[0] = CLA;
		msg[1] = INS;
		msg[2] = P1;
		msg[3] = P2;
		// Lc is one byte, so the cast keeps only the low eight bits of the data length.
		msg[4] = (byte) data.length;
		System.arraycopy(data, 0, msg, 5, data.length);
		// The expected length goes last: a 20-byte data field gives a 26-byte frame, 5 header, 20
		// data and 1 trailer byte.
		msg[msg.length-1] = expectingT;
		
		return sendBytes(msg);
    }


    /**
     * Same layout without the trailer, so the frame is 5 bytes plus the data length.
     */
    protected synchronized byte[] sendAPDU(byte CLA, byte INS, byte P1, byte P2, byte data[])
    throws SmartCardException {
	if (data == null)
	    throw new NullPointerException("Data for message is null.");
	if (data.length == 0) 
	    throw new SmartCardException("0 data length for sendAPDU.");

	// NN Crypto-II protocol APDU
	byte msg[] = new byte[5+data.length+0]; // 5 byte APDU header, no out-only trailer
	msg[0] = CLA;
	msg[1] = INS;
	msg[2] = P1;
	msg[3] = P2;
	msg[4] = (byte) data.length;
	System.arraycopy(data, 0, msg, 5, data.length);

	return sendBytes(msg);
    }

    /**
     * The silent forms match the plain ones but go through sendBytesSilent, so only the header and
     * status word are logged and send failures are not rewrapped as SmartCardReinsertException.
     */
    protected synchronized byte[] sendAPDUSilent(byte CLA, byte INS, byte P1, byte P2, byte data[])
    throws SmartCardException {
	if (data == null)
	    throw new NullPointerException("Data for message is null.");
	if (data.length == 0) 
	    throw new SmartCardException("0 data length for sendAPDU.");

	// NN Crypto-II protocol APDU
	byte msg[] = new byte[5+data.length+0]; // 5 byte APDU header, no out-only trailer
	msg[0] = CLA;
	msg[1] = INS;
	msg[2] = P1;
	msg[3] = P2;
	msg[4] = (byte) data.length;
	System.arraycopy(data, 0, msg, 5, data.length);

	return sendBytesSilent(msg);
    }

    protected synchronized byte[] sendAPDUSilent(byte CLA, byte INS, byte P1, byte P2, byte data[], byte expectingT)
    throws SmartCardException {
		if (data == null)
		    throw new NullPointerException("Data for message is null.");
		if (data.length == 0) 
		    throw new SmartCardException("0 data length for sendAPDU.");
	
		// NN Crypto-II protocol APDU
		byte msg[] = new byte[5+data.length+1]; // 5 byte APDU header and 1 byte out-only trailer
		msg[0] = CLA;
		msg[1] = INS;
		msg[2] = P1;
		msg[3] = P2;
		msg[4] = (byte) data.length;
		System.arraycopy(data, 0, msg, 5, data.length);
		msg[msg.length-1] = expectingT;
		
		return sendBytesSilent(msg);
    }
	

    public synchronized byte[]	getKDKID()
    throws SmartCardException 
    {
        // chopStatusWord removes only the final two bytes and does not check them, so the result
        // still starts with the record's length byte.
        return chopStatusWord(getStatus((byte) 0x20, (byte) 0x14));
    }

	
    private synchronized void debugReset()
    throws SmartCardException {
        // The reply data is discarded, but a status other than 0x9000 still throws from sendBytes.
        sendAPDU( (byte) 0x00, (byte) 0x04, (byte) 0, (byte) 0);
    }

    public synchronized void zeroize() throws SmartCardException {
        // Has no command of its own and performs exactly the debugReset exchange.
        debugReset();
	}
	
    public synchronized int getAppletState()
    throws SmartCardException {
        byte statuses[] = displayStatus();
        // The byte is sign-extended, so state values of 0x80 and above come back negative; a reply
        // shorter than four bytes throws ArrayIndexOutOfBoundsException.
        return statuses[3] /* 3 is state byte*/;
    }

    public synchronized String jsGetAuthPubKey() 
    {
    	try {
    		// chopByLength keeps just the payload named by the record's length byte, which also
    		// drops the trailing status word: 03 AA BB CC 90 00 gives the hex of AA BB CC.
    		return stringify(chopByLength(getAuthPubKey()));
    	} catch (SmartCardException se) {
    		System.err.println(se.getMessage());
    		se.printStackTrace();
    	}
    	catch (BadInput bi) {} catch (Exception e) { 
    		System.err.println(e.getMessage());
    		e.printStackTrace();
    	}
    	// Reached after any caught failure; BadInput is swallowed without output, and other
    	// exceptions are printed with their stack trace.
    	return "";
    }

    public synchronized byte[] getAuthPubKey()
    throws SmartCardException {
        // Keeps the length prefix, unlike jsGetAuthPubKey, which strips it.
        return chopStatusWord(getStatus((byte) 0x02, (byte) 0x9C));
    }

    public synchronized String jsGetBrilevelCert() 
    {
    	try {
    		return stringify(chopByLength(getBrilevelCert()));
    	} catch (SmartCardException se) {
    		System.err.println(se.getMessage());
    		se.printStackTrace();
    	}
    	catch (BadInput bi) {} catch (Exception e) { 
    		System.err.println(e.getMessage());
    		e.printStackTrace();
    	}
    	return "";
    }

    public synchronized byte[] getBrilevelCert()
    throws SmartCardException {
        return chopStatusWord(getStatus((byte) 0x03, (byte) 0x81));
    }

    public synchronized String jsGetLocalPubKey() 
    {
    	try {
    		return stringify(chopByLength(getLocalPubKey()));
    	} catch (SmartCardException se) {
    		System.err.println(se.getMessage());
    		se.printStackTrace();
    	}
    	catch (BadInput bi) {} catch (Exception e) { 
    		System.err.println(e.getMessage());
    		e.printStackTrace();
    	}
    	return "";
    }

    public synchronized byte[] getLocalPubKey()
    throws SmartCardException {
        return chopStatusWord(getStatus((byte) 0x10, (byte) 0x9C));
    }

    public synchronized String jsGetLocalCert()
    {
    	try {
    		return stringify(chopByLength(getLocalCert()));
    	} catch (SmartCardException se) {
    		System.err.println(se.getMessage());
    		se.printStackTrace();
    	}
    	catch (BadInput bi) {} catch (Exception e) { 
    		System.err.println(e.getMessage());
    		e.printStackTrace();
    	}
    	return "";
    }

    public synchronized byte[] getLocalCert()
    throws SmartCardException {
        return chopStatusWord(getStatus((byte) 0x11, (byte) 0x81));
    }

    public synchronized byte[] getId()
    throws SmartCardException {
        // The result keeps the leading length byte, and getAppletVersionBytes relies on this by
        // starting at offset 1.
        return chopStatusWord(getStatus((byte) 0x01, (byte) 0x17));
    }

    public synchronized String jsGetId() 
    throws SmartCardException {
        // Reads the same record as getId but trims it by its length prefix, so neither the length
        // byte nor the status word appears in the hex.
        return stringify(chopByLength(getStatus((byte) 0x01, (byte) 0x17)));
    }

    public synchronized byte[] getAppletVersionBytes() throws SmartCardException {
        byte id[] = getId();
        // Offset 1 skips the record's length byte; each of the next two fields is a length byte
        // followed by that many bytes.
        int offset = 1;
        offset += 1+unsignedByte(id[offset]); // skip version numbers
        offset += 1+unsignedByte(id[offset]); // skip release date
        int length = unsignedByte(id[offset]); // get length of custom comment
        offset++;
        byte messageBytes[] = new byte[length];
        // Worked case: id 0C 02 v v 03 d d d 04 c c c c reaches offset 4 after the version field
        // and 8 after the date, reads comment length 4, and copies from offset 9.
        System.arraycopy(id, offset, messageBytes, 0, length);
        return messageBytes;
    }
    
    public String getAppletVersionHexString() throws SmartCardException {
        return ByteArrays.toHexString(getAppletVersionBytes());
    }
    
    public String getAppletVersionMessageStr() {
        // Formats the status command frame itself, the hex of 00 34 01 00 01 DE 17, rather than a
        // card reply; no APDU is sent.
        return stringify(getStatusMessage((byte) 0x01, (byte) 0x17));
    }
    

    /**
     * Takes hex characters 4 to 31 of getId's result, skipping the length byte and the byte after
     * it and keeping the next 14 bytes; a record shorter than 16 bytes throws
     * StringIndexOutOfBoundsException.
     */
    public synchronized String getRandomId()
    throws SmartCardException {
        // TODO check if this works!
        return stringify(getId()).substring(4,32);
    }

    public synchronized String getManufacturingString()
    throws SmartCardException {
        byte[] response = getStatus( (byte) 0x30, (byte) 0x80);
        // The length prefix bounds the text and leaves out the status word; the bytes are decoded
        // with the platform default charset.
        return new String(chopByLength(response));
    }

    //======================================
    //    Information about the Card Manager 
    //    and card Life Cycle
    //======================================


    //The AID of the Card Manager
    public static final byte[] CM_AID = {
        (byte) 0xa0, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x18,
        (byte) 0x43, (byte) 0x4d
    };

    /**
     * Selects the Card Manager by AID (SELECT, INS A4, P1 04) with expected length 0x20, then
     * sends GET_CPLC_CMD as a ready-made frame, appending each reply as printed bytes.
     */
    public synchronized String getCPLC() 
    {
    	StringBuffer buff = new StringBuffer();
    	try {
    		byte[] respBuf = sendAPDU ( (byte) 0x00, (byte) 0xA4, (byte) 0x04, (byte) 0x00, CM_AID, (byte)0x20 );
    		buff.append("CM Select Response: " + Utility.printByteArrayToString(respBuf) + Utility.newline);
            
    		//now enter Security Domain, retrieve the CPLC
    		respBuf = sendBytes(GET_CPLC_CMD);
    		buff.append("CPLC: " + Utility.printByteArrayToString(respBuf));
    	} catch (SmartCardException se) {
    		// A failure at either step, including a non-9000 status, keeps the text gathered so
    		// far and adds a note instead of throwing.
    		System.err.println("Could not get CPLC from card: " + se.getMessage());
    		se.printStackTrace();
    		buff.append("errors in command, not all data retrieved.");
    	}
    	return buff.toString();
    }

    //hardcoded APDU used to get the CPLC information
    public static final byte[] GET_CPLC_CMD = {     (byte) 0x80, (byte) 0xCA, (byte) 0x9F,
        (byte) 0x7F, (byte) 0x79
    };

    public synchronized byte[] getStatus(byte P1, byte expectingT) throws SmartCardException {
        return getStatus(P1, (byte) 0x00, expectingT);
    }

    /**
     * Returns the raw response with the status word included and does not check it. If sending
     * throws SmartCardException, it is logged and rethrown.
     */
    public synchronized byte[] getStatus(byte P1, byte P2, byte expectingT)
    throws SmartCardException {
        byte[] commandBytes = getStatusMessage(P1,P2, expectingT);
        byte[] responseBytes = null;
        SmartCardResponseAPDU rawResp = null;
        try {
            // Goes through send rather than sendBytes, so the status word is neither checked nor
            // removed; a failed send surfaces here as SmartCardReinsertException.
            rawResp = send(NetAppSmartCardManager.getInstance().getSmartCardController().createSmartCardCommandAPDU(commandBytes));
			responseBytes = rawResp.getBytes();
		} catch (SmartCardException e) {
			System.err.println("get status error: " + e.getMessage());
			e.printStackTrace();
			throw e;
		}
        
        return responseBytes;
        
    }
    
    //load-for-secure-message APDU header
    byte loadForSecureHeader[] = {
    		(byte) 0x00, (byte) 0x56, (byte) 0xFF, (byte) 0xFF
    };

	public byte[] loadAuthKeyForSecureMessage(byte[] data) {
		// Only builds the frame, header 00 56 FF 01 followed directly by the data; no Lc byte is
		// inserted, so the data goes out exactly as given.
		byte[] message = new byte[loadForSecureHeader.length+data.length];
		System.arraycopy(loadForSecureHeader, 0, message, 0, loadForSecureHeader.length);
		// The write lands in the new array, leaving the shared header field intact for the other
		// builders.
		message[3] = 0x01;
		System.arraycopy(data, 0, message, 4, data.length);
		return message;
	}

	public byte[] loadCertForSecureMessage(byte[] data) {
		byte[] message = new byte[loadForSecureHeader.length+data.length];
		System.arraycopy(loadForSecureHeader, 0, message, 0, loadForSecureHeader.length);
		message[3] = 0x02;
		System.arraycopy(data, 0, message, 4, data.length);
		return message;
	}

	public byte[] loadIdForSecureMessage(byte[] data) {
		// Unlike the other two builders, this one inserts a length byte: 8 data bytes give 00 56
		// FF 03 08 plus the data, 13 bytes in all.
		byte[] message = new byte[loadForSecureHeader.length+1+data.length];
		System.arraycopy(loadForSecureHeader, 0, message, 0, loadForSecureHeader.length);
		message[4] = (byte)data.length;
		message[3] = 0x03;
		System.arraycopy(data, 0, message, 5, data.length);
		return message;
	}

    public synchronized void loadCredentialsForSecure(byte[] authKeyBytes, byte[] authCertBytes) throws SmartCardException 
    {
		SmartCardResponseAPDU response = null;

		String failBase = "Recovery Card did not approve System Card credentials: ";
		
		// The auth key goes first; on a non-9000 status the cert is never sent, and a
		// SmartCardException naming the status in hex is thrown.
		response = send(NetAppSmartCardManager.getInstance().getSmartCardController().createSmartCardCommandAPDU(loadAuthKeyForSecureMessage(authKeyBytes)));
		if (response.getSW() != 0x9000) {
			String failStr = failBase + "Unable to load Auth Key : " + Integer.toHexString(response.getSW());
			System.err.println(failStr);
			throw new SmartCardException(failStr);
		}
	
		response = send(NetAppSmartCardManager.getInstance().getSmartCardController().createSmartCardCommandAPDU(loadCertForSecureMessage(authCertBytes)));
		if (response.getSW() != 0x9000) {
			String failStr = failBase + "Unable to load Cert : " + Integer.toHexString(response.getSW());
			System.err.println(failStr);
			throw new SmartCardException(failStr);
		}
    }  
    
    public static byte[] getStatusMessage(byte P1, byte expectingT) {
        return getStatusMessage(P1, (byte) 0x00, expectingT);
    }
    public static byte[] getStatusMessage(byte P1, byte P2, byte expectingT)
    {
        // Seven-byte frame: 00 34 P1 P2, Lc 01, the single data byte DE, then expectingT as the
        // expected length.
        byte[] commandBytes = {
            (byte) 0x00,
            (byte) 0x34,
            P1,
            P2,
            (byte) 0x01,
            (byte) 0xDE,
            expectingT
        };
        return commandBytes;
    }
		
    public synchronized byte[] displayStatus()
    throws SmartCardException {
        // Reads status record 0 with expected length 4; the raw reply still carries its status
        // word.
        return getStatus((byte) 0x00, (byte) 0x04);
    }
    
    public static byte[] chopStatusWord(byte[] bytes) {
        // Buffers shorter than two bytes are returned as is after a warning; otherwise the last
        // two bytes are dropped without being examined.
        if ( bytes.length < 2 ) {
            System.out.println("Warning trying to chopStatusWord of buffer length: " + bytes.length);
            return bytes;
        }
        byte[] newBytes = new byte[bytes.length-2];
        System.arraycopy(bytes, 0, newBytes, 0, newBytes.length);
        return newBytes;
    }

}
