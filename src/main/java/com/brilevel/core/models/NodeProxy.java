/*
 * Wraps a generated Nodetype for display and drag and drop: it derives a display string from the
 * node's label or field values, looks up fields by label, and carries a parent link, executors, a
 * selection list, a highlight state and a response provider that callers set. The same object is
 * its own transfer payload and action menu factory. Static helpers read field values across
 * collections of proxies or of raw Nodetype objects.
 */
package com.brilevel.core.models;

import com.brilevel.components.datafort.ResponseProvider;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.components.topology.TopologyUtil;
import com.brilevel.core.Helpers;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Fieldstype;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenuFactory;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenu;

public class NodeProxy implements Transferable, ActionMenuFactory {

	/**
	 * Type marker for nodes whose tree text is just their label; it is compared with equals, so
	 * any string with the same contents matches.
	 */
	public static final String kSimple = new String("kSimple");
	
	/**
	 * Highlight level stored per proxy by setHighlight; this class only keeps it.
	 */
	public static enum HighLightType {
		NONE,
		LIGHT,
		FULL
	}

	
	
	
    /**
     * The only flavor offered for drag and drop; its representation class is NodeProxy itself.
     */
    public static final DataFlavor kTopologyFlavor = new DataFlavor(NodeProxy.class, "TopologyTreeNode Information");
        
    static DataFlavor kFlavors[] = { kTopologyFlavor };
	
	
	/**
	 * The parent and grandparent feed into equals and hashCode, so set the parent before putting
	 * the proxy into a hash set or map, because changing it afterwards changes the hash.
	 */
	protected NodeProxy mParentNodeProxy = null;
	protected Nodetype mNodetype;
	/**
	 * Only the first executor is used by getExecutor and getNodesFromMethod.
	 */
	protected List mExecutors = new ArrayList();
	protected List mSelectedNodes;
	protected HighLightType mHighlightType = HighLightType.NONE;
	
	protected ResponseProvider mResponseProvider;
	
	private Collection mDetailsVisibleFields;
	private String mString;
	
	
	/**
	 * nodetype must be non-null: toString runs getTreeValue here, and that reads the node's type
	 * at once.
	 */
	public NodeProxy(Nodetype nodetype) {
		mNodetype = nodetype;
		mString = this.toString();
	}
	
	public void setParent(NodeProxy proxy) {
		mParentNodeProxy = proxy;
	}

	public NodeProxy getParent() {
		return mParentNodeProxy;
	}
    
	
    /**
     * Two proxies are equal exactly when their identity strings match, so identity depends on the node
     * string plus those of up to two ancestors.
     */
    public boolean equals(Object obj) {
    	if (this == obj) {
    		return true;
    	}
    	
        if (!(obj instanceof NodeProxy)) {
            return false;
        }

        // now we know it's a NodeProxy
        NodeProxy pc = (NodeProxy) obj;
        return pc.getIdentityString().equals(this.getIdentityString());
	}

	public int hashCode() {
		return getIdentityString().hashCode();
	}

	/**
	 * Example: node "disk", parent "server" and grandparent "site" give "diskserversite". Deeper
	 * ancestors are ignored, so nodes with the same text and the same first two ancestors are
	 * equal.
	 */
	private String getIdentityString() {
		String str = String.valueOf(this.toString());
		if (null != mParentNodeProxy) {
			str += mParentNodeProxy.toString();
		}

		if (null != mParentNodeProxy && null != mParentNodeProxy.mParentNodeProxy) {
			str += mParentNodeProxy.mParentNodeProxy.toString();
		}
		
		return str;
	}

    public String getType() {
    	if (null == mNodetype) return null;
    	return mNodetype.getType();
    }
    
	public Nodetype getNodetype() {
		return mNodetype;
	}
	
	public String toString() {
		return getTreeValue();
	}
	
    public String getDetailedString() {
		return toString();
	}
    
	/**
	 * Type plus tree text, e.g. "kSimple:disk".
	 */
	public String getID() {
		return mNodetype.getType() + ":" + this.toString();
	}


	/**
	 * Null when there is no nodetype or the node has no fields element.
	 */
	public List getFieldTypeList() {
		
		List list = null;
		
		if(null == mNodetype) return list;
		
		Fieldstype fieldsTypes = mNodetype.getFields();
		
		if(null == fieldsTypes) return list;
		
		list = fieldsTypes.getField();
		
		return list;
	}
	
	public Iterator getFieldTypeListIterator() {
		Iterator iterator = null;
		List fieldsTypes = getFieldTypeList();
		if(null == fieldsTypes) return iterator;
		
		iterator = fieldsTypes.iterator();
		
		return iterator;  
	}
	
	/**
	 * Looks up the first field with the given label on every call; nothing is cached.
	 * @param label
	 */
	public FieldType getField(String label) {
		FieldType result = null;
		Iterator iter = this.getFieldTypeListIterator();
		if(null == iter) return null;
		
		while(iter.hasNext()) {
			FieldType ft = (FieldType) iter.next();
			// Matches on label, not key, and every field label must be non-null.
			if(ft.getLabel().equals(label)) {
				result = ft;
				break;
			}
		}
		
		return result;		
	}
	
	/**
	 *  Returns the size-limited value of the first field with the given label,
	 *  or null if there is no such field.
	 */
	public String getValue(String fieldlabel) {
		FieldType result = getField(fieldlabel);
		// Unlike getTreeValue, values read here pass through limitStringSize.
		return result != null  ? limitStringSize(result.getValue()) : null;
	}
	
	/**
	 * Handles a special case where the node should display its label
	 */
	public String getTreeValue() {
		
		String values = "";
		
		String type = mNodetype.getType();
		// For simple, appliance, subnet and custom-view types the label is the text when present;
		// a missing label falls through to the field scan.
		if ((type == null) || type.equals(kSimple) || type.equals("kApplianceType")
				|| type.equals("kSubnetType") || type.equals(SimpleAttribute.getKey(DataFortManager.kViewCustom))) {
			String label = mNodetype.getLabel();
			if (label != null)
				return label;
		}
		
		Iterator iter = this.getFieldTypeListIterator();
		// With no fields element the tree text is null, so toString can return null.
		if(null == iter) return null;
		
		while(iter.hasNext()) {
			FieldType ft = (FieldType) iter.next();
			String valueType = ft.getValueType();
			String value = ft.getValue();
			
			// The first field with any value type wins, and its value is returned without being
			// cut.
			if(null != valueType) {
				return value;
			}
			// Otherwise the values are joined, each followed by a colon: fields "a" and "b" give
			// "a:b:", and the result is then cut to 100 characters; an empty field list gives an
			// empty string.
			values += (value + ":");
		}
		
		if (values.length() > 100)
			values = values.substring(0, 100);
		
		return values;
		
	}
	
	/**
	 * NodeProxy Static Library
	 * 
	 * 
	 */
	
	public static List getList(Collection nodes, String fieldLabel) {
		
		// Collects field values in iteration order, skipping null proxies and proxies without the
		// field, so positions need not line up with the input.
		List result = new ArrayList();
		
		for (Iterator iter = nodes.iterator(); iter.hasNext();) {
			NodeProxy node = (NodeProxy) iter.next();
			if (node == null)
				continue;
			String value = node.getValue(fieldLabel);
			if (value != null)
				result.add(value);
		}
		
		return result;
		
	}
	
	
	
	/**
	 * Returns the target-field value of the first A node whose match-field value equals that of
	 * some B node, or null; the values compare after the 2048-character cut.
	 */
	public static String getMatchingValue(Collection nodesA, Collection nodesB, String fieldTypeMatchLabel, String fieldTypeTargetLabel) {
		
		String result = null;
		
		NodeProxy nodeProxyA;
		for (Iterator iterA = nodesA.iterator(); iterA.hasNext();) {
			nodeProxyA = (NodeProxy) iterA.next();
			if(null == nodeProxyA) continue;
			
			String a = nodeProxyA.getValue(fieldTypeMatchLabel);
			
			if(null == a) continue;
			
			NodeProxy nodeProxyB;
			for (Iterator iterB = nodesB.iterator(); iterB.hasNext();) {
				nodeProxyB = (NodeProxy) iterB.next();
				
				String b = nodeProxyB.getValue(fieldTypeMatchLabel);
				if(null == b) continue;
				
				if(b.equals(a)) {
					return nodeProxyA.getValue(fieldTypeTargetLabel);
				}
			}
		}
		
		return result;
	}
	
	  
	/**
	 * substring throws for strings shorter than 2048 characters and for null, and the catch then
	 * returns the input unchanged, so only longer strings are cut to 2048.
	 */
	protected String limitStringSize(String str) {
	    
	    try {
	        str = str.substring(0, 2048);            	            
	    }
	    catch (Exception e) {}
	    
	    return str;
	}

	
	public String getIconName() {
		String name = null;
		
		if(null != mNodetype) {
			name = mNodetype.getIcon();
		}
		
		return name;
	}

	
	public ImageIcon getIcon() {
		ImageIcon result = null;
		String name = this.getIconName();
		
		if(null != name) {
			// An icon named "disk" loads "images/nodeproxy/disk.gif" through ResourceManager; with
			// no icon name the result is null.
			String fname = "images/nodeproxy/" + name + ".gif";
			result = ResourceManager.getImageIcon(fname);
		}
		return result;
	}

	
	public void dump() {
		if(null != mNodetype) {
			// Expects a fields element on the node; logs the type, the label and each field's
			// index, label and value at debug level.
			List list = mNodetype.getFields().getField();
			NodesList.mLogger.debug("mNodeType = " + mNodetype.getType() + " " + mNodetype.getLabel());
			for(int i=0;i<list.size();i++) {
				FieldType field = (FieldType) list.get(i);
				NodesList.mLogger.debug("       " + i + " " + field.getLabel() + " " + field.getValue());
			}
		}
	}

		
	public ActionMenuFactory getActionMenuFactory() {
		return this;
	}
	

	public List getNodesFromMethod(GenericMethod method) {
		List result = null;
		try {
			// With no executor the call fails inside the try, and any failure yields null.
			result = this.getExecutor().getResponseList(method);
		} catch (Exception e) {
			Helpers.ignoreException(e);
		}

		return result;
	}

	public void setHighlight(HighLightType bool) {
		mHighlightType = bool;
	}

	public HighLightType getHighlight() {
		return mHighlightType;
	}

	/**
	 * Clears whatever list is held, which after setExecutors is the caller's own list.
	 */
	public void setExecutor(GenericExecutor executor) {
		mExecutors.clear();
		mExecutors.add(executor);
	}

	public GenericExecutor getExecutor() {
		return mExecutors.size() > 0 ? (GenericExecutor) mExecutors.get(0) : null;
	}

	public List getExecutors() {
		return mExecutors;
	}

	/**
	 * Stores the given list itself, so later setExecutor calls clear and refill it.
	 */
	public void setExecutors(List executors) {
		mExecutors = executors;
	}

	public List getSelectedNodes() {
		return mSelectedNodes;
	}

	public void setSelectedNodes(List nodes) {
		mSelectedNodes = nodes;
	}
	
	public JMenu createMenu(ActionListener listener) {
		return null;
	}
	
	public boolean singleSelected() {
		if (null == mSelectedNodes) {
			return false;
		}
		return (mSelectedNodes.size() == 1);
	}
	
	public boolean somethingSelected() {
		if (null == mSelectedNodes) {
			return false;
		}
		return (mSelectedNodes.size() != 0);
	}

	
	public boolean isDataFlavorSupported(DataFlavor arg0) {
		return arg0.equals(kTopologyFlavor);
	}


	
	/**
	 * Returns this proxy whatever flavor is asked for; isDataFlavorSupported is the only flavor
	 * check.
	 */
	public Object getTransferData(DataFlavor arg0) throws UnsupportedFlavorException {
		return this;
		
	}


	public DataFlavor[] getTransferDataFlavors() {
		return kFlavors;
		
	}
	

	/**
	 * This function can be overridden to do specific cross mapping for a nodeProxy;
	 * by default it draws the given topology.
	 */
	public void doCrossMapping(TopologyContent reference) {
		TopologyUtil.drawTopology(reference);
	}

	public void setResponseProvider(ResponseProvider resp){
		mResponseProvider =resp;
	}
	
	public ResponseProvider getResponseProvider(){
		return mResponseProvider;
	}

	public Collection getDetailsVisibleFields() {
		return mDetailsVisibleFields;
	}

	protected void setDetailsVisibleFields(Collection visibleFields) {
		mDetailsVisibleFields = visibleFields;
	}
    
    
    /**
     * Case-insensitive substring test on the label or the value; both must be non-null.
     */
    private boolean isFieldFindMatching(FieldType field, String findString) {
        return field.getLabel().toLowerCase().contains(findString.toLowerCase()) || field.getValue().toLowerCase().contains(findString.toLowerCase());
    }
    
    public boolean isNodeFindMatching(String findString) {
        // The tree-text check is case-sensitive, unlike the field checks below.
        if (toString().contains(findString)) {
            return true;
        }
        
        Collection visibleFields = getDetailsVisibleFields();
        
        if (visibleFields == null) {
            // No visible-field list is set. Search all non-hidden fields.
            for (Iterator iter = getFieldTypeListIterator(); iter != null && iter.hasNext();) {
                FieldType field = (FieldType)iter.next();
                if (NodeProxyUtil.isFieldTypeHidden(field)){
                    continue;
                }
                if (isFieldFindMatching(field, findString)) {
                    return true;
                }
            }
        }
        else {
            // Entries are field labels looked up with getField; missing and hidden fields are
            // skipped.
            for (Iterator iter = visibleFields.iterator(); iter.hasNext();) {
                String key = (String)iter.next();
                FieldType field = getField(key);
                if ((field == null) || NodeProxyUtil.isFieldTypeHidden(field)){
                    continue;
                }
                if (isFieldFindMatching(field, findString)) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * nodes holds raw Nodetype objects; returns the whole field list of the first node that has a
     * field whose key and value both match, else null. Each node must have a fields element.
     */
    public static List getFields(List nodes, String key, String value) {
        List fields = null;
        
        for (int i = 0; i < nodes.size(); i++) {
            Nodetype nodetype = (Nodetype)nodes.get(i);
            if(nodetype == null)
                continue;
            List fieldTypes = nodetype.getFields().getField();
            for (int j = 0; j < fieldTypes.size(); j++) {
                FieldType fieldType = (FieldType)fieldTypes.get(j);
                if (fieldType.getKey().equals(key) && fieldType.getValue().equals(value)) {
                    return fieldTypes;
                }
            }
        }
        return fields;
    }
    
    /**
     * Matches by key, unlike getField, which matches by label; returns the first hit or null.
     */
    public static FieldType getFieldType(List fields, String key) {
       for(int i=0; i <fields.size(); i++) {
           FieldType field = (FieldType)fields.get(i);
           if(field.getKey().equals(key)) {
               return field;
           }
       }
       return null;
    }

}
