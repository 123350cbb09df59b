package com.brilevel.core.models;

import java.util.List;

import javax.swing.JMenu;

/** Prototype for allowing a common interface to the controllers of the ProxyPanel
 * refed from classes that have a ProxyPanel.
 */
public interface ProxyController
{
   /**
    * The raw List leaves the element type of dropped files to each implementation.
    */
   void fileDrop(List list);

   /**
    * The meaning of id is left to each implementation.
    */
   void drop(Object source, Object target, String id);

   void actionPerformed(String action, Object source, Object target);

   /** A host type may not use the panel model.
    * In that case make the implementation return null
    *
    * @param source any Object that makes sense to the implementation
    */
   JMenu getMenu(Object source);

   /** Returns the executors of this controller.
    */
   List getExecutors();
}
