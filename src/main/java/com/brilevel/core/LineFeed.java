/*
 * Reads one fixed source file into a string, collapses doubled line breaks into CRLF, and writes
 * the result back to the same path.
 */
package com.brilevel.core;

import com.brilevel.core.models.DString;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class LineFeed
{
  public static void main(String[] args)
  {
    File file = new File( "src/main/java/com/brilevel/components/datafort/panels/admin/AddAdminDomainPackage.java" );
    InputStream in = null;
    try
    {
      in = new FileInputStream( file );
      String s = DString.toString( in );
      in.close();
      // Each replace is a single pass, so "\r\n\r\n\r\n" becomes "\r\n\r\n". Stray carriage
      // returns are handled next; for example, "a\r\r\nb" becomes "a\r\nb".
      s = s.replace( "\r\n\r\n", "\r\n" );
      s = s.replace( "\r\r\n", "\r\n" );
      s = s.replace( "\r\r", "\r\n" );
      in = DString.toStream( s );
    }
    catch ( Exception e )
    {
      e.printStackTrace();
    }
    
    // Runs even after an exception, when in may be null or the already closed file stream.
    ResourceManager.writeStreamToFile( in, file.getAbsolutePath() );
  }
}
