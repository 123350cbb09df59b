/*
 * Filters tree selections so that only paths whose nodes share one type string get selected. Each
 * setter sends its paths through purify, which keeps the paths whose getType matches an anchor
 * path. getType reads the type from the node proxy that TreeCookie gives for the path.
 */
package com.brilevel.core.models;

import java.util.ArrayList;

import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

public class ActionTreeSelectionModel  extends DefaultTreeSelectionModel
{

	public void setSelectionPaths(TreePath[] treePaths)
	{
		TreePath[] purifiedTreePaths = treePaths;
		// A null array or a single path is passed to the superclass unchanged. With two or more
		// paths, the first one decides which type survives.
		if (treePaths != null
		 && treePaths.length > 1)
			purifiedTreePaths = purify(treePaths[0], treePaths);
		super.setSelectionPaths(purifiedTreePaths);
	}

	public void addSelectionPaths(TreePath[] treePaths)
	{
		// The current lead path anchors the type, so added paths must match what is already
		// selected. With no lead path, purify falls back to the first added path.
		super.addSelectionPaths(purify(super.getLeadSelectionPath(), treePaths));
	}

	/** Purify keeps only selected paths of the same type **/
	private TreePath[] purify(TreePath curSelectionTreePath, TreePath[] selectionTreePaths)
	{
		// An empty or null input gives null, not an empty array.
		if (selectionTreePaths == null
		 || selectionTreePaths.length == 0)
			return null;
 
		if (curSelectionTreePath == null)
			curSelectionTreePath = selectionTreePaths[0];

		String type = getType(curSelectionTreePath);
		ArrayList list = new ArrayList();
		for (int i=0; i<selectionTreePaths.length;i++)
			if (getType(selectionTreePaths[i]).equals(type))
				list.add(selectionTreePaths[i]);

		return (TreePath[]) list.toArray(new TreePath[list.size()]);
	}

	public static String getType(TreePath path)
	{
		// Paths with no proxy, or whose proxy has a null type, all report "", so they count as one
		// shared type and are never null for the equals in purify.
		String result = "";

		NodeProxy nodeProxy = TreeCookie.getNodeProxy(path);
		if (nodeProxy == null)
			return result;

		String tempValue = nodeProxy.getType();
		if (tempValue == null)
			return result;

		result = tempValue;
		return result;
	}

}
