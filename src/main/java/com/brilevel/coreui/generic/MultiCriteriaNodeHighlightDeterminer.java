package com.brilevel.coreui.generic;

import com.brilevel.core.models.DArray;
import com.brilevel.core.models.NodeProxy;

import java.util.List;

/**
 * Returns FULL if any full-match row fits the node, else LIGHT if any light-match row fits, else
 * NONE.
 */
public class MultiCriteriaNodeHighlightDeterminer implements
		NodeHighlightDeterminer {
	public enum Operator {
		AND, OR
	};
	;
	private List mNodeTypes = null;

	private List mMatchFieldLabels = null;

	private List mFullMatchFieldValues = null;

	private List mLightMatchFieldValues = null;

	private Operator mOperator = Operator.AND;

	/**
	 * Main constructor
	 * 
	 * @param matchFieldLabels
	 *            : case-sensitive and single-word label of the form field, you
	 *            want to check the match of.
	 * @param fullMatchFieldValues
	 *            : case-sensitive values of the form fields
	 * @param lightMatchFieldValues
	 *            : case-sensitive values of the form fields
	 * @param operator
	 *            : AND | OR - how should a match of multiple fields be
	 *            determined
	 * @param nodeTypes
	 *            : node types or null.. if you want to check the match of any
	 *            node.
	 */
	public MultiCriteriaNodeHighlightDeterminer(List matchFieldLabels,
			List fullMatchFieldValues, List lightMatchFieldValues,
			Operator operator, List nodeTypes) {
		setMembers(matchFieldLabels, fullMatchFieldValues,
				lightMatchFieldValues, operator, nodeTypes);
	}

	public MultiCriteriaNodeHighlightDeterminer(List matchFieldLabels,
			List fullMatchFieldValues, List lightMatchFieldValues,
			Operator operator, String nodeType) {
		this(matchFieldLabels, fullMatchFieldValues, lightMatchFieldValues,
				operator, DArray.getSingleObjectList(nodeType));
	}

	/**
	 * Convenience constructor using the AND operator.
	 * 
	 * @param matchFieldLabels
	 * @param fullMatchFieldValues
	 * @param lightMatchFieldValues
	 * @param nodeTypes
	 */
	public MultiCriteriaNodeHighlightDeterminer(List matchFieldLabels,
			List fullMatchFieldValues, List lightMatchFieldValues,
			List nodeTypes) {
		this(matchFieldLabels, fullMatchFieldValues, lightMatchFieldValues,
				Operator.AND, nodeTypes);
	}

	public MultiCriteriaNodeHighlightDeterminer(List matchFieldLabels,
			List fullMatchFieldValues, List lightMatchFieldValues,
			String nodeType) {
		this(matchFieldLabels, fullMatchFieldValues, lightMatchFieldValues,
				Operator.AND, DArray.getSingleObjectList(nodeType));

	}

	public MultiCriteriaNodeHighlightDeterminer(List matchFieldLabels,
			List fullMatchFieldValues, List lightMatchFieldValues,
			Operator operator) {
		this(matchFieldLabels, fullMatchFieldValues, lightMatchFieldValues,
				operator, (List) null);
	}

	public MultiCriteriaNodeHighlightDeterminer(List matchFieldLabels,
			List fullMatchFieldValues, List lightMatchFieldValues) {
		this(matchFieldLabels, fullMatchFieldValues, lightMatchFieldValues,
				Operator.AND, (List) null);
	}

	private void setMembers(List matchFieldLabels,
			List fullMatchFieldValues, List lighttMatchFieldValues,
			Operator operator, List nodeTypes) {
		mMatchFieldLabels = matchFieldLabels;
		mFullMatchFieldValues = fullMatchFieldValues;
		mLightMatchFieldValues = lighttMatchFieldValues;
		mNodeTypes = nodeTypes;
		mOperator = operator;
	}

	public NodeProxy.HighLightType getHighlightType(NodeProxy node) {
		if (node != null) {
			// A null or empty type list accepts every node. Otherwise an unlisted type is never
			// highlighted.
			if ((mNodeTypes != null) && (mNodeTypes.size() > 0)
					&& (!mNodeTypes.contains(node.getType())))
				return NodeProxy.HighLightType.NONE;
			// Full rows are checked first, so a node matching both sets gets FULL.
			if (isValueMatch(node, mMatchFieldLabels, mFullMatchFieldValues, mOperator))
				return NodeProxy.HighLightType.FULL;

			if (isValueMatch(node, mMatchFieldLabels, mLightMatchFieldValues, mOperator))
				return NodeProxy.HighLightType.LIGHT;
		}
		return NodeProxy.HighLightType.NONE;
	}

	/**
	 * Uses non-short-circuit operators. Any operator other than AND, including null, behaves as
	 * OR.
	 */
	private boolean doOperation(boolean pVector, boolean val, Operator operator) {
		boolean result = false;

		if (operator == Operator.AND) {
			result = pVector & val;
		} else {
			result = pVector | val;
		}
		return result;
	}

	/**
	 * Finds out the match of field value[s] and that of NodeProxy instance
	 * given, based on the operator passed.
	 * 
	 * @param node
	 *            : NodeProxy
	 * @param matchFieldLabels
	 *            : multiple elements representing the form field label
	 * @param matchFieldValues
	 *            : two-dim list with multiple rows, each row containing
	 *            multiple elements.
	 * @param operator
	 *            : AND| OR for comparing the member variables
	 * @return true if any row of values matches the node
	 */
	private boolean isValueMatch(NodeProxy node, List matchFieldLabels,
			List matchFieldValues, Operator operator) {
		boolean pMatchValueFound = false;
		boolean result = false;
		String fieldValue = null;

		// With no labels nothing matches, so the result is always NONE.
		if ((matchFieldLabels != null) && (matchFieldLabels.size() > 0)) {
			if (matchFieldValues != null) {
				// for each row of matchvalues
				for (int j = 0; j < matchFieldValues.size(); j++) {
					List fieldValues = (List) matchFieldValues.get(j);
					// A row whose length differs from the label list is skipped rather than
					// counted as a mismatch.
					if ((fieldValues == null)
							|| (fieldValues.size() != matchFieldLabels.size()))
						continue;

					// Seeds true for AND and false for OR. E.g. labels [State, Role], row [Online,
					// Admin], and a node with State=Online, Role=User gives AND false and OR true.
					result = true;
					if (operator == Operator.OR)
						result = false;

					for (int i = 0; i < matchFieldLabels.size(); i++) {
						pMatchValueFound = false;
						String fieldLabel = (String) matchFieldLabels.get(i);
						// a null label counts as no match
						if (fieldLabel != null) {
							fieldValue = (String) fieldValues.get(i);

							String nodeFieldValue = node.getValue(fieldLabel);
							// A missing node field or a null expected value counts as no match, so
							// null never matches an absent field.
							if ((nodeFieldValue != null) && (fieldValue != null)) {
								// there can be just one match-value for each
								// field matchvalue..
								pMatchValueFound = nodeFieldValue
										.equals(fieldValue);
							}
						}

						result = doOperation(result, pMatchValueFound, operator);
					}
					// The first matching row decides; later rows are not examined.
					if (result)
						return true;
				}
			}
		}
		return false;
	}
}
