package com.brilevel.components.lazytopology;

import java.util.ArrayList;

import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

/**
 * Tree selection model that only allows nodes of a single type to be
 * selected. If multiple nodes are selected and they are not of the same type,
 * then the reference node's type is preserved and the other nodes are
 * filtered out.
 */
public class TopologySelectionModel extends DefaultTreeSelectionModel {

   public TopologySelectionModel() {
      super();
   }

   /**
    * Sets the selection, keeping only the paths of the same type
    * as the first given path.
    */
   @Override
   public void setSelectionPaths(TreePath[] pPaths) {
      // A null or single path needs no filtering and passes straight through. With several paths,
      // the first one sets the type; for example, host, host, device keeps the two hosts.
      if ((pPaths != null) && (pPaths.length > 1)) {
         pPaths = filter(pPaths[0], pPaths);
      }
      super.setSelectionPaths(pPaths);
   }
   
   /**
    * Adds to the current selection only the paths of the same type
    * as the tree path selection lead.
    */
   @Override
   public void addSelectionPaths(TreePath[] pPaths) {
      // Filtering against the lead keeps additions to the type already selected. With no lead, the
      // first added path decides.
      super.addSelectionPaths(filter(getLeadSelectionPath(), pPaths));
   }
   
   /**
    * Remove any node of different type to the lead selection.
    * @param pLeadSelection The selection whose node type is preserved.
    * @param pPaths The selection.
    * @return the resulting selection.
    */
   private TreePath[] filter(
         TreePath pLeadSelection,
         TreePath[] pPaths) {
      
      // Null or empty input yields null rather than an empty array.
      if ((pPaths != null) && (pPaths.length != 0)) {
         // Need lead selection to checking type
         if (pLeadSelection == null) {
            pLeadSelection = pPaths[0];
         }
         // Get lead's node type
         String leadType = getType(pLeadSelection);
         // Reject things that don't match lead
         ArrayList<TreePath> filtered = new ArrayList<TreePath>();
         for (int i = 0; i < pPaths.length; ++i) {
            // Types are compared as strings with equals.
            if (getType(pPaths[i]).equals(leadType)) {
               filtered.add(pPaths[i]);
            }
         }
         return filtered.toArray(new TreePath[filtered.size()]);
      } else {
         return null;
      }
   }
   
   /**
    * Return the type of the last path component in the tree path.
    * 
    * @param pTreePath The tree path.
    * @return The type as a string.
    */
   public static String getType(TreePath pTreePath) {
      // The last component of every path must be a TopologyTreeNode, otherwise the cast throws.
      return ((TopologyTreeNode) pTreePath.getLastPathComponent()).getType();
   }
}
