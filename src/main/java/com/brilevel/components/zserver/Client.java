/*
 * Connects one blocking socket channel to the test server, sends an XML query string, reads the
 * reply into a fixed buffer and returns it as a stream. main runs several instances in parallel
 * threads, and each opens its own channel, runs a timed loop of requests, then closes it. open
 * must be called before request or test, and close after them.
 */
package com.brilevel.components.zserver;

import com.brilevel.core.Helpers;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.SocketChannel;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.util.Vector;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class Client
{
  InetSocketAddress mAddress;
  SocketChannel mSocketChannel;
  /**
   * Shared lock for the static id counter, so concurrent constructors each get a distinct mID.
   */
  private static Boolean mMutex = new Boolean( true );
  private static int ids = 0;
  volatile int mID;
  /**
   * One 4096-byte direct buffer per client, reused by every request, so a reply longer than that
   * is not read in one call.
   */
  ByteBuffer mByteBuffer = ByteBuffer.allocateDirect( 4096 );
  // TODO: try to be smart and use only 1 instance of these to improve performance
  private CharsetEncoder mEncoder;
  private CharsetDecoder mDecoder;

  public Client( InetSocketAddress address )
  {
    synchronized( mMutex )
    {
      this.mID = ids++;
      mAddress = address;
      // Uses the same single-byte charset as Server, so both sides agree on the byte form of the
      // text.
      mEncoder = Server.kCharset.newEncoder();
      mDecoder = Server.kCharset.newDecoder();
    }
  }

  private void open()
    throws Exception
  {
    mSocketChannel = SocketChannel.open();
    mSocketChannel.connect( mAddress );
  }

  private void close()
    throws Exception
  {
    mSocketChannel.close();
    mSocketChannel = null;
  }


  /**
   * 1. send the query string to the server
   * 2. Get the response
   * 3. Return it as a stream
   * @param query should be a fully formed xml string
   */
  public InputStream request( String query, Vector inputs )
    throws Exception
  {
    // send the query string through the encoder
    CharBuffer charBuffer = CharBuffer.wrap( query );
    // convert to bytes and pass to channel
    ByteBuffer byteBuffer = mEncoder.encode( charBuffer );
    // The loop is needed because one write may send only part of the buffer.
    while ( byteBuffer.hasRemaining() )
    {
      mSocketChannel.write( byteBuffer );
    }
    mByteBuffer.clear();
    // A single read, so only what has arrived so far is decoded.
    mSocketChannel.read( mByteBuffer );
    mByteBuffer.flip();
    CharBuffer buffer = mDecoder.decode( mByteBuffer );
    String str = buffer.toString();
    // getBytes uses the platform default charset to turn the decoded text back into bytes.
    return new ByteArrayInputStream( str.getBytes() );
  }


  public static String kXMLHeader = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>";

  public static String getDataFortListQuery()
  {
    // The result is the XML header, a newline, then "<function kGetDataFortList />".
    String query = kXMLHeader;
    query += "\n";
    query += "<function " + Server.kGetDataFortList;
    query += " />";
    return query;
  }

  public void test( int num )
    throws Exception
  {
    System.out.println( "Client test " + mID );
    long startTime = System.currentTimeMillis();
    for ( int i = 0; i < num; i++ )
    {
      InputStream in = request( getDataFortListQuery(), null );
      byte[] bytes = new byte[ 1024 ];
      in.read( bytes );
      String out = new String( bytes );
      // Success means the server's digit reply came back. Server sends it for any input that does
      // not begin with kGetDataFortList, and this query never does, because it begins with the XML
      // header.
      if ( out.indexOf( "12345678901234567890" ) == -1 )
      {
        System.out.println( "FAILURE! " + out );
      }
    }
    long endTime = System.currentTimeMillis();
    // Rate is requests divided by elapsed seconds. For example, 1000 requests in 2000 ms gives
    // 1000 / 2.0 = 500. If no milliseconds passed, float division gives Infinity.
    float dur = (float) num / ( ( (float) ( endTime - startTime ) / (float) 1000 ) );
    System.out.println( mID + " transactions per sec = " + dur );
  }

  public static void startClient( final int num )
    throws Exception
  {
    // Reads Server's static address, which any Server constructor in the same JVM overwrites.
    Client C = new Client( Server.mAddress );
    C.open();
    try
    {
      C.test( num );
    }
    finally
    {
      // The finally block closes the channel even when the test throws.
      C.close();
    }
  }

  public static void main( String[] args )
  {
    Logger.getRootLogger().setLevel( Level.ALL );
    long end = System.currentTimeMillis();
    int clients = 10;
    // Starts ten threads, each with its own Client and connection, and each running 1000 requests.
    for ( int i = 0; i < clients; i++ )
    {
      new Thread()
      {
        public void run()
        {
          try
          {
            startClient( 1000 );
          }
          catch ( Exception e )
          {
            Helpers.ignoreException( e );
          }
        }
      }.start();
    }
  }
}
