/*
 * Decides whether a node is hidden by checking one labelled field against a list of values,
 * optionally limited to certain node types. Every constructor funnels into the three-argument List
 * form, which stores the settings through setMembers.
 */
package com.brilevel.coreui.generic;

import com.brilevel.core.models.DArray;
import com.brilevel.core.models.NodeProxy;

import java.util.List;

public class DefaultNodeVisibilityDeterminer implements NodeVisibilityDeterminer {
	private List mNodeTypes = null;
	private String mMatchFieldLabel = null;
	private List mMatchFieldValues = null;
	
	public DefaultNodeVisibilityDeterminer(String matchFieldLabel, String matchFieldValue) {
		this(matchFieldLabel, DArray.getSingleObjectList(matchFieldValue), (List) null);
	}
	public DefaultNodeVisibilityDeterminer(String matchFieldLabel, List matchFieldValues) {
		this(matchFieldLabel, matchFieldValues, (List) null);
	}
	public DefaultNodeVisibilityDeterminer(String matchFieldLabel, String matchFieldValue, String nodeType) {
		this(matchFieldLabel, DArray.getSingleObjectList(matchFieldValue), DArray.getSingleObjectList(nodeType));
	}
	public DefaultNodeVisibilityDeterminer(String matchFieldLabel, String matchFieldValue, List nodeTypes) {
		this(matchFieldLabel, DArray.getSingleObjectList(matchFieldValue), nodeTypes);
	}
	public DefaultNodeVisibilityDeterminer(String matchFieldLabel, List matchFieldValues, String nodeType) {
		this(matchFieldLabel, matchFieldValues, DArray.getSingleObjectList(nodeType));
	}
	public DefaultNodeVisibilityDeterminer(String matchFieldLabel, List matchFieldValues, List nodeTypes) {
		setMembers(matchFieldLabel, matchFieldValues, nodeTypes);
	}
	private void setMembers(String matchFieldLabel, List matchFieldValues, List nodeTypes) {
		mMatchFieldLabel = matchFieldLabel;
		mMatchFieldValues = matchFieldValues;
		mNodeTypes = nodeTypes;
	}
	
	/**
	 * Nodes are hidden by default and shown only when they pass the type filter and their field
	 * value is in the match list. A null node, a null field value, or a null or empty match list
	 * always hides. Example: label "kind", values ["file"], type filter empty; a node with kind
	 * "file" returns false (shown), and kind "dir" returns true.
	 */
	public boolean isHidden(NodeProxy node) {
		if (node != null) {
			// The type filter applies only when the list is non-empty.
			if (mNodeTypes != null && mNodeTypes.size() > 0 && !mNodeTypes.contains(node.getType())) return true;
			
			if (node.getValue(mMatchFieldLabel) != null && mMatchFieldValues != null && mMatchFieldValues.size() > 0 && 
				mMatchFieldValues.contains(node.getValue(mMatchFieldLabel))) {
				return false;
			}
		}
		return true;
	}
}
