/*
 * Tag strings naming setup inputs, matched against Ekminputtype.getTag(). SetupProxyLoader uses
 * time_epoch to stamp the current time, and the license, admin and df_ tags for developer prefill.
 */
package com.brilevel.coreuix;

public class SetupProxyRuntimeTags {
	public static final String kSign = "sign";
	public static final String kRCQuorum = "RC_quorum";

	public static final String kTimeEpoch = "time_epoch";

	public static final String kLicense = "license_str";
	public static final String kHostName = "df_hostname";
	public static final String kSSLCommonName = "df_common_name";
	public static final String kSSLCountry = "df_country";
	public static final String kSSLState = "df_state";
	public static final String kSSLCity = "df_city";
	public static final String kSSLOrgName = "df_org_name";
	public static final String kSSLOrgUnit = "df_org_unit";
	public static final String kSSLemail = "df_email_addr";
	public static final String kAdminName = "admin_name";
	public static final String kAdminPassword = "admin_password";
	public static final String kAdminPassword2 = "admin_password2";

	/**
	 * Unlike the other tags, this value is the constant's own name.
	 */
	public static final String kDBFileName = "kDBFileName";

}
