package com.brilevel.components.topology;

import com.brilevel.components.datafort.objects.topology.FilterSupportingTopologyTreeInfo;
import com.brilevel.components.datafort.objects.topology.TopologyTreeInfo;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyUtil;
import com.brilevel.core.models.generated.Nodestype;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.generic.NodeVisibilityDeterminer;

import java.util.Iterator;
import java.util.List;

public class FilterProcessingVisitor implements TopologyVisitor {
    
    /**
     * Resets every node to visible, then runs each determiner from the list as its own pass over
     * the tree. Nothing changes when there is no topology method or the info does not support
     * filtering, so nodes keep whatever hidden state they already had.
     */
    public void visitTopologyTree(TopologyTree topologyTree) {
        TopologyTreeController controller = topologyTree.getTopologyTreeController();
        TopologyTreeInfo info = controller.getTopologyTreeInfo();
        
        // Filter only when there is a topology method and the tree info supports filtering.
        if (info.getTopologyMethod() != null && 
            info instanceof FilterSupportingTopologyTreeInfo) {
            
            // Filter the data model here.
            FilterSupportingTopologyTreeInfo filterInfo = 
                (FilterSupportingTopologyTreeInfo) info;
            // Refresh the filter cache here. 
            filterInfo.refreshFilterCache();
        
            // Re-Initialize all nodes to be visible.
            setAllNodesVisible(topologyTree.getNodes());
            
            // Figure out the array of node visibility determiners.
            List determiners = filterInfo.getNodeVisibilityDeterminers();
            
            // Passes build on each other. A node hidden by an earlier determiner is skipped, with
            // its whole subtree, by later passes unless a visible child showed it again. Without
            // the reset above, hidden state from the previous run would carry into this one.
            for (Iterator iterator = determiners.iterator(); iterator.hasNext();) {
                NodeVisibilityDeterminer nodeVisibilityDeterminer = (NodeVisibilityDeterminer) iterator.next();
                doRecursiveFilterProcessing(nodeVisibilityDeterminer, topologyTree,
                        null, topologyTree.getNodes());
            }
        }
    }

    /**
     * Do recursive processing to apply the filter.
     * The filter is applied to top-level nodes and to nodes whose parent
     * is hidden. A node that ends up hidden is shown again if any of its
     * children is still visible.
     * 
     * @param nodeVisibilityDeterminer Object to be used to determine
     * visibility of a node.
     * @param topologyTree TopologyTree
     * @param parent Nodetype parent node.
     * @param children List of Nodes
     */
    private void doRecursiveFilterProcessing(NodeVisibilityDeterminer nodeVisibilityDeterminer,
                                             TopologyTree topologyTree, 
                                             Nodetype parent, 
                                             List children) {
        
        Nodetype parentNode = parent;
        for (Iterator iterator = children.iterator(); iterator.hasNext();) {
            
            Object element = iterator.next();
            
            Nodetype node = NodeProxyUtil.getNodeType(element);
            NodeProxy nodeProxy = NodeProxyUtil.getNodeProxy(element);
            
            // A hidden node is not descended into, so its children keep the state that earlier
            // passes left.
            if (!NodeProxyUtil.isNodeTypeHidden(node)) {
                // Do not do anything for a node who is already set to be hidden.
                // Apply the filter only to top-level nodes or nodes whose parent is hidden.
                if (parentNode == null || NodeProxyUtil.isNodeTypeHidden(parentNode)) {
                    // Check whether visible or not
                    boolean isHidden = nodeVisibilityDeterminer.isHidden(nodeProxy);
                    // Hide or show the node according to the filter
                    NodeProxyUtil.setNodeTypeHidden(node, isHidden);
                }
                // Recursive processing starts.
                Nodestype subNodeCollection = node.getNodes();
                if (subNodeCollection != null) {
                    List childElements = subNodeCollection.getNode();
                    if (childElements != null && !childElements.isEmpty()) {
                        // Recursion comes after this node's own decision, so the children see
                        // whether their parent is hidden and are judged only in that case.
                        // Children of a visible node are not judged, but their subtrees are still
                        // walked.
                        doRecursiveFilterProcessing(nodeVisibilityDeterminer, topologyTree, node, childElements);
                        // The check runs after the recursion so the children's results are final.
                        // Example: the filter hides group G; host h1 passes and h2 does not. After
                        // the recursion h1 is visible, so G is shown again and h2 stays hidden.
                        boolean isAnySubChildVisible = false;
                        // A hidden node is shown again if any of its children is visible.
                        if (NodeProxyUtil.isNodeTypeHidden(node)) {
                            // Stops at the first visible child.
                            for (Iterator iterator2 = childElements.iterator(); 
                                iterator2.hasNext() && !isAnySubChildVisible;) {
                                Object object = iterator2.next();
                                Nodetype child = NodeProxyUtil.getNodeType(object);
                                isAnySubChildVisible |= !NodeProxyUtil.isNodeTypeHidden(child);
                            }
                            if (isAnySubChildVisible) {
                                NodeProxyUtil.setNodeTypeHidden(node, false);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * To be called before every filtering is done. This method makes all the child tree 
     * nodes of a node as visible.
     * @param children Tree Nodes
     */
    private void setAllNodesVisible(List children) {
        for (Iterator iterator = children.iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            Nodetype node = NodeProxyUtil.getNodeType(element);
            // Unlike the filter pass, this walks hidden nodes too. A null or empty child list ends
            // the recursion.
            NodeProxyUtil.setNodeTypeHidden(node, false);
            Nodestype subNodeCollection = node.getNodes();
            if (subNodeCollection != null) {
                List childElements = subNodeCollection.getNode();
                if (childElements != null && !childElements.isEmpty()) {
                    setAllNodesVisible(childElements);
                }
            }
        }
    }
}
