/*
 * Loads node lists from streams, resource paths or URL-relative files through XSDObjectFactory,
 * and offers static queries over node lists: value extraction, filtering by a field's value,
 * lookup by type or by type and label, and all-or-any field checks. Several queries accept raw
 * Nodetype or NodeProxy elements, converting each one through NodeProxyUtil.getNodeProxy and
 * reading values with NodeProxy.getValue.
 */
package com.brilevel.core.models;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Nodestype;
import com.brilevel.core.models.generated.Nodetype;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class NodesList {
	
	/**
	 * Logs under the CommunicatorFactory class name, and NodeProxy.dump writes here too.
	 */
	public static Logger mLogger = Logger.getLogger(CommunicatorFactory.class.getName());
	
	/**
	 * Creates the nodes list from the stream through the XSDObjectFactory.
	 * @param inputStream
	 */
	public static List getList(InputStream inputStream) throws Exception {

		List list = null;

		XSDObjectFactory objectFactory = XSDObjectFactory.getInstance();
		list = objectFactory.createNodes(inputStream);
		
		// The dump runs only with debug logging on, since it walks every node.
		if(mLogger.isDebugEnabled()) 
			NodesList.dumpList(list);		
		
		return list;
	}
	
	public static List getList(String fileURL) throws Exception, FileNotFoundException {
		return getList(ResourceManager.getFileInputStream(fileURL));
	}
	
	public static List getList(URL URLPath, String fileName) throws Exception,FileNotFoundException {
		// Joins the URL's file part and the name as text, e.g. "/data/" and "nodes.xml" give
		// "/data/nodes.xml"; no separator is added, so the URL path should end with one.
		String URLFilePath = URLPath.getFile() + fileName;
		return getList(URLFilePath);
	}
	
	public static void dumpList(List list) {

		Nodetype nodetype;
		List fieldsTypes;
		FieldType fieldType;
		NodeProxy nodeProxy;
		Iterator iterator;
		
		// Every element must be a Nodetype with a fields element, because a missing one leaves the
		// iterator null.
		for (int i = 0; i < list.size(); i++) {
		
			nodetype = (Nodetype) list.get(i);
			mLogger.debug("Type: '" + nodetype.getType()
					+ "', Label: '" + nodetype.getLabel() + "'");

			nodeProxy = new NodeProxy(nodetype);
			iterator = nodeProxy.getFieldTypeListIterator();
			
			while(iterator.hasNext()) {
				fieldType = (FieldType) iterator.next();
				mLogger.debug(" Label: '" + fieldType.getLabel() + "'");	
			}
			
		}
	}
	
	public static boolean hasChildren(Nodetype nodetype) {
		return (getChildren(nodetype).size() != 0);
	}
	
	public static List getChildren(Nodetype nodetype) {
		Nodestype nodestype;
		// nodetype must have a nodes element; a null node list becomes a new empty list that is
		// not attached to the node.
		nodestype = nodetype.getNodes();
		List list;
		list = nodestype.getNode();
		if(list == null) {
			// lets ensure we return an empty list...
			list = new ArrayList();
		}
		return list;
	}
	
	
	public static List nodesToValues(List nodes, String fieldLabel) {
		
		if(null == nodes) return null;
		
		List result = new ArrayList();
		
		Iterator iter = nodes.iterator();
		NodeProxy node;
		while(iter.hasNext()) {
			node = NodeProxyUtil.getNodeProxy(iter.next());
			// Adds one entry per node, null where the field is missing, so the result lines up
			// with the input index by index; PackageUtil.getUsers relies on that.
			result.add(node.getValue(fieldLabel));
		}

		return result;
	}
	
	public static List<List> nodesToValues(List nodes, List fieldLabels) {
		
		// A null node list, null labels or no labels give null rather than a list of empty rows.
		if(null == nodes || null == fieldLabels || fieldLabels.size() == 0) 
			return null;
		
		List<List> result = new ArrayList<List>();
		
		Iterator iter = nodes.iterator();
		NodeProxy node;
		while(iter.hasNext()) {
			node = NodeProxyUtil.getNodeProxy(iter.next());
			List row = new ArrayList();
			Iterator columns = fieldLabels.iterator();			
			while (columns.hasNext()) {
				String column = (String) columns.next();
				// Each row holds one value per label, in label order.
				row.add(node.getValue(column));				
			}
			result.add(row);
		}

		return result;
	}		
	
	public static List getSubset(List nodes, String fieldLabel, String value) {
		List valueList = new ArrayList();
		valueList.add(value);
		return getSubset(nodes, fieldLabel, valueList);
	}
	

	
	public static List getSubset(List nodes, String fieldLabel, Collection values) {
		
		if(null == nodes) return null;
		
		List result = new ArrayList();
		
		Iterator iter = nodes.iterator();
		NodeProxy node;
		while(iter.hasNext()) {
			Object item = iter.next();
			node = NodeProxyUtil.getNodeProxy(item);
			// Returns the original items, not proxies; if values holds null, nodes lacking the
			// field match.
			if(values.contains(node.getValue(fieldLabel))) {
				result.add(item);
			}
		}
		
		return result;

	}

	public static List removeNodes(List nodes, String fieldLabel, String value) {
		List valueList = new ArrayList();
		valueList.add(value);
		return removeNodes(nodes, fieldLabel, valueList);
	}	
	
	public static List removeNodes(List nodes, String fieldLabel, List values) {
		
		if(null == nodes) return null;
		
		
		List result = new ArrayList();
		Set visited = new HashSet();
		
		Iterator iter = nodes.iterator();
		NodeProxy node;
		while(iter.hasNext()) {
			Object item = iter.next();
			node = NodeProxyUtil.getNodeProxy(item);
			// The inverse of getSubset: keeps the items whose value is not in values, in input
			// order.
			if(!values.contains(node.getValue(fieldLabel))) {
				result.add(item);
			}
		}
		
		return result;
	}

	/*
	 * this is O(n)
	 */
	public static Nodetype find(List nodes, Nodetype query) {
		Iterator i = nodes.iterator();
		while(i.hasNext()) {
			Nodetype n = (Nodetype) i.next();
			// query goes first to isSame, so its type and label must be non-null.
			if(NodeFactory.isSame(query, n)) {
				return n;
			}
		}
		return null;
	}
	
	
	public static Nodetype find(List nodes, String type) {
		Iterator i = nodes.iterator();
		while(i.hasNext()) {
			Nodetype n = (Nodetype) i.next();
			// Raw Nodetype elements here, while containsType below expects NodeProxy elements.
			if(type.equals(n.getType())) {
				return n;
			}
		}
		return null;
	}
	
	public static boolean containsType(List nodes, String type) {
		if(null == nodes) return false;
		
		Iterator i = nodes.iterator();
		while(i.hasNext()) {
			NodeProxy n = (NodeProxy) i.next();
			if(type.equals(n.getType())) {
				return true;
			}
		}
		
		return false;
	}

	
	public static enum ValueCheckOperator {
		OR,
		AND
	}
	
	/**
	 * OR returns true at the first hit and AND returns false at the first miss; a node without the
	 * field never matches. On an empty list AND gives true and OR gives false.
	 */
	public static boolean valueCheck(List nodes, String fieldLabel, String value, ValueCheckOperator op) {
		
		Iterator iter = nodes.iterator();
		NodeProxy node;
		while(iter.hasNext()) {
			node = NodeProxyUtil.getNodeProxy(iter.next());
			String hit = node.getValue(fieldLabel);
			boolean cond = ((hit != null) && hit.equals(value));
			if(op == ValueCheckOperator.AND) {
				if(! cond) return false;
				continue;
			}
			if(cond) return true;
		}
		
		if(op == ValueCheckOperator.AND) return true;
		
		return false;
		
	}
	
	public static boolean valueCheckFields(List nodes, String fieldLabel1, String fieldLabel2, ValueCheckOperator op) {
		
		Iterator iter = nodes.iterator();
		NodeProxy node;
		while(iter.hasNext()) {
			node = NodeProxyUtil.getNodeProxy(iter.next());
			String hit1 = node.getValue(fieldLabel1);
			String hit2 = node.getValue(fieldLabel2);
			// Both fields must be present and equal, e.g. "a" and "a"; two missing values do not
			// count as a match.
			boolean cond = (hit1 != null && hit2 != null && hit1.equals(hit2));
			if(op == ValueCheckOperator.AND) {
				if(! cond) return false;
				continue;
			}
			if(cond) return true;
		}
		
		if(op == ValueCheckOperator.AND) return true;
		
		return false;
	
	}
	
	
	/**
	 * Each node is classed as true unless both "Server" and "Server IP" are present and differ.
	 * Example: a first node with "a"/"a" is true and a second with "a"/"b" is false, so the XOR
	 * fires and the result is false. Fewer than two nodes always give true.
	 */
	public static boolean isSelectedServerSameTypes(List selects){
		
		if (selects.size() <=1)
			return true;
		
		NodeProxy node;
		NodeProxy node1 = NodeProxyUtil.getNodeProxy(selects.get(0));
		String vfstype1 = node1.getValue("Server");
		String vfstype2 = node1.getValue("Server IP");
		boolean bFileServer1=true;
		if (null!=vfstype1 && null!=vfstype2)
			bFileServer1=vfstype1.equals(vfstype2);
		
		for(int i=1;i<selects.size();i++){
			node = NodeProxyUtil.getNodeProxy(selects.get(i));
			vfstype1 = node.getValue("Server");
			vfstype2 = node.getValue("Server IP");
			boolean bFileServer2=true;
			if (null!=vfstype1 && null!=vfstype2)
				bFileServer2=vfstype1.equals(vfstype2);
			
			if (bFileServer1^bFileServer2) //XOR
				return false;
		}
		
		return true;
		
	}
}
