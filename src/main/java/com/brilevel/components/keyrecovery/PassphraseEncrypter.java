/*
 * Base for passphrase-protected record files. Subclasses set a password, call makeKeys, and pass
 * the resulting key pair to encryptAndSign to build records or to decryptAndVerify to read them
 * back; they also supply toFile and getExtension. The MAC, cipher and digest are instance fields
 * reused by every call, and both record methods re-key the MAC and cipher with fixed keys when
 * they finish.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.core.ByteArrays;
import com.brilevel.core.CryptoProvider;
import com.brilevel.core.crypto.CipherProvider;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/*
 * The passphrase-based encrypter derives its key-encryption key from the passphrase using sha-256
 *
 * format of an encrypted record:
 * 
 * <keyid in plaintext>
 * [data encrypted with AES CBC, zero iv]
 * [HMAC-SHA-256 of preceding data] 
 */
public abstract class PassphraseEncrypter{
	public static final String FILE_VERSION = "3.0.0";
	
	protected Mac m_hmac256 = null;
	protected CipherProvider m_aes = null;
	protected MessageDigest m_sha256 = null;
	
	private static final byte[] _ZEROKEY = new byte[32];
	private static final Key ZERO_AES_KEY = new SecretKeySpec(_ZEROKEY, "AES");
	private static final Key ZERO_HMAC256_KEY = new SecretKeySpec(_ZEROKEY, "HmacSHA256");
	private static final IvParameterSpec ZERO_IV = new IvParameterSpec(new byte[16]);
	
	protected PassphraseEncrypter(){
		m_hmac256 = CryptoProvider.getMac("HmacSHA256");
		m_aes = CipherProvider.getCipherProvider("AES/CBC/NoPadding");
		m_sha256 = CryptoProvider.getMessageDigest("SHA-256");
	}	
	
	/**
	 * Returns the binary id followed by the plaintext, or null when the id prefix or MAC does not
	 * match or the cipher writes nothing. The id is idStr converted from hex, and the ciphertext
	 * is everything between it and the MAC; a 20-byte id in an 84-byte record leaves 32 bytes of
	 * ciphertext and a 52-byte result.
	 */
	protected final byte[] decryptAndVerify(String idStr, byte[] inbuf, Keys keys){
		boolean success = false;
		byte[] outbuf = null;
		try{
			byte keyid[] = ByteArrays.fromHexString(idStr);

			//first check the id is the human-readable id
			if(ByteArrays.compare(keyid, 0, inbuf, 0, keyid.length) != 0){
				Crypto2KeyHierarchy.mLogger.error("key data does not match id "+idStr+" data: "+ByteArrays.toHexString(inbuf, 0, keyid.length));
				return null;
			}
			
			int mac_len = m_hmac256.getMacLength();
			int mac_offset = inbuf.length - mac_len;
       				
			m_hmac256.init(keys.m_hmac);
			m_hmac256.update(inbuf, 0, mac_offset);
			byte hmac_result[] = m_hmac256.doFinal();
			// The computed MAC is compared with the record's last mac_len bytes before any
			// decryption happens.
			int cmp = ByteArrays.compare(hmac_result, 0, inbuf, mac_offset, mac_len);

			if(cmp !=0){
				ByteArrays.print("computedSig", hmac_result);
				ByteArrays.print("Sig",inbuf, mac_offset, mac_len);
				ByteArrays.print("on data",inbuf, 0, mac_offset);
				return null;
			}

			outbuf = new byte[inbuf.length-mac_len];
			m_aes.init(Cipher.DECRYPT_MODE, keys.m_enc, ZERO_IV);
			int res = m_aes.doFinal(inbuf, keyid.length, inbuf.length-mac_len-keyid.length, outbuf, keyid.length);
			if(res > 0){
				System.arraycopy(keyid, 0, outbuf, 0, keyid.length);
				success = true;
				return outbuf;
			}
			return null;
		}catch(GeneralSecurityException gse){
			Crypto2KeyHierarchy.mLogger.error("Could not decrypt/verify.",gse);
			throw new RuntimeException(gse);
		}finally{
			// On every exit, a result that is not returned is wiped and the MAC and cipher are
			// re-keyed with the fixed keys.
			try{
				if(!success){
					ByteArrays.zeroize(outbuf);
				}
				m_hmac256.init(ZERO_HMAC256_KEY);
				m_aes.init(Cipher.ENCRYPT_MODE, ZERO_AES_KEY, ZERO_IV);
			}catch(Throwable t){
				Crypto2KeyHierarchy.mLogger.error("zero algs.",t);
			}
		}
	}
	
	/**
	 * Writes 20 id bytes from inbuf[offset], then the encryption of
	 * inbuf[recordDataOffset..offset+inbufLen), then the MAC over both. Returns the offset just
	 * past the MAC, or -1 when the cipher writes nothing. With offset 0, recordDataOffset 40 and
	 * inbufLen 72, 32 bytes are encrypted and 84 bytes written; with no padding the encrypted
	 * length must be a multiple of 16.
	 */
	protected final int encryptAndSign(byte[] inbuf, int offset, int recordDataOffset, int inbufLen, Keys keys, byte[] outbuf, int outOff){
		boolean success = false;
		int mac_len = 0;
		try{
			//skip over the data Id -- assumes 40 chars of hex data
			int current_off = outOff;
			System.arraycopy(inbuf, offset, outbuf, current_off, 20);
			current_off +=20;
			m_aes.init(Cipher.ENCRYPT_MODE, keys.m_enc, ZERO_IV);
			int pt_len = inbufLen-(recordDataOffset-offset);
			int res = m_aes.doFinal(inbuf, recordDataOffset, pt_len, outbuf, current_off);		
			if(res > 0){
				current_off += res;
				mac_len = m_hmac256.getMacLength();
				m_hmac256.init(keys.m_hmac);
				m_hmac256.update(outbuf, outOff, current_off - outOff);
				m_hmac256.doFinal(outbuf, current_off);
				ByteArrays.print("computed sig", outbuf, current_off, mac_len);
				current_off += mac_len; 
				success = true;
				return current_off;
			}
			return -1;
		}catch(GeneralSecurityException gse){
			System.err.println("Could not encrypt/sign: " + gse.getMessage());
			gse.printStackTrace();
			throw new RuntimeException(gse);
		}finally{
			try{
				if(!success){
					// The output range is wiped on failure; mac_len is still 0 if the failure came
					// before the MAC length was read.
					ByteArrays.zeroize(outbuf, outOff, inbufLen+20+mac_len);
				}
				m_hmac256.init(ZERO_HMAC256_KEY);
				m_aes.init(Cipher.ENCRYPT_MODE, ZERO_AES_KEY, ZERO_IV);
			}catch(Throwable t){
				System.err.println("zero algs: "+t.getMessage());
				t.printStackTrace();
			}
		}
	}
	
	/**
	 * Must be set before makeKeys, which reads it.
	 */
	protected String m_password = null;

	public void setPassword(String password){
		m_password = password;
	}
	
	public String getPassword(){
		return m_password;
	}
	
	public abstract boolean toFile(String filename)throws IOException;

	public abstract String getExtension();
	
	/**
	 * Pairs the AES key and the HMAC key that the record methods use.
	 */
	protected class Keys{
		protected Key m_enc = null;
		protected Key m_hmac = null;
		
		protected Keys(Key enc, Key hmac){
			m_enc = enc;
			m_hmac = hmac;
		}
	}
	
	/**
	 * Derives the HMAC key as SHA-256 of the password bytes in the platform default charset
	 * followed by byte 2, and the AES key the same way with byte 1; digest() resets the hash
	 * between the two. Unlike MasterKeyArchive, the suffix is a raw byte value and there is no
	 * 64-byte padding.
	 */
	protected Keys makeKeys(){
		m_sha256.update(m_password.getBytes());
		m_sha256.update((byte)2);
		byte[] hmackey = m_sha256.digest();
		SecretKeySpec zmacKey = new SecretKeySpec(hmackey, "HmacSHA256");
        
		m_sha256.update(m_password.getBytes());
		m_sha256.update((byte)1);
		byte[] aeskey = m_sha256.digest();
		SecretKeySpec yesKey = new SecretKeySpec(aeskey, "AES");
		return new Keys(yesKey, zmacKey);	
	}
}
