/*
 * Holds lookup tables that turn a topology node's state key into an icon resource base name, and
 * loads the matching GIF. Each key joins lowercase words with no separators, such as a device
 * kind, a health word (healthy, alert or dead) and further state flags. The map for the node kind
 * returns a path without an extension. getIcon adds ".gif" and passes the name with this class to
 * ResourceManager.getImageIcon, so a key missing from a map gives null from HashMap.get and then a
 * null icon. getScsiDeviceTypeName supplies the leading device word for the disk and cryptainer
 * keys from a numeric SCSI type code, and all the maps are public, static and filled in static
 * initializers when the class loads.
 */
package com.brilevel.components.lazytopology.icons;

import com.brilevel.core.ResourceManager;

import java.util.HashMap;

import javax.swing.ImageIcon;

/**
 * Only static members are declared, so callers use the class name and never need an instance.
 */
public class TopologyIcons {
	
	// The max height and width for topology icons.
	public final static int kMaxIconWidth = 23;
	public final static int kMaxIconHeight = 16;

	/**
	 * Group icon base names go through getIcon like map values, so san/group_host loads
	 * san/group_host.gif. kHostCollection is also reused below as the initiator group value.
	 */
	public final static String kHostCollection = "san/group_host";
	public final static String kFccryptainerCollection = "san/group_crypt";
	public final static String kDeviceCollection = "san/group_storage";
	public final static String kPoolCollection = "san/group_pool";

	/**
	 * Host keys join health, unvirtualized or virtualized, noportlock or portlock, and nodha or
	 * dha, giving 3 x 2 x 2 x 2 = 24 entries. Virtualized picks virtualhost over host. The two
	 * letters follow the portlock and dha words in that order, t when the word is present and f
	 * when it is prefixed by no, and the last letter is the health initial.
	 */
	public static HashMap<String,String> kHostTypeToIconFile = new HashMap<String,String>();
	static {
		kHostTypeToIconFile.put( "healthyunvirtualizednoportlocknodha"	, "san/host_ff_h" );
		kHostTypeToIconFile.put( "healthyunvirtualizednoportlockdha"	, "san/host_ft_h" );
		kHostTypeToIconFile.put( "healthyunvirtualizedportlocknodha"	, "san/host_tf_h" );
		kHostTypeToIconFile.put( "healthyunvirtualizedportlockdha"		, "san/host_tt_h" );
		kHostTypeToIconFile.put( "healthyvirtualizednoportlocknodha"	, "san/virtualhost_ff_h" );
		kHostTypeToIconFile.put( "healthyvirtualizednoportlockdha"		, "san/virtualhost_ft_h" );
		kHostTypeToIconFile.put( "healthyvirtualizedportlocknodha"		, "san/virtualhost_tf_h" );
		kHostTypeToIconFile.put( "healthyvirtualizedportlockdha"		, "san/virtualhost_tt_h" );
		kHostTypeToIconFile.put( "alertunvirtualizednoportlocknodha"	, "san/host_ff_a" );
		kHostTypeToIconFile.put( "alertunvirtualizednoportlockdha"		, "san/host_ft_a" );
		kHostTypeToIconFile.put( "alertunvirtualizedportlocknodha"		, "san/host_tf_a" );
		kHostTypeToIconFile.put( "alertunvirtualizedportlockdha"		, "san/host_tt_a" );
		kHostTypeToIconFile.put( "alertvirtualizednoportlocknodha"		, "san/virtualhost_ff_a" );
		kHostTypeToIconFile.put( "alertvirtualizednoportlockdha"		, "san/virtualhost_ft_a" );
		// For example, alert + virtualized + portlock + nodha gives san/virtualhost_tf_a, which
		// getIcon loads as san/virtualhost_tf_a.gif.
		kHostTypeToIconFile.put( "alertvirtualizedportlocknodha"		, "san/virtualhost_tf_a" );
		kHostTypeToIconFile.put( "alertvirtualizedportlockdha"			, "san/virtualhost_tt_a" );
		kHostTypeToIconFile.put( "deadunvirtualizednoportlocknodha"		, "san/host_ff_d" );
		kHostTypeToIconFile.put( "deadunvirtualizednoportlockdha"		, "san/host_ft_d" );
		kHostTypeToIconFile.put( "deadunvirtualizedportlocknodha"		, "san/host_tf_d" );
		kHostTypeToIconFile.put( "deadunvirtualizedportlockdha"			, "san/host_tt_d" );
		kHostTypeToIconFile.put( "deadvirtualizednoportlocknodha"		, "san/virtualhost_ff_d" );
		kHostTypeToIconFile.put( "deadvirtualizednoportlockdha"			, "san/virtualhost_ft_d" );
		kHostTypeToIconFile.put( "deadvirtualizedportlocknodha"			, "san/virtualhost_tf_d" );
		kHostTypeToIconFile.put( "deadvirtualizedportlockdha"			, "san/virtualhost_tt_d" );
	}
	
	/**
	 * Keys start with the word from getScsiDeviceTypeName, then health, then cleartext or
	 * encrypted, then waiting, rekeying or idle. Disk and misc cover all 3 x 2 x 3 = 18
	 * combinations each, while tape, juke and raid only have cleartextidle entries, so any other
	 * state for those kinds finds no entry and ends as a null icon.
	 */
	public static HashMap<String,String> kFccryptainerTypeToIconFile = new HashMap<String,String>();
	static {  // TODO : put in login values
		// For disk, the file letter follows the state (q for waiting, e for rekeying, f for idle),
		// then comes the health initial.
		kFccryptainerTypeToIconFile.put( "diskhealthycleartextwaiting"		, "san/cleartext_q_h" );
		kFccryptainerTypeToIconFile.put( "diskhealthycleartextrekeying"		, "san/cryptainer_e_h" ); // Note, this is a cryptainer icon
		kFccryptainerTypeToIconFile.put( "diskhealthycleartextidle"			, "san/cleartext_f_h" );
		kFccryptainerTypeToIconFile.put( "diskhealthyencryptedwaiting"		, "san/cryptainer_q_h" );
		kFccryptainerTypeToIconFile.put( "diskhealthyencryptedrekeying"		, "san/cryptainer_e_h" );
		kFccryptainerTypeToIconFile.put( "diskhealthyencryptedidle"			, "san/cryptainer_f_h" );
		kFccryptainerTypeToIconFile.put( "diskalertcleartextwaiting"		, "san/cleartext_q_a" );
		kFccryptainerTypeToIconFile.put( "diskalertcleartextrekeying"		, "san/cryptainer_e_a" );
		kFccryptainerTypeToIconFile.put( "diskalertcleartextidle"			, "san/cleartext_f_a" );
		kFccryptainerTypeToIconFile.put( "diskalertencryptedwaiting"		, "san/cryptainer_q_a" );
		kFccryptainerTypeToIconFile.put( "diskalertencryptedrekeying"		, "san/cryptainer_e_a" );
		kFccryptainerTypeToIconFile.put( "diskalertencryptedidle"			, "san/cryptainer_f_a" );
		kFccryptainerTypeToIconFile.put( "diskdeadcleartextwaiting"			, "san/cleartext_q_d" );
		kFccryptainerTypeToIconFile.put( "diskdeadcleartextrekeying"		, "san/cryptainer_e_d" );
		kFccryptainerTypeToIconFile.put( "diskdeadcleartextidle"			, "san/cleartext_f_d" );
		kFccryptainerTypeToIconFile.put( "diskdeadencryptedwaiting"			, "san/cryptainer_q_d" );
		kFccryptainerTypeToIconFile.put( "diskdeadencryptedrekeying"		, "san/cryptainer_e_d" );
		kFccryptainerTypeToIconFile.put( "diskdeadencryptedidle"			, "san/cryptainer_f_d" );

		// Tape, juke and raid reuse the _c files of the crypt entries in kDiskTypeToIconFile;
		// tapehealthycleartextidle and tapehealthycrypt both give san/tape_h_c.
		kFccryptainerTypeToIconFile.put( "tapehealthycleartextidle"			, "san/tape_h_c" );
		kFccryptainerTypeToIconFile.put( "tapealertcleartextidle"			, "san/tape_a_c" );
		kFccryptainerTypeToIconFile.put( "tapedeadcleartextidle"			, "san/tape_d_c" );
		kFccryptainerTypeToIconFile.put( "jukehealthycleartextidle"			, "san/juke_h_c" );
		kFccryptainerTypeToIconFile.put( "jukealertcleartextidle"			, "san/juke_a_c" );
		kFccryptainerTypeToIconFile.put( "jukedeadcleartextidle"			, "san/juke_d_c" );
		kFccryptainerTypeToIconFile.put( "raidhealthycleartextidle"			, "san/raid_h_c" );
		kFccryptainerTypeToIconFile.put( "raidalertcleartextidle"			, "san/raid_a_c" );
		kFccryptainerTypeToIconFile.put( "raiddeadcleartextidle"			, "san/raid_d_c" );

		// Misc keys with the same health share one file, so encryption and rekey state never
		// change the misc icon; miscalertencryptedwaiting and miscalertcleartextidle both give
		// san/misc_a_c.
		kFccryptainerTypeToIconFile.put( "mischealthycleartextwaiting"		, "san/misc_h_c" );
		kFccryptainerTypeToIconFile.put( "mischealthycleartextrekeying"		, "san/misc_h_c" );
		kFccryptainerTypeToIconFile.put( "mischealthycleartextidle"			, "san/misc_h_c" );
		kFccryptainerTypeToIconFile.put( "mischealthyencryptedwaiting"		, "san/misc_h_c" );
		kFccryptainerTypeToIconFile.put( "mischealthyencryptedrekeying"		, "san/misc_h_c" );
		kFccryptainerTypeToIconFile.put( "mischealthyencryptedidle"			, "san/misc_h_c" );
		kFccryptainerTypeToIconFile.put( "miscalertcleartextwaiting"		, "san/misc_a_c" );
		kFccryptainerTypeToIconFile.put( "miscalertcleartextrekeying"		, "san/misc_a_c" );
		kFccryptainerTypeToIconFile.put( "miscalertcleartextidle"			, "san/misc_a_c" );
		kFccryptainerTypeToIconFile.put( "miscalertencryptedwaiting"		, "san/misc_a_c" );
		kFccryptainerTypeToIconFile.put( "miscalertencryptedrekeying"		, "san/misc_a_c" );
		kFccryptainerTypeToIconFile.put( "miscalertencryptedidle"			, "san/misc_a_c" );
		kFccryptainerTypeToIconFile.put( "miscdeadcleartextwaiting"			, "san/misc_d_c" );
		kFccryptainerTypeToIconFile.put( "miscdeadcleartextrekeying"		, "san/misc_d_c" );
		kFccryptainerTypeToIconFile.put( "miscdeadcleartextidle"			, "san/misc_d_c" );
		kFccryptainerTypeToIconFile.put( "miscdeadencryptedwaiting"			, "san/misc_d_c" );
		kFccryptainerTypeToIconFile.put( "miscdeadencryptedrekeying"		, "san/misc_d_c" );
		kFccryptainerTypeToIconFile.put( "miscdeadencryptedidle"			, "san/misc_d_c" );
	}

	/**
	 * storage and hiddenstorage resolve to the same file, so both kinds get the same icon.
	 */
	public static HashMap<String,String> kDeviceTypeToIconFile = new HashMap<String,String>();
	static {
		kDeviceTypeToIconFile.put( "storage", "nas/server_h" );
		kDeviceTypeToIconFile.put( "hiddenstorage", "nas/server_h" );
	}

	/**
	 * Keys are device word, health word and crypt or nocrypt, giving 5 kinds x 3 health x 2 = 30
	 * entries, and the crypt variant appends _c to the plain file name. Tracing SCSI type 0x0c:
	 * getScsiDeviceTypeName gives raid, raid + dead + nocrypt gives raiddeadnocrypt, and the value
	 * san/raid_d loads san/raid_d.gif.
	 */
	public static HashMap<String,String> kDiskTypeToIconFile = new HashMap<String,String>();
	static { //  TODO : put in actual health values.
		kDiskTypeToIconFile.put( "diskhealthycrypt"	,"san/lun_h_c" );
		kDiskTypeToIconFile.put( "diskhealthynocrypt"	,"san/lun_h" );
		kDiskTypeToIconFile.put( "diskalertcrypt"	,"san/lun_a_c" );
		kDiskTypeToIconFile.put( "diskalertnocrypt"	,"san/lun_a" );
		kDiskTypeToIconFile.put( "diskdeadcrypt"	,"san/lun_d_c" );
		kDiskTypeToIconFile.put( "diskdeadnocrypt"	,"san/lun_d" );
		
		kDiskTypeToIconFile.put( "tapehealthycrypt"		, "san/tape_h_c" );
		kDiskTypeToIconFile.put( "tapehealthynocrypt"	, "san/tape_h" );
		kDiskTypeToIconFile.put( "tapealertcrypt"		, "san/tape_a_c" );
		kDiskTypeToIconFile.put( "tapealertnocrypt"		, "san/tape_a" );
		kDiskTypeToIconFile.put( "tapedeadcrypt"		, "san/tape_d_c" );
		kDiskTypeToIconFile.put( "tapedeadnocrypt"		, "san/tape_d" );
		
		kDiskTypeToIconFile.put( "jukehealthycrypt"	,"san/juke_h_c" );
		kDiskTypeToIconFile.put( "jukehealthynocrypt"	,"san/juke_h" );
		kDiskTypeToIconFile.put( "jukealertcrypt"	,"san/juke_a_c" );
		kDiskTypeToIconFile.put( "jukealertnocrypt"	,"san/juke_a" );
		kDiskTypeToIconFile.put( "jukedeadcrypt"	,"san/juke_d_c" );
		kDiskTypeToIconFile.put( "jukedeadnocrypt"	,"san/juke_d" );
		
		kDiskTypeToIconFile.put( "raidhealthycrypt"		,"san/raid_h_c" );
		kDiskTypeToIconFile.put( "raidhealthynocrypt"	,"san/raid_h" );
		kDiskTypeToIconFile.put( "raidalertcrypt"		,"san/raid_a_c" );
		kDiskTypeToIconFile.put( "raidalertnocrypt"		,"san/raid_a" );
		kDiskTypeToIconFile.put( "raiddeadcrypt"		,"san/raid_d_c" );
		kDiskTypeToIconFile.put( "raiddeadnocrypt"		,"san/raid_d" );
		
		kDiskTypeToIconFile.put( "mischealthycrypt"	,"san/misc_h_c" );
		kDiskTypeToIconFile.put( "mischealthynocrypt"	,"san/misc_h" );
		kDiskTypeToIconFile.put( "miscalertcrypt"	,"san/misc_a_c" );
		kDiskTypeToIconFile.put( "miscalertnocrypt"	,"san/misc_a" );
		kDiskTypeToIconFile.put( "miscdeadcrypt"	,"san/misc_d_c" );
		kDiskTypeToIconFile.put( "miscdeadnocrypt"	,"san/misc_d" );
	}

	/**
	 * Keys are auto, then pool or tape, then encrypted or cleartext, then clear, learning or set.
	 * The file name is pool_ followed by the initial of each of the four words in order, so
	 * autotapecleartextlearning gives san/pool_a_t_c_l.
	 */
	public static HashMap<String,String> kPoolTypeToIconFile = new HashMap<String,String>();
	static {
		kPoolTypeToIconFile.put( "autopoolencryptedclear"		, "san/pool_a_p_e_c" );
		kPoolTypeToIconFile.put( "autopoolencryptedlearning"	, "san/pool_a_p_e_l" );
		kPoolTypeToIconFile.put( "autopoolencryptedset"			, "san/pool_a_p_e_s" );
		kPoolTypeToIconFile.put( "autopoolcleartextclear"	, "san/pool_a_p_c_c" );
		kPoolTypeToIconFile.put( "autopoolcleartextlearning"	, "san/pool_a_p_c_l" );
		kPoolTypeToIconFile.put( "autopoolcleartextset"			, "san/pool_a_p_c_s" );

		kPoolTypeToIconFile.put( "autotapeencryptedclear"		, "san/pool_a_t_e_c" );
		kPoolTypeToIconFile.put( "autotapeencryptedlearning"	, "san/pool_a_t_e_l" );
		kPoolTypeToIconFile.put( "autotapeencryptedset"			, "san/pool_a_t_e_s" );
		kPoolTypeToIconFile.put( "autotapecleartextclear"		, "san/pool_a_t_c_c" );
		kPoolTypeToIconFile.put( "autotapecleartextlearning"	, "san/pool_a_t_c_l" );
		kPoolTypeToIconFile.put( "autotapecleartextset"			, "san/pool_a_t_c_s" );
	}

	/**
	 * Only the healthy key exists here, so any other health word returns null from get.
	 */
	public static HashMap<String,String> kTapeTypeToIconFile = new HashMap<String,String>();
	static {
		kTapeTypeToIconFile.put( "healthytape"	, "san/tape_h" );
	}

	/**
	 * In this map and the ones after it the health word comes first, unlike the device-first keys
	 * above.
	 */
	public static HashMap<String,String> kDataFortTypeToIconFile = new HashMap<String,String>();
	static { // TODO : put in health values in the :: position
		kDataFortTypeToIconFile.put( "healthydatafort"	, "datafort_h" );
		kDataFortTypeToIconFile.put( "deaddatafort"	, "datafort_d" );
		kDataFortTypeToIconFile.put( "alertdatafort"	, "datafort_a" );		
	}

	public static HashMap<String,String> kServerTypeToIconFile = new HashMap<String,String>();
	static { // TODO : put in health values in the :: position
		kServerTypeToIconFile.put( "healthyserver"	, "nas/server_h" );
		kServerTypeToIconFile.put( "deadserver"		, "nas/server_d" );
		kServerTypeToIconFile.put( "alertserver"	, "nas/server_a" );		
	}

	public static HashMap<String,String> kDomainTypeToIconFile = new HashMap<String,String>();
	static { // TODO : put in health values in the :: position
		kDomainTypeToIconFile.put( "healthydomain"	, "nas/domain_h" );
	}

	/**
	 * healthysharetobevirtualized selects the v_share variant, and there is no dead share key.
	 */
	public static HashMap<String,String> kShareTypeToIconFile = new HashMap<String,String>();
	static { // TODO : put in health values in the :: position
		kShareTypeToIconFile.put( "alertshare"				, "nas/share_a" );
		kShareTypeToIconFile.put( "healthyshare"			, "nas/share_h" );
		kShareTypeToIconFile.put( "healthysharetobevirtualized"	, "nas/v_share_h" );	
	}

	/**
	 * Keys pair a state word (healthy, rekey, queued, alert or alertrekey) with cryptainer or
	 * cleartext. Both halves use the same letters in their file names: f, e or q for the state,
	 * then the health initial.
	 */
	public static HashMap<String,String> kCryptainerTypeToIconFile = new HashMap<String,String>();
	static { // TODO : put in health values in the :: position
		kCryptainerTypeToIconFile.put( "healthycryptainer",		"nas/cryptainer_f_h" );
		kCryptainerTypeToIconFile.put( "rekeycryptainer",		"nas/cryptainer_e_h" );
		kCryptainerTypeToIconFile.put( "queuedcryptainer",		"nas/cryptainer_q_h" );
		kCryptainerTypeToIconFile.put( "alertcryptainer",		"cryptainer_f_a" );
		kCryptainerTypeToIconFile.put( "alertrekeycryptainer",	"nas/cryptainer_e_a" );
		
		kCryptainerTypeToIconFile.put( "healthycleartext",		"nas/cleartext_f_h" );
		kCryptainerTypeToIconFile.put( "rekeycleartext",		"nas/cleartext_e_h" );	
		kCryptainerTypeToIconFile.put( "queuedcleartext",		"nas/cleartext_q_h" );	
		kCryptainerTypeToIconFile.put( "alertcleartext",		"cleartext_f_a" );	
		kCryptainerTypeToIconFile.put( "alertrekeycleartext",	"nas/cleartext_e_a" );	
	}

	/**
	 * Initiators reuse the san/host_ff files, the same ones as an unvirtualized host with neither
	 * portlock nor dha, so both show the same icon.
	 */
	public static HashMap<String,String> kIscsiInitiatorTypeToIconFile = new HashMap<String,String>();
	static {
		kIscsiInitiatorTypeToIconFile.put( "healthyinitiator", "san/host_ff_h" );
		kIscsiInitiatorTypeToIconFile.put( "alertinitiator",   "san/host_ff_a" );
	}

	/**
	 * Targets use files under iscsi/, and only healthy and alert keys exist for targets and
	 * logical units.
	 */
	public static HashMap<String,String> kIscsiTargetTypeToIconFile = new HashMap<String,String>();
	static {
		kIscsiTargetTypeToIconFile.put( "healthytarget", "iscsi/miscstorage_h" );
		kIscsiTargetTypeToIconFile.put( "alerttarget",   "iscsi/miscstorage_a" );
	}

	public static HashMap<String,String> kIscsiLuTypeToIconFile = new HashMap<String,String>();
	static { // TODO : put in health values in the :: position
		kIscsiLuTypeToIconFile.put( "healthylu", "san/lun_h" );
		kIscsiLuTypeToIconFile.put( "alertlu",   "san/lun_a" );
	}

	public static HashMap<String,String> kIscsiPathTypeToIconFile = new HashMap<String,String>();
	static {
		// These just give health colors for the links.
		kIscsiPathTypeToIconFile.put( "deadnode",   "dead" );
		kIscsiPathTypeToIconFile.put( "alertnode",   "alert" ); 
	}

	/**
	 * The value is built from kHostCollection, so changing that constant also changes the
	 * initiator group icon.
	 */
	public static HashMap<String,String> kIscsiInitiatorGroupTypeToIconFile = new HashMap<String,String>();
	static {
		kIscsiInitiatorGroupTypeToIconFile.put( "initiatorgroup" , kHostCollection );
	}

	/**
	 * Keys drop the device word used in kFccryptainerTypeToIconFile but keep its health,
	 * encryption and state words and map to the same san/ files, and cleartext has no rekeying key
	 * here.
	 */
	public static HashMap<String,String> kIscsiCryptainerTypeToIconFile = new HashMap<String,String>();
	static { // TODO : put in health values in the :: position
		kIscsiCryptainerTypeToIconFile.put( "healthycleartextidle"		, "san/cleartext_f_h" ); 
		kIscsiCryptainerTypeToIconFile.put( "healthycleartextwaiting"	, "san/cleartext_q_h" ); 
		kIscsiCryptainerTypeToIconFile.put( "alertcleartextidle"		, "san/cleartext_f_a" ); 
		kIscsiCryptainerTypeToIconFile.put( "alertcleartextwaiting"		, "san/cleartext_q_a" ); 
		kIscsiCryptainerTypeToIconFile.put( "healthyencryptedidle"		, "san/cryptainer_f_h" ); 
		kIscsiCryptainerTypeToIconFile.put( "healthyencryptedrekeying"	, "san/cryptainer_e_h" ); 
		kIscsiCryptainerTypeToIconFile.put( "healthyencryptedwaiting"	, "san/cryptainer_q_h" ); 
		kIscsiCryptainerTypeToIconFile.put( "alertencryptedidle"		, "san/cryptainer_f_a" ); 
		kIscsiCryptainerTypeToIconFile.put( "alertencryptedrekeying"	, "san/cryptainer_e_a" ); 
		kIscsiCryptainerTypeToIconFile.put( "alertencryptedwaiting"		, "san/cryptainer_q_a" ); 
	}
	
	/**
	 * Returns null when fileName is null, which is what HashMap.get gives for an unknown key, so a
	 * caller can pass a map lookup straight in without a separate check. The .gif extension is
	 * added here, so map values must not carry it.
	 */
	public static ImageIcon getIcon(String fileName)
	{
		ImageIcon icon = null;
		if (fileName != null) {
			icon = ResourceManager.getImageIcon(TopologyIcons.class, fileName + ".gif");
		}
		return icon;
	}

	// Maps a SCSI peripheral device type code to its icon name prefix.
	public static String getScsiDeviceTypeName(short dtype) {
	    // Only four codes have names of their own, and every other value, negative ones included,
	    // falls through to misc: 0x05 returns misc, while 0x0c returns raid.
	    switch (dtype) {
	    case 0x00:
			return "disk";
	    case 0x01:
	    	return "tape";
	    case 0x08:
	    	return "juke";
	    case 0x0c:
	    	return "raid";
	    default:
	    	return "misc";
	    }
	}

}
