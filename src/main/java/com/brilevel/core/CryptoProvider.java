/*
 * Registers the Cryptix JCE provider once, adding mappings for HMAC-SHA256 and HMAC-SHA512, and
 * keeps a reference to the registered instance. getMac and getMessageDigest hand out JCA instances
 * and turn NoSuchAlgorithmException into an unchecked Error. main does one digest run as a quick
 * check.
 */
package com.brilevel.core;

import com.brilevel.core.crypto.CipherProvider;

import cryptix.jce.provider.CryptixCrypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;

import javax.crypto.Mac;

/**
 * A class whose only purpose is to ensure that the Cryptix JCE provider is registered
 * before anyone tries to use it. Call initCrypto() to create or retrieve the provider.
 */
public class CryptoProvider
{	
	public static final String AES_ECB_ALG 	= "AES/ECB/NoPadding";
	public static final String AES_CBC_ALG 	= "AES/CBC/NoPadding";
	public static final String HMAC256_ALG 	= "HmacSHA256";
	public static final String HMAC512_ALG 	= "HmacSHA512";
	public static final String HMACSHA1_ALG 	= "HmacSHA1";
	public static final String SHA256_ALG 	= "SHA-256";
	public static final String AESKEY_ALG		= "AES";
	
	private CryptoProvider(){initCrypto();}

	/**
	 * Holds whichever Cryptix instance is registered, which may be one registered earlier under
	 * the same name.
	 */
	private static Provider cryptix = null;
	private static boolean init = false;

	public static final void initCrypto(){	
		// The synchronized block ensures only one thread builds and registers the provider; the
		// outer loop re-tests init.
		while(init == false){
			synchronized(CryptoProvider.class){				
				if(init == false){					
					Provider crypto = new CryptixCrypto();
					// The HMAC mappings are added only when this new instance is the one
					// registered; an instance already registered is kept as it is.
					if(Security.getProvider(crypto.getName()) == null){
						Security.addProvider(crypto);						

						crypto.put("Mac.HMAC-SHA256", "cryptix.jce.provider.mac.HMAC_SHA256");
						crypto.put("Alg.Alias.Mac.HmacSHA256", "HMAC-SHA256");

						crypto.put("Mac.HMAC-SHA512", "cryptix.jce.provider.mac.HMAC_SHA512");
						crypto.put("Alg.Alias.Mac.HmacSHA512", "HMAC-SHA512");
					}
					cryptix = Security.getProvider(crypto.getName());
					init = true;	  	
				}	
			}
		}
	}

	public static MessageDigest getMessageDigest(String alg){
		try {
			return MessageDigest.getInstance(alg);
		} catch (NoSuchAlgorithmException e) {
			// Wrapped in Error so callers need no checked-exception handling.
			throw(new Error(e));			
		}
	}

	public static Mac getMac(String macAlg){
		
		while(cryptix == null) initCrypto();

		try {			
			// HmacSHA1 comes from any installed provider. Other names must resolve in Cryptix,
			// where the alias maps HmacSHA256 to the HMAC-SHA256 class.
			if(macAlg.equals(HMACSHA1_ALG))
			{
				return Mac.getInstance(macAlg);

			}
			else
			{
				return Mac.getInstance(macAlg, cryptix);
			}
		} catch (NoSuchAlgorithmException e) {
			throw(new Error(e));
		}
	}
	
	public static void main(String args[]){
				
		String kcStr = args.length > 0 ? args[0] : "";
		
		if(args.length == 0){
			// With no argument, a fixed hex string is hashed; the SHA-256 digest is printed in
			// hex.
			kcStr = "000102030405060708090a0b0c0d0e0f";
		}
		
		try{
			Mac mac = CryptoProvider.getMac(CryptoProvider.HMAC256_ALG);
			CipherProvider.getCipherProvider(AES_CBC_ALG);
			MessageDigest md = CryptoProvider.getMessageDigest(SHA256_ALG);
			
			byte[] digest = md.digest(ByteArrays.fromHexString(kcStr));
			System.out.println(ByteArrays.toHexString(digest));
					
		}
		catch(Throwable t){
			System.err.println(t.getMessage());
			t.printStackTrace();
		}		
	}
	
}
