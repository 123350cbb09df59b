package com.brilevel.components.lazytopology;

/**
 * Accepts any non-null model. The four-argument constructor always makes a leaf node.
 */
public abstract class TopologyDescendantTreeNode extends TopologyTreeNode {

	public TopologyDescendantTreeNode(TopologyTreeInfoProvider provider, Object model, String nodeNoun, String nodeAdjective, boolean isLeaf) {
		super(provider, model, nodeNoun, nodeAdjective, isLeaf);
	}
	
	public TopologyDescendantTreeNode(TopologyTreeInfoProvider provider, Object model, String nodeNoun, String nodeAdjective) {
		this(provider, model, nodeNoun, nodeAdjective, true);
	}
	
	@Override
	public boolean isValidModel(Object model) {
		if (model != null) {
			return true;
		}
		return false;
	}
}
