/*
 * Supplies the ordered labels for each kind of response list, with one static method per list.
 * Every call builds and returns a new raw ArrayList, so a caller can change its copy without
 * affecting later calls. The order of the add calls fixes each label's index. Repeated entries
 * such as "Trash" or a second "Flags" stay as separate positions, so removing one shifts every
 * later label down by one index. SystemVersionFormatter passes getSystemVersionLabels to its
 * superclass constructor.
 */
package com.brilevel.components.datafort.dfpackages.formatters;

import java.util.ArrayList;
import java.util.List;

public class ResponseListRecordLabelFactory {

	public static List getLicenseListLabels ()
	{
		ArrayList labels = new ArrayList ();
		labels.add ("License ID");
		labels.add ("Is Valid");
		labels.add ("Serial Number");
		labels.add ("Expiration");
		labels.add ("Feature");
		labels.add ("Quantity");
		return labels;
	}
	
	public static List getSystemCryptoRcListLabels ()
	{
		ArrayList labels = new ArrayList ();
		labels.add ("Record ID");
		labels.add ("Card ID");
		labels.add ("Card Label");
		labels.add ("Security Domain");
		labels.add ("Timestamp");
		labels.add ("Flags");
		return labels;
	}
	
	public static List getSystemVersionLabels ()
	{
		// Unlike the other lists, each label here ends with a colon. The list has nine entries,
		// with IPsec Card(s) last at index 8.
		ArrayList labels = new ArrayList ();
		labels.add ("Platform Serial Number:");
		labels.add ("Platform FW Version:");
		labels.add ("Platform Firmware Build ID:");
		labels.add ("DB version:");
		labels.add ("SEP FW ID:");
		labels.add ("SEP HW ID:");
		labels.add ("SEP SW ID:");
		labels.add ("System Card FW ID:");
		labels.add ("IPsec Card(s):");
		return labels;
	}
	
	public static List getUserListLabels ()
	{
		ArrayList labels = new ArrayList ();
		labels.add ("Record ID");
		labels.add ("Username");
		labels.add ("Domain");
		labels.add ("IP Address");
		return labels;
	}
	
	/**
	 * For the Get Certificate method
	 */
	public static List getSystemCertificateGetLabels(){
		// Sixteen labels in three groups: seven subject fields at indices 0 to 6, the same seven
		// prefixed with Issued By at 7 to 13, then Valid From and Valid Till at 14 and 15.
		ArrayList labels = new ArrayList();
		labels.add("Common Name");
		labels.add("Country");
		labels.add("State");
		labels.add("City");
		labels.add("Organization");
		labels.add("Organization Unit");
		labels.add("Email");
		
		labels.add("Issued By Common Name");
		labels.add("Issued By Country");
		labels.add("Issued By State");
		labels.add("Issued By City");
		labels.add("Issued By Organization");
		labels.add("Issued By Organization Unit");
		labels.add("Issued By Email");
		
		labels.add("Valid From");
		labels.add("Valid Till");
		return labels;
	}
	
		
	public static List getDomainListLabels(){
		ArrayList labels = new ArrayList();
		labels.add("Record ID");
		labels.add("Domain");
		labels.add("Domain Controller");
		labels.add("Type");
		labels.add("Subtype");
		labels.add("NETBIOS");
		labels.add("Access User");
		labels.add("Auto Import");
		labels.add("KDC");
		labels.add("WINS Server");
		labels.add("Kerberos Realm");
		labels.add("FTP Path");
		labels.add("FQDN");
		return labels;
	}
	
	public static List getServerIpListLabels(){
		ArrayList labels = new ArrayList();
		labels.add("Record ID");
		labels.add("Server IP");
		labels.add("IP Address");
		labels.add("Type");
		labels.add("On Interface");
		return labels;
	}
	
	public static List getVipListLabels(){
		// Sixteen entries. The three Trash entries take indices 10 to 12, so CIFS Domain lands at
		// 13, NFS Domain at 14 and NIC at 15.
		ArrayList labels = new ArrayList();
		labels.add("Record ID");
		labels.add("Virtual Server");
		labels.add("IP Address");
		labels.add("Netmask");
		labels.add("Flags");
		labels.add("VRID");
		labels.add("Primary DataFort");
		labels.add("Client Signature");
		labels.add("Server Signature");
		labels.add("Joined CIFS Domain");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("CIFS Domain");
		labels.add("NFS Domain");
		labels.add("NIC");
		return labels;
		
		
	}
	
	public static List getIscsiTargetListLabels(){
		ArrayList labels = new ArrayList();
		labels.add("Record ID");
		labels.add("Target Name");
		labels.add("Alias");
		return labels;
	}
	
	public static List getIscsiInitiatorListLabels(){
		ArrayList labels = new ArrayList();
		labels.add("Record ID");
		labels.add("Initiator Name");
		labels.add("Alias");
		return labels;
	}
	
	public static List getClusterConfigMemberListLabels(){
		// Is Local, at index 1, is the name that ClusterMember.createMenu reads and compares with
		// "y".
		ArrayList labels = new ArrayList();
		labels.add("Record ID");
		labels.add("Is Local");
		labels.add("Is Coordinator");
		labels.add("Has Route");
		labels.add("Saved AKS");
		labels.add("Member Name");
		labels.add("Member ID");
		labels.add("Member IP");
		return labels;
	}
	
	public static List getFcsiteListLabels(){
     	// Storage side comes before host side here, the reverse of the order in
     	// getKfcWwnGetLabels.
     	ArrayList labels = new ArrayList();
     	labels.add("FC Site Name");
     	labels.add("Storage Side Port");
     	labels.add("Storage Side Node");
     	labels.add("Host Side Port");
     	labels.add("Host Side Node");
     	labels.add("Node ID");
     	return labels;
     }
	

	
	public static List getKfcWwnGetLabels(){
		ArrayList labels = new ArrayList();
		labels.add("Host Side Port");
		labels.add("Host Side Node");
		labels.add("Storage Side Port");
		labels.add("Storage Side Node");
		return labels;
	}
	
	// Get System Log List Labels
	public static List getSystemLogListLabels(){
		// Eleven entries, with Trash at index 0 and Flags at both 3 and 5. Because the list keeps
		// duplicates, indexOf("Flags") returns 3.
		ArrayList labels = new ArrayList();
		labels.add("Trash");
		labels.add("Time Stamp");
		labels.add("Category");
		labels.add("Flags");
		labels.add("Priority");
		labels.add("Flags");
		labels.add("Hostname");
		labels.add("Module");
		labels.add("Message");
		labels.add("ID");
		labels.add("Host IP");
		return labels;
	}
	
	public static List getSytemTimeZoneListLabels(){
		ArrayList labels = new ArrayList();
		labels.add("Category");
		labels.add("Timezone");
		labels.add("Value");
		return labels;
	}
	
	
	public static List getCryptainerAclListLabels(){
		// Twenty-six entries: six named labels, sixteen Trash entries at indices 6 to 21, then
		// Type, Name, Domain and Permissions at 22 to 25. Dropping any Trash entry would move
		// those four down.
		ArrayList labels = new ArrayList();
		labels.add("Record ID");
		labels.add("Server");
		labels.add("Domain Type");
		labels.add("CIFS Name");
		labels.add("NFS Name");
		labels.add("Cryptainer");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Type");
		labels.add("Name");
		labels.add("Domain");
		labels.add("Permissions");
		return labels;
	}
	
	public static List getCryptainerRekeyProgressLabels(){
		// Thirty-eight entries, with Name at index 5, Status at 35 and Message at 37, and Trash in
		// every other slot from index 4 on. Cryptainer.createMenu reads a value named Status from
		// the rekey list.
		ArrayList labels = new ArrayList();
		labels.add("Cryptainer Record ID");
		labels.add("Server");
		labels.add("Type");
		labels.add("Share");
		labels.add("Trash");
		labels.add("Name");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Trash");
		labels.add("Status");
		labels.add("Trash");
		labels.add("Message");
		return labels;
	}
	
	public static List getUserRoleListLabels(){
     	// Fourteen entries, with Full Name at 6, Card Associated at 7 and Role at 13. Card
     	// Associated is the name Administrator.createMenu reads to enable its card items.
     	ArrayList labels = new ArrayList();
     	labels.add("Record ID");
     	labels.add("Username");
     	labels.add("Domain");
     	labels.add("IP Address");
     	labels.add("Trash");
     	labels.add("Trash");
     	labels.add("Full Name");
     	labels.add("Card Associated");
     	labels.add("Trash");
     	labels.add("Trash");
     	labels.add("Trash");
     	labels.add("Trash");
     	labels.add("Trash");
     	labels.add("Role");
     	return labels;  
     }
	
	public static List getClusterConfigVridListLabels(){
     	ArrayList labels = new ArrayList();
     	labels.add("VRID");
     	labels.add("Member IP");
     	labels.add("Priority");
     	labels.add("Active");
     	return labels;  
     }
	
	public static List getGroupReviewListLabels(){
     	// Builds the same four labels, in the same order, as getClusterConfigVridListLabels.
     	ArrayList labels = new ArrayList();
     	labels.add("VRID");
     	labels.add("Member IP");
     	labels.add("Priority");
     	labels.add("Active");
     	return labels;  
     }
}
