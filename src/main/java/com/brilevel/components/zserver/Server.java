/*
 * Runs a single-threaded, non-blocking NIO server. One selector accepts connections; for each
 * readable connection the server reads what is available, decodes it, picks one of two fixed
 * replies and writes it back. Because start loops forever, kill starts a timer thread that ends
 * the JVM after 20 seconds. Client uses the same static address, charset and function name, and
 * checks for the same reply.
 */
package com.brilevel.components.zserver;

import com.brilevel.core.Helpers;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.util.Iterator;
import java.util.Set;

/**
 * Test server for checking the responsiveness of the server for small messages.
 */
public class Server
{
  // the host is the setting zserver.host, this machine by default
  public static InetSocketAddress mAddress = new InetSocketAddress( System.getProperty( "zserver.host", "localhost" ), 15368 );

  /**
   * ISO-8859-1 maps every char to one byte and every byte to one char, so decoding never meets an
   * unmappable byte.
   */
  public static String kCharSetEncoding = "ISO-8859-1";
  public static Charset kCharset = Charset.forName( kCharSetEncoding );

  public static String kUnsatisfiedLinkerError = "kUnsatisfiedLinkerError";
  public static String kGetDataFortList = "kGetDataFortList";
  // TODO: try to be smart and use only 1 instance of these to improve performance
  private CharsetEncoder mEncoder;
  private CharsetDecoder mDecoder;


  public Server( InetSocketAddress address )
  {
    // Overwrites the static address that Client also reads.
    mAddress = address;
    mEncoder = kCharset.newEncoder();
    mDecoder = kCharset.newDecoder();
  }

  public void start()
                 throws Exception
  {
    ServerSocketChannel serverSocketChannel = ServerSocketChannel.open();
    // Non-blocking mode is required before a channel can be registered with a selector.
    serverSocketChannel.configureBlocking( false );
    serverSocketChannel.socket().bind( mAddress );

    Selector selector = Selector.open();
    serverSocketChannel.register( selector, SelectionKey.OP_ACCEPT );

    while ( true )
    {
      selector.select();

      Set keys = selector.selectedKeys();
      Iterator it = keys.iterator();

      while ( it.hasNext() )
      {
        SelectionKey key = (SelectionKey) it.next();
        System.out.println( "got a key = " + key.toString() );
        // Selected keys stay in the set until removed; without this the same key would be handled
        // again after the next select.
        it.remove();
        if ( key.isAcceptable() )
        {
          System.out.println( "accepted key" );
          SocketChannel channel = serverSocketChannel.accept();
          channel.configureBlocking( false );
          // Each accepted connection is registered for reads on the same selector, so one thread
          // serves all clients.
          channel.register( selector, SelectionKey.OP_READ );
          System.out.println( "registered read" );
        }
        else if ( key.isReadable() )
        {
          SocketChannel channel = (SocketChannel) key.channel();
          // A fresh 4096-byte buffer for each readable event, so no bytes of a partial message
          // carry over to the next event.
          ByteBuffer buffer = ByteBuffer.allocate( 4096 );
          try
          {
            int count = 0;
            // Reads until read returns 0 or -1. Reading also stops once the buffer is full,
            // because read then returns 0.
            while ( ( count = channel.read( buffer ) ) > 0 )
            {
            }
            // the client has closed its end: nothing is answered and the channel is let go
            if ( count == -1 )
            {
              key.cancel();
              channel.close();
              continue;
            }
          }
          catch ( Exception E )
          {
            // On a read error the key is cancelled and the channel closed, so the selector stops
            // reporting it; a failure while closing is only logged.
            key.cancel();
            try
            {
              channel.close();
            }
            catch ( Exception closeError )
            {
              Helpers.ignoreException( closeError );
            }
            Helpers.ignoreException( E );
            continue;
          }

          // flip limits decoding to the bytes just read.
          buffer.flip();
          CharBuffer charBuffer = mDecoder.decode( buffer );
          String input = charBuffer.toString();
          String response = kUnsatisfiedLinkerError;
          // indexOf is 0 only when the input starts with kGetDataFortList, and those inputs get
          // kUnsatisfiedLinkerError. Every other input gets the digit string, including one
          // lacking the name (indexOf -1) and Client's query (name after the XML header).
          if ( input.indexOf( kGetDataFortList ) != 0 )
          {
            // getDataForts ( no dataforts )
            response = "12345678901234567890";
          }
          // send the response string through the encoder
          CharBuffer cb = CharBuffer.wrap( response );
          // convert to bytes and pass to channel
          ByteBuffer bb = mEncoder.encode( cb );
          // A non-blocking write may send only part of the bytes, so this loops until all of them
          // are written.
          while ( bb.hasRemaining() )
          {
            channel.write( bb );
          }
          bb.clear();
          if ( input.equals( "" ) )
          {
          }
        }
      }
    }
  }

  public static void kill()
  {
    // FOR TESTING: exit this server after 20 seconds
    new Thread()
    {
      public void run()
      {
        try
        {
          // Waits 20000 ms, then exits the whole JVM with status 0.
          sleep( 20000 );
          System.exit( 0 );
        }
        catch ( Exception e )
        {
          Helpers.ignoreException( e );
        }
      }
    }.start();
  }

  public static void main( String[] args )
  {
    try
    {
      System.out.println( "Server" );
      // Started before start(), which never returns normally, so the timer is what ends the
      // process unless start throws.
      kill();
      new Server( mAddress ).start();
    }
    catch ( Exception e )
    {
      Helpers.ignoreException( e );
    }
  }
}
