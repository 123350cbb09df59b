/*
 * Replacement of the OpenCard Framework class of this name (stub, own code written from the
 * callers in components/smartcard/framework/ocf): the bytes of a command APDU, of which the
 * first getLength() bytes of the buffer are the command.
 */
package opencard.core.terminal;

public class CommandAPDU {

    private byte[] mBuffer;
    private int mLength;

    public CommandAPDU(byte[] buffer) {
        this(buffer, buffer.length);
    }

    public CommandAPDU(byte[] buffer, int length) {
        if (length < 0 || length > buffer.length) {
            throw new IllegalArgumentException("length " + length + " outside the buffer");
        }
        mBuffer = buffer;
        mLength = length;
    }

    /** A copy of the command bytes. */
    public byte[] getBytes() {
        byte[] b = new byte[mLength];
        System.arraycopy(mBuffer, 0, b, 0, mLength);
        return b;
    }

    /** The buffer itself, which may be longer than the command. */
    public byte[] getBuffer() {
        return mBuffer;
    }

    public String toString() {
        return "CommandAPDU: " + ResponseAPDU.hex(mBuffer, 0, mLength);
    }
}
