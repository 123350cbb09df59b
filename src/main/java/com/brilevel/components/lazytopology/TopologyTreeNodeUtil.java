package com.brilevel.components.lazytopology;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.corex.ClassUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.TreePath;

/**
 * Utility methods for LazyTopologies.
 */
public class TopologyTreeNodeUtil
{
    /**
     * Determine the number of types of node a node set comprises
     *
     * @param aTreeNodeSet The tree nodes to examine
     * @return The number of distinct node types in the set
     */
    public static int getNumberOfTypes(List<TopologyTreeNode> aTreeNodeSet)
    {
        // A HashSet keeps each type once, so the count is the number of distinct types by equals.
        // An empty list gives 0.
        Collection<String> types = new HashSet<String>();
        for (TopologyTreeNode treeNode : aTreeNodeSet)
        {
            types.add(treeNode.getType());
        }

        return types.size();
    }

    /**
     * Convert a list of TopologyTreeNode objects to an array of
     * TreePath objects representing the same nodes.
     *
     * @param aTreeNodes A list of TopologyTreeNode objects.
     * @return An equivalent array of TreePath objects.
     */
    public static TreePath[] treeNodesToPaths(List<TopologyTreeNode> aTreeNodes)
    {
        // The result has one path per input node, in the same order. An empty list gives an empty
        // array.
        TreePath[] paths = new TreePath[aTreeNodes.size()];
        for (int i = 0; i < paths.length; i++)
        {
            // Each TreePath is built from the node's full getPath array, not just the node itself.
            paths[i] = new TreePath(aTreeNodes.get(i).getPath());
        }
        return paths;
    }

    /**
     * Get a set of the parents of the specified tree nodes
     *
     * @param aTreeNodes The tree nodes to get the parents for
     * @return The set of parent nodes
     */
    public static HashSet<TopologyTreeNode> getParentNodesSet(
            List<TopologyTreeNode> aTreeNodes)
    {
        // Siblings share one parent, so the set can be smaller than the input. A null parent is
        // added at most once.
        HashSet<TopologyTreeNode> parentsSet = new HashSet<TopologyTreeNode>();

        for (TopologyTreeNode node : aTreeNodes)
        {
            parentsSet.add((TopologyTreeNode) node.getParent());
        }

        return parentsSet;
    }

    /**
     * Find the effective child nodes of a parent node, given a list
     * of all nodes to consider
     *
     * @param aParentNode The parent node
     * @param aDisplayableNodes A list of all nodes to consider
     * @param aEffectiveChildren The vector to store the found children
     * @param aEffectiveChildIndices The vector to store the found
     *                               children indices
     */
    public static void findEffectiveNodesAndIndices(TopologyTreeNode aParentNode,
                                                    List<TopologyTreeNode> aDisplayableNodes,
                                                    Vector<TopologyTreeNode> aEffectiveChildren,
                                                    Vector<Integer> aEffectiveChildIndices)
    {
        // Both vectors are cleared first so they describe only this parent. They stay in step:
        // element k of the children is at index k of the indices.
        aEffectiveChildren.clear();
        aEffectiveChildIndices.clear();
        for (int i = 0; i < aParentNode.getChildCount(); i++)
        {
            TopologyTreeNode child = (TopologyTreeNode) aParentNode.getChildAt(i);
            // The recorded index is the child's position among all of the parent's children, not
            // its position in the filtered list. Each contains call is a linear scan, so cost
            // grows with children times displayable nodes.
            if (aDisplayableNodes.contains(child))
            {
                aEffectiveChildren.addElement(child);
                aEffectiveChildIndices.addElement(i);
            }
        }
    }

    /**
     * @param aTreeNode A TopologyTreeNode to get the root for.
     * @return The root node for the specified tree node.
     */
    public static TopologyTreeNode getRootNode(TopologyTreeNode aTreeNode)
    {
        return (TopologyTreeNode) aTreeNode.getRoot();
    }

    /**
     * @param aTreeNode A TopologyTreeNode to return in a list
     * @return A list of length 1 containing the specified tree node
     */
    public static List<TopologyTreeNode> getSingleTreeNodeList(
            TopologyTreeNode aTreeNode)
    {
        List<TopologyTreeNode> list = new ArrayList<TopologyTreeNode>();
        list.add(aTreeNode);

        return list;
    }

    /**
     * @param aTreeNodes A list of tree nodes
     * @return The first element in the tree node list
     */
    public static TopologyTreeNode getFirstTreeNode(
            List<TopologyTreeNode> aTreeNodes)
    {
        // A null or empty list gives null instead of throwing.
        return (((aTreeNodes == null) || (aTreeNodes.size() == 0)) ?
                null : aTreeNodes.get(0));
    }

    /**
     * @param aSelectedNodes a List of TopologyTreeNode objects
     * @return A display string representing the specified selected nodes.
     *         If one node, it will be the display for that node.  If more
     *         than one node and all tree nodes types are same, it will be
     *         "selected <nodeType>s (<n> total) where <nodeType>s are the
     *         display for the node type and <n> is the number of tree nodes.
     *         Otherwise, "selected nodes (<n> total)".  If no nodes
     *         are specified, "no nodes" is returned.
     */
    public static String getSelectedNodesDisplay(
            List<TopologyTreeNode> aSelectedNodes)
    {
        // Example: three nodes whose getTypeDisplay is "volume" give "selected volumes (3 total)".
        // The plural is made only by appending "s".
        String selectedNodesDisplay = "";

        if ((aSelectedNodes == null) || (aSelectedNodes.size() == 0))
        {
            selectedNodesDisplay = "no nodes";
        }

        else if (aSelectedNodes.size() == 1)
        {
            // One node is shown by its toString value in single quotes, not by getDisplay.
            selectedNodesDisplay =
                    "'" + aSelectedNodes.get(0).toString() + "'";
        }
        else
        {
            String preface;

            // All same type
            if (getNumberOfTypes(aSelectedNodes) == 1)
            {
                preface = "selected " +
                    aSelectedNodes.get(0).getTypeDisplay() + "s";
            }

            // Different types
            else
            {
                preface = "selected nodes";
            }

            selectedNodesDisplay =
                preface + " (" + aSelectedNodes.size() + " total)";
        }

        return selectedNodesDisplay;
    }

    /**
     * @param aNodes The TopologyTreeNode objects.
     * @return A list of corresponding XSDObjectAdapter objects.
     *         (A list of the underlying XSDObjectAdapter objects that
     *         represent each TopologyTreeNode.)
     */
    public static List<XSDObjectAdapter>
        getXSDObjectAdapters(List<TopologyTreeNode> aNodes)
    {
        List<XSDObjectAdapter> list = new ArrayList<XSDObjectAdapter>();

        for (TopologyTreeNode node : aNodes)
        {
            // Every node model must be an XSDObjectAdapter, or the cast throws ClassCastException.
            // A null model goes into the list as null.
            list.add((XSDObjectAdapter) node.getNodeModel());
        }

        return list;

    }

    /**
     * @param aNodes The TopologyTreeNode objects.
     * @return A list of corresponding node models (XSDObjectAdapters or HashMaps).
     */
    public static List getNodeModels(List<TopologyTreeNode> aNodes)
    {
        // This is a raw list because models may be of mixed kinds. Order matches the input and
        // null models are kept.
        List list = new ArrayList();

        for (TopologyTreeNode node : aNodes)
        {
            list.add(node.getNodeModel());
        }

        return list;

    }

    /**
     * Create a list of TopologyTreeNode objects for an equivalent list of
     * XSDObjectAdapter objects.
     *
     * @param aClazz The type of tree node.
     * @param aTreeObjectList The list of XSDObjectAdapter objects to be
     *                        converted into TopologyTreeNode objects.
     * @param aTreeInfoProvider The tree info provider.
     * @return A list of corresponding TopologyTreeNode objects, or null
     *         if the specified list is null.
     */
    public static List<TopologyTreeNode>
        objectAdaptersToTreeNodes(Class aClazz,
                                  List<XSDObjectAdapter> aTreeObjectList,
                                  TopologyTreeInfoProvider aTreeInfoProvider)
    {
        // A null input gives null, not an empty list. An empty input gives an empty list.
        List<TopologyTreeNode> treeNodes = null;

        if (aTreeObjectList != null)
        {
            // aClazz must declare a constructor taking exactly (TopologyTreeInfoProvider,
            // XSDObjectAdapter), in that order.
            final Class[] parameterTypes = {
                TopologyTreeInfoProvider.class, XSDObjectAdapter.class
            };
            // One argument array serves every element. Slot 0 is set once, and slot 1 is
            // overwritten before each construction.
            final Object[] parameterObjects =
                new Object[parameterTypes.length];
            parameterObjects[0] = aTreeInfoProvider;

            // Loop to convert each tree object
            treeNodes = new ArrayList<TopologyTreeNode>();
            for (XSDObjectAdapter object : aTreeObjectList)
            {
                parameterObjects[1] = object;
                TopologyTreeNode treeNode = (TopologyTreeNode)
                    ClassUtil.createNewInstance(aClazz,
                                                parameterTypes,
                                                parameterObjects);
                treeNodes.add(treeNode);
            }
        }

        return treeNodes;
    }

    /**
     * Create a list of TopologyTreeNode objects for an equivalent list of
     * XSDObjectAdapter objects.
     *
     * @param aClazz The type of tree node.
     * @param aTreeObjectList The XSDObjectListAdapter of XSDObjectAdapter
     *                        objects to be converted into TopologyTreeNode objects.
     * @param aTreeInfoProvider The tree info provider.
     * @return A list of corresponding TopologyTreeNode objects.
     */
    public static List<TopologyTreeNode>
        objectAdaptersToTreeNodes(Class aClazz,
                                  XSDObjectListAdapter aTreeObjectList,
                                  TopologyTreeInfoProvider aTreeInfoProvider)
    {
        // aTreeObjectList must be non-null, since getList is called on it. A null result from
        // getList gives null.
        return
            objectAdaptersToTreeNodes(aClazz,
                                      aTreeObjectList.getList(),
                                      aTreeInfoProvider);
    }

    /**
     * Create a list of TopologyTreeNode objects for an equivalent list of
     * HashMap objects, representing command responses.
     *
     * @param aClazz The type of tree node.
     * @param aTreeObjectList The list of HashMap objects
     *                        to be converted into TopologyTreeNode objects.
     * @param aTreeInfoProvider The tree info provider.
     * @return A list of corresponding TopologyTreeNode objects, or null
     *         if the specified list is null.
     */
    public static List<TopologyTreeNode>
        responseListToTreeNodes(Class aClazz,
                                  List<HashMap<String, String>> aTreeObjectList,
                                  TopologyTreeInfoProvider aTreeInfoProvider)
    {
        List<TopologyTreeNode> treeNodes = null;

        if (aTreeObjectList != null)
        {
            // The constructor's second parameter must be declared as HashMap itself, not Map, for
            // the lookup to match.
            final Class[] parameterTypes = {
                TopologyTreeInfoProvider.class, HashMap.class
            };
            final Object[] parameterObjects =
                new Object[parameterTypes.length];
            parameterObjects[0] = aTreeInfoProvider;

            // Loop to convert each tree object
            treeNodes = new ArrayList<TopologyTreeNode>();
            for (HashMap object : aTreeObjectList)
            {
                parameterObjects[1] = object;
                TopologyTreeNode treeNode = (TopologyTreeNode)
                    ClassUtil.createNewInstance(aClazz,
                                                parameterTypes,
                                                parameterObjects);
                treeNodes.add(treeNode);
            }
        }

        return treeNodes;
    }

    /**
     * @param aNode A TopologyTreeNode being synced.
     * @return A standard error message indicating that the specified
     *         tree node cannot be synced.
     */
    public static String getUnableToSyncErrorMessage(TopologyTreeNode aNode)
    {
        // This uses getDisplay, whereas getSelectedNodesDisplay uses toString.
        return "ERROR: Unable to sync node '" + aNode.getDisplay() + "'";
    }

    /**
     * @param aNode A TopologyTreeNode being synced.
     * @return A standard error message indicating that the children of the
     *         specified tree node cannot be synced.
     */
    public static String getUnableToSyncChildrenErrorMessage(TopologyTreeNode aNode)
    {
        return
            "ERROR: Unable to sync children for node '" + aNode.getDisplay() + "'";
    }

    /**
     * Form a new list of tree nodes that does not contain redundant
     * (duplicate) entries.  E.g. if an instance appears twice in
     * a list, only the first occurrence will appear in the result.
     *
     * @param aNodes A list of nodes that may contain duplicates.
     * @return A list of unique nodes.
     */
    public static List<TopologyTreeNode>
        removeRedundantNodes(List<TopologyTreeNode> aNodes)
    {
        // A null input gives null, not an empty list.
        if (aNodes == null)
        {
            return null;
        }

        // Duplicates are found by equals with a linear contains, so cost grows with the square of
        // the size. The first occurrence is kept and order is preserved.
        List<TopologyTreeNode> nodes = new ArrayList<TopologyTreeNode>();

        for (TopologyTreeNode node : aNodes)
        {
            if (!nodes.contains(node))
            {
                nodes.add(node);
            }
        }

        return nodes;
    }
}
