/*
 * Software-upgrade file upload that always sends the file under the name upgrade.upk.
 */
package com.brilevel.corex.models.communicators;

public class UpgradeFileUploadCommunicator
  extends FileUploadCommunicator {

  private static final String kUpgradeFileName = "upgrade.upk";
  private static final String kUpgrade = "SoftwareUpgrade";

  public UpgradeFileUploadCommunicator(String filePath) {
    super(filePath);
    setRestoreType(kUpgrade);
    setUploadFileName(kUpgradeFileName);
  }
}
