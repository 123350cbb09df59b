/*
 * Filter for Swing file choosers that shows every directory and files whose names end with the
 * given extension.
 */
package com.brilevel.coreui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class DirectoryAndExtensionFileFilter extends FileFilter
{
    public DirectoryAndExtensionFileFilter(String extension, String description)
    {
        // Null arguments are rejected at once; field initializers run before this body, so the
        // passed values replace the empty defaults.
        if (extension == null || description == null)
        {
            throw new NullPointerException();
        }
        m_extension = extension;
        m_description = description;
    }

    String m_extension = "";
    String m_description = "";

    // Accept directories and files ending with the extension.
    public boolean accept(File f)
    {
        String fileName = f.getName();
        // endsWith is case-sensitive, so ".TXT" does not match ".txt".
        return (f.isDirectory() || (fileName != null && fileName.endsWith(m_extension)));
    }

    public String getExtension()
    {
        return m_extension;
    }

    public String getDescription()
    {
        return m_description;
    }
}
