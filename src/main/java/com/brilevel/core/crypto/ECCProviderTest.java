/*
 * Checks ECCProvider.createSHA256KDF against known answers. main reads a text file in groups of
 * four lines holding a shared secret, shared info and expected output, derives 64 bytes from the
 * first two and prints how many groups match. createSampleVectors instead runs 1000 encryptions of
 * random padded inputs under one fixed P-521 public key and keeps no results.
 */
package com.brilevel.core.crypto;

import com.brilevel.core.ByteArrays;
import com.brilevel.core.models.DString;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.SecureRandom;

/**
 * Test cases for ECCProvider.  Checks the SHA-256 KDF against test vectors
 *  read from a file.
 */
public class ECCProviderTest {

	/**
	 * Returns 8 to 31 random bytes: Math.random()*32 truncates to 0..31, and anything under 8 is
	 * raised to 8.
	 */
	private static byte[] createRandom() {
		byte[] r;
		int size = (int) (Math.random() * 32);
	    if (size < 8) size = 8;
	    
	    r = new byte[size];
	    SecureRandom generator = new SecureRandom();
    	generator.nextBytes(r);
    	return r;
	}

	/**
	 * Keeps the text between the first '{' and the next '}' and drops the commas, so "Z = {ab,cd}"
	 * gives "abcd"; a line with no '}' makes substring throw.
	 */
	private static String getBytes(String zHex) {
		
		zHex = zHex.substring(zHex.indexOf("{") + 1);
		zHex = zHex.substring(0, zHex.indexOf("}"));

		return zHex.replace(",", "");
		
	}
	
	private static void createSampleVectors() {
		
		try {

			int passLen = 32;
			
			// Create an encryption/decryption ECC controller 
			ECCProvider pc = new ECCProvider();

			String pub = "0400" +
					     "9697666ae8b86e01c6e1b632e21580" +
					     "94b91994ff68ad32125afb6bfe600a" +
					     "670957d8ea0366ba66870016c40012" +
					     "61a4367e2c4cef486f0792a13e8397" +
					     "cff914ef08018c9e809c503af92699" +
					     "938fb5f37f39ed424c4971d5678eaf" +
					     "b9b99d6e563905cda29feb4c5824ab" +
					     "8f28bd541c988d28111a5b9b8b9ba1" +
					     "37d5e724e4dd03e4c5121a";
			
			byte[] receiverPub = ByteArrays.fromHexString(pub);
			
			for ( int inc = 0; inc < 1000; inc++ ) {

				byte[] plainText = (createRandom());
				String xp_Hex = new String(plainText);
				plainText = getPaddedPassword(xp_Hex, passLen);

				byte[] seed = createRandom();
				
				// Encrypt the sample KEM value
				pc.encrypt(receiverPub, seed, plainText);

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private static byte[] getPaddedPassword(String zPassword, int zKeyLen) {
		int paddedPassLen = 0;

		// Inputs of up to 16 characters pad to 16 bytes, longer ones to zKeyLen; each pad byte
		// holds the pad count, so a 10-character input gets six bytes of 6 and a 16-character
		// input gets none.
		if (zPassword.length() <= 16) {
			paddedPassLen = 16;
		} else {
			paddedPassLen = zKeyLen;
		}
		byte[] password = new byte[paddedPassLen];
		byte padValue   = (byte)(password.length - zPassword.length());

		System.arraycopy(zPassword.getBytes(), 0, password, 0, zPassword.length());
		for (int iPad = zPassword.length(); iPad < password.length; iPad++) {
			password[iPad] = padValue;
		}
		
		return password;
	}

	private static void testSampleVectors(String filename) {
		
		try {
			File file = new File(filename);
			InputStream inputStream = new FileInputStream(file);
		
			String cwiVector = DString.toString(inputStream);

			inputStream.close();

			int passed = 0;
			
			String[] vectArray = cwiVector.split("\n");
			
			// Read in all test vectors
			
			for ( int inc = 0; inc < vectArray.length; inc+=4 ) {
				
				// Lines are read four at a time and the fourth is skipped; a last group shorter
				// than three lines throws ArrayIndexOutOfBoundsException, which the catch prints
				// before the count is reached.
				String szValue = getBytes(vectArray[inc + 0]);
				String xValue  = getBytes(vectArray[inc + 1]);
				String vValue  = getBytes(vectArray[inc + 2]);
				
				byte[] z    = ByteArrays.fromHexString(szValue);
				byte[] info = ByteArrays.fromHexString(xValue );
				
				ECCProvider pc = new ECCProvider();
				byte[] sha = pc.createSHA256KDF(z, info);

				String shaTest = ByteArrays.toHexString(sha);
				if ( vValue.equals(shaTest) ) {
					passed++;
				}
			}
		
			System.out.println("successes = " + passed);
		
		} catch ( Exception e ) {

			e.printStackTrace();

		}
	
	}

	public static void main(String args[]) {
		
		testSampleVectors("javavecs.txt");
	}

}
