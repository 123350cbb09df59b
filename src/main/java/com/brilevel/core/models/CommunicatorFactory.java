package com.brilevel.core.models;

import com.brilevel.core.models.impl.DefaultCommunicator;

import org.apache.log4j.Logger;

/**
 * This factory provides an instance of a communicator.
 *
 */
public class CommunicatorFactory
{
   public static Logger mLogger = Logger.getLogger(CommunicatorFactory.class.getName());
   
   /**
    * Returns the appropriate communicator. 
    */
   public static Communicator getCommunicator()
   {
      // Returns a new DefaultCommunicator on every call; initialize has not yet been called on it.
      return new DefaultCommunicator();
   }


} // <== end of CommunicatorFactory
