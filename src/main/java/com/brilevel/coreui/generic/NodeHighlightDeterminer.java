/*
 * Decides the highlight level (full, light or none) for a node.
 */
package com.brilevel.coreui.generic;

import com.brilevel.core.models.NodeProxy;

public interface NodeHighlightDeterminer {
	public NodeProxy.HighLightType getHighlightType(NodeProxy node);
}
