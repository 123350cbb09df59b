/*
 * Creates a new DefaultSession on each call, returned as the base Session type.
 */
package com.brilevel.core.models;

import com.brilevel.core.models.impl.DefaultSession;

public class SessionFactory
{
   public static Session getDefaultSession()
   {
      return new DefaultSession();
   }
}
