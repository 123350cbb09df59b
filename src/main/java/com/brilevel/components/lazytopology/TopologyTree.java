/*
 * Presents a lazily loaded topology as a Swing tree whose model wraps the given root node. The
 * constructor registers one shared listener, a custom selection model, the renderer and a
 * drag-and-drop handler, and menu calls go to the info provider. Refresh and bulk expansion run on
 * DefaultSwingWorker threads: a node's model is fetched, checked and reloaded, and then its
 * children can be reset. Work on a worker thread posts its Swing changes (progress text,
 * expandPath) through SwingUtilities.invokeLater. Expansion state is carried across a reset as
 * node ID paths and replayed in order of depth.
 */
package com.brilevel.components.lazytopology;

import com.brilevel.core.models.DString;
import com.brilevel.coreuix.MenuCreator;
import com.brilevel.corex.DefaultSwingWorker;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

/**
 * Generic topology tree control that manages a tree of nodes.
 */
public class TopologyTree extends JTree implements MenuCreator
{
  /**
   * Source of the menu and of the TopologyManager; every getTopologyManager call goes through it,
   * so busy state and progress text depend on it.
   */
  private TopologyTreeInfoProvider mTreeInfoProvider;

  public TopologyTree(TopologyRootNode pRootNode, TopologyTreeInfoProvider pTreeInfoProvider)
  {
    // getTopologyTreeModel casts getModel back to this type, so a different model set later would
    // break those casts.
    super(new TopologyTreeModel(pRootNode));

    mTreeInfoProvider = pTreeInfoProvider;

    // One listener instance takes selection, will-expand, expansion and mouse events; it keeps
    // this tree to reach the manager and the root node.
    TopologyTreeListener listener = new TopologyTreeListener(this);
    addTreeSelectionListener(listener);
    addTreeWillExpandListener(listener);
    addTreeExpansionListener(listener);
    addMouseListener(listener);
    setSelectionModel(new TopologySelectionModel());
    setCellRenderer(new TopologyTreeCellRenderer());

    // JTree shows per-cell tooltips only once its component is registered here; getToolTipText
    // below supplies the text for the row under the pointer.
    ToolTipManager.sharedInstance().registerComponent(this);
    
    new TopologyDragAndDropListener(this);
  }

  // override for tooltips
  public String getToolTipText(MouseEvent pEvent)
  {
    // Stays null when the pointer is not over a row, and a null tip shows no tooltip.
    String tip = null;
    TopologyTreeNode node = getTreeNodeAtLocation(pEvent.getX(), pEvent.getY());
    if (node != null)
    {
      tip = node.getToolTip();
    }

    return tip;
  }

  /*********************************************************************/

  public List<TopologyTreeNode> getSelectedNodes()
  {
    // Returns null rather than an empty list when nothing is selected, so callers must check for
    // null.
    TreePath[] paths = getSelectionPaths();
    if (paths == null)
    {
      return null;
    }

    List<TopologyTreeNode> selectedNodes = new ArrayList<TopologyTreeNode>();
    for (int i = 0; i < paths.length; i++)
    {
      selectedNodes.add((TopologyTreeNode) paths[i].getLastPathComponent());
    }

    return selectedNodes;
  }

  /**
   * Uses TreePath.equals, which compares every element of the path. A null path or an empty
   * selection gives false, and the listener relies on this to decide whether a right-click
   * replaces the selection.
   */
  public boolean containsSelectionPath(TreePath pTreePath)
  {
    TreePath[] selectedPaths = getSelectionPaths();
    if (selectedPaths == null || pTreePath == null)
    {
      return false;
    }

    for (int i = 0; i < selectedPaths.length; i++)
    {
      if (selectedPaths[i].equals(pTreePath))
      {
        return true;
      }
    }

    return false;
  }

  public JMenu createMenu()
  {
    return mTreeInfoProvider.createMenu();
  }

  public void collectMenuCreationInformation()
  {
    mTreeInfoProvider.collectMenuCreationInformation();
  }
  
  /*********************************************************************/

  public TopologyTreeModel getTopologyTreeModel()
  {
    return (TopologyTreeModel) getModel();
  }
  
  private void resetChildren(TopologyTreeNode pNode)
  {
    // Collapsing before the reset makes the JTree drop the expanded rows for this subtree.
    collapseTreeNode(pNode);
    pNode.resetChildren();
  }

  /**
   * Works in three stages. First, on the calling thread, it sets busy and clears the cache for the
   * node's related commands. Next, a worker caches high-priority commands and asks the node for
   * its model. Finally, the foreground step checks that model: if it is valid, a second worker
   * reloads it and then may refresh the children; if not, the node is put into error.
   */
  public void refreshTreeNode(final TopologyTreeNode pNodeToBeRefreshed, final boolean pRefreshChildren)
  {
    getTopologyManager().setBusy(true);
    getTopologyManager().setProgressText("Updating " + pNodeToBeRefreshed.getDisplay() + " ...");

    // Both null and an empty list skip every cache step below.
    final List commands = pNodeToBeRefreshed.getRelatedCommandsFromResponseProvider();
    if (commands != null && commands.size() > 0)
    {
      // This runs on the calling thread before the worker starts, so it happens before
      // cacheHighPriorityCommands and askSelfNodeModel.
      getTopologyManager().getResponseProvider().clearCache(commands);
    }

    DefaultSwingWorker worker = new DefaultSwingWorker()
    {
      protected Object doBackgroundWork() throws Exception
      {
        if (commands != null && commands.size() > 0)
        {
          getTopologyManager().getResponseProvider().cacheHighPriorityCommands();
        }

        return pNodeToBeRefreshed.askSelfNodeModel();
      }

      protected void handleError(String pError)
      {
        // Removing the children and firing a structure change redraws the node with no children;
        // the renderer then paints it red once isError holds.
        pNodeToBeRefreshed.removeAllChildren();
        getTopologyTreeModel().fireTreeStructureChanged(pNodeToBeRefreshed);

        pNodeToBeRefreshed.setErrorMessage(pError);

        Logger.getRootLogger().fatal("Topology Node Sync Error: " + pError);
      }

      protected void handleBackgroundThrowable(Throwable t)
      {
        super.handleBackgroundThrowable(t);

        String error = t.getLocalizedMessage();

        // A RuntimeException or a blank message is replaced by the generic unable-to-sync text.
        // For example, an IOException("timeout") shows "timeout", while a NullPointerException
        // shows the generic text.
        if (DString.isEmpty(error) || t instanceof RuntimeException)
        {
          error = TopologyTreeNodeUtil.getUnableToSyncErrorMessage(pNodeToBeRefreshed);
        }

        handleError(error);
      }

      protected void doForegroundWork(Object pResponse)
      {
        // Busy is cleared before the check, so the reload worker and refreshChildren start while
        // the manager is not busy.
        getTopologyManager().setBusy(false);

        if (pNodeToBeRefreshed.isValidModel(pResponse))
        {
          DefaultSwingWorker nodeRefreshWorker = new DefaultSwingWorker()
          {
            protected Object doBackgroundWork() throws Exception
            {
              // pResponse here is the outer foreground step's parameter, the model returned by
              // askSelfNodeModel, not this inner class's own parameter.
              Object response = pResponse;
              pNodeToBeRefreshed.reloadModel(response);

              if (commands != null && commands.size() > 0)
              {
                getTopologyManager().getResponseProvider().cacheProgressiveResponseCommands();
              }

              return response;
            }

            protected void doForegroundWork(Object pResponse)
            {
              if (pRefreshChildren)
              {
                // Runs only after reloadModel has finished on the worker thread.
                refreshChildren(pNodeToBeRefreshed);
              }
            }
          };

          nodeRefreshWorker.execute();
        }
        else
        {
          // A model that fails isValidModel is handled like a failed sync.
          handleError(TopologyTreeNodeUtil.getUnableToSyncErrorMessage(pNodeToBeRefreshed));

          if (commands != null && commands.size() > 0)
          {
            // Progressive caching still runs after the error, as it does on the valid path, only
            // without reloading the model.
            DefaultSwingWorker progressiveWorker = new DefaultSwingWorker()
            {
              @Override
              protected Object doBackgroundWork() throws Exception
              {
                getTopologyManager().getResponseProvider().cacheProgressiveResponseCommands();

                return null;
              }
            };
            progressiveWorker.execute();
          }
        }
      }
    };
    worker.execute();
  }

  public void refreshTree()
  {
    refreshTreeNode(getRootNode(), true);
  }

  public void refreshChildren(TopologyTreeNode pNode)
  {
    // The expansion state is captured before resetChildren collapses the node, because collapsing
    // clears the expanded paths that would be read here.
    final String[][] expansionState = getExpandedNodeIDPaths();
    resetChildren(pNode);

    getTopologyManager().setBusy(true);
    DefaultSwingWorker worker = new DefaultSwingWorker()
    {
      @Override
      protected Object doBackgroundWork() throws Exception
      {
        // Replaying on the worker thread keeps each syncChildren call off the Swing thread;
        // expandNodes queues the actual expansions back to it.
        expandNodes(expansionState);
        return null;
      }

      @Override
      protected void doForegroundWork(Object pResponse)
      {
        getTopologyManager().setBusy(false);
      }
    };

    worker.execute();
  }

  /**
   * Paths are sorted by depth so ancestors come first. Each node is synced on the calling thread
   * before the next path is looked up, so a deeper path can find children that a shallower sync
   * has just loaded. A path that nodeIDPathToTreeNode no longer resolves (null) is skipped.
   */
  public void expandNodes(final String[][] pNodeIDPaths)
  {
    if (pNodeIDPaths != null)
    {
      TopologyTreeUtil.sortTreeNodeIdPathsByDepth(pNodeIDPaths);
      for (int i = 0; i < pNodeIDPaths.length; i++)
      {
        String[] path = pNodeIDPaths[i];
        final TopologyTreeNode treeNode = getTopologyTreeModel().nodeIDPathToTreeNode(path);
        if (treeNode != null)
        {
          if (treeNode.isChildrenSyncRequired())
          {
            SwingUtilities.invokeLater(new Runnable()
            {
              public void run()
              {
                getTopologyManager().setProgressText("Expanding " + treeNode.getDisplay() + "...");
              }
            });

            treeNode.syncChildren();
          }
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              expandTreeNode(treeNode);
            }
          });
        }
      }
    }
  }

  public String[][] getExpandedNodeIDPaths()
  {
    // JTree returns null when the root is not expanded; expandNodes accepts null.
    Enumeration<TreePath> expandedPaths = getExpandedDescendants(new TreePath(getTopologyTreeModel().getRoot()));
    return TopologyTreeUtil.treePathsToTreeNodeIDPaths(expandedPaths);
  }

  public void expandAllNodes()
  {
    getTopologyManager().setBusy(true);
    DefaultSwingWorker expandWorker = new DefaultSwingWorker()
    {
      @Override
      protected Object doBackgroundWork() throws Exception
      {
        // The whole recursion runs on the worker thread; busy is cleared only after it returns.
        recursiveExpandTreeNode(getRootNode());
        return null;
      }

      @Override
      protected void doForegroundWork(Object pResponse)
      {
        getTopologyManager().setBusy(false);
      }
    };
    expandWorker.execute();
  }

  /**
   * Walks depth-first, parents before children. Every node, leaves included, is queued for
   * expansion, and sync happens only where isChildrenSyncRequired says so. getChildCount is read
   * after the sync, so children loaded by it are visited too.
   */
  private void recursiveExpandTreeNode(final TopologyTreeNode pNode)
  {
    if (pNode.isChildrenSyncRequired())
    {
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          getTopologyManager().setProgressText("Expanding " + pNode.getDisplay() + " ...");
        }
      });
      pNode.syncChildren();
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          expandTreeNode(pNode);
        }
      });
    }
    else
    {
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          expandTreeNode(pNode);
        }
      });
    }
    for (int i = 0; i < pNode.getChildCount(); i++)
    {
      TopologyTreeNode node = (TopologyTreeNode) pNode.getChildAt(i);
      recursiveExpandTreeNode(node);
    }
  }

  public void collapseAllNodes()
  {
    // Children are collapsed before parents because JTree remembers the expanded descendants of a
    // collapsed parent. The listener vetoes collapsing the root, so the root is expanded again
    // afterwards.
    recursiveCollapseTreeNode(getRootNode());
    expandRootNode();
  }

  public void expandRootNode()
  {
    expandTreeNode(getRootNode());
  }

  private void recursiveCollapseTreeNode(TopologyTreeNode pNode)
  {
    for (int i = 0; i < pNode.getChildCount(); i++)
    {
      TopologyTreeNode node = (TopologyTreeNode) pNode.getChildAt(i);
      recursiveCollapseTreeNode(node);
    }
    collapseTreeNode(pNode);
  }

  public void expandTreeNode(TopologyTreeNode pNode)
  {
    if (pNode != null)
    {
      // getPath yields the nodes from the root down to this node; a null node is ignored, as in
      // collapseTreeNode.
      expandPath(new TreePath(pNode.getPath()));
    }
  }

  public void collapseTreeNode(TopologyTreeNode pNode)
  {
    if (pNode != null)
    {
      collapsePath(new TreePath(pNode.getPath()));
    }
  }
  
  /*********************************************************************/

  public TopologyRootNode getRootNode()
  {
    return getTopologyTreeModel().getRootNode();
  }

  public TopologyTreeInfoProvider getTreeInfoProvider()
  {
    return mTreeInfoProvider;
  }

  public TopologyManager getTopologyManager()
  {
    return mTreeInfoProvider.getTopologyManager();
  }
  
  public void removeTreeNode(TopologyTreeNode pNode)
  {
    getTopologyTreeModel().removeTreeNode(pNode);
  }

  public void removeTreeNodes(List<TopologyTreeNode> pNodes)
  {
    getTopologyTreeModel().removeTreeNodes(pNodes);
  }
  

  public TopologyTreeNode getTreeNodeAtLocation(int pX, int pY)
  {
    // Returns null when no row lies at that point.
    TreePath path = getPathForLocation(pX, pY);
    TopologyTreeNode node = null;
    if (path != null)
    {
      node = (TopologyTreeNode) path.getLastPathComponent();
    }

    return node;
  }
  

}
