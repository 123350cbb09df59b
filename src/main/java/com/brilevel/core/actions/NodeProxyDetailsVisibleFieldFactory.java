/*
 * Builds ordered sets of display label strings, one set per kind of record: domains, servers,
 * shares, virtual servers, iSCSI objects, and SAN clients, devices, disks, pools and tapes. Every
 * public getter asks getCollection for a new empty set, adds its labels in a fixed order and
 * returns it. No state is shared between calls, so a caller can change the set it gets without
 * affecting later calls.
 */
package com.brilevel.core.actions;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * A holder for static methods only; it has no fields, and nothing in it needs an instance.
 */
public class NodeProxyDetailsVisibleFieldFactory {

	/**
	 * A LinkedHashSet returns labels in the order they were added and ignores a repeated label. If
	 * a label were added twice, only its first position would count and the set would be one entry
	 * shorter than the number of add calls.
	 */
	private static Collection getCollection(){
		return new LinkedHashSet();
	}
	/**
	 * Eight labels; "Record ID" and "Type" open this set, as they also open the server and share
	 * sets.
	 */
	public static Collection getDomainSet(){
		Collection n = getCollection();
		n.add( "Record ID" );
		n.add( "Type" );
		n.add( "Domain" );
		n.add( "Domain Controller" );
		n.add( "NETBIOS" );
		n.add( "Access User" );
		n.add( "KDC" );
		n.add( "WINS Server" );
		return n;
	}
	/**
	 * Ten labels; "Server IP" and "IP Address" are distinct strings, so both are kept.
	 */
	public static Collection getServerSet(){
		Collection n = getCollection();
		n.add( "Record ID" );
		n.add( "Type" );
		n.add( "Server" );
		n.add( "Server IP" );
		n.add( "IP Address" );
		n.add( "CIFS Domain" );
		n.add( "NFS Domain" );
		n.add( "iSCSI Access" );
		n.add( "On Interface" );
		n.add( "VLAN ID" );
		return n;
	}
	/**
	 * Five labels; "Server" also appears in the server set.
	 */
	public static Collection getShareSet(){
		Collection n = getCollection();
		n.add( "Record ID" );
		n.add( "Type" );
		n.add( "Server" );
		n.add( "CIFS Name" );
		n.add( "NFS Name" );
		return n;
	}
	/**
	 * Five labels and no "Type" entry, unlike the domain, server and share sets.
	 */
	public static Collection getCryptainerSet(){
		Collection n = getCollection();
		n.add( "Record ID" );
		n.add( "Cryptainer Path" );
		n.add( "Filename" );
		n.add( "Require IPsec" );
		n.add( "Data" );
		return n;
	}
	/**
	 * Five labels; "Member IP" and "Member ID" also appear in the virtual server set.
	 */
	public static Collection getNasTopologyDataFortSet(){
		Collection n = getCollection();

		n.add( "Record ID" );
		n.add( "Member Name" );
		n.add( "Member IP" );
		n.add( "Member ID" );
		n.add( "Can be Coordinator" );

		return n;
	}
	
	/**
	 * Twenty-one labels in all: twelve from "Record ID" through "On Interface", then nine access,
	 * signature and mode labels. The blank line only groups the source; the set has no break
	 * there.
	 */
	public static Collection getVirtualServerSet(){
		Collection n = getCollection();

		n.add( "Record ID" );
		n.add( "Virtual Server" );
		n.add( "IP Address" );
		n.add( "Netmask" );
		n.add( "CIFS Domain" );
		n.add( "NFS Domain" );
		n.add( "Member IP" );
		n.add( "Member ID" );
		n.add( "VLAN ID" );
		n.add("VRID");
		n.add("Interface Name");
		n.add("On Interface");

		n.add("CIFS Access");
		n.add("NFS Access");
		n.add("FTP Access");
		n.add("HTTP Access");
		n.add("Floating");
		n.add("Joined CIFS Domain");
		n.add("Client Signature");
		n.add("Server Signature");
		n.add("TFTP Mode");
		
		return n;
	}
	/**
	 * Seven labels; "Share Record ID" follows "Server IP" at the end.
	 */
	public static Collection getVirtualShareSet(){
		Collection n = getCollection();
		n.add( "Record ID" );
		n.add( "Virtual Server" );
		n.add( "Type" );
		n.add( "CIFS Name" );
		n.add( "NFS Name" );
		n.add( "Server IP" );
		n.add( "Share Record ID" );
		return n;
	}

	/**
	 * Two labels, and the only set here that starts with "Server" and has no record ID label.
	 */
	public static Collection getIscsiRouteSet() {
		Collection iscsiRouteSetColumns = getCollection();
		iscsiRouteSetColumns.add("Server");
		iscsiRouteSetColumns.add( "Virtual Server" );
		return iscsiRouteSetColumns;
	}
	/**
	 * A single label, "Group".
	 */
	public static Collection getIscsiInitiatorGroups() {
		Collection iscsiInitiatorGroupsColumns = getCollection();
		iscsiInitiatorGroupsColumns.add("Group");
		return iscsiInitiatorGroupsColumns;
	}

	/**
	 * Five labels, opening with "Cryptainer Record ID" rather than "Record ID".
	 */
	public static Collection getIscsiCryptainerSet() {
		Collection iscsiCryptainerSetColumns = getCollection();
		iscsiCryptainerSetColumns.add("Cryptainer Record ID");
		iscsiCryptainerSetColumns.add("iSCSI Cryptainer Name");
		iscsiCryptainerSetColumns.add("LUN");
		iscsiCryptainerSetColumns.add("Virtual LUN");
		iscsiCryptainerSetColumns.add("Target Name");
		return iscsiCryptainerSetColumns;
	}
	/**
	 * Same three labels in the same order as getIscsiTargetSet; the two methods build separate
	 * sets, so a change to one does not reach the other.
	 */
	public static Collection getIscsiCryptainerTargetSet() {
		Collection iscsiCryptainerTargetSetColumnNames = getCollection();

		iscsiCryptainerTargetSetColumnNames.add("Record ID");
		iscsiCryptainerTargetSetColumnNames.add("Target Name");
		iscsiCryptainerTargetSetColumnNames.add("Alias");

		return iscsiCryptainerTargetSetColumnNames;
	}

	public static Collection getIscsiTargetSet(){
		Collection iscsiTargetSetColumnNames = getCollection();

		iscsiTargetSetColumnNames.add("Record ID");
		iscsiTargetSetColumnNames.add("Target Name");
		iscsiTargetSetColumnNames.add("Alias");

		return iscsiTargetSetColumnNames;
	}

	/**
	 * Thirteen labels ending in "Cryptainer Record ID" and "LED"; "Vendor", "Product", "Version"
	 * and "Unit Serial Number" also appear in getSanDiskSet.
	 */
	public static Collection getIscsiLuSet() {
		Collection iscsiLuSetColumnNames = getCollection();

		iscsiLuSetColumnNames.add("Record ID");
		iscsiLuSetColumnNames.add("LUN");
		iscsiLuSetColumnNames.add("Name");
		iscsiLuSetColumnNames.add("Target Name");
		iscsiLuSetColumnNames.add("Owner");
		iscsiLuSetColumnNames.add("Start LBA");
		iscsiLuSetColumnNames.add("End LBA");
		iscsiLuSetColumnNames.add("Vendor");
		iscsiLuSetColumnNames.add("Product");
		iscsiLuSetColumnNames.add("Version");
		iscsiLuSetColumnNames.add("Unit Serial Number");
		iscsiLuSetColumnNames.add("Cryptainer Record ID");
		iscsiLuSetColumnNames.add( "LED" );
		return iscsiLuSetColumnNames;
	}

	/**
	 * The client, cryptainer, device and pool group getters each return the same three labels:
	 * "Collection Record ID", "Name", "Number of Items".
	 */
	public static Collection getSanClientGroupSet() {
		Collection sanClientGroupSet = getCollection();

		sanClientGroupSet.add( "Collection Record ID" );
		sanClientGroupSet.add( "Name" );
		sanClientGroupSet.add( "Number of Items" );
		return sanClientGroupSet;
	}

	/**
	 * Twelve labels, from "Host Record ID" to "Label of Default Pool".
	 */
	public static Collection getSanClientSet() {
		Collection sanClientSet = getCollection();
		sanClientSet.add( "Host Record ID" );
		sanClientSet.add( "Name" );
		sanClientSet.add( "Node WWN" );
		sanClientSet.add( "Host Port WWN" );
		sanClientSet.add( "Discovering WWN" );
		sanClientSet.add( "Loop ID" );
		sanClientSet.add( "Port ID" );
		sanClientSet.add( "Locked on Port" );
		sanClientSet.add( "Virtual Node WWN" );
		sanClientSet.add( "Virtual Port WWN" );
		sanClientSet.add( "Virtual Port Index" );
		sanClientSet.add( "Label of Default Pool" );
		return sanClientSet;
	}

	public static Collection getSanCryptainerGroupSet() {
		Collection sanCryptainerGroupSet = getCollection();
		sanCryptainerGroupSet.add( "Collection Record ID" );
		sanCryptainerGroupSet.add( "Name" );
		sanCryptainerGroupSet.add( "Number of Items" );
		return sanCryptainerGroupSet;
	}
	/**
	 * Thirteen labels; the last three are the rekey status, progress and error labels.
	 */
	public static Collection getSanCryptainerSet() {
		Collection sanCryptainerSet = getCollection();
		sanCryptainerSet.add( "Cryptainer Record ID" );
		sanCryptainerSet.add( "Host Port WWN" );
		sanCryptainerSet.add( "Device Port WWN" );
		sanCryptainerSet.add( "Description" );
		sanCryptainerSet.add( "LUN" );
		sanCryptainerSet.add( "Virtual LUN" );
		sanCryptainerSet.add( "Encrypted" );
		sanCryptainerSet.add( "Authentication" );
		sanCryptainerSet.add( "Start LBA" );
		sanCryptainerSet.add( "End LBA" );
		sanCryptainerSet.add( "Rekey Status" );
		sanCryptainerSet.add( "Rekey Progress" );
		sanCryptainerSet.add( "Rekey Error" );
		return sanCryptainerSet;
	}

	public static Collection getSanDeviceGroupSet() {
		Collection sanDeviceGroupSet = getCollection();
		sanDeviceGroupSet.add( "Collection Record ID" );
		sanDeviceGroupSet.add( "Name" );
		sanDeviceGroupSet.add( "Number of Items" );
		return sanDeviceGroupSet;
	}

	/**
	 * Eight labels; this set has "Device Port WWN" but no "Host Port WWN".
	 */
	public static Collection getSanDeviceSet() {
		Collection sanDeviceSet = getCollection();
		sanDeviceSet.add( "Device Record ID" );
		sanDeviceSet.add( "Node WWN" );
		sanDeviceSet.add( "Device Port WWN" );
		sanDeviceSet.add( "Discovering WWN" );
		sanDeviceSet.add( "Name" );
		sanDeviceSet.add( "Virtual Node WWN" );
		sanDeviceSet.add( "Virtual Port WWN" );
		sanDeviceSet.add( "Virtual Port Index" );
		return sanDeviceSet;
	}

	/**
	 * Sixteen labels, the largest SAN set here, ending with "LUN" and "Cryptainer Record ID".
	 */
	public static Collection getSanDiskSet() {
		Collection sanDiskSet = getCollection();
		sanDiskSet.add( "Disk Record ID" );
		sanDiskSet.add( "Node WWN" );
		sanDiskSet.add( "Host Port WWN" );
		sanDiskSet.add( "Disk Port WWN" );
		sanDiskSet.add( "Discovering WWN" );
		sanDiskSet.add( "Name" );
		sanDiskSet.add( "Description" );
		sanDiskSet.add( "Unit Serial Number" );
		sanDiskSet.add( "Vendor" );
		sanDiskSet.add( "Product" );
		sanDiskSet.add( "Version" );
		sanDiskSet.add( "Start LBA" );
		sanDiskSet.add( "End LBA" );
		sanDiskSet.add( "Information" );
		sanDiskSet.add( "LUN" );
		sanDiskSet.add( "Cryptainer Record ID" );
		return sanDiskSet;
	}

	public static Collection getSanPoolGroupSet() {
		Collection sanPoolGroupSet = getCollection();
		sanPoolGroupSet.add( "Collection Record ID" );
		sanPoolGroupSet.add( "Name" );
		sanPoolGroupSet.add( "Number of Items" );
		return sanPoolGroupSet;
	}

	/**
	 * Seven labels: the pool's record ID, label, name and key ID, then three key policy labels.
	 */
	public static Collection getSanPoolSet() {
		Collection sanPoolSet = getCollection();
		sanPoolSet.add( "Pool Record ID" );
		sanPoolSet.add( "Pool Label" );
		sanPoolSet.add( "Pool Name" );
		sanPoolSet.add( "Pool Key ID" );
		sanPoolSet.add( "Key Policy" );
		sanPoolSet.add( "Key Read/Write Span" );
		sanPoolSet.add( "Key Lifespan" );
		return sanPoolSet;
	}

	/**
	 * Four labels.
	 */
	public static Collection getSanTapeSet() {
		Collection sanTapeSet = getCollection();
		sanTapeSet.add( "Tape Record ID" );
		sanTapeSet.add( "Tape Pool Label" );
		sanTapeSet.add( "Media Label" );
		sanTapeSet.add( "Tape Key ID" );
		return sanTapeSet;
	}


}
