/*
 * Turns off all log4j root logging when the class loads, and lets a caller switch logging on with
 * a per-class properties file. It can also log every JVM system property, the working directory
 * and the build version as a single error-level message.
 */
package com.brilevel.core;

import java.io.File;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class SystemInformation
{
  static
  {
    Logger.getRootLogger().setLevel(Level.OFF);
  }

  public static void setLogger(String classname)
  {
    // Looks for "<classname>.logging.properties" relative to the working directory, for example
    // "Main.logging.properties".
    String filename = classname.concat(".logging.properties");
    if (new File(filename).exists())
    {
      try
      {
        PropertyConfigurator.configure(filename);
      }
      catch (Exception e)
      {
        StandardException.print(e);
      }
    }
    else
    {
      System.out.println("INFO: no logging file: " + filename);
    }
  }

  public static void dumpProperties()
  {
    String msg = getProperties();
    // Logged at error level, so the dump appears under any root threshold from DEBUG up to ERROR.
    Logger.getRootLogger().error(msg);
  }

  private static String getProperties()
  {
    StringBuffer result = new StringBuffer();
    // Any exception stops the dump, and the text gathered up to that point is returned.
    try
    {
      Properties p = java.lang.System.getProperties();
      Enumeration keys = p.propertyNames();
      while (keys.hasMoreElements())
      {
        String name = (String) keys.nextElement();
        String value = p.getProperty(name);
        result.append(name).append(" : ").append(value);
        result.append(ResourceManager.kNewLine);
      }
      File cwd = new File(".");
      result.append("working directory, ").append(cwd.getAbsolutePath());
      result.append(ResourceManager.kNewLine);
      result.append("build version: ").append(ResourceManager.getBuildVersion());
      result.append(ResourceManager.kNewLine);
    }
    catch (Exception ex)
    {
    }
    return result.toString();
  }
}
