/*
 * Decides for each node whether it is hidden from display.
 */
package com.brilevel.coreui.generic;

import com.brilevel.core.models.NodeProxy;

public interface NodeVisibilityDeterminer {
	public boolean isHidden(NodeProxy object);
}
