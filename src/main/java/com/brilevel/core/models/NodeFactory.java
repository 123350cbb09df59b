/*
 * Builds generated Nodetype and Nodestype objects through one lazily created ObjectFactory that
 * every call shares, and compares nodes by type and label. getNodestype turns a list of strings
 * into a container of simple nodes, each labelled with one string.
 */
package com.brilevel.core.models;

import com.brilevel.core.Helpers;
import com.brilevel.core.StandardException;
import com.brilevel.core.models.generated.Nodestype;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.core.models.generated.ObjectFactory;

import java.util.List;

public class NodeFactory {
	
	private static ObjectFactory mObjectFactory = null;
	
	private NodeFactory() {
	}
	
	/**
	 * One string serves as both type and label, e.g. "disk" gives type "disk" and label "disk".
	 */
	public static Nodetype getNodeType(String type) {
		return getNodeType(type,type);
	}
	
	public static Nodetype getNodeType(String type, String label) {

		if(null == mObjectFactory) {
			mObjectFactory = new ObjectFactory();
		}

		Nodetype nodetype = null;
		try {
		    nodetype = mObjectFactory.createNodetype();
		    nodetype.setType(type);
		    nodetype.setLabel(label);
		} catch (Exception e) {
			// Any exception goes to Helpers.ignoreException and the method still returns nodetype,
			// which stays null if creation itself failed.
			Helpers.ignoreException(e);
		}		
		
		return nodetype;
	}
	
	public static Nodestype getNodestype(List list) {
		if(null == mObjectFactory) {
			mObjectFactory = new ObjectFactory();
		}

		Nodestype nodestype = null;
		try {
			nodestype = mObjectFactory.createNodestype();
			List node = nodestype.getNode();
			int count = list.size();
			for (int i = 0; i < count; i++) {
				Nodetype nodetype = mObjectFactory.createNodetype();
				// Every element becomes a kSimple node, so NodeProxy shows its label as the tree
				// text.
				nodetype.setType(NodeProxy.kSimple);
				nodetype.setLabel((String)list.get(i));
	
				node.add(nodetype);
			}
		} catch (Exception e) {
		    System.out.println("list should be of type 'String'");
		    StandardException.print(e);
		}

	    return nodestype;
	}
	
	
	public static boolean isSame(Nodetype nt1, Nodetype nt2){
		String type1 = nt1.getType();
		String label1 = nt1.getLabel();
		
		String type2 = nt2.getType();
		String label2 = nt2.getLabel();
		
		boolean same = true;
		// nt1's type and label must be non-null; a null on nt2's side just compares unequal.
		same = same && type1.equals(type2);
		same = same && label1.equals(label2);

		return same;
	}
	
	

}
