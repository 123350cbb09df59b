/*
 * Collects the string constants shared by the appliance model: XML schema type names, tag and
 * attribute names, key class and format names, query-style clauses, and key component names with
 * their display labels, plus one helper that trims key flag values. Every constant is built with
 * new String, so each is a distinct object from the equal literal; compare them with equals, never
 * with ==. The class holds no state and cannot be instantiated.
 */
package com.brilevel.core.models.appliance;

/**
 * Only static final fields and one static method, so callers read values such as KeyTags.kKeyName
 * directly.
 */
public class KeyTags
{
	// String constants for values that can be used with the ektype style <x> tags
    public static final String kString = new String("xsd:string");
    public static final String kHexBinary = new String("xsd:hexBinary");
    public static final String kUnsignedByte = new String("xsd:unsignedByte");
    public static final String kUnsignedShort = new String("xsd:unsignedShort");
    public static final String kUnsignedInt = new String("xsd:unsignedInt");
    public static final String kLongUnixTime = new String("xsd:longUnixTime");

    // String constants for the tags that get used
    public static final String kKeyVersion = new String("keyVersion");
    /**
     * The value "keyid" here and "key_id" in kKeyIDAttr are different spellings, so the two
     * constants are not interchangeable.
     */
    public static final String kKeyID = new String("keyid");
    public static final String kKeyClass = new String("keyClass");
    public static final String kKeyFormat = new String("keyFormat");
    public static final String kKeySequence = new String("keySequence");

    // Key class names.
    public static final String kDataEncryptionKeyClassName = new String(" key_class_name !~ kcn.2001-03.com.brilevel:rpk" +
																				" key_class_name !~ kcn.2001-03.com.brilevel:vk"  +
																				" key_class_name !~ kcn.2001-03.com.brilevel:dk"  +
																				" key_class_name !~ kcn.2001-03.com.brilevel:lkm-key-sign-xmldsig-hmac-sha-256" +
																				" key_class_name !~ kcn.2001-03.com.brilevel:vk_with_id_tweak" +
																				" key_class_name !~ kcn.2001-03.com.brilevel:rc" +
																				" key_class_name !~ kcn.2001-03.com.brilevel:rpkssc");
    /**
     * The class names below share one prefix and differ only in the suffix after the last colon;
     * rpk, dk, rc and rpkssc each also appear in a !~ clause of kDataEncryptionKeyClassName, while
     * ck, r1r2, mk and mkssc do not.
     */
    public static final String kCryptainerKeyClassName = new String("kcn.2001-03.com.brilevel:ck");
    public static final String kDomainKeyClassName = new String("kcn.2001-03.com.brilevel:dk");
    public static final String kRecoverCardClassName = new String("kcn.2001-03.com.brilevel:rc");
    public static final String kRecoverPolicyKeyClassName = new String("kcn.2001-03.com.brilevel:rpk");
    public static final String kRPKSSCClassName = new String("kcn.2001-03.com.brilevel:rpkssc");
    public static final String kR1R2ClassName = new String("kcn.2001-03.com.brilevel:r1r2");
    /**
     * This uses the same form as kDataEncryptionKeyClassName: each clause starts with a space so
     * concatenated clauses stay apart. It matches on brilevel:ck without the kcn.2001-03.com. part.
     */
    public static final String kParentKeyClassNames = new String(" key_class_name !~ brilevel:ck" );
    /**
     * Unlike the class names, this value starts with kfn and ends in a version number, 2.0, as
     * kCKMK does with 1.0, so it never equals any kcn class-name constant here.
     */
    public static final String kCKDK20Prefix = new String("kfn.2001-03.com.brilevel:ck_enc_by_dk:2.0");
    public static final String kMasterKeyClassName = new String("kcn.2001-03.com.brilevel:mk");
    public static final String kMKSSCClassName = new String("kcn.2001-03.com.brilevel:mkssc");
    public static final String kCKMK = new String("kfn.2001-03.com.brilevel:ck_enc_by_mk:1.0");

    // Key components
    public static final String kKey = new String("key");
    /**
     * Component names are lower case with underscores; each has a matching _DisplayName constant
     * in the next group for labels.
     */
    public static final String kDescription = new String("key_description");
    public static final String kDomainKeyID = new String("dk_id");
    public static final String kKeyName = new String("key_name");
    public static final String kSignature = new String("signature");
    public static final String kKeyExtension = new String("key_extension");
    public static final String kMetadata = new String("metadata");
    public static final String kKeyType = new String("key_type");
    public static final String kKeyFlags = new String("key_flags");
    public static final String kKeyFormatVersion = new String("key_format_version");
    public static final String kKeyDBFlags = new String("key_db_flags");
    public static final String kCreateTime = new String("create_time");
    public static final String kPurgeTime = new String("purge_time");
    public static final String kExpireTime = new String("expire_time");
    public static final String kAlgorithmVersion = new String("algorithm_version");

    // Display Names
    public static final String kKey_DisplayName = new String("Key");
    /**
     * Labels pair with the components by base name and are not derived from the tag text; for
     * example kKeyDBFlags maps to "DB Flags" and kKeyName to just "Name".
     */
    public static final String kDescription_DisplayName = new String("Key Description");
    public static final String kDomainKeyID_DisplayName = new String("Domain Key ID");
    public static final String kKeyName_DisplayName = new String("Name");
    public static final String kSignature_DisplayName = new String("Signature");
    public static final String kKeyExtension_DisplayName = new String("Key Extension");
    public static final String kMetadata_DisplayName = new String("Metadata");
    public static final String kKeyType_DisplayName = new String("Key Type");
    public static final String kKeyFlags_DisplayName = new String("Key Flags");
    public static final String kKeyFormatVersion_DisplayName = new String("Key Format Version");
    public static final String kKeyDBFlags_DisplayName = new String("DB Flags");
    public static final String kCreateTime_DisplayName = new String("Creation Time");
    public static final String kPurgeTime_DisplayName = new String("Purge Time");
    public static final String kExpireTime_DisplayName = new String("Expiration Time");
    public static final String kAlgorithmVersion_DisplayName = new String("Algorithm Version");

    // Key metadata components
    public static final String kKeySharingGroup = new String("key_sharing_group");
    /**
     * In this group each tag is followed directly by its display label rather than kept in a
     * separate block.
     */
    public static final String kKeySharingGroup_DisplayName = new String("Key Sharing Group");
    public static final String kKeyOwnerIPAddress = new String("owner_ip_address");
    public static final String kKeyOwnerIPAddress_DisplayName = new String("Owner IP Address");
    public static final String kKeyStoragePoolLabel = new String("storage_pool_label");
    public static final String kKeyStoragePoolLabel_DisplayName = new String("Pool Label");
    public static final String kKeyStorageTapeLabel = new String("storage_tape_label");
    public static final String kKeyStorageTapeLabel_DisplayName = new String("Tape Label");
    public static final String kKeyStorageType = new String("storage_type");
    public static final String kKeyStorageType_DisplayName = new String("Storage Type");

    // Key related items.
    public static final String kRPKID = new String("rpk_id");
    /**
     * The _attr variants are separate values from rpk_id and mk_id, so the tag form and the
     * attribute form must not be mixed.
     */
    public static final String kRPKIDAttr = new String("rpk_id_attr");
    public static final String kMKID = new String("mk_id");
    public static final String kMKIDAttr = new String("mk_id_attr");
    public static final String kShare = new String("share");
    public static final String kRCLabel = new String("rc_label");
    public static final String kRCDomain = new String("rc_domain");
    public static final String kDataKey = new String("data_key");
    public static final String kRCID = new String("rc_id");

    // Attributes
    public static final String kKeyClassNameAttr = new String("key_class_name");
    public static final String kKeyIDAttr = new String("key_id");
    /**
     * The value is show_verification_status and does not follow the constant's name.
     */
    public static final String kSignedAttr = new String("show_verification_status");

    // Key wrapping items
    public static final String kWrapKeyID = new String("wrap_key_id");
    public static final String kWrapKeyID_DisplayName = new String("Wrapping Key ID");
    /**
     * Unlike kWrapKeyID, key_content has no display-name constant in this class.
     */
    public static final String kKeyContent = new String("key_content");

	/**
	 * The private constructor limits the class to its static members.
	 */
	private KeyTags()
	{
	}

	// Strips the leading 8-character prefix from the key flags value
	public static String removeKeyFlags( String inKeyFlags )
	{
		// Keeps everything from index 8 on, so "ABCDEFGH0012" gives "0012" and an 8-character
		// input gives ""; shorter input throws StringIndexOutOfBoundsException and null throws
		// NullPointerException.
		return inKeyFlags.substring( 8, inKeyFlags.length() );
	}
}
