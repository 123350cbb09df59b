/*
 * File upload posted with the trustee key import template and the TrustPackageUpload restore type,
 * keeping the local file name.
 */
package com.brilevel.corex.models.communicators;

public class TrusteeKeysPackageUploadCommunicator
  extends FileUploadCommunicator {

  public static final String kTrusteeTemplate = "system/manageTrustees_import_key.htm";
  public static final String kTrust = "TrustPackageUpload";

  public TrusteeKeysPackageUploadCommunicator(String file) {
    super(file);
    setPostTemplate(kTrusteeTemplate);
    setRestoreType(kTrust);
  }
}
