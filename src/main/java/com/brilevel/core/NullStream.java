/*
 * Thread that reads an input stream line by line until end of stream, printing each line to
 * standard output only when debug is set; start it to consume the stream off the caller's thread.
 */
package com.brilevel.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

class NullStream extends Thread
{
  InputStream mInputStream;
  String mType;
  boolean mDebug = false;

  NullStream( InputStream is, String type, boolean debug )
  {
    mInputStream = is;
    mType = type;
    mDebug = debug;
  }

  public void run()
  {
    try
    {
      InputStreamReader isr = new InputStreamReader( mInputStream );
      BufferedReader br = new BufferedReader( isr );
      String line = null;
      while( (line = br.readLine()) != null )
        if( mDebug )
          System.out.println( line );
    }
    catch( IOException ioe )
    {
      ioe.printStackTrace();
    }
  }
}
