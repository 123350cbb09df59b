package com.brilevel.core.crypto;

import com.brilevel.core.CryptoProvider;
import com.brilevel.core.StandardException;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.KDF2BytesGenerator;
import org.bouncycastle.crypto.params.KDFParameters;
import org.bouncycastle.jce.ECNamedCurveTable;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.provider.JCEECPrivateKey;
import org.bouncycastle.jce.provider.JCEECPublicKey;
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;
import org.bouncycastle.jce.spec.ECParameterSpec;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Provides the Elliptic Curve Integrated Encryption Scheme (ECIES) described in 
 * "Standards for Efficient Cryptography 1 (SEC 1): Elliptic Curve Cryptography" 
 * by Certicom Research.
 * 
 * This version uses curve secp521r1 (NIST P-521).
 */
public class ECCProvider {

	/**
	 * Load the provider.
	 */
	public void load() {
		try {
			// Security.addProvider returns -1 without adding when the provider is already
			// installed, so building several instances does not stack duplicates.
			Security.addProvider(new BouncyCastleProvider());
		} catch (Throwable t) {
			StandardException.print(t);
		}
	}

	/** 
	 * Construct an instance of the ECIES scheme.
	 **/
	public ECCProvider()  {
		// Get BouncyCastle classes loaded
    		load(); 
	}

	/**
	 * Encryption:
	 * 
	 *   Encrypt the wrapped key with a secret shared with the given public key.
	 * 
	 *   @param pupilPublic	Public key of the pupil in uncompressed form
	 *   @param password    Password mixed into the key derivation
	 *   @param wrappedKey  Data to wrap
	 */
	
	public synchronized byte[] encrypt(byte[] pupilPublic, byte[] password, byte[] wrappedKey)  
	{ 
		byte[] finalResult = null;
		
		try
    		{
			ECNamedCurveParameterSpec ecIES_NISTP_521_spec = ECNamedCurveTable.getParameterSpec("secp521r1");

			// generate an ephemeral public/private key pair to wrap the secret key with
			KeyPairGenerator kpg = KeyPairGenerator.getInstance("ECDSA", "BC"); //$NON-NLS-1$
			// A new random source and key pair on each call means each encryption gets its own
			// ephemeral key and output.
			kpg.initialize(ecIES_NISTP_521_spec, new SecureRandom());
	
			KeyPair paskKeyPair = kpg.generateKeyPair();
			
			// Encoded ephemeral public key point of the form 04|xxx|yyy, where
			// xxx and yyy are the big-endian encoded binary values.
			byte[] xyVector = ((JCEECPublicKey) paskKeyPair.getPublic()).getQ().getEncoded();
			
			// Append the password to the encoded ephemeral public key to form the KDF shared info.
			byte[] passSalt = new byte[xyVector.length +  password.length];
			// The KDF shared info is the ephemeral point followed by the password. Swapping the
			// order changes every derived key byte.
			System.arraycopy(xyVector, 0, passSalt, 0,               xyVector.length );
			System.arraycopy(password, 0, passSalt, xyVector.length, password.length );

			// A null secret, from a point at infinity or a failure, makes the key spec below
			// throw, so encrypt then returns null.
			byte[] sharedKey = deriveSharedSecret(ecIES_NISTP_521_spec, paskKeyPair, pupilPublic, passSalt);
			
			// Final result is 3 concatenated pieces:
			// - ephemeral ECC pubkey x,y values (number of bytes = xyVector.length)
			// - encrypted wrapped key (number of bytes = wrappedKey.length)
			// - sha256 MAC (hmac) of encrypted wrapped key (number of bytes = 32)
			int macLen  = 32;	// MAC is only 32
			// Example: an uncompressed P-521 point is 1+66+66 = 133 bytes, so a 32-byte wrappedKey
			// gives 133 + 32 + 32 = 197 bytes.
			finalResult = new byte[xyVector.length + wrappedKey.length + macLen];
			System.arraycopy(xyVector, 0, finalResult, 0, xyVector.length);

			/* Now encrypt wrappedKey
			 *
			 * Setup AES cipher:
			 *      ivec    = all zero
			*/
			int aesBlockSize = 16;
			// With NoPadding, wrappedKey should be a whole number of 16-byte blocks; the
			// ciphertext buffer below is sized to the input length.
			CipherProvider aes = CipherProvider.getCipherProvider("AES/CBC/NoPadding");
			IvParameterSpec aesParamSpec = new IvParameterSpec(new byte[aesBlockSize]);
			// The AES-256 key is the first 32 bytes of the 64-byte derived secret.
			SecretKeySpec secretKeySpec = new SecretKeySpec(sharedKey, 0, macLen, "AES");
			
			// Wrap the key with the shared secret.
			aes.init(Cipher.ENCRYPT_MODE, secretKeySpec, aesParamSpec);

			byte[] buf = new byte[wrappedKey.length];
			aes.doFinal(wrappedKey, 0, wrappedKey.length, buf, 0);
			
			// Copy the encrypted key into the result array.
			System.arraycopy(buf,0, finalResult, xyVector.length, buf.length);

			Mac mac = CryptoProvider.getMac("HmacSHA256");
			byte[] macKey = new byte[macLen];
			
			// The MAC key is the last 32 bytes of the 64-byte derived secret, bytes 32 to 63.
			System.arraycopy(sharedKey, sharedKey.length - macLen, macKey, 0, macKey.length);
			mac.init(new SecretKeySpec(macKey, "HmacSHA256"));

			// Only the ciphertext is MACed; the ephemeral point prefix is not covered.
			byte[] macValue = mac.doFinal(buf);
			System.arraycopy(macValue,0, finalResult, xyVector.length + buf.length, macValue.length);
			mac.reset();
		
		} 
		catch (Throwable t) {
			// Any failure is printed and swallowed, so callers must treat a null return as
			// failure.
			StandardException.print(t);
		} 
    		
    		return finalResult;
    	}

	/**
	 * Create a shared secret from the public key found in this message.
	 * <p>
	 * 
	 * @param ecIES_NISTP_521_spec   parameters for the NISTP521 curve
	 * @param paskKeyPair            the ecc keys used for the password ephemeral
	 * @param pupilPublic            pupil's public key.
	 * @param password               shared info for the key derivation.
	 * @return Shared secret.
	 */
	public byte [] deriveSharedSecret( ECParameterSpec ecIES_NISTP_521_spec, KeyPair paskKeyPair, byte [] pupilPublic, byte [] password) {
		byte [] sharedSecret = null;
		
		try {
			// Accepts an encoded point such as 04|x|y; the point at infinity is rejected with
			// null.
			ECPoint dpp = ecIES_NISTP_521_spec.getCurve().decodePoint(pupilPublic);
			if(dpp.isInfinity())
			{
				return null;
			}
			else
			{
				// Get the ephemeral private scalar
				
				byte [] privateEncoded = ((JCEECPrivateKey) paskKeyPair.getPrivate()).getD().toByteArray();
				
				// Compute shared point
				ECPoint sharedPoint = dpp.multiply(new BigInteger(privateEncoded));  // sharedPoint is Shared Secret

				if(sharedPoint.isInfinity())
				{
					return null;
				}
				else
				{
					// toByteArray drops leading zero bytes, so x can be shorter than 66 bytes. A
					// P-521 coordinate is at most 521 bits, so it never needs a sign byte.
					// Example: x with 16 leading zero bits gives 64 bytes, which are copied at
					// offset 2.
					byte[] xVector= sharedPoint.getX().toBigInteger().toByteArray();
			        if( xVector.length != 66 ) {
			            // pad to 66 bytes with leading zeros
				    byte [] temp = new byte[66];
				    System.arraycopy(xVector, 0, temp, 66 - xVector.length, xVector.length);
			            xVector = temp;
			        }

					sharedSecret = createSHA256KDF(xVector, password);
				}
			}

		} catch(Throwable t) {
			StandardException.print(t);
		}
		
		return sharedSecret;
	}

	/**
	 * Exceptions from the generator are not caught here, unlike in the callers above.
	 */
	public byte[] createSHA256KDF(byte[] xValue, byte[] otherInfo) throws IllegalArgumentException, DataLengthException {

		// KDF2 with SHA-256 yields SHA256(Z||1||info) || SHA256(Z||2||info), which is two 32-byte
		// blocks making 64 bytes.
		int keyLen = 64;
		byte[] sharedSecret = new byte[keyLen];

	    KDF2BytesGenerator derivation = new KDF2BytesGenerator(new SHA256Digest());
	    derivation.init(new KDFParameters(xValue, otherInfo));
	    derivation.generateBytes(sharedSecret, 0, sharedSecret.length);
	    
	    return sharedSecret;
	    
	}
		
}
