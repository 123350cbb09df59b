/*
 * Static helpers for raw byte arrays: packing and unpacking integers in fixed byte orders, hex
 * text conversion, length-prefixed fields, signed comparison, XOR, and overwriting ranges. Most
 * methods index straight into the arrays, so bad offsets surface as
 * ArrayIndexOutOfBoundsException. The int methods are little-endian while the short methods are
 * big-endian.
 */
package com.brilevel.core;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Primitive byte array functions.
 */
public class ByteArrays
{
	/**
	 * Private constructor; the class is used only through its static methods.
	 */
	private ByteArrays(){}

	/**
	 * Convert 4 bytes to little-endian integer.
	 * @return An integer.
	 */
	public static final int fromLittleEndianInt(byte bytes[], int startIndex)
	{
		// The lowest byte sits at startIndex. Masking with 0xff stops negative bytes from
		// sign-extending. For example, bytes 01 02 00 00 give 0x0201 = 513.
		return ((0xff & bytes[startIndex+3]) << 24) + 
		((0xff & bytes[startIndex+2]) << 16) +
		((0xff & bytes[startIndex+1]) << 8) +
		(0xff & bytes[startIndex]);
	}

	/**
	 * Convert an int to 4 bytes in little-endian format.
	 */
	public static final void toLittleEndianInt(int value, byte bytes[], int startIndex)
	{
		// Inverse of fromLittleEndianInt: writes the low byte first, occupying startIndex to
		// startIndex+3.
		bytes [startIndex ] = (byte) (0xff & value);
		bytes [startIndex+1] = (byte) (0xff & (value >> 8));
		bytes [startIndex+2] = (byte) (0xff & (value >> 16));
		bytes [startIndex+3] = (byte) (0xff & (value >> 24));	    	    
	}

	/**
	 * Get a short from byte array at startIndex
	 * @return A short
	 */
	public static final short getShort(byte bytes[], int startIndex)
	{
		// Big-endian, the first byte being high. For example, 01 02 gives 258.
		return (short) (((0xff & bytes[startIndex]) << 8) + (0xff & bytes[startIndex+1]));
	}
	
	/**
	 * Sets a short to byte array at startIndex
	 * @return number of bytes set
	 */
	public static final int setShort(byte bytes[], int startIndex, short value )
	{
		// Returns 2 so callers can advance their write offset.
		bytes[startIndex] = (byte) (0xff & (value >> 8));
		bytes[startIndex+1] = (byte) (0xff & value);
		return 2; // number of bytes set
	}
	/**
	 * Hex string of a short, little-endian byte ordered
	 */
	public static final String toHexStringLittleEndian( short i )    
	{
		i = (short) (0xFFFF & i);
		byte b1 = (byte) (0xFF & i);
		byte b2 = (byte) (0xFF & (i >> 8));
		// Low byte first. For example, 0x1234 gives "3412".
		return toHexString( b1 ) +  toHexString( b2 );
	}

	public static final short fromHexStringLittleEndian(String str, int startIndex)
	{
		// Reads four hex chars with the first pair as the low byte, so "3412" gives 0x1234; bad
		// digits throw NumberFormatException.
		return (short) (Integer.parseInt(str.substring(startIndex, startIndex +2),16) +
				(Integer.parseInt(str.substring(startIndex+2, startIndex+4),16)<<8));
	}

	/**
	 * Convert an entire byte array to hex. {@link String}.
	 */
	public static final String toHexString(byte bytes[]) {
		return toHexString(bytes, 0, bytes.length);    
	}

	public static final String toHexStringRemovingLength(byte bytes[])
	{
		// The first byte is an unsigned count of the bytes that follow. For example, {2, 0xAB,
		// 0xCD, 0xEF} gives "abcd".
		String ret= toHexString(bytes, 1, 0xFF&bytes[0]);
		if ((0xFF&bytes[0])*2 != ret.length()) 
			throw new ArrayIndexOutOfBoundsException("Expecting "+ (0xFF&bytes[0])*2+ " got " +ret.length());
		return ret;
	}

	public static final byte[] stripLeadingLength(byte bytes[]) 
	{
		// The array length must be exactly the count plus one. For example, {3,a,b,c} returns
		// {a,b,c}, while {3,a,b} throws.
		if ((0xFF&bytes[0])+1 != bytes.length)
			throw new ArrayIndexOutOfBoundsException("Expecting "+ (0xFF&bytes[0])+ " got " +(bytes.length-1));

		byte[] ret = new byte[bytes.length-1];
		System.arraycopy(bytes, 1, ret, 0, ret.length);

		return ret;
	}

	/**
	 * Convert a range in a byte array into a hex. {@link String}.
	 * 
	 * @param length Actual length in bytes.
	 */
	public static final String toHexString(byte bytes[], int startIndex, int length) {

		if(bytes == null){
			throw new NullPointerException("Trying to convert null byte array");
		}
		// Exactly two chars per byte.
		StringBuilder ret = new StringBuilder(2 * length);

		int i;
		for (i = 0; i < length; i++) 
		{

			// unsignedByte keeps the shift from carrying sign bits; each nibble becomes one
			// lowercase hex digit.
			int b = unsignedByte(bytes[i + startIndex]);
			ret.append(toHexString(b >> 4, 1));
			ret.append(toHexString(b & 0xF, 1));
		}
		return ret.toString();
	}

	public static final byte[] fromHexString(String hexArray) {
		if(hexArray == null){
			throw new NullPointerException("Trying to convert null string");
		}

		// Odd lengths drop the last char. For example, "abc" gives one byte, 0xab: (0xa<<4) cast
		// to byte is -96, and adding 0xb gives -85.
		byte[] ret = new byte[hexArray.length() / 2];
		try {
			for( int i = 0, currentIndex = 0; i < ret.length; i++, currentIndex++ ) {
				ret[i] = (byte) (Byte.parseByte(hexArray.substring(currentIndex, currentIndex+1),16) << 4);
				currentIndex++;
				ret[i] += Byte.parseByte (hexArray.substring( currentIndex, currentIndex+1 ), 16);
			}
		} catch( RuntimeException e ) {
			System.out.println("Input string '"+hexArray+"' " +
					" did convert to byte array correctly: "+e.getMessage());
			throw e;
		}
		return ret;
	}


	public static final Pattern HEX_STRING = Pattern.compile("\\p{XDigit}+");
	public static final boolean isHexString(String s) {
		// Requires non-null, even length and at least one hex digit.
		return s != null && s.length() % 2 == 0 && HEX_STRING.matcher(s).matches();
	}
	
	public static final String normalizeHexString(String s) {
		// The assert runs only with assertions enabled; otherwise the string is just lowercased.
		assert isHexString(s);
		return s.toLowerCase();
	}
	
	public static final void printBinary(byte b) {
		for (int i = 7; i >= 0; i--) {
			// Prints the most significant bit first.
			System.out.print((b>>i)&1);
		}
	}    

	public static final int unsignedByte(byte b) {
		return (0xFF & b);
	}

	public static final void print(byte bytes[],int offset,int length ) {
		if(bytes == null) {System.out.println("null!");return;}
		// Prints each byte as two hex digits followed by a space, then ends the line with ".".
		int last = offset + length;
		for(int i = offset;i<last;i++){
			System.out.print(toHexString(bytes[i]));
			System.out.print(" ");
		}
		System.out.println(".");
	}

	public static final void print(String s, byte b[], int offset, int length){
		System.out.println(s);
		print(b, offset, length);
	}
	
	public static final void print(String s, byte b[]){
		System.out.println(s + ":" + b.length);
		print(b);
	}
	
	public static final void print(byte b[]){
		if(b == null) {System.out.println("null!");return;}
		print(b, 0, b.length);
	}
	
	/**Returns the array print as a String
	 */
	public static final String printToString(byte b[]){
		if(b == null) {return("null");}
		// Three chars per byte: two digits and a space.
		StringBuilder sb = new StringBuilder(b.length * 3);
		for(int i =0;i<b.length;i++){
			sb.append(toHexString( b[i]));
			sb.append(" ");
		}
		return(sb.toString());
		
	}

	public static final void printX(byte b[]){
		if(b == null) {System.out.println("null!");return;}
		int rows = b.length/16;
		//If 257 will return 16 regardless
		for(int row=0;row<rows;row++){
			
		}
	}
	/**
	 * Convert a byte to a two character hex string.
	 */
	public static final String toHexString(byte b) {
		// Always at least two digits. For example, 0x0a gives "0a".
		return toHexString(0xFF & b, 2);
	}

	public static final String toHexString(int i, int width) {
		String badend = Integer.toHexString(i);
		StringBuilder sb = new StringBuilder();
		// Pads with leading zeros up to width but never truncates. For example, toHexString(0x1ff,
		// 2) gives "1ff".
		while (sb.length() + badend.length() < width){
			sb.append("0");
		}
		return sb.toString() + badend;
	}

	/**
	 * Tell whether one array starts with the other.
	 * 
	 * @return whether the shorter array is a prefix of the longer one. 
	 */
	public static final boolean eitherOrContains(byte a[], byte b[])
	{   
		if(a == null || b==null){
			throw new NullPointerException();
		}

		boolean ret = false;

		// Compares only the shorter array's length. For example, {1,2,3} against {1,2} is true,
		// and an empty array matches anything.
		if (a.length > b.length)
		{
			ret = compare(a, 0, b, 0, b.length) == 0;
		}
		else
		{
			ret = compare(a, 0, b, 0, a.length) == 0;
		}     
		String s1 = new String(a) ;
		String s2 = new String(b) ;
		
		return ret;
	}

	public static final int compare(byte a[], byte b[]){
		if(a == null || b==null){
			throw new NullPointerException();
		}

		// Lengths must match. Bytes compare as signed, so 0x80 (-128) ranks below 0x01.
		if(a.length != b.length){
			throw new IndexOutOfBoundsException();
		}

		for (int i = 0; i < a.length; i++)
		{
			if (a[i] != b[i]) 
			{
				return a[i] < b[i] ? -1 : 1;
			}
		}

		return 0;
	}

	/**
	 * Compare two byte arrays.
	 * @param a Array 1.
	 * @param aOffset Offset into array 1.
	 * @param b Array 2.
	 * @param bOffset Offset into array 2.
	 * @param length Number of bytes to check.
	 */
	public static final int compare(byte a[], int aOffset, byte b[], int bOffset, int length)
	{
		if(a == null || b==null){
			throw new NullPointerException();
		}

		// Only negative values are rejected here; running past an array end throws
		// ArrayIndexOutOfBoundsException.
		if(aOffset < 0 || bOffset < 0 || length < 0){
			throw new IndexOutOfBoundsException();
		}

		for (int i = 0; i < length; i++)
		{
			if (a[i + aOffset] != b[i + bOffset])
			{
				return a[i + aOffset] < b[i + bOffset] ? -1 : 1;
			}
		}

		return 0;
	}

	/**
	 * xor arrays in place.
	 */
	public static final void xorInPlace(byte a[], byte b[])
	{
		// Changes a; b must be at least as long as a.
		for (int i = 0; i < a.length; i++)
		{
			a[i] ^= b[i];
		}
	}

	public static final void xorInPlace(byte a[], int aOff, byte b[], int bOff, int length)
	{
		// Checks both ranges before any byte is changed, so a bad call leaves a untouched.
		if (aOff + length > a.length || bOff + length > b.length || aOff < 0 || bOff < 0 || length < 0){
			throw new IndexOutOfBoundsException();
		}

		for (int i = 0; i < length; i++)
		{
			a[i + aOff] ^= b[i + bOff];
		}
	}

	/**
	 * xor arrays and return new array.
	 */
	public static final byte[] xorArray(byte a[], byte b[])
	{
		// The result has a's length; b must be at least that long.
		byte temp[] = new byte[a.length];

		for (int i = 0; i < temp.length; i++)
		{
			temp[i] = (byte) (a[i] ^ b[i]);
		}

		return temp;
	}

	public static final void xorArray(byte out[], int outOff, int length, byte a[], int aOff, byte b[], int bOff)
	{
		// No bounds checks; out must hold outOff+length bytes.
		for (int i = 0; i < length; i++)
		{
			out[i + outOff] = (byte) (a[i + aOff] ^ b[i + bOff]);
		}
	}
	
	public static final boolean isZeroes(byte[] a)
	{
	  	return isZeroes( a, 0, a.length);
	}

	public static final boolean isZeroes(byte[] a, int startIdx, int length)
	{
	  	// A zero length returns true.
	  	boolean result = true;
	  	for (int i = 0; i < length; i++) {
		    	if (a[startIdx + i] != 0) {
			      result = false;
			      break;
		    	}
		}
		return result;
	}

	/**
	 * The random pass is followed by fills of 0, 0xFF and 0 over the given range; returns the last
	 * Throwable caught, or null.
	 */
	public static final Throwable zeroize( byte b[], int offset, int length )
	{
		Throwable th = null;
		// A null array returns null with nothing done.
		if ( b == null )
		return null;
		try
		{
			for ( int i = 0; i < length; i += 4 )
		    	{
				int rand = m_rand.nextInt( );
				int iOff = i + offset;
				// The case falls through to write up to four bytes per step, with the last step
				// covering the tail. For example, with length 6, i=0 takes case 3 (four bytes),
				// then i=4 has 2 left and takes case 1 (two bytes).
				switch( length - i < 4 ? length - i - 1 : 3 )
		  		{
	
				case 3: b[ iOff + 3 ] = (byte) (0xFF & ( rand << 24 ) );
				case 2: b[ iOff + 2 ] = (byte) (0xFF & ( rand << 16 ) );
				case 1: b[ iOff + 1 ] = (byte) (0xFF & ( rand << 8 ) );
				case 0: b[ iOff + 0 ] = (byte) (0xFF & rand);
				}
			}
		}
		catch ( RuntimeException e )
		{
			th = e;
		}
		catch ( Throwable e )
		{
			th = e;
		}
		finally
		{
			// If the first pass failed, the whole array, not just the range, gets java.util.Random
			// bytes.
			if ( th != null )
			{
				try
				{
					new Random( ).nextBytes( b );
				}
				catch ( Throwable t )
				{
					th = t;
				}
			}
		}
		try
		{
			// These fills cover only the range given by offset and length.
			Arrays.fill( b, offset, offset + length, (byte)0x0 );
			Arrays.fill( b, offset, offset + length, (byte)0xFF );
			Arrays.fill( b, offset, offset + length, (byte)0x0 );
		}
		catch ( Throwable t )
		{
			th = t;
		}
		// Returns the last Throwable caught, even when a later step succeeded.
		return th;
	}

	private static SecureRandom m_rand = new SecureRandom( );

	public static final Throwable zeroize( byte b[] )
	{
		if ( b == null )
		return null;
		return zeroize( b, 0, b.length );
	}

	public static final byte[] copy( byte b[], int pos, int len )
	{
		// Returns a new array of len bytes starting at pos.
		byte[] rc = new byte[ len ];
		System.arraycopy( b, pos, rc, 0, len );
		return rc;
	}

	public static final int copy( byte src[], byte targ[], int targOff, int len )
	{
		System.arraycopy( src, 0, targ, targOff, len );
		// Returns len so callers can advance targOff.
		return len;
	}
	
	public static int addWithSize( byte[] data, int offset, byte[] newData )
	{
		return addWithSize( data, offset, newData, 0, newData.length );
	}
	
	public static int addWithSize( byte[] data, int offset, byte[] newData, int newDataOffset, int newDataLen )
	{
		int ret = offset;
		
		// Writes a one-byte length, then the data. A length above 255 keeps only its low 8 bits in
		// the prefix.
		data[offset] = ( byte ) ( 0xFF&newDataLen );
		++offset;
				
		System.arraycopy(newData, newDataOffset, data, offset, newDataLen );
		// Returns the bytes written, newDataLen + 1. For example, offset 5 with 3 bytes sets
		// data[5]=3, copies into data[6..8] and returns 4.
		ret = offset + newDataLen - ret;
		return ret;
	}
}
