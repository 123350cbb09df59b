/*
 * Supplies a Swing TreeModel of appliances whose children are worked out afresh on every call from
 * DataFortManager and the view menu, with nothing cached between calls. Under a fixed string root
 * sit, according to four view-menu flags, an all-appliances node, one node per appliance box type
 * that has members, one node per subnet, and the top-level custom groups. Custom groups are kept
 * as path strings with each segment followed by ":=:", so "A:=:B:=:" is group B inside A; a
 * group's children are its direct subgroups followed by the DataForts found for it. Group paths
 * load from and save to Preferences, and every change reaches listeners on the event thread with
 * the tree's expansion state kept, so setApplianceTree must be called before any event fires.
 */
package com.brilevel.components.boxmanager;

import com.brilevel.apps.gm.GMController;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.DataFort_Mock;
import com.brilevel.components.datafort.DataFort_NAS;
import com.brilevel.components.datafort.DataFort_SAN;
import com.brilevel.components.datafort.DataFort_SCSI;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.StandardException;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.TreeUtilities;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.SwingUtilities;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class ApplianceModel implements TreeModel
{
   public enum TreeEvent {
      treeNodesChanged,
      treeNodesInserted,
      treeNodesRemoved,
      treeStructureChanged
   }
   
   public static final String kPathSeparator = ":=:";
   /**
    * Listeners registered by the tree; treeEvent notifies each of them, and Vector makes add and
    * remove synchronized.
    */
   private Vector<TreeModelListener> mTreeModelListeners = new Vector<TreeModelListener>();
   /**
    * Every stored custom group path, nested groups included; additions check contains, so each
    * path is held once.
    */
   private Vector<CustomType> mCustomPaths = new Vector<CustomType>();
   /**
    * Used by treeEvent to save and restore expansion and to test whether a path has a visible row.
    */
   ApplianceTree mApplianceTree;
   
   public void setApplianceTree(ApplianceTree applianceTree)
   {
      mApplianceTree = applianceTree;
   }

   /**
    * Builds the root's children in a fixed order: the all node, then box types, subnets and
    * top-level custom groups. Each block is present only when its view-menu flag is set; entries 0
    * to 3 are read as Booleans. getChildCount and getChild both call this, so they agree only
    * while the flags and the stored appliances are unchanged.
    */
   private List getParentList()
   {
      List viewMenuValues = 
         GMController.mGMController.mGMMenuFactory.getViewMenuValues();
      List list = new ArrayList();
      if ((Boolean)viewMenuValues.get(0)) {
         list.add(new ApplianceType(64, 
                                    SimpleAttribute.getDisplay(PackageGUI.kViewAll)));
      }
      // A box-type node is added only when DataFortManager finds at least one appliance of that
      // type; each instance built with null is used only for its product name.
      if ((Boolean)viewMenuValues.get(1)) {
         if (!DataFortManager.getInstance().findAll(16).isEmpty()) {
            DataFort_LKM ipbox = new DataFort_LKM(null);
            list.add(new ApplianceType(16, ipbox.getProductsName()));
         }
         if (!DataFortManager.getInstance().findAll(3).isEmpty()) {
            DataFort_NAS nasbox = new DataFort_NAS(null);
            list.add(new ApplianceType(3, nasbox.getProductsName()));
         }
         if (!DataFortManager.getInstance().findAll(4).isEmpty()) {
            DataFort_SAN sanbox = new DataFort_SAN(null);
            list.add(new ApplianceType(4, sanbox.getProductsName()));
         }
         if (!DataFortManager.getInstance().findAll(8).isEmpty()) {
            DataFort_SCSI scsibox = new DataFort_SCSI(null);
            list.add(new ApplianceType(8, scsibox.getProductsName()));
         }
         if (!DataFortManager.getInstance().findAll(32).isEmpty()) {
            DataFort_Mock mantabox = new DataFort_Mock(null);
            list.add(new ApplianceType(32, mantabox.getProductsName()));
         }
      }
      if ((Boolean)viewMenuValues.get(2)) {
         addSubnets(list);
      }
      // Only stored paths ending in the separator count here. split drops the trailing empty
      // piece, so "A:=:B:=:" gives ["A", "B"] and the top node "A:=:". A top node already in the
      // list, as judged by CustomType.equals, is skipped, so the groups "A:=:" and "A:=:B:=:"
      // together yield one A node.
      if ((Boolean)viewMenuValues.get(3)) {
         for (Iterator iter = mCustomPaths.iterator(); iter.hasNext();) {
            CustomType element = (CustomType)iter.next();
            if (element.mPath.endsWith(kPathSeparator)) {
               String[] sp = element.mPath.split(kPathSeparator);
               CustomType parent = new CustomType(sp[0] + kPathSeparator);
               if (!list.contains(parent)) {
                  list.add(parent);
               }
            }
         }
      }
      return list;
   }

   public static final String kApplianceModelPrefs = "kApplianceModelPrefs";

   /**
    * Reads prefix0, prefix1 and so on until the first missing key, so a gap ends the read; empty
    * values are skipped without stopping. Loaded paths are merged into the current list, and paths
    * already held are not added again.
    */
   public void getPreferences(Preferences prefs) throws BackingStoreException
   {
      for (int index = 0; true; index++) {
         String key = prefs.get(kApplianceModelPrefs + index, null);
         if (key == null) break;
         if (key.length() > 0) {
            CustomType paths = new CustomType(key);
            if (!mCustomPaths.contains(paths)) {
               mCustomPaths.add(paths);
            }
         }
      }
   }
   /**
    * Writes each path under the prefix plus its position, starting at 0 and in list order, which
    * is the sequence getPreferences reads back.
    */
   public void setPreferences(Preferences prefs) throws BackingStoreException
   {
      int index = 0;
      for (Iterator iter = mCustomPaths.iterator(); iter.hasNext();) {
         CustomType element = (CustomType)iter.next();
         prefs.put(kApplianceModelPrefs + index++, element.mPath);
      }
   }

   /**
    * On the event dispatch thread the event runs at once; from any other thread the caller blocks
    * in invokeAndWait until the event thread has run it. Failures, including interruption of that
    * wait, are printed and not rethrown.
    */
   public void fireTreeEvent(final TreePath path, final TreeEvent event) {
      if (SwingUtilities.isEventDispatchThread()) {
         treeEvent(path, event);
      } else {
         try {
            SwingUtilities.invokeAndWait(new Runnable() {
               public void run() {
                  treeEvent(path, event);
               }
            });
         } catch (Exception e) {
            StandardException.print(e);
         }
      }
   }

   /**
    * Expansion state is saved before listeners run and restored after them, because a structure
    * change makes the tree collapse the nodes below the event path.
    */
   private void treeEvent(TreePath path, TreeEvent event) {
      Enumeration nodes = TreeUtilities.saveExpansionState(mApplianceTree);
      // A path with no visible row, such as a newly added group or one under a collapsed node, is
      // replaced by the root path, so the refresh covers the whole tree.
      if (mApplianceTree.getRowForPath(path) == -1) {
         path = mApplianceTree.getRootPath();
      }
      TreeModelEvent e = new TreeModelEvent(this, path);
      for (TreeModelListener it : mTreeModelListeners) {
         switch (event) {
            case treeNodesChanged:
               it.treeNodesChanged(e);
               break;
            case treeNodesInserted:
               it.treeNodesInserted(e);
               break;
            case treeNodesRemoved:
               it.treeNodesRemoved(e);
               break;
            // treeStructureChanged, the only other enum value, lands here.
            default:
               it.treeStructureChanged(e);
               break;
         }
      }
      TreeUtilities.loadExpansionState(mApplianceTree, nodes);
   }


   /**
    * Appends one SubnetType per subnet string, in the order DataFortManager returns them; the
    * given list is changed in place.
    */
   public void addSubnets(List list)
   {
      List subnets = DataFortManager.getInstance().getSubnets();
      for (Iterator it = subnets.iterator(); it.hasNext();) {
         String element = (String) it.next();
         list.add(new SubnetType(element));
      }
   }
   
   /**
    * Returns the live vector itself, so changes made by the caller change the model without firing
    * any tree event.
    */
   public Vector<CustomType> getCustomPaths() 
   {
      return mCustomPaths;
   }
   
   public int getCustomCount()
   {
      return mCustomPaths.size();
   }
   
   /**
    * Creates a group named type inside the nearest custom group on path, or at top level if the
    * path has none; getCustomPath builds the string.
    */
   public boolean addCustomGroup(TreePath path, String type)
   {
      return addCustomGroup(getCustomPath(path, type ));
   }
   
   /**
    * Every element must be a String path; each one is added separately and fires its own event.
    */
   public void addCustomGroups(List list)
   {
      for (int index = 0; index < list.size(); index++) {
         addCustomGroup((String)list.get(index));
      }
   }
   
   /**
    * Returns true only when the path was not already stored; only in that case is it added and a
    * structure change fired at the new group's tree path.
    */
   public boolean addCustomGroup(String addPath)
   {
      boolean ret = false;
      CustomType path = new CustomType(addPath);
      if (!mCustomPaths.contains(path)) {
         ret = true;
         mCustomPaths.add(path);
         fireTreeEvent(getTreePath(path), TreeEvent.treeStructureChanged);
      }
      return ret;
   }
   
   public void removeCustomGroup(TreePath[] paths) 
   {
      for (int index = 0; index < paths.length; index++) {
         removeCustomGroup(paths[index]);
      }
   }
   
   
   /**
    * Removes the group at the end of path together with every stored path that starts with its
    * path, which covers all of its nested groups. The last component must be a CustomType or the
    * cast throws. Because every path ends with the separator, "A:=:" removes "A:=:B:=:" but not
    * "AB:=:". No tree event is fired here.
    */
   private void removeCustomGroup(TreePath path)
   {
      if (path != null) {
         CustomType last = (CustomType)path.getLastPathComponent();
         if (last != null) {
            List remove = new ArrayList();
            for (Iterator iter = mCustomPaths.iterator(); iter.hasNext();) {
               CustomType element = (CustomType)iter.next();
               if (element.mPath.startsWith(last.mPath)) {
                  remove.add(element);
               }
            }
            
            mCustomPaths.removeAll(remove);
         }
      }
   }
   
   /**
    * Walks the path from its last component back toward the root, stopping at index 1 so the root
    * is never checked, and uses the first CustomType's path as the prefix. For root, "A:=:",
    * "A:=:B:=:" and type "C" the result is "A:=:B:=:C:=:"; with a null path or no custom group the
    * result is "C:=:".
    */
   private String getCustomPath(TreePath path, String type)
   {
      String ret = "";
      if (path != null) {
         Object[] components = path.getPath();
         if (components.length > 0) {
            for (int index = 1; index < components.length; index++) {
               Object last = components[components.length - index];
               if (last instanceof CustomType) {
                  ret = ret.concat( ((CustomType)last).mPath);
                  break;
               }
            }
         }
      }
      return ret.concat(type).concat(kPathSeparator);
   }
   
   /**
    * Returns the stored groups exactly one level below path. For "A:=:", the stored "A:=:B:=:"
    * leaves "B:=:", which splits into one piece and is kept. "A:=:B:=:C:=:" leaves "B:=:C:=:",
    * which splits into two pieces and is dropped, and "A:=:" itself leaves nothing and is dropped.
    * A remainder without a trailing separator is kept as it is.
    */
   private List getParents(String path) 
   {
      List list = new ArrayList();
      for (Iterator iter = mCustomPaths.iterator(); iter.hasNext();) {
         CustomType element = (CustomType)iter.next();
         if (element.mPath.startsWith(path)) {
            String subpath = element.mPath.substring(path.length(), 
                                                     element.mPath.length());
            if (subpath.length() > 0) {
               if (subpath.endsWith(kPathSeparator)) {
                  String[] sp = subpath.split(kPathSeparator);
                  if (sp.length == 1) {
                     list.add(element);
                  }
               } else {
                  list.add(element);
               }
            }
         }
      }
      return list;
   }

   /**
    * Builds the custom nodes from the top down. For "A:=:B:=:" it gives "A:=:", then "A:=:B:=:".
    * Each later node joins the previous node's whole path with the current segment.
    */
   private List getPath(CustomType tree)
   {
      List list = new ArrayList();
      // split drops the trailing empty piece, so a path ending in the separator gives one entry
      // per group level.
      String[] sp = tree.mPath.split(kPathSeparator);
      for (int index = 0; index < sp.length; index++) {
         CustomType ct = new CustomType(sp[index] + kPathSeparator);
         if (index > 0) {
            ct = new CustomType(((CustomType)list.get(index - 1)).mPath + sp[index] + kPathSeparator);
         }
         list.add(ct);
      }
      return list;
   }

   /**
    * Builds the root followed by one newly made CustomType per level, so "A:=:B:=:" gives root,
    * "A:=:", "A:=:B:=:"; the tree matches these to its own nodes by equals, not by identity.
    */
   public TreePath getTreePath(CustomType tree)
   {
      List parents = getPath(tree);
      Object[] objects = new Object[parents.size() + 1];
      objects[0] = getRoot();
      for (int index = 0; index < parents.size(); index++) {
         objects[index+1] = (CustomType)parents.get(index);
      }
      return new TreePath(objects);
   }
   
   
   
   
   
   /**
    * A constant string; the other methods compare against it with equals, so any equal string is
    * treated as the root.
    */
   public Object getRoot()
   {
      return "root";
   }

   /**
    * Only DataFort objects are leaves; root, type, subnet and group nodes stay expandable even
    * when they have no children.
    */
   public boolean isLeaf(Object arg0)
   {
      boolean ret = false;
      if (arg0 instanceof DataFort) {
         ret = true;
      }
      return ret;
   }

   /**
    * Edits made in the tree are ignored.
    */
   public void valueForPathChanged(TreePath arg0, Object arg1) { }
   
   /**
    * When true, getChildCount, getChild and getIndexOfChild print each call and its result to
    * standard out.
    */
   boolean kPrintInfo = false;
   /**
    * A custom group's count is its direct subgroups plus the DataForts found for it, the same
    * order in which getChild lists them. A custom path without a trailing separator, and any
    * unknown node type, counts 0.
    */
   public int getChildCount(Object parent)
   {
      int count = 0;
      if (parent.equals(getRoot())) {
         count = getParentList().size();
      } else if (parent instanceof ApplianceType) {
         ApplianceType link = (ApplianceType)parent;
         List dataforts = DataFortManager.getInstance().findAll(link.mBoxType);
         count = dataforts.size();
      } else if (parent instanceof SubnetType) {
         SubnetType subnet = (SubnetType)parent;
         List dataforts = DataFortManager.getInstance().findAll(subnet);
         count = dataforts.size();
      } else if (parent instanceof CustomType) {
         CustomType custom = (CustomType)parent;
         if (custom.mPath.endsWith(kPathSeparator)) {
            List parents = getParents(custom.mPath);
            List dataforts = DataFortManager.getInstance().findAll(custom, false);
            count = parents.size() + dataforts.size();
         }
      }      
      if (kPrintInfo) {
         System.out.println("getChildCount(), " + parent + "=" + count);
      }
      return count;
   }

   /**
    * Rebuilds the list that getChildCount counted and returns the entry at index, so an index is
    * valid only while nothing the list depends on has changed. An unknown parent type returns null
    * and prints a line.
    */
   public Object getChild(Object parent, int index)
   {
      Object child = null;
      List value = null;
      if (parent.equals(getRoot())) {
         value = getParentList();
      } else if (parent instanceof ApplianceType) {
         ApplianceType link = (ApplianceType)parent;
         List dataforts = DataFortManager.getInstance().findAll(link.mBoxType);
         value = dataforts;
      } else if (parent instanceof SubnetType) {
         SubnetType subnet = (SubnetType)parent;
         List dataforts = DataFortManager.getInstance().findAll(subnet);
         value = dataforts;
      } else if (parent instanceof CustomType) {
         CustomType custom = (CustomType)parent;
         List parents = getParents(custom.mPath);
         parents.addAll(DataFortManager.getInstance().findAll(custom, false));
         value = parents;
      }
      if (value != null) {
         child = value.get(index);
         if (kPrintInfo) {
            System.out.println("getChild(), " + parent + ":" + index + "=" + child);
         }
      } else {
         System.out.println("getChild(), null");
      }
      return child;
   }

   /**
    * Only custom-group parents are searched; for any other parent the result is -1. A subgroup's
    * index is its position in getParents. A DataFort's index is offset by the number of subgroups,
    * because totalIndex ends at parents.size() when no subgroup matched; with two subgroups, the
    * DataFort at list position 1 gets index 3.
    */
   public int getIndexOfChild(Object parent, Object child)
   {
      int index = -1;
      if (parent instanceof CustomType) {
         CustomType custom = (CustomType)parent;
         List parents = getParents(custom.mPath);
         int totalIndex;
         for (totalIndex = 0; totalIndex < parents.size(); totalIndex++) {
            CustomType parent2 = (CustomType)parents.get(totalIndex);
            if (parent2.equals(child)) {
               index = totalIndex;
               break;
            } 
         }
         List dataforts = DataFortManager.getInstance().findAll(custom, false);
         for (int i = 0; i < dataforts.size(); i++) {
            DataFort df = (DataFort)dataforts.get(i);
            if (df.equals(child)) {
               index = totalIndex + i;
               break;
            } 
         }
      }
      if (kPrintInfo) {
         System.out.println("getIndexOfChild(), " + parent + ":" + child + ":" + 
            index);
      }
      return index;
   }

   /**
    * Called by the tree when this model is set on it.
    */
   public void addTreeModelListener(TreeModelListener arg0)
   {
      mTreeModelListeners.add(arg0);
   }

   public void removeTreeModelListener(TreeModelListener arg0)
   {
      mTreeModelListeners.remove(arg0);
   }
}
