/*
 * String constants used as record keys for the system version, cluster member and license tables.
 */
package com.brilevel.corex.models.responses.formatters;

public class RecordKeyFactory {

	/**
	 * These nine name the rows of the system version output; their position in the label list, not
	 * their text, decides which column each one reads.
	 */
	public static final String kPlatformSerialNumber = "Platform Serial Number";
	public static final String kPlatformFwVersion = "Platform FW Version";
	public static final String kPlatformFwBuild = "Platform Firmware Build ID";
	public static final String kDBVersion = "DB version";
	public static final String kSepFwId = "SEP FW ID";
	public static final String kSepHwId = "SEP HW ID";
	public static final String kSepSwId = "SEP SW ID";
	public static final String kSystemCardFwId = "System Card FW ID";
	public static final String kIpsecCard = "IPsec Card(s)";
	
	/**
	 * These label the columns of each cluster member record.
	 */
	public static final String kRecordId = "Record ID";
	public static final String kIsLocal = "Is Local";
	public static final String kCoordinator = "Coordinator";
	public static final String kHasRoute = "Has Route";
	public static final String kSavedAks = "Saved AKS";
	public static final String kMemberName = "Member Name";
	public static final String kMemberId = "Member ID";
	public static final String kMemberIp = "Member IP";
	public static final String kLatestReplicatedTransactionId = "Latest Replicated Transaction ID";
	public static final String kMaxReplicatedTransactionId = "Max Replicated Transaction ID";
	public static final String kMemberWithTheMaxTransactionId = "Member with the Max Transaction ID";
	public static final String kNodeId = "Node ID";

	/**
	 * License record labels; the license key list puts the serial number third, not in the order
	 * declared here.
	 */
	public static final String kLicenseId = "License ID";
	public static final String kIsValid = "Is Valid";
	public static final String kExpiration = "Expiration";
	public static final String kFeature = "Feature";
	public static final String kQuantity = "Quantity";
	public static final String kSerialNumber = "Serial Number";

}
