package com.brilevel.core.models;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DArray
{
   /**
    * Elements before the last are each followed by the delimiter, and whitespace ones are skipped
    * when trim is set. The last element is appended bare, or dropped when trim is set and it is
    * whitespace, so nothing trails. Example: ["a", "",
    * "b"] with "," and trim gives "a,b".
    */
   public static String getString(String[] strings, String delimiter, boolean trim)
   {
      String result="";

      for (int i=0; i<strings.length - 1;i++)
      {
         if (trim && DString.isWhitespace(strings[i]))
            continue;
         result += strings[i] + delimiter;
      }

      String last = strings[strings.length - 1];
      if (trim && DString.isWhitespace(last))
         return result.endsWith(delimiter) ? result.substring(0, result.length() - delimiter.length()) : result;
      result += last;
      return result;
   }

   public static String getString(List list)
   {
      // The default delimiter is the two characters backslash and s, taken literally; getList
      // splits on the same literal pair.
      return getString(list, "\\s");
   }
  
   public static String getString(List list, String delimiter)
   {
      String result = "";

      if (list == null)
        return result;

      for (Iterator i = list.iterator(); i.hasNext();)
      {
        String value = (String) i.next();
        if (DString.isWhitespace(value))
           continue;
        result += value + delimiter;
      }
      int index = result.lastIndexOf(delimiter);
      // Strips the trailing delimiter, so "a,b," becomes "a,b". When nothing was added, the empty
      // result is returned.
      if (index + delimiter.length() == result.length() && index != -1)
   		return result.substring(0, index);
      return result.trim();
   }

   public static List getList(String value)
   {
      return getList(value, "\\s");
   }

   public static List getList(String value, String delimiter)
   {
      if (value == null)
        return null;

      List result = new ArrayList();
      String[] strs = getArray(value, delimiter);
      for (int i=0; i < strs.length; i++)
         if (!DString.isWhitespace(strs[i]))
            result.add(strs[i]);
      return result;
   }

   public static String[] getArray(String value, String delimiter)
   {
   	// The delimiter is escaped so the split is literal: "." splits on dots. The value is trimmed
   	// first, and split drops trailing empty pieces.
   	return value.trim().split(DString.escapeForRegExp(delimiter));
   }

   public static boolean found(int[] list, int tok)
   {
      for (int i = 0; i < list.length; i++)
        if (list[i] == tok)
          return true;

      return false;
   }

   /** removes all objects from list that equal obj **/
   public static void removeAll(List list, Object obj)
   {
      // List.remove(Object) drops one match per call, so the loop repeats until none remain.
      while (list.contains(obj))
         list.remove(obj);
   }

   public static List getSingleObjectList(Object obj)
   {
      if ( obj != null )
   	{
         List list = new ArrayList();
         list.add( obj );
      	return list;
   	}

      return null;
   }

   public static Object getFirstObject( List objectList )
   {
      if ( objectList == null
       || objectList.size() <= 0 )
   	{
   		return null;
   	}

      return objectList.get( 0 );
   }
}
