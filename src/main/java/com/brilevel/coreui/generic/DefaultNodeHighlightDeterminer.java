/*
 * Decides how strongly a node is highlighted by comparing the value of one labelled field against
 * two value lists, optionally limited to certain node types. Every constructor funnels into the
 * four-argument List form, which stores the settings through setMembers; single strings are
 * wrapped with DArray.getSingleObjectList first.
 */
package com.brilevel.coreui.generic;

import com.brilevel.core.models.DArray;
import com.brilevel.core.models.NodeProxy;

import java.util.List;

public class DefaultNodeHighlightDeterminer implements NodeHighlightDeterminer {
	/**
	 * Optional type filter: when null or empty, nodes of every type are considered.
	 */
	private List mNodeTypes = null;
	private String mMatchFieldLabel = null;
	/**
	 * Values that give a FULL highlight; these are checked before the light values.
	 */
	private List mFullMatchFieldValues = null;
	private List mLightMatchFieldValues = null;
	
	public DefaultNodeHighlightDeterminer(String matchFieldLabel, String fullMatchFieldValue, String lightMatchFieldValue) {
		this(matchFieldLabel, DArray.getSingleObjectList(fullMatchFieldValue), DArray.getSingleObjectList(lightMatchFieldValue), (List) null);
	}
	public DefaultNodeHighlightDeterminer(String matchFieldLabel, List fullMatchFieldValues, List lightMatchFieldValues) {
		this(matchFieldLabel, fullMatchFieldValues, lightMatchFieldValues, (List) null);
	}
	
	public DefaultNodeHighlightDeterminer(String matchFieldLabel, String fullMatchFieldValue, String lightMatchFieldValue, String nodeType) {
		this(matchFieldLabel, DArray.getSingleObjectList(fullMatchFieldValue), DArray.getSingleObjectList(lightMatchFieldValue), DArray.getSingleObjectList(nodeType));
	}
	public DefaultNodeHighlightDeterminer(String matchFieldLabel, String fullMatchFieldValue, String lightMatchFieldValue, List nodeTypes) {
		this(matchFieldLabel, DArray.getSingleObjectList(fullMatchFieldValue), DArray.getSingleObjectList(lightMatchFieldValue), nodeTypes);
	}
	
	public DefaultNodeHighlightDeterminer(String matchFieldLabel, List fullMatchFieldValues, List lightMatchFieldValues, String nodeType) {
		this(matchFieldLabel, fullMatchFieldValues, lightMatchFieldValues, DArray.getSingleObjectList(nodeType));
	}
	public DefaultNodeHighlightDeterminer(String matchFieldLabel, List fullMatchFieldValues, List lightMatchFieldValues, List nodeTypes) {
		setMembers(matchFieldLabel, fullMatchFieldValues, lightMatchFieldValues, nodeTypes);
	}

	private void setMembers(String matchFieldLabel, List fullMatchFieldValues, List lightMatchFieldValues, List nodeTypes) {
		mMatchFieldLabel = matchFieldLabel;
		mFullMatchFieldValues = fullMatchFieldValues;
		mLightMatchFieldValues = lightMatchFieldValues;
		mNodeTypes = nodeTypes;
	}

	/**
	 * A null node, a type outside a non-empty mNodeTypes, or a null field value all give NONE.
	 * Because FULL is tested first, a value present in both lists gives FULL. Example: label
	 * "status", full ["done"], light ["open"]; a node whose status is "open" skips the FULL test
	 * and returns LIGHT, while "closed" matches neither and falls through to NONE.
	 */
	public NodeProxy.HighLightType getHighlightType(NodeProxy node) {
		if (node != null) {
			if (mNodeTypes != null && mNodeTypes.size() > 0 && !mNodeTypes.contains(node.getType())) return NodeProxy.HighLightType.NONE;
			
			// The field value is looked up again for each list test rather than cached.
			if (node.getValue(mMatchFieldLabel) != null) {
				if (mFullMatchFieldValues != null && mFullMatchFieldValues.size() > 0 && mFullMatchFieldValues.contains(node.getValue(mMatchFieldLabel))) return NodeProxy.HighLightType.FULL;
				if (mLightMatchFieldValues != null && mLightMatchFieldValues.size() > 0 && mLightMatchFieldValues.contains(node.getValue(mMatchFieldLabel))) return NodeProxy.HighLightType.LIGHT;
			}
		}
		return NodeProxy.HighLightType.NONE;
	}
	
}
