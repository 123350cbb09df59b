/*
 * Logs at debug level the milliseconds since class load and since the previous call, tagged with a
 * message.
 */
package com.brilevel.core;

import org.apache.log4j.Logger;

public class Performance
{
  public static Logger mLogger = Logger.getLogger( Performance.class.getName() );
  static long mStartTime = System.currentTimeMillis();
  static long mLastTime = mStartTime;

  public static void time( String msg )
  {
    long now = System.currentTimeMillis();

    if( mLogger.isDebugEnabled() )
      mLogger.debug( "<timing> " + msg + ":" + (now - mStartTime) + ":" + (now - mLastTime) );

    // Updated even when debug is off, so each interval runs from the previous call.
    mLastTime = now;
  }
}
