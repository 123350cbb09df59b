/*
 * Wraps a SmartCardService so card subclasses can exchange APDUs with debug logging and error
 * reporting, and supplies static byte and hex helpers. Commands flow from sendBytes or
 * sendBytesSilent through the public send or sendSilent into the protected send. The protected
 * send logs the frame, calls the service and logs the reply, and on a transport error logs it and
 * rethrows it. The byte-array forms build the command through the manager's controller, demand
 * status word 0x9000 and strip those two trailing bytes. Subclasses supply getCardType and
 * isInitialized and reach the service through getSmartCardService.
 */
package com.brilevel.components.smartcard.card;

import com.brilevel.components.smartcard.BadInput;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.SmartCardReinsertException;
import com.brilevel.components.smartcard.SmartCardStatusWordException;
import com.brilevel.components.smartcard.Utility;
import com.brilevel.components.smartcard.framework.SmartCardCommandAPDU;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.components.smartcard.framework.SmartCardResponseAPDU;
import com.brilevel.components.smartcard.framework.SmartCardRuntimeException;
import com.brilevel.components.smartcard.framework.SmartCardService;
import com.brilevel.components.smartcard.framework.SmartCardTerminal;

/**
 * Abstract class that defines base methods and data types used by all cards.
 *
 */
public abstract class NetAppSmartCard {
    // Attributes

    private SmartCardService mSmartCardService;

    // Constructors

    public NetAppSmartCard(SmartCardService cardService) {
        // The field is private and assigned only here, so every command and query goes through
        // this one service.
        mSmartCardService = cardService;
    }

    // Accessor methods
    protected SmartCardService getSmartCardService() {
        return mSmartCardService;
    }

    public boolean isCardInserted() {
        return getSmartCardService().isCardInserted();
    }

    /**
     * Returns whatever bytes the service's warm reset yields; both exception kinds are logged
     * first and then rethrown unchanged.
     */
    public byte[] warmReset() throws SmartCardException, SmartCardRuntimeException {
        try {
            return getSmartCardService().warmReset();
        } catch (SmartCardException e) {
            NetAppSmartCardManager.logError(e);
            throw e;
        } catch (SmartCardRuntimeException e) {
            NetAppSmartCardManager.logError(e);
            throw e;
        }
    }


    public SmartCardTerminal getSmartCardTerminal() {
        return getSmartCardService().getSmartCardTerminal();
    }

    public abstract int         getCardType();

    public abstract boolean     isInitialized()
    throws SmartCardException;

    // Main interface

    protected SmartCardResponseAPDU send(SmartCardCommandAPDU command, boolean hideCommand)
    throws SmartCardException, SmartCardRuntimeException {
        // The length is logged before anything else, so it appears even when the body is hidden.
        NetAppSmartCardManager.logDebug("command length:"+command.getBytes().length);
        // Hidden mode prints only the first four bytes, CLA INS P1 P2, so the data field never
        // reaches the log.
        if (hideCommand) {
            // Just log the header of the command
            NetAppSmartCardManager.logDebug(Utility.printByteArrayToString(command.getBytes(),0,4));
        } else {
            NetAppSmartCardManager.logDebug(command.toString());
        }
        SmartCardResponseAPDU response;
        try {
            response = mSmartCardService.sendCommand(command);
        } catch (SmartCardException e) {
            NetAppSmartCardManager.logError(e);
            throw e;
        } catch (SmartCardRuntimeException e) {
            NetAppSmartCardManager.logError(e);
            throw e;
        }
        // In hidden mode only the status word is logged, in hex such as 9000, and the response
        // data is left out.
        if (hideCommand) {
            NetAppSmartCardManager.logDebug("resp: "+Integer.toHexString(response.getSW()));
        } else {
            NetAppSmartCardManager.logDebug("resp: "+response.toString());
        }
        return response;
    }

    /**
     * Any SmartCardException from sending is rewrapped as SmartCardReinsertException, so callers
     * of this form see that type; SmartCardRuntimeException is not caught and passes through as
     * is.
     */
    public SmartCardResponseAPDU send(SmartCardCommandAPDU command)
    throws SmartCardException {
        try {
            return send(command, false);
        } catch (SmartCardException e) {
            throw new SmartCardReinsertException(e);
        }
    }

    /**
     * Unlike send, this form does not rewrap failures, so exceptions from the protected send reach
     * the caller unchanged.
     */
    public SmartCardResponseAPDU sendSilent(SmartCardCommandAPDU command)
    throws SmartCardException {
        return send(command, true);
    }

    public synchronized byte[] sendBytes(byte[] command)
    throws SmartCardException {
        SmartCardResponseAPDU response = send(NetAppSmartCardManager.getInstance().getSmartCardController().createSmartCardCommandAPDU(command));
        // A status word other than 0x9000 raises SmartCardStatusWordException carrying it, so
        // callers only ever get data from successful commands.
        if (response.getSW() != 0x9000) {
            throw new SmartCardStatusWordException(response.getSW());
        }
        // The last two response bytes are the status word and are dropped: 12 34 90 00 gives
        // length 2 and returns 12 34, while a bare 90 00 returns an empty array.
        int length = response.getBytes().length - 2;
        NetAppSmartCardManager.logDebug("retval length: " + length);
        byte[] retval = new byte[length];
        if (length > 0) {
            System.arraycopy(response.getBytes(), 0, retval, 0, length);
        }
        return retval;
    }

    /**
     * Send bytes to card, but hide them from the debug log
     * @param command
     * @return the response
     * @throws SmartCardException
     */
    public synchronized byte[] sendBytesSilent(byte[] command)
    throws SmartCardException {
        // Same steps as sendBytes, but the exchange goes through sendSilent, so only the header
        // and status word are logged and errors are not rewrapped.
        SmartCardResponseAPDU response = sendSilent(NetAppSmartCardManager.getInstance().getSmartCardController().createSmartCardCommandAPDU(command));
        if (response.getSW() != 0x9000) {
            throw new SmartCardStatusWordException(response.getSW());
        }
        int length = response.getBytes().length - 2;
        NetAppSmartCardManager.logDebug("retval length: " + length);
        byte[] retval = new byte[length];
        if (length > 0) {
            System.arraycopy(response.getBytes(), 0, retval, 0, length);
        }
        return retval;
    }

    // Helper method

    public static int unsignedByte(byte b) { return (int) b & 0xff; }

    // Convert a byte array to a string of hex bytes. Returns MSB first. Throws BadInput
    public static String byteArrayToHexString(byte[] bytes) throws BadInput {
        return stringify(bytes);
    }

    // Convert a byte array to a string of hex bytes. Returns MSB first. Throws BadInput
    static public String stringify(byte bytes[]) throws BadInput {
        // Null input raises BadInput, and an empty array yields an empty string.
        if (bytes == null)
            throw new BadInput("Trying to convert null byte array");
        StringBuffer sb = new StringBuffer(bytes.length);
        for (int i=0; i<bytes.length; i++) {
            // Each byte is widened to 0..255 first, so the right shift gives the high nibble
            // without sign bits; 0xA5 becomes 165, giving digits for 10 and 5, two characters per
            // byte.
            int b = unsignedByte(bytes[i]);
            sb.append(Utility.hexDigits(b >> 4, 1));
            sb.append(Utility.hexDigits(b & 0xF, 1));
        }
        return sb.toString();
    }

    public static byte[] stringToByteArray(String str) throws BadInput {
        if (str == null) {
            throw new BadInput("Trying to convert null string");
        }
        // The output holds half the string length rounded down, so a trailing odd character is
        // ignored: "ABC" yields one byte.
        byte[] msg_bytes = new byte[ (str.length() / 2)];
        try {
            int idx = 0;
            for (int i = 0; i < msg_bytes.length; i++) {
                // The first digit of each pair, shifted left four, forms the high nibble and the
                // second is added; for "A5", 10<<4 is 160, stored as -96, plus 5 gives -91, which
                // is 0xA5.
                msg_bytes[i] = (byte) (Byte.parseByte(str.substring(idx, idx + 1), 16) << 4);
                idx++;
                msg_bytes[i] += Byte.parseByte(str.substring(idx, idx + 1), 16);
                idx++;
            }
        } catch (Exception ex) {
            // Any parse failure, such as a non-hex character, is printed to standard output and
            // then reported as BadInput with the parser's message.
            System.out.println("Input string '" + str + "'  did convert to byte array correctly: " + ex.getMessage());
            throw new BadInput(ex.getMessage());
        }
        return msg_bytes;
    }

    /**
     * Chop off the length at the beginning of the response buffer and return the 'stuff'
     * @param byteBuffer buffer with length byte at the front
     * @return byte buffer of length specified after the length
     */
    public static byte[] chopByLength(byte[] byteBuffer) {
        byte[] values = null;
        int length = 0;
        // The first byte is read as an unsigned length, so prefixes up to 255 work; an empty
        // buffer fails here with ArrayIndexOutOfBoundsException.
        length = unsignedByte(byteBuffer[0]);
        // If the prefix claims more bytes than follow it, a warning is printed and the whole
        // buffer, prefix included, is returned unchanged.
        if ((length + 1) > byteBuffer.length) {
            System.out.println("Warning: buffer too short to be data length: " + Utility.printByteArrayToString(byteBuffer));
            values = byteBuffer;
        } else {
            // Otherwise exactly length bytes after the prefix are copied and any trailing bytes,
            // such as a status word, are dropped: 02 11 22 90 00 gives 11 22.
            values = new byte[length];
            System.arraycopy(byteBuffer, 1, values, 0, values.length);
        }
        return (values);
    }
}
