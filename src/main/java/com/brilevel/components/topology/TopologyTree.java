package com.brilevel.components.topology;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.ActionTreeSelectionModel;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyMenuController;
import com.brilevel.core.models.NodeProxyUtil;
import com.brilevel.core.models.NodeProxyViewController;
import com.brilevel.core.models.TreeCookie;
import com.brilevel.core.models.generated.Nodestype;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.generic.NodeHighlightDeterminer;
import com.brilevel.coreui.generic.ProxyTreeCellRenderer;

import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

/**
 * A Tree to render NodeProxy objects which encapsulate nodes of the
 * CI ResponseProvider
 */
public class TopologyTree extends JPanel implements MouseListener {
	protected TopologyTreeController mTopologyTreeController;

	/** log4j logger */
	public static Logger mLogger = Logger.getLogger(TopologyTree.class.getName());

	/** The tree */
	private JTree mTree;

	/** The root node */
	private DefaultMutableTreeNode mRootNode;

	/** The tree model */
	protected DefaultTreeModel mTreeModel;

	/** The tree's state cookie */
	protected TreeCookie mTreeCookie;

	/** The node popup menu */
	protected JPopupMenu mPopupMenu;
	
	/**
	 * Starts empty, so a redraw before the first load draws only the root.
	 */
	private List mNodes = new ArrayList();

	public TopologyTree(TopologyTreeController ktc) {
		mTopologyTreeController = ktc;
		initTree();
		
		// initialize the cookie
		mTreeCookie = new TreeCookie(mTree);
		
		mTree.setSelectionModel(new ActionTreeSelectionModel());
		mTopologyTreeController.setTree(this);

		// Drag and drop support
		new TopologyDragAndDropListener(mTree, mTopologyTreeController.getExecutors());
	}

	private void initTree() {
		JScrollPane jsp = new JScrollPane();
		mTree = new JTree();
		mTree.setShowsRootHandles(true);
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		mTree.setAutoscrolls(true);
		mTree.setLargeModel(true);
		jsp.setViewportView(mTree);
		this.add(jsp);

		// The root holds a plain description string, not a NodeProxy. Searches by proxy therefore
		// never match the root.
		mRootNode = new DefaultMutableTreeNode(mTopologyTreeController.getTopologyTreeInfo().getDescription());
		mTreeModel = new DefaultTreeModel(mRootNode);
		mTree.setModel(mTreeModel);
		ProxyTreeCellRenderer ktcr = new ProxyTreeCellRenderer();
		mTree.setCellRenderer(ktcr);
		mTree.setExpandsSelectedPaths(true);
		mTree.addMouseListener(this);
		// A JTree shows the renderer's tooltips only after it is registered with the
		// ToolTipManager.
		ToolTipManager.sharedInstance().registerComponent(mTree);
	}

	public void addTreeSelectionListener(TreeSelectionListener tsl) {
		mTree.addTreeSelectionListener(tsl);
	}

	/**
	 * Loads the tree nodes from the controller, clears the tree and draws
	 * the loaded nodes
	 */
	public void askAndLoadTree() throws Exception {
		// The loaded list is cached in mNodes, so clearAndDrawTree can redraw it later without
		// asking the controller again.
		mNodes = mTopologyTreeController.loadTreeNodes();
		// remove the selection listener while we update the tree state
		mTree.removeTreeSelectionListener(mTopologyTreeController);
		this.clearTree();
		drawTree(mNodes, null);
	}

	/**
	 * Clear the tree, and redraw it with the specified highlighting
	 * 
	 * @param nhd
	 */
	public void clearAndDrawTree(NodeHighlightDeterminer nhd) {
		// The state is remembered before clearing, because clearing removes every path that the
		// expansion and selection refer to.
		this.rememberAndClearTree();
		drawTree(mNodes, nhd);
	}

	/**
	 * Draws the tree from the provided nodes and applies to the provided
	 * Highlighting Listener (can be null) asynchronously
	 * 
	 * @param nodes
	 *            List
	 * @param highlightListener
	 *            NodeHighlightDeterminer
	 */
	protected void drawTree(final List nodes, final NodeHighlightDeterminer highlightListener) {
		// apply all layout modifications
		this.acceptVisitors();
		
		// the UI must be updated on the event dispatch thread
		if (!SwingUtilities.isEventDispatchThread()) {
			// Runs later on the event thread, after acceptVisitors has already run on the calling
			// thread. The nodes list is captured as it is now.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					drawRecursiveTree(nodes, highlightListener);
				}
			});
			
		} else {
			// just run it directly
			drawRecursiveTree(nodes, highlightListener);
		}
	}

	/**
	 * Clear the tree
	 */
	private void clearTree() {
		mRootNode.removeAllChildren();
		// reload() makes the JTree drop the rows of the removed children. Without it, stale rows
		// stay visible.
		mTreeModel.reload();
		// this will update the root level of the tree
		mTree.repaint();
	}

	public void rememberAndClearTree() {
		// remember the current tree state
		mTreeCookie.remember();

		// remove the selection listener while we update the tree state
		mTree.removeTreeSelectionListener(mTopologyTreeController);

		clearTree();
	}

	/**
	 * Recursive tree-drawing function.
	 * <p>
	 * Draws the given nodes under the root node, then restores the
	 * remembered tree state.
	 * </p>
	 * 
	 * @param list
	 *            List
	 * @param highlightListener
	 *            NodeHighlightDeterminer
	 */
	private void drawRecursiveTree(final List list,
			final NodeHighlightDeterminer highlightListener) {
		// Order matters here. The nodes are built first, then the model is reloaded, and only then
		// is the state recalled. This way the recalled paths resolve against the new nodes.
		drawRecursiveTree(null, list, highlightListener);

		// this will update and repaint the entire tree
		// - updates the model
		mTreeModel.reload();

		// recall the tree state
		mTreeCookie.recallPaths();

		// re-enable the selection listener
		mTree.addTreeSelectionListener(mTopologyTreeController);

		// now redraw (cheaper)
		mTree.repaint();
	}

	/**
	 * Draw the recursive tree under the specified parentNode
	 * <p>
	 * <em><strong>Note:</strong> Does not take care of scheduling.</em> 
	 * </P>
	 * 
	 */
	private void drawRecursiveTree(DefaultMutableTreeNode parent, List list,
			final NodeHighlightDeterminer nhd) {

		// stays null when drawing under the root node
		NodeProxy parentNodeProxy = null;

		// A null parent means the top level. The root node's user object is the description string
		// rather than a NodeProxy, so top-level proxies get a null parent proxy.
		if (parent != null) {
			parentNodeProxy = (NodeProxy) parent.getUserObject();
		} else {
			parent = mRootNode;
		}
		
		for (Iterator it = list.iterator(); it.hasNext(); ) {
			Nodetype n = null;
			NodeProxy node = null;
			Object o = it.next();
			
			if (o instanceof Nodetype) {
				n = (Nodetype) o;
				node = TreeCookie.getNodeProxy(parentNodeProxy, n);
			
			} else if (o instanceof NodeProxy) {
				node = (NodeProxy) o;
				node.setParent(parentNodeProxy);
				
				n = node.getNodetype();
			}
			
			// add the response provider to the nodeProxy
			node.setResponseProvider(mTopologyTreeController.getTopologyTreeInfo().getResponseProvider());
			// Every node is bound to the first executor only. An empty executor list makes this
			// call throw.
			node.setExecutor((GenericExecutor) mTopologyTreeController.getExecutors().get(0));

			DefaultMutableTreeNode child = new DefaultMutableTreeNode(node);

			// if highlighting is wanted..
			if (nhd != null) {
				// find out if the node is to be highlighted..
				NodeProxy.HighLightType htype = nhd.getHighlightType(node);

				// highlight the node...
				if (htype != NodeProxy.HighLightType.NONE) {
					node.setHighlight(htype);

					// add the node to the queue of nodes to automatically expand
					mTreeCookie.addExpandedNode(child);
				}

			}
			
			// Children are built under the new tree node before that node is inserted. The whole
			// subtree therefore enters the model in a single insert.
			Nodestype nodes = n.getNodes();
			
			if (null != nodes) {
				List childNodes = nodes.getNode();
				
				if ((null != childNodes) && (!childNodes.isEmpty())) {
					drawRecursiveTree(child, childNodes, nhd);
				}
			}

			// insert into treemodel unless the node type is hidden
			if (!NodeProxyUtil.isNodeTypeHidden(n)) {
				// A hidden node type also hides its entire subtree, because its children hang
				// under a node that never joins the model. Appending at getChildCount() keeps the
				// list order.
				mTreeModel.insertNodeInto(child, parent, parent.getChildCount());
			}
		}
	}

	protected void acceptVisitors() {
		// apply all layout modifications
		TopologyVisitor visitor = new FilterProcessingVisitor();
		accept(visitor);
	}

	protected void accept(TopologyVisitor visitor) {
		visitor.visitTopologyTree(this);
	}

	/**
	 * Set the expansion mode
	 * 
	 * @param expanded
	 *            The mode of expansion
	 */
	public void setExpansion(boolean expanded) {
		// Collapsing also collapses the root. The call below reopens it so the top level stays
		// visible.
		setExpansion(mTree, new TreePath(mRootNode), expanded);

		// always make sure that the root node is expanded
		mTree.expandPath(new TreePath(mRootNode));
	}
	
	/**
	 * Descendants are handled before their own path. On collapse, inner nodes are therefore
	 * already collapsed when a parent is later reopened.
	 */
	private void setExpansion(JTree tree, TreePath path, boolean expand) {
		TreeNode node = (TreeNode) path.getLastPathComponent();

		for (Enumeration enChild = node.children(); enChild.hasMoreElements();) {
			setExpansion(tree, path.pathByAddingChild((TreeNode) enChild
					.nextElement()), expand);
		}

		if (expand) {
			tree.expandPath(path);
		} else {
			tree.collapsePath(path);
		}
	}
	

	/**
	 * Getter for provided NodeProxyViewController
	 * 
	 * @return NodeProxyViewController
	 */
	public NodeProxyViewController getNodeProxyViewController() {
		return mTreeCookie;
	}

	public void mousePressed(MouseEvent e) {
		// Some platforms (X11) raise the popup trigger on the press, others on the release.
		if (e.isPopupTrigger()) {
			handlePopupEvent(e);
		}
	}

	/**
	 * This will clear the selection if the event is not on a row.
	 * 
	 * @param e
	 *            MouseEvent
	 */
	public void mouseReleased(MouseEvent e) {
		int x = e.getX();
		int y = e.getY();
		// A null path means the release happened on empty space below or beside the rows.
		TreePath tp = mTree.getPathForLocation(x, y);

		// treat the return as padding and deselect
		if (tp == null) {
			mTree.clearSelection();
		}
		// The popup is shown when the release is the trigger; mousePressed handles a trigger on
		// press.
		if (e.isPopupTrigger()) {
			handlePopupEvent(e);
		}
	}

	/**
	 * Pop up the Menu for the given event. If the path under the click is not
	 * already selected, it becomes the selection. Finally the popup menu is
	 * shown at the appropriate location.
	 */
	public JPopupMenu handlePopupEvent(MouseEvent e) {
		int x = e.getX();
		int y = e.getY();
		
		TreePath tp = mTree.getPathForLocation(x, y);

		// Right-clicking a row that is already selected keeps the current multi-selection, so the
		// menu acts on all selected nodes.
		if (!mTreeCookie.containsSelection(tp)) {
			mTreeCookie.setSelection(tp);
		}

		JPopupMenu pop = getPopupMenu(null, mTreeCookie.getSelectedNodes());

		// No menu is shown when the controller has no menu controller or no menu to offer.
		if (pop != null) {
			pop.show(e.getComponent(), x, y);
		}
		return pop;
	}

	/**
	 * Get the action controlled menu for a specific popup menu
	 * 
	 * @param listener
	 *            ActionListener
	 * @param selection
	 *            List
	 * @return JPopupMenu
	 */
	private JPopupMenu getPopupMenu(ActionListener listener, List selection) {
		// get the appropriate populated action controlled menu
		NodeProxyMenuController npmc = mTopologyTreeController.getNodeProxyMenuController();
		if (npmc == null) {
			return null;
		}
		JMenu menu = npmc.getMenu(listener, selection);
		if (menu == null) {
			return null;
		}
		return menu.getPopupMenu();
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mouseClicked(MouseEvent e) {
	}

	/**
	 * Getter for property selectedNodes.
	 * 
	 * @return Value of property selectedNodes.
	 */
	public List getSelectedNodes() {
		return mTreeCookie.getSelectedNodes();
	}

	/**
	 * Getter for property tree.
	 * 
	 * @return Value of property tree.
	 */
	public JTree getTree() {
		return mTree;
	}

	/**
	 * Select the given node
	 * 
	 * @param nodeProxy
	 *            To find and select against.
	 */
	public void setSelection(NodeProxy nodeProxy) {
		TreePath tp = null;
		if (nodeProxy != null) {
			tp = getTreePath(nodeProxy);
		}

		if (tp != null) {
			mTree.setSelectionPath(tp);

		} else {
			mTree.clearSelection();
		}
	}

	/**
	 * Select the given node
	 * 
	 * @param treeNode
	 *            To select against.
	 */
	public void setSelection(TreeNode treeNode) {
		if (treeNode instanceof DefaultMutableTreeNode) {
			mTree.setSelectionPath(new TreePath(((DefaultMutableTreeNode) treeNode).getPath()));
		}
	}

	/**
	 * Add to the selection the given node
	 * 
	 * @param nodeProxy
	 *            To find and select against.
	 */
	public void addSelection(NodeProxy nodeProxy) {
		TreePath tp = null;
		if (nodeProxy != null) {
			tp = getTreePath(nodeProxy);
		}
		if (tp != null) {
			mTree.addSelectionPath(tp);
		}
	}

	/**
	 * Get the TreePath for the given NodeProxy
	 * 
	 * @param nodeProxy
	 *            To find and return against.
	 */
	public TreePath getTreePath(NodeProxy nodeProxy) {
		return getTreePath(mTree, new TreePath(mRootNode), nodeProxy);
	}
	
	private TreePath getTreePath(JTree tree, TreePath path, NodeProxy findNode) {
		NodeProxy node = TreeCookie.getNodeProxy(path);
		// Nodes are matched by toString text. When two nodes share a text, the first one in
		// depth-first order wins.
		if ((node != null) && (findNode != null) && (findNode.toString().equals(node.toString()))) {
			return path;
		}

		TreeNode treeNode = (TreeNode) path.getLastPathComponent();
		for (Enumeration enChild = treeNode.children(); enChild
				.hasMoreElements();) {
			TreePath foundPath = getTreePath(tree, path
					.pathByAddingChild((TreeNode) enChild.nextElement()),
					findNode);
			if (foundPath != null) {
				return foundPath;
			}
		}
		return null;
	}

	/**
	 * Gets the TreePath for the first instance of the specified node type
	 * 
	 * @param cl
	 *            Class
	 * @return TreePath
	 */
	public TreePath getTreePath(Class cl) {
		try {
			// asSubclass throws for any class that is not a NodeProxy type. That case maps to "no
			// path".
			cl.asSubclass(NodeProxy.class);
		} catch (ClassCastException e1) {
			return null;
		}
		return CISwingUtilities.getTreePath(new TreePath(mRootNode), cl);
	}

	/**
	 * Get the path for an unknown NodeProxy type with the specified name
	 * 
	 * @param name
	 *            String
	 * @return TreePath
	 */
	public TreePath getTreePath(String name) {
		return CISwingUtilities.getTreePath(new TreePath(mRootNode), name);
	}

	/**
	 * Get the path for a NodeProxy of the specified type with the specified name
	 * 
	 * @param cl
	 *            Class
	 * @param name
	 *            String
	 * @return TreePath
	 */
	public TreePath getTreePath(Class cl, String name) {
		// A null class skips the type check, so the lookup runs by name only.
		if (cl != null) {
			try {
				cl.asSubclass(NodeProxy.class);
			} catch (ClassCastException e1) {
				return null;
			}
		}
		return CISwingUtilities.getTreePath(new TreePath(mRootNode), cl, name);
	}

	/**
	 * Getter for property topologyTreeController.
	 * 
	 * @return Value of property topologyTreeController.
	 */
	public TopologyTreeController getTopologyTreeController() {
		return mTopologyTreeController;
	}

	/**
	 * Getter for the nodes used to render this tree
	 * 
	 * @return List
	 */
	public List getNodes() {
		return mNodes;
	}

	/**
	 * Setter for the nodes used to render this tree
	 */
	void setNodes(List nodes) {
		mNodes = nodes;
	}

	/**
	 * Getter for property rootNode.
	 * 
	 * @return Value of property rootNode.
	 */
	public DefaultMutableTreeNode getRootNode() {
		return mRootNode;
	}

	/**
	 * Clear all selections in the tree
	 */
	public void clearSelections() {
		mTreeCookie.clearSelections();
	}

	/**
	 * Getter for all the selections in the tree
	 * 
	 * @return TreePath[]
	 */
	public TreePath[] getSelections() {
		return mTreeCookie.getSelections();
	}

	/**
	 * Checks whether the given node matches the search text, either by its
	 * text or by its NodeProxy
	 * 
	 * @param treeNode
	 *            TreeNode
	 * @param stringToFind
	 *            String
	 * @return boolean
	 */
	public boolean isNodeFindMatching(TreeNode treeNode, String stringToFind) {
		// If the text matches the ToString of the Node then its a match and
		// returns true
		if ((treeNode.toString().toLowerCase()).contains(stringToFind
				.toLowerCase())) {
			return true;
		}
		NodeProxy nodeToFind = TreeCookie.getNodeProxy(treeNode);

		if (nodeToFind != null) {
			return nodeToFind.isNodeFindMatching(stringToFind);
		}
		return false;
	}

	/**
	 * Function to go to the next Possible TreeNode to do a Find Comparision
	 * 
	 * @param treeNode
	 *            TreeNode
	 * @param traverseDown
	 *            whether to descend into children first
	 * @return TreeNode
	 */
	public TreeNode getNextNodeToMatch(TreeNode treeNode, boolean traverseDown) {
		// Returns the next node in depth-first pre-order, or null after the last node. For
		// example, with root R holding A (child a1) and then B, the order is R, A, a1, B, then
		// null.
		TreeNode getNextNode = null;
		// see if we can traverse the tree down the hierarchy before going to
		// siblings
		if (traverseDown) {
			// if it has children, return child(0)
			if (treeNode.getChildCount() > 0) {
				getNextNode = treeNode.getChildAt(0);
				return getNextNode;
			}
		}

		// no children
		TreeNode getSibilingNode = treeNode.getParent();
		if (getSibilingNode != null) {
			int index = getSibilingNode.getIndex(treeNode);
			if (getSibilingNode.getChildCount() > (index + 1)) {
				getNextNode = getSibilingNode.getChildAt(index + 1);
				return getNextNode;
			} else {
				// The climb passes false so that the subtree just finished is not entered again.
				return getNextNodeToMatch(getSibilingNode, false);
			}
		}
		return getNextNode;
	}

	/**
	 * Search function to look for the next node matching the given text,
	 * starting after startingNode or from the root if it is null
	 * 
	 * @param stringToFind
	 *            String
	 * @param startingNode
	 *            TreeNode
	 * @return TreeNode
	 */
	public TreeNode search(String stringToFind, TreeNode startingNode) {
		// A fresh search tests the root itself first. A continued search starts after
		// startingNode, so the node found last time is not returned again.
		TreeNode rootNode = (TreeNode) mTree.getModel().getRoot();
		if (null != startingNode) {
			// need to continue from this node, cant start from root
			rootNode = getNextNodeToMatch(startingNode, true);
		}
		// The search does not wrap around. Once past the last node it returns null.
		while (null != rootNode) {
			if (isNodeFindMatching(rootNode, stringToFind)) {
				return rootNode;
			}
			rootNode = getNextNodeToMatch(rootNode, true);
		}
		return null;
	}
	
	public NodeProxy getNodeProxy(Object o) {
		return TreeCookie.getNodeProxy(o);
	}
}
