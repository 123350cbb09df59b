package com.brilevel.components.lazytopology;

/**
 * Accepts any non-null model but a Throwable, which a failed model request hands on. The
 * four-argument constructor always makes a leaf node.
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
		if (model != null && !(model instanceof Throwable)) {
			return true;
		}
		return false;
	}
}
