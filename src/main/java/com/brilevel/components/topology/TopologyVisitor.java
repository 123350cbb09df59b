package com.brilevel.components.topology;

/**
 *  Topology Visitor
 */
public interface TopologyVisitor {
	// =========================================================================
	// Methods
	// =========================================================================
	/**
	 * Visit a topology tree.
	 *
	 * @param topologyTree the tree being visited
	 */
	void visitTopologyTree( TopologyTree topologyTree );
}
