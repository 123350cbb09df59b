package com.brilevel.corex.models.communicators;

public class TrusteeUnapprovedUploadCommunicator
  extends StringUploadCommunicator {

  private static final String kUploadFileName = "trustee.pkg";
  private static final String kTrusteeTemplate = "system/manageTrustees_import.htm";

  /**
   * Constructor for upload string to fill the previously unapproved trustee .pkg file.
   * @param object String object to be filed the trustee .pkg
   */
  public TrusteeUnapprovedUploadCommunicator(String object) {
    // The string content is posted as a file named trustee.pkg through the trustee import
    // template. The restore type stays the default "Database".
    super(object);
    setPostTemplate(kTrusteeTemplate);
    setUploadFileName(kUploadFileName);
  }
}
