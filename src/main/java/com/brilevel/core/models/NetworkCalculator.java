/*
 * Derives an IPv4 network in "base/bits" form from an address and a netmask, and tests whether an
 * address falls inside such a network. getNetwork turns the netmask into a prefix length with
 * getSubnetBits, then zeroes the host part of the address with findBaseIp, working only on the
 * octet where the mask ends. Input that cannot be resolved, or that is not four bytes long, yields
 * kDefaultNetwork.
 */
package com.brilevel.core.models;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

public class NetworkCalculator {
	
	public static String kDefaultNetwork = "x.x.x.x/y";
	
	/**
	 * ip2 is the netmask, not a second host. Blank or unresolvable input gives kDefaultNetwork.
	 */
	public static String getNetwork(String ip1, String ip2) {
		if (DString.isWhitespace(ip1) || DString.isWhitespace(ip2)) {
			return kDefaultNetwork;
		}
		InetAddress i1;
		InetAddress i2;
		try {
			i1 = InetAddress.getByName(ip1);
			i2 = InetAddress.getByName(ip2);		
		} catch(UnknownHostException uhe) {
			return kDefaultNetwork;
		}
		return getNetwork(i1.getAddress(), i2.getAddress());
	}
	
	public static String getNetwork(byte[] ip1bytes, byte[] ip2bytes) {
		int[] ip1 = byteAddressToIntAddress(ip1bytes);
		int[] ip2 = byteAddressToIntAddress(ip2bytes);
		return getNetwork(ip1, ip2);
	}
	
	public static String getNetwork(int[] ip1, int[] ip2) {
		if (ip1.length != 4 || ip2.length != 4) {
			return kDefaultNetwork;
		}
		int netmaskBits = getSubnetBits(ip2);
		int[] baseIp = findBaseIp(ip1, netmaskBits);
		byte[] baseIpBytes = intAddressToByteAddress(baseIp);
		try {
			return InetAddress.getByAddress(baseIpBytes).getHostAddress() + "/" + Integer.toString(netmaskBits);
		} catch(UnknownHostException uhe) {
			return kDefaultNetwork;
		}
	}
	
	/**
	 * The class letter picks the octet where the prefix ends. That octet is rounded down to a
	 * multiple of its block size, earlier octets are copied, and later ones are set to 0. With 20
	 * bits the class is 'C', and a third octet of 37 is rounded down in blocks of 16 to 32.
	 */
	public static int[] findBaseIp(int[] ip, int maskBits) {
		int[] baseip = {0,0,0,0};
		char sClass = getSubnetClass(maskBits);
		switch (sClass) {
		case 'A':
			baseip[0] = findRangeStart(ip[0], 8-maskBits);
			baseip[1] = 0;
			baseip[2] = 0;
			baseip[3] = 0;
			break;
		case 'B':
			baseip[0] = ip[0];
			baseip[1] = findRangeStart(ip[1], 16-maskBits);
			baseip[2] = 0;
			baseip[3] = 0;
			break;
		case 'C':
			baseip[0] = ip[0];
			baseip[1] = ip[1];
			baseip[2] = findRangeStart(ip[2], 24-maskBits);
			baseip[3] = 0;
			break;
		case 'D':
			baseip[0] = ip[0];
			baseip[1] = ip[1];
			baseip[2] = ip[2];
			baseip[3] = findRangeStart(ip[3], 32-maskBits);
			break;
		}
		return baseip;
	}
	
	/**
	 * Rounds rangeVal down to a multiple of 2^power, e.g. 37 with power 4 gives 16 * 2 = 32.
	 */
	private static int findRangeStart(int rangeVal, int power) {
		int rangeSize = (int)Math.pow(2.0, power);
		return rangeSize * (rangeVal/rangeSize);
	}
	
	
	/**
	 * Names the first octet of the mask that is not 255; a mask of all 255s gives 'D'.
	 */
	public static char getSubnetClass(int[] ip) {
		if (ip[0] != 255) return 'A';
		else if (ip[1] != 255) return 'B';
		else if (ip[2] != 255) return 'C';
		else return 'D';
	}
	
	/**
	 * Gives 'D' for 24 or more bits, 'C' for 16 to 23, 'B' for 8 to 15 and 'A' below 8.
	 */
	public static char getSubnetClass(int maskBits) {
		if (maskBits >= 24) return 'D';
		else if (maskBits >= 16) return 'C';
		else if (maskBits >= 8) return 'B';
		else return 'A';
	}
	
	public static int getSubnetBits(int[] netmask) {
		int ret = 0;
		char sClass = getSubnetClass(netmask);
		int val = 0;
		switch (sClass) {
		case 'A':
			val = netmask[0];
			ret = 0;
			break;
		case 'B':
			val = netmask[1];
			ret = 8;
			break;
		case 'C':
			val = netmask[2];
			ret = 16;
			break;
		case 'D':
			val = netmask[3];
			ret = 24;
			break;
		}
		val = ~val & 0xff;
		double log2 = Math.log((double)val + 1)/Math.log(2.0);
		ret += (8 - (int)Math.ceil(log2));
		return ret;
	}
	
	/**
	 * Reads a Java signed byte as a value from 0 to 255, e.g. byte -16 gives 240.
	 */
	public static int unsignedByteToInt(byte x) {
		return x & 0xFF;
	}
	
	public static byte unsignedIntToByte(int x) {
		return (byte)x;
	}
	
	private static int[] byteAddressToIntAddress(byte[] arr) {
		int[] ret = new int[arr.length];
		for (int i = 0; i < arr.length; i++) {
			ret[i] = unsignedByteToInt(arr[i]);
		}
		return ret;
	}

	private static byte[] intAddressToByteAddress(int[] arr) {
		byte[] ret = new byte[arr.length];
		for (int i = 0; i < arr.length; i++) {
			ret[i] = unsignedIntToByte(arr[i]);
		}
		return ret;
	}
	
	/**
	 * network must be "address/bits". A missing part, an unresolvable address or a non-numeric bit
	 * count gives false.
	 */
	public static boolean isIpFromNetwork(String ip, String network) {
		StringTokenizer st1 = new StringTokenizer(network, "/");
		if (st1.countTokens() != 2) {
			return false;
		}
		String ip2 = st1.nextToken();
		String mask = st1.nextToken();
		
		InetAddress i1;
		InetAddress i2;
		try {
			i1 = InetAddress.getByName(ip2);
			i2 = InetAddress.getByName(ip);		
		} catch(UnknownHostException uhe) {
			return false;
		}
		
		int ipa, ipb;
		byte[] bip1 = i1.getAddress();
		byte[] bip2 = i2.getAddress();
		
		int maskbits = DString.toInteger(mask, -1);
		if (maskbits == -1) {
			return false;
		}
		
		// Builds a mask with the top maskbits bits set, e.g. 24 gives 0xFFFFFF00. For 32, 2^32
		// cast to int is 0, so subtracting one already yields all ones, and the shift by 0 leaves
		// them.
		int msk = (int)(long)Math.pow(2, maskbits) - 1;
		msk = msk << 32-maskbits;
		
		ipa = 0;
		ipb = 0;
		// Packs the first four bytes of each address into an int, most significant octet first.
		for (int i = 0; i < 4; i++) {
			ipa |= (unsignedByteToInt(bip1[i])) << 8*(3-i);
			ipb |= (unsignedByteToInt(bip2[i])) << 8*(3-i);
		}
		
		if ((ipa & msk) == (ipb & msk)) {
			return true;
		} else {
			return false;
		}
	}

}
