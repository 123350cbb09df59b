/*
 * Base class for a lazily loaded tree node that holds a model object as its Swing user object and
 * loads its children on demand. Subclasses supply the display text, icon path, the node's own
 * model and its children. syncChildren calls askChildren once, appends the results and posts a
 * structure-changed event to the tree info provider on the event dispatch thread; the node then
 * stays loaded until resetChildren clears its children and sets the flag again. Almost every
 * inherited tree operation is overridden as synchronized on the node, so traversal and edits are
 * serialized with loading. Identity is the type, a colon and the display text, used by equals,
 * hashCode and ID-path lookup. The node also serves as its own drag-and-drop payload and
 * context-menu source.
 */
package com.brilevel.components.lazytopology;

import com.brilevel.components.lazytopology.actions.TreeNodeRefreshAction;
import com.brilevel.core.models.DString;
import com.brilevel.coreuix.MenuCreator;
import com.brilevel.corex.models.commands.ApplianceCommand;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

// TopologyTreeNode is a wrapper between the Appliance Model Object
// and the JTree. 
public abstract class TopologyTreeNode extends DefaultMutableTreeNode
        implements Transferable, MenuCreator {

    /**
     * The only flavor this node offers; isDataFlavorSupported accepts exactly this one.
     */
    public static final DataFlavor kTopologyTreeNodeFlavor = new DataFlavor(TopologyTreeNode.class,
            "TopologyTreeNode Information");
    static DataFlavor[] kFlavors = {kTopologyTreeNodeFlavor};

    // Sync is required for each node on construction
    // It will set to be false once sync'ed
    private boolean mIsChildrenSyncRequired = true;
    // The tree info provider allows the lazy load node to route some work to the
    // provider
    private TopologyTreeInfoProvider mTreeInfoProvider;
    // The icon path, evaluated from the node model
    private String mIconPath;
    // The node type 
    private String mType;
    // The display text of the node type
    private String mTypeDisplay;

    // whether the node has any kind of errors
    private boolean mIsError = false;
    // the error meggase of the node
    private String mErrorMessage = null;

    public TopologyTreeNode(TopologyTreeInfoProvider treeInfoProvider,
            Object userData, String type, String typeDisplay, boolean allowChildren) {
        super(userData, allowChildren);
        this.mTreeInfoProvider = treeInfoProvider;
        this.mType = type;
        this.mTypeDisplay = typeDisplay;
        // Computed in the constructor, so it sees only the state the superclass and the fields
        // above have set up.
        this.mIconPath = evaluateIconPath();
    }



    /**
     * Return the node model
     */
    public Object getNodeModel() {
        return getUserObject();
    }

    /**
     * The overrides from here down call the inherited method unchanged but hold this node's
     * monitor, so tree reads and edits cannot interleave with the synchronized syncChildren or
     * resetChildren on the same node.
     */
    @Override
    public synchronized void add(MutableTreeNode newChild) {
        super.add(newChild);
    }

    @Override
    public synchronized Enumeration breadthFirstEnumeration() {
        return super.breadthFirstEnumeration();
    }

    @Override
    public synchronized Enumeration children() {
        return super.children();
    }

    @Override
    public synchronized Enumeration depthFirstEnumeration() {
        return super.depthFirstEnumeration();
    }

    @Override
    public synchronized TreeNode getChildAfter(TreeNode aChild) {
        return super.getChildAfter(aChild);
    }

    @Override
    public synchronized TreeNode getChildAt(int index) {
        return super.getChildAt(index);
    }

    @Override
    public synchronized TreeNode getChildBefore(TreeNode aChild) {
        return super.getChildBefore(aChild);
    }

    @Override
    public synchronized int getChildCount() {
        return super.getChildCount();
    }

    @Override
    public synchronized int getDepth() {
        return super.getDepth();
    }

    @Override
    public synchronized TreeNode getFirstChild() {
        return super.getFirstChild();
    }

    @Override
    public synchronized DefaultMutableTreeNode getFirstLeaf() {
        return super.getFirstLeaf();
    }

    @Override
    public synchronized int getIndex(TreeNode aChild) {
        return super.getIndex(aChild);
    }

    @Override
    public synchronized TreeNode getLastChild() {
        return super.getLastChild();
    }

    @Override
    public synchronized DefaultMutableTreeNode getLastLeaf() {
        return super.getLastLeaf();
    }

    @Override
    public synchronized int getLeafCount() {
        return super.getLeafCount();
    }

    @Override
    public synchronized DefaultMutableTreeNode getNextLeaf() {
        return super.getNextLeaf();
    }

    @Override
    public synchronized DefaultMutableTreeNode getNextNode() {
        return super.getNextNode();
    }

    @Override
    public synchronized DefaultMutableTreeNode getNextSibling() {
        return super.getNextSibling();
    }

    @Override
    public synchronized TreeNode getParent() {
        return super.getParent();
    }

    @Override
    public synchronized TreeNode[] getPath() {
        return super.getPath();
    }

    @Override
    protected synchronized TreeNode[] getPathToRoot(TreeNode aNode, int depth) {
        return super.getPathToRoot(aNode, depth);
    }

    @Override
    public synchronized DefaultMutableTreeNode getPreviousLeaf() {
        return super.getPreviousLeaf();
    }

    @Override
    public synchronized DefaultMutableTreeNode getPreviousNode() {
        return super.getPreviousNode();
    }

    @Override
    public synchronized DefaultMutableTreeNode getPreviousSibling() {
        return super.getPreviousSibling();
    }

    @Override
    public synchronized TreeNode getRoot() {
        return super.getRoot();
    }

    @Override
    public synchronized TreeNode getSharedAncestor(DefaultMutableTreeNode aNode) {
        return super.getSharedAncestor(aNode);
    }

    @Override
    public synchronized int getSiblingCount() {
        return super.getSiblingCount();
    }

    @Override
    public synchronized Object[] getUserObjectPath() {
        return super.getUserObjectPath();
    }

    @Override
    public synchronized void insert(MutableTreeNode newChild, int childIndex) {
        super.insert(newChild, childIndex);
    }

    @Override
    public synchronized boolean isLeaf() {
        return super.isLeaf();
    }

    @Override
    public synchronized boolean isNodeAncestor(TreeNode anotherNode) {
        return super.isNodeAncestor(anotherNode);
    }

    @Override
    public synchronized boolean isNodeChild(TreeNode aNode) {
        return super.isNodeChild(aNode);
    }

    @Override
    public synchronized boolean isNodeDescendant(DefaultMutableTreeNode anotherNode) {
        return super.isNodeDescendant(anotherNode);
    }

    @Override
    public synchronized boolean isNodeRelated(DefaultMutableTreeNode aNode) {
        return super.isNodeRelated(aNode);
    }

    @Override
    public synchronized boolean isNodeSibling(TreeNode anotherNode) {
        return super.isNodeSibling(anotherNode);
    }

    @Override
    public synchronized boolean isRoot() {
        return super.isRoot();
    }

    @Override
    public synchronized Enumeration pathFromAncestorEnumeration(TreeNode ancestor) {
        return super.pathFromAncestorEnumeration(ancestor);
    }

    @Override
    public synchronized Enumeration postorderEnumeration() {
        return super.postorderEnumeration();
    }

    @Override
    public synchronized Enumeration preorderEnumeration() {
        return super.preorderEnumeration();
    }

    @Override
    public synchronized void remove(int childIndex) {
        super.remove(childIndex);
    }

    @Override
    public synchronized void remove(MutableTreeNode aChild) {
        super.remove(aChild);
    }

    @Override
    public synchronized void removeAllChildren() {
        super.removeAllChildren();
    }

    @Override
    public synchronized void removeFromParent() {
        super.removeFromParent();
    }

    @Override
    public synchronized void setParent(MutableTreeNode newParent) {
        super.setParent(newParent);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        // Two nodes are equal when they are of the exact same class and have the same ID, so
        // separate instances wrapping the same type and display text match. Child lookups through
        // getIndex and the model's path matching depend on this.
        TopologyTreeNode myTopologyTreeNode = (TopologyTreeNode) o;
        String s1 = getID();
        String s2 = myTopologyTreeNode.getID();
        return (s1 != null & s1.equals(s2));
    }

    @Override
    public int hashCode() {
        // Uses the ID's hash whenever the ID is present, keeping nodes that are equal by ID in the
        // same hash bucket.
        int hash = super.hashCode();
        String s1 = getID();
        if (s1 != null) {
            hash = s1.hashCode();
        }
        return hash;
    }

    public String getType() {
        return mType;
    }

    public String getTypeDisplay() {
        return mTypeDisplay;
    }

    protected abstract String getDisplay();

    public String getID() {
        // For type "host" and display "alpha" the ID is "host:alpha".
        return getType() + ":" + getDisplay();
    }

    @Override
    public String toString() {
        return getDisplay();
    }

    // Refresh the node model with the new model
    public void reloadModel(Object model) {
        // The icon is re-evaluated after the user object is replaced, because the icon path is
        // derived from the node model.
        setUserObject(model);
        // reset icon path
        mIconPath = evaluateIconPath();
        // The change notification is queued on the Swing event thread instead of firing on the
        // calling thread.
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                // notify that the node changed
                getTreeInfoProvider().fireTreeNodeChanged(
                        TopologyTreeNode.this);
            }
        });

    }

    public abstract boolean isValidModel(Object object);

    protected abstract String evaluateIconPath();

    public abstract Object askSelfNodeModel() throws Exception;

    protected abstract List askChildren() throws Exception;

    protected List<ApplianceCommand> getRelatedCommandsFromResponseProvider() {
        return new ArrayList<ApplianceCommand>();
    }

    // Loads the children once, until the node is reset
    public synchronized void syncChildren() {
        if (mIsChildrenSyncRequired) {
            if (getAllowsChildren()) {
                List children = null;
                try {
                    children = askChildren();
                } catch (Exception e) {
                    if (DString.isEmpty(e.getLocalizedMessage()) || e instanceof RuntimeException) {
                        setErrorMessage(TopologyTreeNodeUtil.getUnableToSyncChildrenErrorMessage(this));
                    } else {
                        setErrorMessage(e.getLocalizedMessage());
                    }
                }
                if (children != null) {
                    // New children are appended after any already present, then the tree is told
                    // on the event thread to rebuild this node's subtree.
                    insertChidren(children);
                    SwingUtilities.invokeLater(new Runnable() {

                        @Override
                        public void run() {
                            getTreeInfoProvider().fireTreeStructureChanged(
                                    TopologyTreeNode.this);
                        }
                    });

                }
            }
            // Cleared even when loading failed or the node allows no children, so a failed load is
            // not retried until resetChildren sets the flag again.
            mIsChildrenSyncRequired = false;
        }
    }

    public void addTopologyTreeNode(TopologyTreeNode myTopologyTreeNode) {
        // Attaches the child first, so the provider's insert notification can read its parent and
        // index.
        add(myTopologyTreeNode);
        getTreeInfoProvider().fireTreeNodeInserted(myTopologyTreeNode);
    }

    // Insert the children to the end of the children list
    private void insertChidren(List children) {
        // Each element must be a TopologyTreeNode or the cast fails; the running index i starts at
        // the current child count, so each insert lands at the end.
        if (children != null) {
            int i = getChildCount();
            for (Object obj : children) {
                insert((TopologyTreeNode) obj, i++);
            }
        }
    }

  // Refresh this node
    // Delete all children and mark the node needs children sync
    public void resetChildren() {
        // Children are cleared and the flag set under the node's lock; the notification is sent
        // afterwards, outside the lock and on the calling thread.
        synchronized (this) {
            mIsChildrenSyncRequired = true;
            // Delete children from the tree
            removeAllChildren();
        }
        getTreeInfoProvider().fireTreeStructureChanged(this);
    }

    public TopologyManager getTopologyManager() {
        return getTreeInfoProvider().getTopologyManager();
    }

    public TopologyTreeInfoProvider getTreeInfoProvider() {
        return mTreeInfoProvider;
    }

    public Map<String, String> getDetails() {
        // Returns null in this base class.
        return null;
    }

    public String getToolTip() {
        // While the node is flagged as an error, the tooltip shows the stored error message in
        // place of the display text.
        if (mIsError) {
            // Return the error message
            return mErrorMessage;
        } else {
            return getDisplay();
        }
    }

    public String getIconPath() {
        return mIconPath;
    }

    public void setIconPath(String iconPath) {
        this.mIconPath = iconPath;
    }


    public JMenu createMenu() {
        JMenu result = new JMenu();
        // The single menu entry is a refresh action for the nodes currently selected in this
        // node's provider.
        result.add(new TreeNodeRefreshAction(getTreeInfoProvider(), getTreeInfoProvider().getSelectedNodes()));
        return result;
    }
    // Method to collect the menu creation information from the providers
    // It records the nodes each tree provider has selected, keyed by the
    // provider class
    private HashMap<Class, List<TopologyTreeNode>> mMenuCreationSelectedNodes = new HashMap<Class, List<TopologyTreeNode>>();

    /**
     * Takes a snapshot of each provider's current selection, keyed by provider class; a later
     * provider of the same class overwrites an earlier entry.
     */
    public void collectMenuCreationInformation() {
        for (TopologyTreeInfoProvider nextProvider : getTopologyManager()
                .getTreeInfoProviders()) {
            mMenuCreationSelectedNodes.put(nextProvider.getClass(),
                    nextProvider.getSelectedNodes());
        }
    }

    protected List<TopologyTreeNode> getMenuCreationSelectedNodes(
            Class providerClass) {
        // Returns null for a provider class with no collected entry, such as before
        // collectMenuCreationInformation has run.
        return mMenuCreationSelectedNodes.get(providerClass);
    }

    protected List<TopologyTreeNode> getMenuCreationSelectedNodes() {
        return getMenuCreationSelectedNodes(getTreeInfoProvider().getClass());
    }

    public String[] getIDPath() {
        // Maps the path from the root to this node into IDs, root first; every node on that path
        // must be a TopologyTreeNode. The result is the form nodeIDPathToTreeNode in the tree
        // model resolves.
        TreeNode[] myTopologyTreeNodes = getPath();
        String[] nodeIDPath = new String[myTopologyTreeNodes.length];
        for (int i = 0; i < myTopologyTreeNodes.length; i++) {
            TopologyTreeNode tn = (TopologyTreeNode) myTopologyTreeNodes[i];
            nodeIDPath[i] = tn.getID();
        }
        return nodeIDPath;
    }

    public boolean isError() {
        return mIsError;
    }

    public void setError(boolean error) {
        this.mIsError = error;
    }

    public void setErrorMessage(String message) {
        // Setting a message also marks the node as in error, which switches getToolTip to the
        // message.
        mErrorMessage = message;
        setError(true);
    }

    public boolean isChildrenSyncRequired() {
        return mIsChildrenSyncRequired;
    }

    @Override
    public boolean isDataFlavorSupported(DataFlavor df) {
        return df.equals(kTopologyTreeNodeFlavor);
    }

    @Override
    public Object getTransferData(DataFlavor df) throws UnsupportedFlavorException {
        // Returns the node itself whatever flavor is asked for.
        return this;
    }

    @Override
    public DataFlavor[] getTransferDataFlavors() {
        return kFlavors;
    }

}
