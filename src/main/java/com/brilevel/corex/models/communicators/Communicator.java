package com.brilevel.corex.models.communicators;

import com.brilevel.core.models.Session;

import java.io.InputStream;

/** Defines an interface for communicating with the appliance.
  * Uses the Command pattern. */
public interface Communicator {

  /** Returns the stream containing the data returned from the appliance. */
  InputStream communicate(Session session)
    throws Exception;

}
