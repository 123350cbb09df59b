package com.brilevel.components.lazytopology;

import com.brilevel.coreuix.MenuCreator;
import com.brilevel.corex.DefaultSwingWorker;

import java.util.List;

import javax.swing.JMenu;

/** This is a singleton class that handles creating and showing menus for
 * topology tree nodes.
 */
public class TopologyPopupMenuManager {
   
   /** static instance of the singleton. */
   private static TopologyPopupMenuManager kInstance =
         new TopologyPopupMenuManager();
   
   /** private constructor ensuring that this is a singleton. */
   private TopologyPopupMenuManager() {
      // nothing
   }
   
   /** @return the static instance. */
   public static TopologyPopupMenuManager getInstance() {
      return kInstance;
   }
   
   /**
    * Show a topology popup menu.
    * 
    * @param pTopologyTree The related topology tree.
    * @param pX The x position in the tree.
    * @param pY The y position in the tree.
    */
   public void showMenu(final TopologyTree pTopologyTree, final int pX,
         final int pY) {
      MenuCreator creator = null;
      // Redundant nodes are removed before the types are counted.
      List nodeList = TopologyTreeNodeUtil.removeRedundantNodes(
            pTopologyTree.getSelectedNodes());
      // A non-empty selection of mixed types produces no menu; a null or empty selection asks the
      // tree itself for a menu.
      if (nodeList != null && nodeList.size() > 0) {
         // the selection has something in it
         if (TopologyTreeNodeUtil.getNumberOfTypes(nodeList) == 1) {
            // only create a popup menu when the selection holds a single type
            creator = (MenuCreator) nodeList.get(0);
         }
      } else {
         // there is no selection
         creator = pTopologyTree;
      }
      
      if (creator != null) {
         // Information is collected on the calling thread before createMenu runs in the
         // background.
         creator.collectMenuCreationInformation();
         final MenuCreator copyMenuCreator = creator;
         // The manager stays busy, with trees disabled, while the menu is built. doForegroundWork
         // clears the busy state before showing the menu.
         pTopologyTree.getTopologyManager().setBusy(true);
         new DefaultSwingWorker() {
            protected Object doBackgroundWork() throws Exception {
               return copyMenuCreator.createMenu();
            }
            protected void doForegroundWork(final Object pResult) {
               pTopologyTree.getTopologyManager().setBusy(false);
               // A result that is not a JMenu, including null, shows nothing.
               if (pResult instanceof JMenu) {
                  JMenu menu = (JMenu) pResult;
                  if (menu != null && menu.getPopupMenu() != null) {
                     menu.getPopupMenu().show(pTopologyTree, pX, pY);
                  }
               }
            }
         }.execute();
      }      
   }
}
