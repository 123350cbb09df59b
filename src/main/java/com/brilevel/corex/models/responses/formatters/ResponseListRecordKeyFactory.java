/*
 * Builds the ordered label lists that the list formatter pairs with columns by position. Each call
 * returns a new list, but the command map keeps the one list made when it loads.
 */
package com.brilevel.corex.models.responses.formatters;

import java.util.ArrayList;
import java.util.List;

public class ResponseListRecordKeyFactory {


	/**
	 * Reordering these entries would give every column the wrong key, since labels match columns
	 * by index.
	 */
	public static List getSystemVersionKeys() {
		List list = new ArrayList();
		list.add(RecordKeyFactory.kPlatformSerialNumber);
		list.add(RecordKeyFactory.kPlatformFwVersion);
		list.add(RecordKeyFactory.kPlatformFwBuild);
		list.add(RecordKeyFactory.kDBVersion);
		list.add(RecordKeyFactory.kSepFwId);
		list.add(RecordKeyFactory.kSepHwId);
		list.add(RecordKeyFactory.kSepSwId);
		list.add(RecordKeyFactory.kSystemCardFwId);
		list.add(RecordKeyFactory.kIpsecCard);

		return list;
	}	
	
	/**
	 * Twelve labels; a row with fewer columns fills only the first keys.
	 */
	public static List getClusterConfigMemberListKeys() {
		List list = new ArrayList();
		list.add(RecordKeyFactory.kRecordId);
		list.add(RecordKeyFactory.kIsLocal);
		list.add(RecordKeyFactory.kCoordinator);
		list.add(RecordKeyFactory.kHasRoute);
		list.add(RecordKeyFactory.kSavedAks);
		list.add(RecordKeyFactory.kMemberName);
		list.add(RecordKeyFactory.kMemberId);
		list.add(RecordKeyFactory.kMemberIp);
		list.add(RecordKeyFactory.kLatestReplicatedTransactionId);
		list.add(RecordKeyFactory.kMaxReplicatedTransactionId);
		list.add(RecordKeyFactory.kMemberWithTheMaxTransactionId);
		list.add(RecordKeyFactory.kNodeId);

		return list;
	}	

	/**
	 * The serial number comes third here, matching the column order of the license output.
	 */
	public static List getSystemLicenseListKeys() {
		List list = new ArrayList();
		list.add(RecordKeyFactory.kLicenseId);
		list.add(RecordKeyFactory.kIsValid);
		list.add(RecordKeyFactory.kSerialNumber);
		list.add(RecordKeyFactory.kExpiration);
		list.add(RecordKeyFactory.kFeature);
		list.add(RecordKeyFactory.kQuantity);

		return list;
	}	
}
