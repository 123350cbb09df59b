/*
 * Finds the classes in a package through the thread's context class loader, reading either a
 * directory on disk or the jar that holds the package, and loads each one with Class.forName.
 * addClasses and addClass then index such classes by the value of a named public static field, so
 * a caller can look up a class by that key. Failures in either step are swallowed, giving a
 * partial list or map rather than an exception.
 */
package com.brilevel.core;

import java.io.File;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

public class Mapper
{
  private final static String kClass = ".class";

  /**
   * Returns an empty list when there is no context class loader or the package is not found; an
   * exception partway leaves whatever classes were already added.
   */
  public static List<Class> getClasses( String packageName, boolean loadDirectories )
  {
    ArrayList<Class> classes = new ArrayList<Class>();

    try
    {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      if( classLoader != null )
      {
        URL resource = classLoader.getResource( packageName.replace( '.', '/' ) );
        if( resource != null )
        {
          // URLDecoder turns a plus into a space, so literal plus signs are escaped first to
          // survive decoding of the resource path.
          File directory = new File( URLDecoder.decode( resource.getFile().replace( "+", "%2B" ), "UTF-8" ) );
          // A path that is not an existing file, such as one inside a jar, falls through to the
          // jar scan.
          if( directory.exists() )
            loadDirectory( packageName, classes, directory, loadDirectories );
          else
            loadJarFile( packageName, resource, classes );
        }
      }
    }
    catch( Exception e )
    {}

    return classes;
  }

  private static void loadDirectory( String packageName, ArrayList<Class> classes, File directory, boolean loadDirectories )
                                                                                                                            throws ClassNotFoundException,
                                                                                                                            ClassNotFoundException
  {
    String[] files = directory.list();
    if( files != null )
    {
      for( int i = 0; i < files.length; i++ )
      {
        String name = files[ i ];

        // A non-class entry is treated as a subpackage; if it is a plain file, list() returns null
        // on recursion and it adds nothing.
        if( name.endsWith( kClass ) )
          classes.add( Class.forName( packageName + '.' + name.substring( 0, name.length() - kClass.length() ) ) );
        else if( loadDirectories )
        {
          // recurse
          File subDirectory = new File( directory, name );
          loadDirectory( packageName + "." + name, classes, subDirectory, loadDirectories );
        }
      }
    }
  }

  private static void loadJarFile( String packageName, URL resource, ArrayList<Class> classes ) throws Exception
  {
    // The cast assumes the URL points into a jar; the whole jar is scanned, not just the package
    // directory.
    JarFile jarFile = ( (JarURLConnection) resource.openConnection() ).getJarFile();
    Enumeration entries = jarFile.entries();

    while( entries.hasMoreElements() )
    {
      ZipEntry jarEntry = (ZipEntry) entries.nextElement();
      String entryName = jarEntry.toString();

      process( packageName, entryName, classes );
    }
  }

  private static void process( String packageName, String entryName, ArrayList<Class> classes ) throws Exception
  {
    if( entryName.endsWith( kClass ) )
    {
      entryName = entryName.replace( '/', '.' );
      // The trailing dot keeps a package a.b from matching a.bc; subpackages always match here,
      // whatever loadDirectories says. The 6 below is the length of ".class".
      if( entryName.startsWith( packageName + '.' ) )
        classes.add( Class.forName( entryName.substring( 0, entryName.length() - 6 ) ) );
    }
  }

  public static void addClasses( List<Class> classes, String fieldName, HashMap<String, Class> map )
  {
    for( Class clss : classes )
      addClass( clss, fieldName, map );
  }

  public static void addClass( Class clss, String fieldName, HashMap<String, Class> map )
  {
    try
    {
      // getField only finds public fields, and get(null) only works for static ones; a class
      // without such a field, or with an empty array, is skipped.
      Field field = clss.getField( fieldName );
      Object value = field.get( null );
      String mapKey = null;

      if( value instanceof String[] )
        mapKey = ( (String[]) value )[ 0 ];
      else
        mapKey = (String) value;

      // A later class with the same key replaces the earlier one.
      map.put( mapKey, clss );
    }
    catch( Exception e )
    {}
  }
}
