/*
 * Loads an XML archive of encrypted keys, derives an AES key and an HMAC-SHA-256 key from a
 * password, and keeps each decrypted key in memory under its hex id. The constructor does all the
 * work: it derives both keys, parses the file, and pairs the i-th MasterKeyID element with the
 * i-th Key element. It runs each record through decryptAndVerify, which checks the id prefix and
 * the MAC before decrypting, and any failing record aborts construction with BadPassword. The
 * digest, MAC and cipher are fields reused by every call, and decryptAndVerify re-keys the MAC and
 * cipher with fixed keys after each use.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.core.ByteArrays;
import com.brilevel.core.CryptoProvider;
import com.brilevel.core.crypto.CipherProvider;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

//hash(password||1) = aes key
//hash(password||2) = hmac-sha-256 key
//where the password bytes and suffix are zero-padded to 64 bytes

public class MasterKeyArchive implements KeySource { 
	/**
	 * Maps normalized hex key id strings to decrypted key buffers of PLAIN_KEY_LENGTH bytes.
	 */
	private HashMap m_keys = null;
	
	private Mac m_hmac256 = null;
	private CipherProvider m_aes = null;
	private MessageDigest m_sha256 = null;
	
	public static final String CANONICAL_EXTENSION = ".mka";
	public static final String CANONICAL_NAME = "Master Key Archvie";
	
	public static final int HMAC_LENGTH = 32;
	public static final int HMAC_KEY_LENGTH = 32;
	private static final byte[] _ZEROKEY = new byte[HMAC_KEY_LENGTH];
	private static final Key ZERO_AES_KEY = new SecretKeySpec(_ZEROKEY, "AES");
	private static final Key ZERO_HMAC256_KEY = new SecretKeySpec(_ZEROKEY, "HmacSHA256");
	
	public static final String TAG_KEYID = "MasterKeyID";
	public static final String TAG_KEYDATA = "Key";
	/**
	 * Size of each output buffer handed to decryptAndVerify: the binary id is written at its start
	 * and the decrypted blocks after it.
	 */
	public static final int PLAIN_KEY_LENGTH = 12+64+8;
	public static final int MKA_KEYID_LENGTH = 40;
	/**
	 * A record's ciphertext starts after MKA_KEYID_LENGTH plus MKA_KEY_FV_LENGTH bytes, that is at
	 * byte 44.
	 */
	public static final int MKA_KEY_FV_LENGTH = 4;
	public static final int MKA_KEY_LENGTH = 136;	
	public static final int PBE_KEY_SIZE = 64;
	
	private MasterKeyArchive(){}
	
	public MasterKeyArchive(String filename, String password) throws BadPassword{
		m_hmac256 = CryptoProvider.getMac("HmacSHA256");
		m_aes = CipherProvider.getCipherProvider("AES/ECB/NoPadding");
		m_sha256 = CryptoProvider.getMessageDigest("SHA-256");
		
        m_keys = new HashMap();
        try{
	        // Password bytes are copied into a 64-byte zero buffer and truncated at 64. When
	        // shorter, the byte right after them carries the suffix. For "abc" the buffer is a, b,
	        // c, '1' and 60 zero bytes for the AES key, then a, b, c, '2' for the HMAC key.
	        byte[] prehashedPassword = new byte[PBE_KEY_SIZE];
	        byte[] utf8passwd = password.getBytes("UTF-8");
	 
	        int passwordCopyLength = utf8passwd.length > prehashedPassword.length ? prehashedPassword.length : utf8passwd.length;
	        System.arraycopy(utf8passwd, 0, prehashedPassword, 0, passwordCopyLength);
	        // A password of 64 or more bytes leaves no room for a suffix, so both digests below
	        // hash the same buffer.
	        if(passwordCopyLength < prehashedPassword.length)
	        	prehashedPassword[utf8passwd.length] = (byte)'1'; 
     
        	m_sha256.update(prehashedPassword);
        	// digest() resets the MessageDigest, so the second update below starts a fresh hash.
        	byte[] aeskey = m_sha256.digest(); 

        	SecretKeySpec zaesKey;
        	zaesKey = new SecretKeySpec(aeskey, "AES");
	        
        	if(passwordCopyLength < prehashedPassword.length)
	        	prehashedPassword[utf8passwd.length] = (byte)'2'; 
	        m_sha256.update(prehashedPassword);
	        byte[] hmackey = m_sha256.digest();
        	SecretKeySpec zmacKey = new SecretKeySpec(hmackey, "HmacSHA256");
	        
       		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
       		// do not resolve external entities or DTDs from the archive file
       		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
       		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
       		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
       		DocumentBuilder db = dbf.newDocumentBuilder();
       		// The stream is closed in finally whether or not parsing succeeds.
       		FileInputStream fis = new FileInputStream(filename);
       		Document doc;
       		try{
       			doc = db.parse(fis);
       		}finally{
       			fis.close();
       		}
       		// Records are paired by position: the i-th MasterKeyID element goes with the i-th Key
       		// element in document order.
       		NodeList keyidList = doc.getElementsByTagName(TAG_KEYID);
       		for( int i = 0; i < keyidList.getLength(); i++){
       			// Keys are stored under this normalized form, so getKey callers must pass the same
       			// form.
       			String keyidStr = ByteArrays.normalizeHexString(keyidList.item(i).getFirstChild().getNodeValue());
       			NodeList keyList = doc.getElementsByTagName(TAG_KEYDATA);
       			byte[] ekey = ByteArrays.fromHexString(keyList.item(i).getFirstChild().getNodeValue());
 
       		    // A fresh buffer per record, since decryptAndVerify fills it in place and the map
       		    // keeps it.
       		    byte[] keyBuf = new byte[PLAIN_KEY_LENGTH];
       			int key_len = decryptAndVerify(keyidStr, ekey, MKA_KEYID_LENGTH+MKA_KEY_FV_LENGTH, zaesKey, zmacKey, keyBuf);
       			// One failing record abandons the whole archive; because construction throws, no
       			// keys are handed back.
       			if( key_len <= 0){
       				throw new BadPassword("key did not decrypt/verify");
       			}
       			m_keys.put(keyidStr, keyBuf);
       		}
        } catch (ParserConfigurationException pce){
        	pce.printStackTrace();
        	throw new RuntimeException("Problem reading xml", pce);
       	} catch (SAXException se){
       		se.printStackTrace();
       		throw new RuntimeException("Problem reading xml", se);
       	} catch (IOException ioe){
       		ioe.printStackTrace();
       		throw new RuntimeException("Problem opening file: " + filename, ioe);
       	}
	}
	
    /**
     * Writes blockNum big-endian into buf[offset..offset+len), dropping higher bytes; blockNum
     * 0x0102 with len 4 gives 00 00 01 02.
     */
    public static void setBlockNumber(byte[] buf, int offset, int len, long blockNum){
        for (int i = len - 1; i >= 0; --i)
        {
            buf[offset + i] = (byte)(blockNum & 0xFF);
            blockNum >>= 8;
        } 
    }
    
    /**
     * Adds one to the big-endian number in buf[offset..offset+len), carrying leftward; 00 FF
     * becomes 01 00, and an all-0xFF buffer wraps to zeros. Always returns len.
     */
    public static int incBuf(byte[] buf, int offset, int len){
	    int i = len;
	    boolean carry;
	    
        do
        {
	        i--;
            buf[i + offset] += 1;
	        carry = (buf[i + offset] == 0);
        }while(carry && i > 0);   
        
        return len;
    }

    
	/**
	 * Checks and decrypts one record: ASCII hex id, further bytes up to offset, ciphertext, then a
	 * 32-byte HMAC-SHA-256 over everything before it. On success outbuf holds the binary id
	 * followed by the plaintext and the ciphertext length is returned; an id or MAC mismatch
	 * returns -1. Each 16-byte block is XORed with a big-endian counter, decrypted with AES-ECB
	 * and XORed with the same counter again; the counter starts at zero and rises by one per
	 * block.
	 */
	public final int decryptAndVerify(String keyidStr, byte[] inbuf, int offset, Key encKey, Key sigKey, byte[] outbuf){
		boolean success = false;
		try{
			// The first id-length bytes of the record are read as text and compared
			// case-insensitively with the hex id.
			String dataKeyid = new String(inbuf, 0, keyidStr.length());
			if(!dataKeyid.equalsIgnoreCase(keyidStr)){
				Crypto2KeyHierarchy.mLogger.error("key data does not match id "+keyidStr+" data: "+dataKeyid);
				return -1;
			}
			int mac_len = m_hmac256.getMacLength();
       				
			m_hmac256.init(sigKey);
			// The MAC covers all bytes except the trailing HMAC_LENGTH ones, including the id
			// prefix.
			int mackey_len = inbuf.length - HMAC_LENGTH;
			m_hmac256.update(inbuf, 0, mackey_len);
			byte hmac_result[] = m_hmac256.doFinal();
			int cmp = ByteArrays.compare(inbuf, inbuf.length - HMAC_LENGTH, hmac_result, 0, hmac_result.length);

			if(cmp !=0){
				ByteArrays.print("computed sig:", hmac_result);
				ByteArrays.print("sig:",inbuf, inbuf.length - HMAC_LENGTH, HMAC_LENGTH);
				return -1;
			}

			m_aes.init(Cipher.DECRYPT_MODE, encKey);
			byte[] aesBuf = ByteArrays.fromHexString(keyidStr);
			byte[] iv = new byte[16];
			setBlockNumber(iv, 0, iv.length, 0);

			int pt_len = inbuf.length - offset - HMAC_LENGTH;
			// Ciphertext is copied in after the binary id and each block is then decrypted in
			// place; for a 40-character id, the id takes outbuf bytes 0 to 19 and plaintext starts
			// at byte 20.
			System.arraycopy(inbuf, offset, outbuf, aesBuf.length, pt_len);
			for(int i = 0; i < pt_len; i+=16){
				ByteArrays.xorInPlace(outbuf, aesBuf.length + i, iv, 0, iv.length);
				int res = m_aes.doFinal(outbuf, aesBuf.length + i, 16, outbuf, aesBuf.length + i);
				ByteArrays.xorInPlace(outbuf, aesBuf.length + i, iv, 0, iv.length);	
				incBuf(iv, 0, iv.length);	
				success = res > 0;
				if(!success){
					break;
				}
			}
			if(success){
				// The binary id is written only once every block has decrypted.
				System.arraycopy(aesBuf, 0, outbuf, 0, aesBuf.length);
			}
			return inbuf.length - offset - HMAC_LENGTH;
		}catch(GeneralSecurityException gse){
			Crypto2KeyHierarchy.mLogger.error("Could not decrypt/verify.",gse);
			throw new RuntimeException(gse);
		}finally{
			// Runs on every exit: a failed call wipes outbuf, and both algorithms are re-keyed
			// with the class's fixed keys so they stop holding the derived keys.
			try{
				if(!success){
					ByteArrays.zeroize(outbuf);
				}
				m_hmac256.init(ZERO_HMAC256_KEY);
				m_aes.init(Cipher.ENCRYPT_MODE, ZERO_AES_KEY);		
			}catch(Throwable t){
				Crypto2KeyHierarchy.mLogger.error("zero algs.",t);
			}
		}
	}
	
	/**
	 * Returns the array held in the map, or null for an unknown id.
	 */
	public byte[] getKey(String keyIdStr){
		return (byte[])m_keys.get(keyIdStr);
	}

	/**
	 * The view is read-only, but the byte arrays inside it are the stored ones.
	 */
	public Map getKeys(){
		return Collections.unmodifiableMap(m_keys);
	}
	
	/**
	 * Takes the password first and then the file, and prints every decrypted key.
	 */
	public static void main(String[] args){
		if(args.length < 2){
			System.err.println("Usage: [password] [filename]");
			System.exit(-1);
		}
		try{
			MasterKeyArchive mka = new MasterKeyArchive(args[1], args[0]);
			Iterator iter = mka.getKeys().entrySet().iterator();
			while(iter.hasNext()){
				Map.Entry me = (Map.Entry) iter.next();
				ByteArrays.print(me.getKey() + ":", (byte[])me.getValue());
			}
		} catch(BadPassword bp){
			System.err.println("bad password.");
		}
	}
}
