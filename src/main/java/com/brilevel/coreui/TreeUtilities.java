package com.brilevel.coreui;

import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Keeps a tree's expanded paths across model events that would collapse it.
 */
public class TreeUtilities
{
    /**
     * @return the paths expanded below the root, or null when the tree has no root
     */
    public static Enumeration saveExpansionState(JTree tree)
    {
        Object root = tree.getModel().getRoot();
        if (root == null)
            return null;
        return tree.getExpandedDescendants(new TreePath(root));
    }

    /**
     * Expands again every path handed back by saveExpansionState.
     */
    public static void loadExpansionState(JTree tree, Enumeration paths)
    {
        if (paths == null)
            return;
        while (paths.hasMoreElements())
        {
            tree.expandPath((TreePath) paths.nextElement());
        }
    }
}
