package com.brilevel.components.lazytopology;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;

import javax.swing.tree.TreePath;

/**
 * Utility methods for LazyTopologies.
 */
public class TopologyTreeUtil
{
    /**
     * Generate the list of tree node ID path arrays for the specified tree
     * paths.
     *
     * @param aTreePaths The selected tree paths.
     * @return An array of tree node ID path arrays representing the
     *         nodes of the specified tree paths.
     */
    public static String[][] treePathsToTreeNodeIDPaths(Enumeration<TreePath> aTreePaths)
    {
        // A null enumeration gives an empty array. The last component of each path must be a
        // TopologyTreeNode.
        List<String[]> nodeIdPaths = new ArrayList<String[]>();

        if (aTreePaths != null)
        {
            while (aTreePaths.hasMoreElements())
            {
                TreePath path = aTreePaths.nextElement();
                TopologyTreeNode node =
                    (TopologyTreeNode) path.getLastPathComponent();
                nodeIdPaths.add(node.getIDPath());
            }
        }

        return nodeIdPaths.toArray(new String[nodeIdPaths.size()][]);
    }

    /**
     * Sort the specified array of tree node id paths from
     * shallowest to deepest.
     *
     * @param aTreeNodeIdPaths The tree node id paths to sort.
     */
    public static void sortTreeNodeIdPathsByDepth(String[][] aTreeNodeIdPaths)
    {
        // The sort is in place and compares length only. Arrays.sort on objects is stable, so
        // paths of equal depth keep their relative order.
        Arrays.sort(aTreeNodeIdPaths,
                    new Comparator<String[]>()
                    {
                        public int compare(final String[] aPath1, final String[] aPath2)
                        {
                            // Lengths are never negative, so the difference cannot overflow.
                            // Example: lengths 3, 1, 2 sort to 1, 2, 3.
                            return aPath1.length - aPath2.length;
                        }
                    }
                   );
    }
}
