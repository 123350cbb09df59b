/*
 * Adapts a tree of TopologyTreeNode objects, rooted at one TopologyRootNode, to Swing's TreeModel,
 * answering JTree queries directly from the nodes' own child lists. Edits are made on the nodes
 * themselves, and the fire methods then turn a node or a list of nodes into TreeModelEvents and
 * deliver them to every registered listener. List-based methods group the given nodes by parent
 * through TopologyTreeNodeUtil, so one event goes out per distinct parent, carrying child indices
 * and children in matching order. Removal is the one path where the model detaches nodes itself
 * before notifying. A path of node IDs can be resolved to a node by walking down from the root.
 */
package com.brilevel.components.lazytopology;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class TopologyTreeModel implements TreeModel {

    /**
     * Fixed at construction; getRoot, ID path lookup and tree-membership checks all measure
     * against this node.
     */
    private TopologyRootNode mRootNode;
    private Vector<TreeModelListener> mTreeModelListeners = new Vector<TreeModelListener>();

    public TopologyTreeModel(TopologyRootNode rootNode) {
        super();
        this.mRootNode = rootNode;
    }

    /**
     * Walks down from the model's root, skipping nodes[0], and at each step finds the next array
     * element among the current node's children with getIndex, which matches through the ID-based
     * equals. Returns null on an empty array or as soon as one step has no match; a one-element
     * array resolves only if it equals the root.
     */
    private Object findTreeNode(TreeNode[] nodes) {
        if (nodes.length == 0) {
            return null;
        }
        if (nodes.length == 1) {
            if (mRootNode.equals(nodes[0])) {
                return mRootNode;
            }
            return null;
        }
        TreeNode curNode = mRootNode;
        for (int i = 1; i < nodes.length; i++) {
            int index = curNode.getIndex(nodes[i]);
            if (index == -1) {
                return null;
            }
            curNode = curNode.getChildAt(index);
        }
        return curNode;
    }

    private Object findTreeNode(Object myTopologyTreeNode) {
        return findTreeNode(((TopologyTreeNode) myTopologyTreeNode).getPath());
    }

    @Override
    public Object getRoot() {
        return mRootNode;
    }

    @Override
    public Object getChild(Object myTreeNode, int index) {
        return ((TopologyTreeNode) myTreeNode).getChildAt(index);
    }

    @Override
    public int getChildCount(Object myTreeNode) {
        return ((TopologyTreeNode) myTreeNode).getChildCount();
    }

    @Override
    public boolean isLeaf(Object myTreeNode) {
        // Based on whether the node allows children rather than on its current child count, so a
        // lazy node whose children are not yet loaded still shows as expandable.
        return !((TopologyTreeNode) myTreeNode).getAllowsChildren();
    }

    @Override
    public void valueForPathChanged(TreePath path, Object newValue) {
    }

    /**
     * Returns the child's position from the parent's getIndex, which is -1 when either argument is
     * null or the child is not found under that parent.
     */
    @Override
    // The index is looked up but never reported; this always returns -1
    public int getIndexOfChild(Object myTreeNodeParent, Object child) {
        if (myTreeNodeParent == null || child == null) {
            return -1;
        }
        return ((TopologyTreeNode) myTreeNodeParent).getIndex((TopologyTreeNode) child);
    }

    @Override
    public void addTreeModelListener(TreeModelListener l) {
        mTreeModelListeners.addElement(l);
    }

    @Override
    public void removeTreeModelListener(TreeModelListener l) {
        mTreeModelListeners.removeElement(l);
    }

    public void fireTreeStructureChanged(TopologyTreeNode topologyTreeNode) {
        // The event carries only the node's path, telling listeners to rebuild everything below
        // that node.
        TreeModelEvent e = new TreeModelEvent(this, topologyTreeNode.getPath());
        for (TreeModelListener treeModelListener : mTreeModelListeners) {
            treeModelListener.treeStructureChanged(e);
        }
    }

    public void fireTreeStructureChanged(List<TopologyTreeNode> myTopologyTreeNodes) {
        for (TopologyTreeNode nextNode : myTopologyTreeNodes) {
            fireTreeStructureChanged(nextNode);
        }
    }

    public void fireTreeNodesChanged(TopologyTreeNode parentNode, Vector<Integer> childIndices, Vector<TopologyTreeNode> childNodes) {
        // A null parent means the changed node is the root or is detached; no event is sent in
        // that case.
        if (parentNode != null) {
            TreeModelEvent e = createTreeModelEvent(parentNode, childIndices, childNodes);
            for (TreeModelListener nextListener : mTreeModelListeners) {
                nextListener.treeNodesChanged(e);
            }
        }
    }

    public void fireTreeNodesChanged(List<TopologyTreeNode> myTopologyTreeNodes) {
        // Nodes are grouped by parent so each parent gets one event; for example, three changed
        // nodes under two parents produce two events.
        for (TopologyTreeNode nextRealParent : TopologyTreeNodeUtil.getParentNodesSet(myTopologyTreeNodes)) {
            if (nextRealParent != null) {
                Vector<TopologyTreeNode> childNodes = new Vector<TopologyTreeNode>();
                Vector<Integer> indices = new Vector<Integer>();
                TopologyTreeNodeUtil.findEffectiveNodesAndIndices(nextRealParent, myTopologyTreeNodes, childNodes, indices);
                fireTreeNodesChanged(nextRealParent, indices, childNodes);
            }
        }
    }

    public void fireTreeNodeChanged(TopologyTreeNode myTopologyTreeNode) {
        List<TopologyTreeNode> nodes = new ArrayList<TopologyTreeNode>();
        nodes.add(myTopologyTreeNode);
        fireTreeNodesChanged(nodes);
    }

    public void fireTreeNodesRemoved(TopologyTreeNode parentNode, Vector<Integer> childIndices, Vector<TopologyTreeNode> childNodes) {
        if (parentNode != null) {
            TreeModelEvent e = createTreeModelEvent(parentNode, childIndices, childNodes);
            for (TreeModelListener nextListener : mTreeModelListeners) {
                nextListener.treeNodesRemoved(e);
            }
        }
    }

    /**
     * Reads the parent and index from the node after it has been attached; if the node has no
     * parent, parentNode stays null and the overload below sends nothing.
     */
    public void fireTreeNodesInserted(TopologyTreeNode freeStandingNode) {
        TopologyTreeNode parentNode = null;
        int index = 0;
        if (freeStandingNode.getParent() != null) {
            parentNode = (TopologyTreeNode) freeStandingNode.getParent();
            index = parentNode.getIndex(freeStandingNode);
        }
        fireTreeNodesInserted(parentNode, index, freeStandingNode);
    }

    public void fireTreeNodesInserted(TopologyTreeNode parentNode, int childIndex, TopologyTreeNode childNode) {
        Vector<Integer> indices = new Vector<Integer>();
        indices.add(Integer.valueOf(childIndex));
        Vector<TopologyTreeNode> childNodes = new Vector<TopologyTreeNode>();
        childNodes.add(childNode);
        fireTreeNodesInserted(parentNode, indices, childNodes);
    }

    public void fireTreeNodesInserted(TopologyTreeNode parentNode, Vector<Integer> childIndices, Vector<TopologyTreeNode> childNodes) {
        // Same null-parent rule as the other fire methods: inserting with no parent notifies no
        // one.
        if (parentNode != null) {
            TreeModelEvent e = createTreeModelEvent(parentNode, childIndices, childNodes);
            for (TreeModelListener nextListener : mTreeModelListeners) {
                nextListener.treeNodesInserted(e);
            }
        }
    }

    /**
     * Detaches the given nodes and then reports their removal, one event per distinct non-null
     * parent.
     */
    public void removeTreeNodes(List<TopologyTreeNode> resetNodes) {
        // Fire the remove node tree model events
        // Find the real parent nodes so that we can fire the tree model event for each parent
        for (TopologyTreeNode nextRealParent : TopologyTreeNodeUtil.getParentNodesSet(resetNodes)) {
            if (nextRealParent != null) {
                Vector<TopologyTreeNode> childNodes = new Vector<TopologyTreeNode>();
                Vector<Integer> indices = new Vector<Integer>();
                // Indices are gathered while the nodes are still attached; once detached they no
                // longer have a position under the parent, and listeners need the former
                // positions.
                TopologyTreeNodeUtil.findEffectiveNodesAndIndices(nextRealParent, resetNodes, childNodes, indices);
                for (TopologyTreeNode cur : childNodes) {
                    cur.removeFromParent();
                }
                // Fired only after the nodes are detached, so listeners that query the model see
                // the tree without them.
                fireTreeNodesRemoved(nextRealParent, indices, childNodes);
            }
        }
    }

    public void removeTreeNode(TopologyTreeNode myTopologyTreeNode) {
        List<TopologyTreeNode> singleNodeInList = new ArrayList<TopologyTreeNode>();
        singleNodeInList.add(myTopologyTreeNode);
        removeTreeNodes(singleNodeInList);
    }

    // Fires the insertion events for the given nodes, which are already attached, for each parent
    public void addTreeNodes(List<TopologyTreeNode> newChildNodes) {
        for (TopologyTreeNode realParent : TopologyTreeNodeUtil.getParentNodesSet(newChildNodes)) {
            if (realParent != null) {
                Vector<TopologyTreeNode> childNodes = new Vector<TopologyTreeNode>();
                Vector<Integer> indices = new Vector<Integer>();
                TopologyTreeNodeUtil.findEffectiveNodesAndIndices(realParent, newChildNodes, childNodes, indices);
                fireTreeNodesInserted(realParent, indices, childNodes);
            }
        }
    }

    /**
     * Unboxes the index vector to int[] and copies the children into an array; both must have the
     * same length and order, since position i of one describes position i of the other.
     */
    private TreeModelEvent createTreeModelEvent(TopologyTreeNode parentNode, Vector<Integer> childIndices, Vector<TopologyTreeNode> childNodes) {
        int[] intIndices = new int[childIndices.size()];
        for (int i = 0; i < intIndices.length; i++) {
            intIndices[i] = childIndices.get(i).intValue();
        }
        TopologyTreeNode[] typeCoercedChidlNodes = childNodes.toArray(new TopologyTreeNode[childNodes.size()]);
        return new TreeModelEvent(this, parentNode.getPath(), intIndices, typeCoercedChidlNodes);
    }

    // Recursive search a path to the tree node
    private TopologyTreeNode recursiveSearchTreeNode(TopologyTreeNode node, String[] nodeIDPath, int index) {
        if (index == nodeIDPath.length - 1) {
            return node;
        } else {
            // Check children, if matches, return the value from children
            for (int i = 0; i < node.getChildCount(); i++) {
                TopologyTreeNode child = (TopologyTreeNode) node.getChildAt(i);
                if (child.getID().equals(nodeIDPath[index + 1])) {
                    return recursiveSearchTreeNode(child, nodeIDPath, index + 1);
                }
            }
        }
        return null;
    }

    // Navigate from the root to the tree node of the path of node id
    public TopologyTreeNode nodeIDPathToTreeNode(String[] nodeIDPath) {
        // An empty path, or one whose first ID differs from the root's ID, resolves to nothing; a
        // one-element path matching the root returns the root.
        if (nodeIDPath.length == 0) {
            return null;
        } else {
            // Check if the first id is the Root ID
            if (mRootNode.getID().equals(nodeIDPath[0])) {
                return recursiveSearchTreeNode(mRootNode, nodeIDPath, 0);
            }
        }
        return null;
    }

    // Returns true if the root of the given node is the root of this model
    public boolean isNodeBelongsToTree(TopologyTreeNode name) {
        return mRootNode.equals(TopologyTreeNodeUtil.getRootNode(name));
    }

    public TopologyRootNode getRootNode() {
        return mRootNode;
    }

}
