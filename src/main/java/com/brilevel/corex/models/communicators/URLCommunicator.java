package com.brilevel.corex.models.communicators;

/** Base class for communicators that talk to the appliance over a URL. */
public abstract class URLCommunicator
  implements Communicator {

  /**
   * PROTOCOL already contains "://", so the host is appended directly after it.
   */
  public static final String PROTOCOL = "https://";
  public static final String KEY_SESSIONID = "sessionID";

}
