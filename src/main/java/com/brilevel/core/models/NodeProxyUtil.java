/*
 * Reads and writes the visibility string on nodes and fields, and converts between NodeProxy and
 * Nodetype for code that holds either.
 */
package com.brilevel.core.models;

import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Nodetype;

public class NodeProxyUtil {
	
	private static String kHiddenValue = "hidden";
	private static String kVisibleValue = "visible";
	
	
	public static boolean isNodeTypeHidden(Nodetype nodetype) {
		
		// Only the exact value "hidden" hides; null or any other value counts as visible.
		if (nodetype.getVisibility() == null)
			return false;
		else if (nodetype.getVisibility().equals(kHiddenValue))
			return true;
		else
			return false;
	}
	
	public static void setNodeTypeHidden(Nodetype nodetype, boolean hidden) {
		
		if (hidden)
			nodetype.setVisibility(kHiddenValue);
		else
			nodetype.setVisibility(kVisibleValue);
	}

	
	public static boolean isFieldTypeHidden(FieldType fieldType) {
		
		if (fieldType.getVisibility() == null)
			return false;
		else if (fieldType.getVisibility().equals(kHiddenValue))
			return true;
		else
			return false;
	}	
	
	
	public static NodeProxy getNodeProxy(Object o) {
		
		NodeProxy nodeProxy = null;
		
		// A Nodetype is wrapped in a new proxy on each call; anything else is cast, so null comes
		// back as null and other types throw ClassCastException.
		if (o instanceof Nodetype) {
			Nodetype nodetype = (Nodetype) o;
			nodeProxy = new NodeProxy(nodetype);
		}
		else {
			nodeProxy = (NodeProxy) o;
		}
		
		return nodeProxy;
	}
	
	
	public static Nodetype getNodeType(Object o) {
		
		Nodetype nodetype = null;
		
		if (o instanceof Nodetype) {
			nodetype = (Nodetype) o;
		} else {
			// o must be a non-null NodeProxy here.
			NodeProxy nodeProxy = (NodeProxy) o;
			nodetype = nodeProxy.getNodetype();
		}
		return nodetype;
	}

}
