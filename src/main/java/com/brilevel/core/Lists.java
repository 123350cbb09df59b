/*
 * Null-tolerant emptiness test and an any-overlap test for raw Lists.
 */
package com.brilevel.core;

import java.util.List;

public class Lists 
{
  public static boolean isEmpty( List list )
  {
    // null counts as empty.
    return list == null || list.isEmpty();
  }
  
  public static boolean containsAny( List list, List containsThese )
  {
    boolean ret = false;
    // Stops at the first element found in containsThese. An empty list gives false; list itself
    // must not be null.
    for ( int i = 0; i < list.size(); ++i )
    {
      ret = containsThese.contains( list.get( i ) );
      if ( ret )
      {
        break;
      }
    }
    return ret;
  }
}
