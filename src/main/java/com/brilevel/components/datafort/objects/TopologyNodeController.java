package com.brilevel.components.datafort.objects;

import com.brilevel.components.topology.TopologyContent;
import com.brilevel.components.topology.TopologyTree;
import com.brilevel.coreui.ActionMenuFactory;
import com.brilevel.coreui.generic.DefaultNodeProxyController;

import java.util.List;

/**
 * Abstract class for node proxy controllers that use the topology trees.
 */
public abstract class TopologyNodeController
                    extends DefaultNodeProxyController
                    implements ActionMenuFactory {

    /** Content. */
    protected TopologyContent mTopologyContent;

    /** List of selected nodes. */
    protected List mSelectedNodes = null;

    /**
     * Constructs the controller with a reference to hold the table tree.
     * @param topologyContent the content
     */
    public TopologyNodeController(TopologyContent topologyContent) {
        mTopologyContent = topologyContent;
    }

    /**
     * Sets the currently selected nodes.
     * @param nodes list of selected nodes
     */
    public void setSelectedNodes(List nodes) {
        // The list is stored as given. It is null until this is called, and subclasses index it
        // directly in createMenu, so it must be set before a menu is built.
        mSelectedNodes = nodes;
    }

    /**
     * Returns the selected nodes from the topology tree registered for
     * the given class.
     * @param clazz instance of class to grab nodes for
     * @return the selected nodes, or null if there is no such tree
     */
    protected List getSelectedTopologyNodes(Class clazz) {

        // This returns null when no tree is registered for the class, so callers must check for
        // null before use.
        TopologyTree topologyTree = mTopologyContent.getTree(clazz);

        if (topologyTree != null) {
            return topologyTree.getSelectedNodes();
        }

        return null;
    }

}
