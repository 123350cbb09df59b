package com.brilevel.core.crypto;

import com.brilevel.core.StandardException;
import com.brilevel.core.models.Feedback;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

/**
 * Wrapper of the AES native JNI calls.
 */
public class JNICipher {
    private static String mLib;
    private static boolean mError;
    static { mLib = "lib/dds3001"; mError = false; mErrorShown = false; //$NON-NLS-1$

        // Load the native dds3001 library.
        try
        {
            // A load failure is recorded in mError instead of thrown, so the class still loads,
            // and the Java functions of CipherProvider take the place of the native calls.
            System.loadLibrary(mLib);
        }
        catch (Throwable t)
        {
            StandardException.print(t);
            mError =  true;
            CipherProvider.kUseJavaFunctions = true;
            System.err.println(t.getMessage()); 
            t.printStackTrace();
        }
    }

    /** AES mode: 1 for ECB, 2 for CBC. */
    private int mAESMode = -1;
    private static boolean mErrorShown;

    /**
     * Initialize the native AES cipher.
     */
    public native void init(int mode, byte[] key, int aesMode);

    /**
     * Call doFinal() on AES.
     */
    public native void doFinal(byte[] in, int inOffset, int inLen, byte[] out,
                               int outOffset, int ctxtPadding);

    /**
     * Construct by parsing the mode.
     */
    public JNICipher(String mode) {
        // The missing-library message is shown at most once per JVM, and only when native
        // functions are in use.
        if (mError && !mErrorShown && !CipherProvider.kUseJavaFunctions) {
            Feedback.error("Could not find crypto dll, " + mLib + ".");
            mErrorShown = true;
        }
        // Only these two exact mode strings are accepted; any other string, including other case
        // or padding, throws.
        if (mode.equals("AES/ECB/NoPadding")) //$NON-NLS-1$
            mAESMode = 1;
        else if (mode.equals("AES/CBC/NoPadding")) //$NON-NLS-1$
            mAESMode = 2;
        else
            throw new RuntimeException("aes mode not supported."); //$NON-NLS-1$
    }

    /**
     * Initialize with no parameters.
     */
    public void init(int opmode, Key key) throws InvalidKeyException,
            InvalidAlgorithmParameterException {
        init(opmode, key, null);
    }

    /**
     * Initialize with parameter spec; the spec is not used.
     */
    public void init(int opmode, Key key, AlgorithmParameterSpec params) {
        // Passes the raw encoded key bytes and the mode chosen in the constructor to the native
        // init.
        init(opmode, key.getEncoded(), mAESMode);
    }

    /**
     * Do the standard cipher do final.
     */
    public int doFinal(byte[] input, int inputOffset, int inputLen,
                       byte[] output, int outputOffset) throws ShortBufferException,
            IllegalBlockSizeException, BadPaddingException {

        int ret = 0;
        // Padding flag 0 matches NoPadding. The output length is reported as inputLen because the
        // native call returns nothing.
        doFinal(input, inputOffset, inputLen, output, outputOffset, 0);
        return inputLen;
    }
}
