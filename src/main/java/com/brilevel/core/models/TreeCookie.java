package com.brilevel.core.models;

import com.brilevel.core.models.generated.Nodetype;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Usage of the Memento pattern facilitating restoring the state of the tree.
 */
public class TreeCookie implements NodeProxyViewController
{
   /**
    * Stored paths are matched back by node IDs from the current root. Restoring therefore works
    * after the model is rebuilt with new node objects that carry the same IDs.
    */
   private JTree mTree;
   private HashSet<DefaultMutableTreeNode> mExpandedNodes = new HashSet();
   private HashSet<TreePath> mExpandedPaths = new HashSet(), mSelectedPaths = new HashSet();

   public TreeCookie(final JTree tree)
   {
      mTree = tree;
   }

   public List getSelectedNodes()
   {
      TreePath[] selected = getSelections();
      final List selection = new ArrayList();
      // JTree returns null when nothing is selected. An element is null when that node's user
      // object is not a NodeProxy.
      if (selected == null)
      {
         return selection;
      }
      for (int i = 0; i < selected.length; i++)
      {
         selection.add(getNodeProxy(selected[i]));
      }
      return selection;
   }

   public List getExecutors()
   {
      return null;
   }

   public static NodeProxy getNodeProxy(NodeProxy parent,
                                        final Nodetype nodeType)
   {
      NodeProxy nodeProxy = null;
      nodeProxy = NodeProxyMapping.getNodeProxy(nodeType);
      // The parent is set only when a proxy is found; otherwise the result is null.
      if (nodeProxy != null)
      {
         nodeProxy.setParent(parent);
      }
      return nodeProxy;
   }

   /**
    * Stores the current state of expanded paths and selected paths of the tree.
    */
   public void remember()
   {
      // All three sets are cleared, including nodes from addExpandedNode. Call addExpandedNode
      // after remember(), not before.
      mExpandedNodes.clear();
      mSelectedPaths.clear();
      mExpandedPaths.clear();
      Enumeration expansion = getExpansion();
      // getExpandedDescendants returns null when the root itself is not expanded.
      if (expansion != null)
      {
         while (expansion.hasMoreElements())
         {
            TreePath path = (TreePath)expansion.nextElement();
            addExpandedPath(path);
         }
      }
      TreePath[] selected = getSelections();
      if (selected == null)
      {
         return;
      }
      for (int i = 0; i < selected.length; i++)
      {
         addSelectedPath(selected[i]);
      }
   }

   /**
    * Restores the previous state prior to the call to remember() of
    * expanded paths and
    * selected paths.
    */
   public void recallPaths()
   {
      recallSelection();
      recallExpansion();
   }

   /**
    * Restores the selected paths stored by remember(), matched by node IDs.
    */
   public void recallSelection()
   {
      final TreePath[] previouslySelected = new TreePath[mSelectedPaths.size()];
      int i = 0;
      for (Iterator iterator = mSelectedPaths.iterator(); iterator.hasNext();)
      {
         TreePath treePath = (TreePath)iterator.next();
         final String[] ids = treePathToIDs(treePath);
         // If an ID path no longer exists in the model, its slot in the array is null.
         previouslySelected[i] =
         treePathFromIDs((TreeNode)mTree.getModel().getRoot(), ids);
         i++;
      }
      setSelections(previouslySelected);
   }

   /**
    * Restores the expanded paths stored by remember(), matched by node IDs.
    * Also expands the parents of the added expanded nodes.
    */
   public void recallExpansion()
   {
      TreePath[] expandedPaths = new TreePath[mExpandedPaths.size()];
      for (Iterator iterator = mExpandedPaths.iterator(); iterator.hasNext();)
      {
         TreePath treePath = (TreePath)iterator.next();
         final String[] ids = treePathToIDs(treePath);
         setExpansion(treePathFromIDs((TreeNode)mTree.getModel().getRoot(),
                                      ids));
      }
      // Expanding each remembered node's parent makes that node visible but does not expand the
      // node itself.
      for (Iterator iterator = mExpandedNodes.iterator(); iterator.hasNext();)
      {
         DefaultMutableTreeNode node = (DefaultMutableTreeNode)iterator.next();
         if (node.getParent() != null)
         {
            // Node objects are held, not IDs, so the node's parent chain is read at recall time.
            final String[] ids = treePathToIDs(new TreePath(((DefaultMutableTreeNode)node.getParent()).getPath()));
            setExpansion(treePathFromIDs((TreeNode)mTree.getModel().getRoot(),
                                         ids));
         }
      }
   }

   public boolean containsSelection(final TreePath selection)
   {
      if (selection == null)
      {
         return false;
      }
      TreePath[] selected = getSelections();
      if (selected == null)
      {
         return false;
      }
      for (int i = 0; i < selected.length; i++)
      {
         // TreePath equality compares the path components pairwise.
         if (selection.equals(selected[i]))
         {
            return true;
         }
      }
      return false;
   }

   /**
    * Gets the expanded paths of the tree.
    */
   public Enumeration getExpansion()
   {
      TreeNode rootNode = (TreeNode)mTree.getModel().getRoot();
      TreePath rootPath = new TreePath(rootNode);
      return mTree.getExpandedDescendants(rootPath);
   }

   /**
    * Sets the expanded path of the tree.
    */
   private void setExpansion(final TreePath treePath)
   {
      mTree.expandPath(treePath);
   }

   /**
    * Adds an expanded path to remember.
    */
   public void addExpandedPath(TreePath expandedPath)
   {
      mExpandedPaths.add(expandedPath);
   }

   /**
    * Add an expanded node of the tree
    */
   public void addExpandedNode(DefaultMutableTreeNode node)
   {
      mExpandedNodes.add(node);
   }

   /**
    * Gets the selected paths of the tree.
    */
   public TreePath[] getSelections()
   {
      return mTree.getSelectionPaths();
   }

   /**
    * Sets the selected paths of the tree.
    */
   private void setSelections(TreePath[] selectedPaths)
   {
      mTree.setSelectionPaths(selectedPaths);
   }

   /**
    * Sets the selected path of the tree.
    */
   public void setSelection(final TreePath selectedPath)
   {
      mTree.setSelectionPath(selectedPath);
   }

   /**
    * Adds a selected path to remember.
    */
   public void addSelectedPath(TreePath selectedPaths)
   {
      mSelectedPaths.add(selectedPaths);
   }

   /**
    * Clears the selection of the tree.
    */
   public void clearSelections()
   {
      mTree.clearSelection();
   }

   /**
    * Gets the NodeProxy of the node.
    */
   public static NodeProxy getNodeProxy(final TreePath treePath)
   {
      NodeProxy nodeProxy = null;
      if (treePath != null)
      {
         final Object node = treePath.getLastPathComponent();
         nodeProxy = getNodeProxy(node);
      }
      return nodeProxy;
   }

   public static NodeProxy getNodeProxy(final Object node)
   {
      NodeProxy nodeProxy = null;
      if (node instanceof DefaultMutableTreeNode)
      {
         Object userObject = ((DefaultMutableTreeNode)node).getUserObject();
         if (userObject instanceof NodeProxy)
         {
            nodeProxy = (NodeProxy)userObject;
         }
      }
      return nodeProxy;
   }

   /**
    * Gets the hierarchical string names for the nodes of the tree path.
    */
   public static String[] treePathToIDs(final TreePath treePath)
   {
      // Every component is cast to DefaultMutableTreeNode; other TreeNode types throw
      // ClassCastException.
      final Object[] nodes = treePath.getPath();
      final String names[] = new String[nodes.length];
      for (int i = 0; i < nodes.length; i++)
      {
         names[i] = getID((DefaultMutableTreeNode)nodes[i]);
      }
      return names;
   }

   /**
    * A NodeProxy ID takes precedence. Otherwise the node's toString() is used, which is null for a
    * node without a user object.
    */
   private static String getID(DefaultMutableTreeNode node)
   {
      String name = null;
      if (node.getUserObject() instanceof NodeProxy)
      {
         name = ((NodeProxy)node.getUserObject()).getID();
      }
      else
      {
         name = node.toString();
      }
      return name;
   }

   /**
    * Gets the node path for a list of nodes expressed in string names from the
    * root of the tree.
    */
   public static TreePath treePathFromIDs(final TreeNode rootNode,
                                          final String nodeIds[])
   {
      // Returns null when the root ID differs from nodeIds[0] or when no chain of children
      // matches. An empty nodeIds array throws ArrayIndexOutOfBoundsException.
      TreePath treePath = null;
      TreePath rootPath = new TreePath(rootNode);
      treePath = recursiveTreePathFind(rootPath, nodeIds, 0);
      return treePath;
   }

   /**
    * Creates a path list using the passed in params and the indexed node found
    * in recursive calls.
    */
   private static TreePath recursiveTreePathFind(final TreePath rootPath,
                                                 final String nodeIds[],
                                                 final int indexFromRoot)
   {
      TreePath treePath = null;
      TreeNode currentNode = (TreeNode)rootPath.getLastPathComponent();
      // Matching is depth-first, and the first child whose subtree matches wins when siblings
      // share an ID. For example, {"root","a","b"} yields a three-node path.
      String currentId = getID((DefaultMutableTreeNode)currentNode);
      if (currentId == null ? nodeIds[indexFromRoot] == null : currentId.equals(nodeIds[indexFromRoot]))
      {
         if (indexFromRoot == nodeIds.length - 1)
         {
            treePath = rootPath;
            return treePath;
         }
         else if (currentNode.getChildCount() >= 0)
         {
            Enumeration children = currentNode.children();
            while (children.hasMoreElements())
            {
               TreeNode child = (TreeNode)children.nextElement();
               treePath = recursiveTreePathFind(rootPath.pathByAddingChild(
               child), nodeIds, indexFromRoot + 1);
               if (treePath != null)
               {
                  return treePath;
               }
            }
         }
      }
      return treePath;
   }
}
