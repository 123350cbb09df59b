/*
 * Replacement of the OpenCard Framework class of this name (stub, own code written from the
 * callers in components/smartcard/framework/ocf): a card's answer, data followed by the two
 * status bytes SW1 SW2.
 */
package opencard.core.terminal;

public class ResponseAPDU {

    private byte[] mBytes;

    public ResponseAPDU(byte[] bytes) {
        if (bytes.length < 2) {
            throw new IllegalArgumentException("a response holds at least SW1 and SW2");
        }
        mBytes = bytes.clone();
    }

    /** The data without the status bytes. */
    public byte[] data() {
        byte[] d = new byte[mBytes.length - 2];
        System.arraycopy(mBytes, 0, d, 0, d.length);
        return d;
    }

    /** SW1 * 256 + SW2, for example 0x9000. */
    public int sw() {
        return ((sw1() & 0xff) << 8) | (sw2() & 0xff);
    }

    public byte sw1() {
        return mBytes[mBytes.length - 2];
    }

    public byte sw2() {
        return mBytes[mBytes.length - 1];
    }

    public byte[] getBytes() {
        return mBytes.clone();
    }

    public String toString() {
        return "ResponseAPDU: " + hex(mBytes, 0, mBytes.length);
    }

    static String hex(byte[] b, int offset, int length) {
        StringBuilder sb = new StringBuilder(length * 3);
        for (int i = offset; i < offset + length; i++) {
            if (i > offset) {
                sb.append(' ');
            }
            sb.append(Character.forDigit((b[i] >> 4) & 0xf, 16)).append(Character.forDigit(b[i] & 0xf, 16));
        }
        return sb.toString();
    }
}
