package com.brilevel.core;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class ExtensionFileFilter extends FileFilter
{
  private String mExtension;

  public ExtensionFileFilter( String extension )
  {
    mExtension = extension;
  }

  //Accept files whose name ends with the extension.
  public boolean accept( File f )
  {
    // Case-sensitive suffix match with no dot required, so "txt" also accepts "notatxt".
    if ( f.isDirectory( ) || f.getName( ).endsWith( mExtension ) )
    {
      return true;
    }

    return false;
  }

  //The description of this filter
  public String getDescription()
  {
    // Prepends "*.", so the extension is given without its dot.
    return "*." + mExtension;
  }
}
