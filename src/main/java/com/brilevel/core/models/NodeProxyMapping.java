/*
 * Turns a Nodetype, or a string used as both type and label, into a NodeProxy by delegating to
 * Mapping.getNodeProxy.
 */
package com.brilevel.core.models;

import com.brilevel.components.datafort.objects.Mapping;
import com.brilevel.core.models.generated.Nodetype;

public abstract class NodeProxyMapping {
	
	static public NodeProxy getNodeProxy(final Nodetype nodetype) {
		return Mapping.getNodeProxy(nodetype);
	}
	
	static public NodeProxy getNodeProxy(final String nodetype_label) {
		return Mapping.getNodeProxy(NodeFactory.getNodeType(nodetype_label));
	}

}
