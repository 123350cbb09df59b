/*
 * Static helpers for null-tolerant string tests, parsing with defaults, escaping, wrapping and
 * stream reading. Most tests treat null like blank text through isWhitespace, and the parse
 * helpers swallow any exception and return the caller's default. The three toString overloads
 * share one reader that can cap the amount read, close the stream, or reset it to a mark.
 */
package com.brilevel.core.models;

import com.brilevel.core.Helpers;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class DString
{

	/**
    returns an empty string if value is null, otherwise value
	 */
	public static String stringfy(String value)
	{
       if (value == null)
          return "";
       return value;
	}
   
	/**
	returns null if str is null or is all whitespace
	 */
	public static String nullify(String value)
	{
       if (isWhitespace(value))
          return null;
       return value;
	}

	public static boolean isFalse(String value)
	{
       if (isWhitespace(value))
          return false;
       // Blank input is neither false nor true, so isFalse and isTrue can both return false for
       // one value. Only "0" is compared case-sensitively, and the long ENABLE/DISABLE tokens are
       // matched as whole strings.
       return (value.equalsIgnoreCase("false")
							||  value.equals("0")
  							||  value.equalsIgnoreCase("off")
                           ||  value.equalsIgnoreCase("no")
							||  value.equalsIgnoreCase("n")
							||  value.equalsIgnoreCase("DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS")
							||	value.equalsIgnoreCase("disabled"));
	}

   public static boolean isTrue(String value)
   {
       if (isWhitespace(value))
          return false;
       return (value.equalsIgnoreCase("true")
							||  value.equals("1")
							||	value.equalsIgnoreCase("on")
                           ||  value.equalsIgnoreCase("yes")
                           ||  value.equalsIgnoreCase("y")
                           ||  value.equalsIgnoreCase("ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS")
                           ||  value.equalsIgnoreCase("enabled"));
   }

	public static String[] trimToSize(String[] value, int size)
	{
      // size must lie between 0 and value.length, or arraycopy or the array creation throws.
      // Example: trimToSize({"a","b","c"}, 2) gives {"a","b"}.
      String[] result= new String[size];
      System.arraycopy(value, 0, result, 0, size);
      return result;
	}

	public static String insert(String orig, String patch, int loc)
	{
      // loc must be within 0 and orig.length(). Example: insert("abcd", "X", 2) gives "abXd".
      return orig.substring(0, loc) + patch + orig.substring(loc);
	}

	public static boolean isEmpty(String value)
	{
       if (value == null || value.length() == 0)
          return true;
       return false;
	}
   
	public static boolean isEqual(String value, String cmp)
	{
       if (value == null || cmp == null)
          return false;
        return value.equals(cmp);
	}

	public static boolean contains(String value, String cmp)
	{
       if (value == null || cmp == null)
         return false;
       return value.indexOf(cmp) != -1;
	}

	public static boolean isWhitespace(String value)
	{
      // Null counts as whitespace, and trim also removes control characters up to the space. Many
      // callers here rely on this for null handling.
      if (value == null) return true;
      return (value.trim().length() == 0);
	}
   
	public static int toInteger(String value, int defaultValue)
	{
      int result = defaultValue;
      try
      {
         // A null or malformed value throws inside parseInt and is caught, so the default is
         // returned. Example: toInteger("12a", 5) gives 5.
         result=Integer.parseInt(value);
      }
      catch (Exception e)
       {}
      return result;
      
	}

   public static boolean toBoolean(String value, boolean defaultValue)
   {
      boolean result = defaultValue;
      try
      {
         // Only true/1 and false/0 are recognised, so "yes" keeps the default. A null value throws
         // here and the catch returns the default.
         if (value.equalsIgnoreCase("true") || value.equals("1"))
            result = true;
         if (value.equalsIgnoreCase("false") || value.equals("0"))
            result = false;           
      }
      catch (Exception e)
       {}
      return result;
     
   }

	public static float toFloat(String value, float defaultValue)
	{
      float result = defaultValue;
      try
      {
         result=Float.parseFloat(value);
      }
      catch (Exception e)
       {}
      return result;
      
	}

	public static long toLong(String value, long defaultValue)
	{
      long result = defaultValue;
      try
      {
         result=Long.parseLong(value);
      }
      catch (Exception e)
       {}
      return result;
      
	}



   public static boolean found(List strs, String tok)
   {
      if (tok == null) return false;
      for (Iterator i = strs.iterator(); i.hasNext();)
      {
        String str=(String)i.next();
        if (tok.equals(str))
          return true;
      }
      return false;
   }

   public static String toString(InputStream inputStream)
   {
      // Reads the whole stream and closes it. No mark is set, so the reset step is off.
      return toString( inputStream, -1 /* force read the entire contents */, true /* always close */,
                       false /* do NOT reset to beginning when done */, null );
   }

   public static String toString(InputStream inputStream, int requestProfileMaxSize)
   {
      // Reads at most about requestProfileMaxSize characters, then resets the stream to its start
      // and leaves it open, so the caller can read it again.
      return toString( inputStream, requestProfileMaxSize, false /* don't close */,
                       true /* reset */, null );
   }

   public static String toString(InputStream is, int maxSize, boolean alwaysClose,
                                 boolean alwaysReset, Charset charset)
   {
      if ( is == null )
         return "";

       // Bytes are decoded as UTF-8 unless the caller gives a charset.
       if ( charset == null )
          charset = Charset.forName( "UTF-8" );

      int bufferSize = ResourceManager.kUniversalBufferSize;
      
      // A size cap needs mark and reset, so streams without mark support get an error text instead
      // of content. The mark limit is set above maxSize so the reset still works after the capped
      // read.
      if ( maxSize != -1 )
      {
         // mark so the stream can be reset afterwards
         if ( ! is.markSupported() )
            return "Error, mark not supported";
         else
            is.mark( maxSize + 256 /* readAheadLimit larger than the amount read */ );
         
         // With a cap, reads come in chunks of a quarter of it. Example: maxSize 1000 gives a
         // 250-char buffer and stops after four full reads.
         bufferSize = maxSize / 4;
      }

      char[] chars = new char[bufferSize];
      StringBuilder sb = new StringBuilder( bufferSize );
      BufferedReader br = null;
      boolean readExceptionOccurred = false;
      
      try
      {
         br = new BufferedReader( new InputStreamReader( is, charset ), bufferSize );
         int bufLength;
         int totalRead = 0;
         
         while ( ( bufLength = br.read( chars, 0, bufferSize ) ) != -1 )
         {
            sb.append( chars, 0, bufLength );
            totalRead += bufLength;
            // The check runs after each chunk, so the total can only pass maxSize when the last
            // chunk goes over it.
            if ( maxSize != -1 && totalRead >= maxSize )
               break;
         }

         // The finally block still runs before this value reaches the caller, so the close and
         // reset take effect even on success.
         return new String(sb);
      }
      catch( Exception exception )
      {
         Helpers.ignoreException( exception );
         readExceptionOccurred = true;
      }
      finally
      {
         try
         {
            // The inner try keeps a close or reset failure from replacing the result. A
            // finally-block error is only logged when the read itself succeeded.
            if ( alwaysClose
             && br != null )
            {
               br.close();
               br = null;
            }

            if ( alwaysReset )
            {
               try
               {
                  // Resetting goes back to the mark set above. It fails if the stream was closed
                  // first, which happens when both flags are set.
                  is.reset(); // error could happen if stream is already closed
               }
               catch (IOException ioe)
               {
                  Logger.getRootLogger().error( "odd failure of stream.reset()" );
               }
            }
         }
         catch( Exception exception )
         {
            if ( ! readExceptionOccurred )
               Helpers.ignoreException( exception );
         }
      }

      // note that the only attempt to return from within the try is above
      return new String(sb);
   }

   public static InputStream toStream(String s)
   {
   	// getBytes with no argument uses the platform default charset, unlike the UTF-8 default of
   	// toString.
   	byte []bytes = s.getBytes();
   	return new ByteArrayInputStream(bytes);
   }

      
   /**
    * inline "word wrap" with a max width of 100
    * 
    * @param text
    */
   public static String wordWrap( String text )
   {
      return wordWrap( text, 100 );
   }

   /**
    * inline "word wrap"
    * 
    * @param text
    * @param maxWidth max allowable width not including the added NEWLINE
    */
   public static String wordWrap( String text, int maxWidth )
   {
      if ( isWhitespace( text ) )
      {
         return "";
      }

      int textLen = text.length();
      int offset = 0;
      String result = "";
      int bestBreak = -1;
      String iterationWrapped = text;

      // Each pass cuts one line of at most maxWidth characters, starting at offset, until the
      // remaining text fits.
      while ( textLen - offset > maxWidth )
      {
         bestBreak = maxWidth;

         // Scans back from maxWidth for a whitespace character and breaks just after it, so the
         // space stays at the end of the line. Example: "aaaa bbbb cccc" with width 6 gives "aaaa
         // \nbbbb \ncccc".
         while ( bestBreak > 0
                 && ! isWhitespace( text.substring( offset + bestBreak - 1, offset + bestBreak ) ) )
         {
            --bestBreak;
         }

         // With no whitespace in the window, the text is hard-split at exactly maxWidth
         // characters.
         if ( bestBreak == 0 )
         {
            bestBreak = maxWidth;
         }

         iterationWrapped = text.substring( offset, offset + bestBreak );

         result +=   iterationWrapped
                   + "\n";

         offset += bestBreak;
      }
      
      result += text.substring(offset);
      return result;
   }

	public static String getSnippet(String value)
	{
   	return getSnippet(value, 60);
	}

	public static String getSnippet(String value, int size)
	{
   	if (value == null)
      	return "";

   	if (value.length() <= size)
      	return value;

   	// The "..." is added after size characters, so a snippet can be up to size+3 long. Example: a
   	// 70-char value gives 60 chars plus "...".
   	return value.substring(0, size) + "...";
	}


	/**
    extracts substring of s between start and stop
    if start is not found, null is returned;
    if stop is null or not found, the rest after start is returned
	 */
	public static String getSubstring(String s, String start, String stop)
	{
      int startLoc = s.indexOf(start);
      int stopLoc = -1;

      if (startLoc == -1)
         return null;

      if (stop == null)
         return s.substring(startLoc + start.length() );
        
      // The search for stop starts after the start marker, so a stop inside the marker is not
      // matched. Example: ("a[b]c", "[", "]") gives "b".
      stopLoc = s.indexOf(stop, startLoc + start.length());
        
      if (stopLoc == -1)
         return s.substring(startLoc + start.length() );
        
      return s.substring(startLoc + start.length(), stopLoc);
	}
  
	public static String fromWwnString(String wwn)
	{
      return wwn;
	}
   
	public static String toWwnString(int value)
	{
      return "" + value;
	}

   public static String noEllipsis(String[] display)
   {
      return noEllipsis(SimpleAttribute.getDisplay(display));
   }

	/* if not ellipsis, does not change */
   public static String noEllipsis(String value)
   {
      // Cuts at the first "...", not the trailing one. Example: "a...b..." becomes "a".
      if (value != null && value.endsWith("..."))
         value = value.substring(0, value.indexOf("..."));
      return value;
   }

   /* if equals without ellipsis, return true */
   public static boolean noEllipsisEquals(String value, String[] display)
   {
      // Throws if value is null, since noEllipsis returns null for null.
      return noEllipsis(value).equals(noEllipsis(display));
   }
   
	public static String escaped(String value)
	{
      String escaped = value;

      // An empty value skips escaping and becomes a pair of quotes. Any other value has
      // backslashes and quotes escaped, spaces and apostrophes left as they are, and is then
      // wrapped in quotes.
      if (value.length() > 0)
         escaped = escape(value, false /* no pluses for spaces */, false /* no escaped spaces */, false);
      return "\"" + escaped + "\"";
	}
   
	public static String escape(String value)
	{
      return escape(value, false /* no pluses for spaces */, true /* escape spaces */, true /* escape apostrophes */);
	}

	public static String escape(String value, boolean replaceSpacesWithPlus)
	{
      return escape(value, replaceSpacesWithPlus, true /* escape spaces */, true /* escape apostrophes */);
	}

   public static String escape(String value, boolean replaceSpacesWithPlus, boolean escapeUnescapedSpaces,
                               boolean escapeUnescapedApostrophes)
   {
      String escapeBackslash = "\\\\";
      // The regex pattern matches one backslash, and the replacement writes two literal ones, so
      // each backslash is doubled first. That keeps the backslashes added later from being doubled
      // too. Empty or null input gives two quote characters.
      if (isEmpty(value)) return "\"\"";
      // string literal inside regexp means backslash is literal for regexp
      String result = value.replaceAll(escapeBackslash, escapeBackslash + escapeBackslash);
      // Spaces become "+" or, failing that, a backslash-space. Example: "a b" gives "a\ b" when
      // escaping spaces.
      if (replaceSpacesWithPlus) result = result.replaceAll("\\s", "+");
      else if (escapeUnescapedSpaces) result = result.replaceAll("\\s", escapeBackslash + " ");
      if (escapeUnescapedApostrophes) result = result.replaceAll("'", escapeBackslash + "'");
      result = result.replaceAll("\"", escapeBackslash + "\"");
      return result;
   }

   /** Escapes backslashes, control characters and quotes for a Java string literal */
   public static String escapeForJava(String value)
   {
      return value.replace("\\", "\\\\").replace("\b", "\\b").replace("\t", "\\t").replace("\n", "\\n")
                  .replace("\r", "\\r").replace("\"", "\\\"").replace("'", "\\'");
   }

   /** Replaces XML special characters with their entities */
   public static String escapeForXml(String value)
   {
      return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").
                   replace("\"", "&quot;").replace("'", "&apos;");
   }

   /** Escapes regular expression special characters with backslashes */
   public static String escapeForRegExp(String value)
   {
      String escapeBackslash = "\\";
      if (isEmpty(value)) return value;
      // Backslashes are escaped first so the ones added for the other characters are not doubled.
      // Null or empty input comes back unchanged.
      return value.replace(escapeBackslash, escapeBackslash + escapeBackslash).replace("*", escapeBackslash + "*")
                  .replace("?", escapeBackslash + "?").replace(".", escapeBackslash + ".")
                  .replace("+", escapeBackslash + "+").replace("$", escapeBackslash + "$")
                  .replace(":", escapeBackslash + ":").replace("(", escapeBackslash + "(")
                  .replace(")", escapeBackslash + ")").replace("{", escapeBackslash + "{")
                  .replace("}", escapeBackslash + "}").replace("[", escapeBackslash + "[")
                  .replace("]", escapeBackslash + "]").replace("&", escapeBackslash + "&")
                  .replace("^", escapeBackslash + "^").replace("|", escapeBackslash + "|");
   }

	/** Replaces each space with a dot **/
	public static String dotted(String value)
	{
      return value.replace(" ", ".");
	}
   
	public static int getLength(String value)
	{
      int result=0;
      if (value != null)
          result=value.length();
      return result;
      
	}

   public static String toFirstCharUpperCaseString(String value)
   {
     char[] chars = value.toCharArray();
     // value must have at least one character. An empty string throws an index error.
     chars[0]= Character.toUpperCase(chars[0]);
     return new String(chars);
   }

   public static String toFirstCharLowerCaseString(String value)
   {
     char[] chars = value.toCharArray();
     chars[0] = Character.toLowerCase(chars[0]);
     return new String(chars);
   }

   /** like compareTo, but handles whitespaces reasonably **/
   public static int compare(String value, String cmp)
   {
     // A blank side sorts first, ranked by the other side's length. Example: compare(null, "abc")
     // gives -3 and compare("ab", " ") gives 2, while two blanks are equal.
     if (isWhitespace(value) || isWhitespace(cmp))
     {
        if (isWhitespace(value) && isWhitespace(cmp))
           return 0;
        else if (isWhitespace(value))
           return -1 * cmp.length();
        else
           return value.length();
     }
     
     return value.compareTo(cmp);
   }

}
