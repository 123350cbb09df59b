/*
 * Stores a package key, a list of primary nodes, a map from node key to package key and an
 * optional key-to-value map. When performAction is called, it hands these to a new
 * MultiNodePackageActionPerformer and returns that performer's response. The list and maps are
 * kept as given, not copied, so the caller's later changes are seen when the action runs.
 */
package com.brilevel.core.actions;

import com.brilevel.core.models.DArray;
import com.brilevel.core.models.NodeProxy;

import java.util.HashMap;
import java.util.List;

/**
 * <p>Title: SimpleNodeProxyActionPerformer</p>
 *
 * <p>Description: Builds a simple single package with no nodes other than the server nodes</p>
 */
public
class
SimpleNodeProxyActionPerformer
implements
	ActionPerformer
{
//==============================================================================
    private String mPackageKey;
    private List mPrimaryNodes;
    private HashMap mPrimaryNodeKeyToPkgKey;
    private HashMap mKeyToValue;

	public
	SimpleNodeProxyActionPerformer
	(	String 	pPackageKey
	,	List 	pPrimaryNodes
	,	HashMap	pPrimaryNodeKeyToPkgKey
	,	HashMap pKeyToValue
	)
    {
		mPackageKey = pPackageKey;
		mPrimaryNodes = pPrimaryNodes;
		mPrimaryNodeKeyToPkgKey = pPrimaryNodeKeyToPkgKey;
		mKeyToValue = pKeyToValue;
    }	// SimpleNodeProxyActionPerformer

	public
	SimpleNodeProxyActionPerformer
	(	String 				pPackageKey
	,	List 				pPrimaryNodes
	,	HashMap 			pPrimaryNodeKeyToPkgKey
	)
    {
		// The key-to-value map is left null.
		this(pPackageKey,pPrimaryNodes,pPrimaryNodeKeyToPkgKey,null);
    }	// SimpleNodeProxyActionPerformer

	public
	SimpleNodeProxyActionPerformer
	(	String 	pPackageKey
	,	NodeProxy pPrimaryNode
	,	HashMap pPrimaryNodeKeyToPkgKey
	)
    {
		// The single node is passed through DArray.getSingleObjectList, so this constructor can
		// reuse the list-taking one.
		this(pPackageKey,DArray.getSingleObjectList(pPrimaryNode),pPrimaryNodeKeyToPkgKey,null);
    }	// SimpleNodeProxyActionPerformer

    /**
     * Builds a single package and calls MultiNodePackageActionPerformer
     */
    public
    Response
    performAction
    (	GenericExecutor pGenericExecutor
    ) throws ResponseException
    {
		// A new delegate is built on every call, with null in the third and fifth argument
		// positions; its ResponseException propagates unchanged.
		return new MultiNodePackageActionPerformer(mPackageKey
				,mPrimaryNodes,null,mPrimaryNodeKeyToPkgKey,null,mKeyToValue).performAction(pGenericExecutor);
    }	// performAction

//==============================================================================
}	// SimpleNodeProxyActionPerformer
