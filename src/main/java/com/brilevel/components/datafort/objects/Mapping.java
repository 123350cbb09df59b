/*
 * Turns a Nodetype into the NodeProxy subclass registered for its type string, building it by
 * reflection. It falls back to a plain NodeProxy when no class is registered or construction
 * fails, so callers never receive null.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.core.Mapper;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyMapping;
import com.brilevel.core.models.generated.Nodetype;

import java.lang.reflect.Constructor;
import java.util.HashMap;

public class Mapping extends NodeProxyMapping
{
   private static HashMap<String, Class> mTypeToNodeProxyClass = new HashMap<String, Class>();
   
   static
   {
      // Filled once, when the class loads, from the classes Mapper finds in this package, with
      // "DESCRIPTION" as the field name Mapper reads.
      Mapper.addClasses(Mapper.getClasses(Mapping.class.getPackage().getName(), false), "DESCRIPTION", mTypeToNodeProxyClass);
   }
   
   public static NodeProxy getNodeProxy(Nodetype aNodetype)
   {
      NodeProxy node = null;
      aNodetype.getType();
      
      try
      {
         node = getNodeProxy(aNodetype, true);
      }
      catch(Exception e)
      {
      }
      
      if(node == null)
      {
         node = new NodeProxy(aNodetype);
      }
      
      return node;
   }
   
   private static NodeProxy getNodeProxy(Nodetype aNodetype, boolean bUseReflection)
   throws Exception
   {
      NodeProxy nodeProxy = null;
      String type = aNodetype.getType();
      
      if(mTypeToNodeProxyClass.containsKey(type))
      {
         Class c = mTypeToNodeProxyClass.get(type);
         // getConstructor finds only a public constructor taking exactly one Nodetype. Without one
         // it throws, the public overload swallows the exception, and the plain NodeProxy is used.
         Constructor con = c.getConstructor(new Class[]{Nodetype.class});
         nodeProxy = (NodeProxy)con.newInstance(new Object[] {aNodetype});
      }
      
      return nodeProxy;
   }
}
