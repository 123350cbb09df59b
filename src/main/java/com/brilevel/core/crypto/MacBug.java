/*
 * Runs a self-test up to 1000 times and stops at the first round in which an HmacSHA256 result no
 * longer equals its own copy after the Mac is reset and a garbage collection is forced.
 */
package com.brilevel.core.crypto;

import com.brilevel.core.CryptoProvider;

import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Checks whether a call to System.gc() after resetting an HmacSHA256 Mac
 * instance corrupts the previously returned MAC value.
 */

public class MacBug {
    
    public static void main(String[] args) {
        
        for (int iter = 0; iter < 1000; iter++) {
            if (test() == false) {
                System.out.println("failure at i = "+iter);
                break;
            }
        }
    }

    /**
     * Orders two equal-length arrays by their first differing byte, compared as signed values, so
     * (byte)0x80 sorts before 0x01; null input or unequal lengths throw instead of returning.
     */
    public static int compare(byte[] a, byte[] b) {
        if ((a == null) || (b == null)) throw new NullPointerException();
        if (a.length != b.length) throw new IndexOutOfBoundsException();
        
        for (int iter = 0; iter < a.length; iter++) {
            if (a[iter] != b[iter]) {
                return a[iter] < b[iter] ? -1 : 1;
            }
        }
        
        return 0;
    }

    private static boolean test() {
        boolean result = false;
        
        try {
            byte[] key = new byte[32];
            byte[] data = new byte[32];
            
            SecureRandom secureRandom = new SecureRandom();
            secureRandom.nextBytes(key);
            secureRandom.nextBytes(data);
            
            Mac mac = CryptoProvider.getMac("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            mac.update(data, 0, data.length);
            byte[] macResult = mac.doFinal();
            
            // The copy is taken before reset, so any later change to macResult shows up as a
            // mismatch.
            byte[] copy = new byte[macResult.length];
            System.arraycopy(macResult, 0, copy, 0, copy.length);
            
            mac.reset();
            // Allocate garbage before forcing a collection.
            byte[] bloat = new byte[1000000];
            System.gc();
            
            // Any exception leaves result false, which main reports as a failure.
            if (MacBug.compare(macResult, copy) == 0)  result = true;
        }
        catch (Exception ex) { ex.printStackTrace(); }
        
        return result;
    }

}
