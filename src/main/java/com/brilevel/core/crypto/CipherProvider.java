package com.brilevel.core.crypto;

import com.brilevel.core.ByteArrays;
import com.brilevel.core.StandardException;
import com.brilevel.core.models.Feedback;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Wraps the Java SDK and JNI Cipher methods.
 *
 */
public class CipherProvider {

    //Allow selecting of java functions versus JNI
    //Default to JNI!!
    public static boolean kUseJavaFunctions = false;

    //flag to dump cipher data when debugging
    public static boolean kLogging = false;

    /**
     * mCipher stays null unless kUseJavaFunctions was true at creation and Cipher.getInstance
     * succeeded.
     */
    Cipher			mCipher;
    JNICipher		mJNICipher;

    private CipherProvider(Cipher cp, JNICipher jcp)
    {
        mCipher = cp;
        mJNICipher = jcp;
    }

    //****************public static methods****************

    /**
     * Return a class that wraps the best native implementation for the host
     * operating system.
     * @param transformation AES/CBC/NoPadding
     * @return
     */
    public static CipherProvider getCipherProvider(String transformation)
    {
        //the JNI cipher is always created, first: without the native library it selects the java functions
        JNICipher jcp = new JNICipher(transformation);

        Cipher cp = null;
        // init and doFinal reread kUseJavaFunctions on every call, so the flag must hold the value
        // it had here for this object's whole life.
        if (kUseJavaFunctions)
        {
	        try
	        {
		        cp = Cipher.getInstance(transformation);
		        //check if unlimited policy files are installed...
		        Cipher nopad = Cipher.getInstance("AES/CBC/NoPadding");
				// A 32-byte key means AES-256. Only the key length matters to this probe, and init
				// throws if only limited-strength policy is installed.
				byte[] BlankKey = new byte[32];
				byte[] BlankIV = new byte[16];
				SecretKeySpec keySpec = new SecretKeySpec(BlankKey, "AES");
				IvParameterSpec ivParm = new IvParameterSpec(BlankIV);
				nopad.init(Cipher.DECRYPT_MODE, keySpec, ivParm);
	        }
	        catch (Exception e)
	        {
	            StandardException.print(e);
	            // The failure is reported, not thrown. The JNI cipher below is still created, and
	            // cp may already be set.
	            Feedback.error("kUseJavaFunctions=true but no full-strength policy files.");
	        }
        }

        return new CipherProvider(cp, jcp);
    }

    //****************public methods****************
    public void init(int opmode, Key key) throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        init(opmode, key, null);
    }

    public void init(int opmode, Key key, AlgorithmParameterSpec params) throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        if(kUseJavaFunctions)
        {
            mCipher.init(opmode, key, params);
        }
        else
        {
            mJNICipher.init(opmode, key, params);
        }
        if (kLogging){
            System.out.println("opmode :" + opmode );
        }
    }

    public int doFinal(byte[] in, int inoffset, int inlen, byte[] out, int outoffset) throws ShortBufferException, IllegalBlockSizeException, BadPaddingException
    {
        // The hex string is built on every call, even when logging is off.
        String indata = ByteArrays.toHexString(in);

        if (kLogging){
	        System.out.println("in :" + indata);
	        System.out.println("inputOffset:" + inoffset);
	        System.out.println("inputLen:" + inlen);
	        // Offsets are doubled because each byte is two hex characters. For example, inoffset
	        // 16 and inlen 32 show characters 32 to 96.
	        System.out.println("just in:" + indata.substring(inoffset*2, (inoffset+inlen)*2));
        }

        int result=0;

        if (kUseJavaFunctions){
        	result = mCipher.doFinal(in, inoffset, inlen, out, outoffset);
        }
        else{
        	result = mJNICipher.doFinal(in, inoffset, inlen, out, outoffset);
        }

        if(kLogging){
	        String outdata = ByteArrays.toHexString(out);
	        System.out.println("out:" + outdata);
	        System.out.println("outputOffset:" + outoffset);
	        System.out.println("result:" + result);
	        // This slice covers result bytes starting at outoffset, two hex characters per byte.
	        System.out.println("just out:" + outdata.substring(outoffset*2, (outoffset+result)*2));
        }
        return result;
    }
}
