/*
 * Loads a properties file into a resource bundle when the object is built, and afterwards answers
 * key lookups from it. getString falls back to the key itself, while displayValue and iterateKeys
 * read the bundle directly and print to standard output. main loads the English tables file and
 * prints every entry.
 */
package com.brilevel.core.localization;

import com.brilevel.core.StandardException;

import java.io.File;
import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

public class StringDictionary
{

    ResourceBundle mResourceBundle;


    public StringDictionary(String filePath, Locale locale)
    {
        File resourceFile = new File(filePath);
        
         // The try-with-resources closes the file stream once the bundle is read. If the file is
         // missing or unreadable, the exception is only printed and mResourceBundle stays null.
         try (FileInputStream inputStream = new FileInputStream(resourceFile))
         {
            mResourceBundle = new PropertyResourceBundle(inputStream);  
         }
         catch (Exception exception)
         {
           StandardException.print(exception);
         }
    }



    public String getString(String key)
    {
       // The key is the default result. A missing key, or a bundle that never loaded, gives back
       // the key text itself rather than throwing.
       String result = key;
       try
       {
          result = mResourceBundle.getString(key);
       }
       catch (Exception e)
       {
          //ignore, the key itself is returned as default value
       }
       return result;
    }



    void displayValue(Locale locale, String key)
    {
       // Unlike getString, this lookup has no fallback, so a missing key throws a
       // MissingResourceException out of the method.
       String value = mResourceBundle.getString(key);
       System.out.println("Locale = " + locale.toString() + ", "
       + "key = " + key + ", "
       + "value = " + value);
    }

     

    void iterateKeys()
    {
      String key;
      String value;

      Enumeration keys = mResourceBundle.getKeys();
      while(keys.hasMoreElements())
      {
        key = (String) keys.nextElement();
        value = mResourceBundle.getString(key);
        System.out.println("key = " + key + ", "
        + "value = " + value);
      }
    }



  public static void main(String[] args)
  {
    Locale englishLocale = Locale.getDefault();
    StringDictionary stringDictioanry;

    // The relative path is resolved against the process's working directory.
    stringDictioanry = new StringDictionary("resources/en/tables.properties", englishLocale);

    stringDictioanry.iterateKeys();
  }

}
