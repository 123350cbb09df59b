/*
 * Database-restore file upload that always sends the file under the name recoverdb.xdf.
 */
package com.brilevel.corex.models.communicators;

public class DBUploadCommunicator
  extends FileUploadCommunicator {

  public static final String kDBUploadFileName = "recoverdb.xdf";

  public DBUploadCommunicator(String filePath) {
    super(filePath);
    setRestoreType("Database");
    setUploadFileName(kDBUploadFileName);
  }

}
