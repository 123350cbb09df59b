/*
 * Holds one quorum of recovery cards. The constructor splits a packed buffer into one secret share
 * per card, callers fill recovered with one array per card, and a getRecovered method XORs those
 * arrays into the secret. The three variants differ in where the XORed bytes sit; clear wipes the
 * recovered arrays and drops them.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.core.ByteArrays;
import com.brilevel.core.crypto.RecoveryCardInfo;

/*
 * secret shares are formated as a sequence of records, one per recovery card,
 * spaced secretShareStride bytes apart (not counting the length field):
 * [4 byte secret share length (little-endian)][secret share data]
 *      all the secret shares are expected to be the same length.
 */
public class Quorum{
	public RecoveryCardInfo[] rcs = null;
	public byte[][] secretshares = null;      //disjoint secret shares -- complete secret needed for this card is the XOR of the rest of the shares
	/**
	 * One array per card, filled in by callers; every slot must be non-null before a getRecovered
	 * call.
	 */
	public byte[][] recovered = null;
	public byte[] keyid = null;
	public byte[] combid = null;
	
	public final static int SECRET_SHARE_ID_OFFSET=20+20;
	
	public Quorum(String combidStr, String keyidStr, RecoveryCardInfo[] rcs1, String secretshares1, int secretShareStride){
		// Hex-string form: each string is converted to bytes and passed to the byte constructor.
		this(ByteArrays.fromHexString(combidStr), ByteArrays.fromHexString(keyidStr), rcs1, ByteArrays.fromHexString(secretshares1), secretShareStride);
	}
	
	public Quorum(byte[] combidStr, byte[] keyidStr, RecoveryCardInfo[] rcs1, byte[] shares1, int secretShareStride){
		combid = combidStr.clone();
		rcs = rcs1.clone();
		keyid = keyidStr.clone();
		ByteArrays.print("raw shares ("+shares1.length+")",shares1);
		// The first record's length field fixes the share length for all cards.
		int secretShareLength = ByteArrays.fromLittleEndianInt(shares1, 0);
		secretshares = new byte[rcs1.length][secretShareLength];
		recovered = new byte[rcs1.length][];
		
		int secretShareOffset = 0;
		// Record i's length field sits at i*(stride+4), because both the 4-byte field and the
		// stride are added each pass; with stride 36, the fields sit at 0, 40 and 80 and the data
		// at 4, 44 and 84.
		for(int i = 0; i < rcs1.length; i++, secretShareOffset += secretShareStride){
			// A differing length is only logged; the copy still uses the first length.
			if(ByteArrays.fromLittleEndianInt(shares1, secretShareOffset) != secretShareLength){
				Crypto2KeyHierarchy.mLogger.error("secret shares have differing lengths");
			}
			secretShareOffset += 4;
			System.arraycopy(shares1, secretShareOffset, secretshares[i], 0, secretShareLength);
		}
	}
	
	/**
	 * Returns the stored array for the card whose id string matches, or throws.
	 */
	public byte[] getSecreShare(String rcid){
		for(int i = 0; i < rcs.length; i++){
			if(rcs[i].getIdStr().equals(rcid)){
				return secretshares[i];
			}
		}
		throw new RuntimeException("No secret share for "+rcid+" in this quorum.");		
	}
	
	/**
	 * The argument only selects the overload; its value is not read.
	 */
	public byte[] getRecovered(Crypto2KeyHierarchy kh){
		return getRecoveredCrypto2();
	}
	
	public byte[] getRecovered(Crypto1KeyHierarchy kh){
		return getRecoveredCrypto1();
	}
	
	public byte[] getRecovered(Crypto3KeyHierarchy kh){
		return getRecoveredCrypto3();
	}
	
	public byte[] getRecoveredCrypto3(){
		byte[] result = null;
		int off = -1, len=-1;
		for(int i = 0; i < recovered.length; i ++){
			if(recovered[i] == null){
				throw new RuntimeException("Not enough recovered shares");
			}
			if(result == null){
				// The first share's byte 0 gives the data offset and byte 1 its length, and later
				// shares are XORed over the same range; with bytes 4 and 16, the result is keyid
				// plus 16 bytes taken from index 4.
				len = recovered[i][1] & 0xff;
				off = recovered[i][0] & 0xff;
				result = new byte[len + keyid.length];
				System.arraycopy(keyid, 0, result, 0, keyid.length);
				System.arraycopy(recovered[i], off, result, keyid.length, len);
			}else{
				ByteArrays.xorInPlace(result, keyid.length, recovered[i], off, len);
			}
		}
		return result;
	}
	
	public byte[] getRecoveredCrypto2(){
		byte[] result = null;
		for(int i = 0; i < recovered.length; i ++){
			if(recovered[i] == null){
				throw new RuntimeException("Not enough recovered shares");
			}
			if(result == null){
				// The result drops the first share's first 20 bytes. Later shares have their bytes
				// from 40 on XORed into the result from 20, so result bytes 0 to 19 come from the
				// first share alone.
				result = new byte[recovered[i].length - 20];
				System.arraycopy(recovered[i], 20, result, 0, result.length);
			}else{
				ByteArrays.xorInPlace(result,20,recovered[i],2*20,recovered[i].length-2*20);
			}
		}
		return result;
	}
	
	
	public byte[] getRecoveredCrypto1(){
		byte[] result = null;
		for(int i = 0; i < recovered.length; i ++){
			if(recovered[i] == null){
				throw new RuntimeException("Not enough recovered shares");
			}
			if(result == null){
				result = new byte[recovered[i].length];
				System.arraycopy(recovered[i], 0, result, 0, result.length);
			}else{
				// These shares are XORed whole and must all be the same length.
				if(result.length != recovered[i].length){
					throw new RuntimeException("Secret shares differ in length");
				}
				ByteArrays.xorInPlace(result,0,recovered[i],0,recovered[i].length);
			}
		}
		return result;
	}
	
	/**
	 * After clear, recovered is null, so it must be reassigned before any getRecovered call.
	 */
	public void clear(){
		if(recovered != null){
			for(int i = 0; i < recovered.length; i++){
				ByteArrays.zeroize(recovered[i]);
				recovered[i] = null;
			}
			recovered = null;
		}
	}
	
	protected void finalize(){
		clear();
	}
}
