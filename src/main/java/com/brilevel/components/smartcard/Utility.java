/*
 * Static helpers for hex dumps of byte arrays, signed byte comparison, whitespace stripping and
 * fixed-width BigInteger encoding. The print methods write to standard output, while the ToString
 * forms return text for logging, and all hex output comes from hexByte and hexDigits.
 */
package com.brilevel.components.smartcard;

import java.math.BigInteger;

public class Utility
{
    public Utility() {}

    public static final String newline =
        System.getProperty("line.separator");

    /**
     * Prints the eight bits most significant first with no newline, e.g. 5 prints 00000101.
     */
    public static void printBinary(byte b)
    {
        for (int i = 7; i >= 0; i--) {
            System.out.print((b >> i) & 1);
        }
    }

    /**
     * offset+len must lie within b, or array access throws; each byte is followed by a space, and
     * the line ends with a period.
     */
    public static void printByteArray(byte[] b, int offset, int len)
    {
        if (b == null)
        {
            System.out.println("null!");
            return;
        }
        for (int i = offset; i < len+offset; i++)
        {
            System.out.print(hexByte(b[i]));
            System.out.print(" ");
        }
        System.out.println(".");
    }

    public static void printByteArray(String prefix, byte[] b, int offset, int len)
    {
        System.out.println(prefix);
        printByteArray(b, offset, len);
    }

    public static void printByteArray(String prefix, byte[] b)
    {
        System.out.println(prefix);
        printByteArray(b);
    }

    public static void printByteArray(byte[] b)
    {
        if (b == null)
        {
            System.out.println("null!");
            return;
        }
        printByteArray(b, 0, b.length);
    }
    public static String printByteArrayToString(byte[] b)
    {
        if (b == null)
        {
            return "null";
        }

        StringBuffer sb = new StringBuffer(b.length * 3);
        for (int i = 0; i < b.length; i++)
        {
            sb.append(hexByte(b[i]));
            sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * Stops at the array's end rather than throwing, e.g. a 4-byte array with offset 2 and len 5
     * gives two bytes.
     */
    public static String printByteArrayToString(byte[] b, int offset, int len)
    {
        if (b == null)
        {
            return "null";
        }

        StringBuffer sb = new StringBuffer(b.length * 3);
        for (int i = 0; i < len && i+offset < b.length; i++)
        {
            sb.append(hexByte(b[i+offset]));
            sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * The mask keeps a negative byte to two digits, e.g. (byte)0xF3 is -13 and prints as f3 rather
     * than fffffff3.
     */
    public static String hexByte(int i)
    {
        return hexDigits(i & 0xff, 2);
    }

    /**
     * Pads on the left to len lowercase digits but never truncates, so hexDigits(0x1a3, 2) gives
     * 1a3.
     */
    public static String hexDigits(int i, int len)
    {
        String s = Integer.toHexString(i);
        StringBuffer b = new StringBuffer();
        while (b.length() + s.length() < len) {
            b.append("0");
        }
        return b.toString() + s;
    }

    /**
     * Compares lA bytes as signed values and returns -1 or 1 at the first difference, or 0 when
     * all match or lA is 0. For example, 0x7F against 0x80 gives 1, since 0x80 is -128. Upper
     * bounds are left to array access.
     */
    public static int arrayCompare(byte[] A, int oA,
                                   byte[] B, int oB,
                                   int lA)
    {
        if ((A == null) || (B == null)) {
            throw new NullPointerException();
        }
        if ((oA < 0) || (oB < 0) || (lA < 0)) {
            throw new IndexOutOfBoundsException();
        }
        for (int i = 0; i < lA; i++) {
            if (A[oA+i] != B[oB+i]) {
                return (A[oA+i] < B[oB+i] ? -1 : 1);
            }
        }
        return 0;
    }

    public static String removeWhitespace(String s)
    {
        StringBuffer sb = new StringBuffer(s);
        // Walks backwards, so a deletion never shifts a position that has not yet been checked.
        for (int i = sb.length()-1; i >= 0; i--)
        {
            if (Character.isWhitespace(sb.charAt(i)))
            {
                sb.deleteCharAt(i);
            }
        }
        return sb.toString();
    }

    // Takes any BigInteger and returns a byte array of the given length.
    public static byte[] biToByteArray(BigInteger b, int length)
    {
        // toByteArray is big-endian two's complement and may add a sign byte, e.g. 255 gives 00
        // ff.
        byte[] bArray = b.toByteArray();
        if (bArray.length != length)
        {
            byte[] tmp = bArray;
            bArray = new byte[length];
            if (tmp.length < length)
            {
                // Shorter values are right-aligned behind zero bytes, e.g. 1 at length 4 becomes
                // 00 00 00 01.
                System.arraycopy(tmp, /* src */
                                 0,   /* source begin position  */
                                 bArray,     /* dst */
                                 length - tmp.length,  /* dest begin position */
                                 tmp.length); /* length */
            }
            else
            {
                // input byte array is bigger than requested byte array
                // we extra check the upper byte
                for (int i = 0; i < tmp.length - length; i++)
                {
                    // Only zero leading bytes may be dropped, so 255 fits length 1 as ff, while
                    // 256, which is 01 00, throws.
                    if (tmp[i] != 0)
                    {
                        throw new IndexOutOfBoundsException(
                                b.bitLength() + 
                                " bits of big integer won't fit in byte array of " +
                                length);
                    }
                }
                System.arraycopy(tmp,   /* src */
                                 tmp.length - length,      /* source begin position(take the lower bytes) */
                                 bArray,    /* dst */
                                 0,         /* dest begin position */
                                 length);   /* length */
            }
        }
        return bArray;
    }
} // Utility class
