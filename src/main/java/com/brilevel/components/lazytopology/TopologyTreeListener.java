/*
 * Reacts to tree events. It syncs a node's children on a background worker when the node is about
 * to expand, vetoes collapsing the root, and shows the shared popup menu on the platform's popup
 * trigger. Mouse handling does nothing while the manager is busy, and the remaining callbacks are
 * empty.
 */
package com.brilevel.components.lazytopology;

import com.brilevel.corex.DefaultSwingWorker;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

/**
 * Listener events for the tree
 */
public class TopologyTreeListener implements TreeSelectionListener, TreeWillExpandListener,
    TreeExpansionListener, MouseListener
{

  private TopologyTree mTopologyTree;

  public TopologyTreeListener(TopologyTree pTopologyTree)
  {
    mTopologyTree = pTopologyTree;
  }

  public void valueChanged(TreeSelectionEvent pEvent)
  {
  }

  /**
   * The expansion is not held back: this method returns as soon as the worker starts, and busy
   * stays set until the sync finishes.
   */
  public void treeWillExpand(TreeExpansionEvent pEvent) throws ExpandVetoException
  {
    final TopologyTreeNode node = (TopologyTreeNode) pEvent.getPath().getLastPathComponent();
    if (node.isChildrenSyncRequired())
    {
      mTopologyTree.getTopologyManager().setBusy(true);
      mTopologyTree.getTopologyManager().setProgressText("Expanding " + node.getDisplay() + " ...");

      DefaultSwingWorker expandSyncWorker = new DefaultSwingWorker()
      {
        @Override
        protected Object doBackgroundWork() throws Exception
        {
          node.syncChildren();
          return null;
        }

        @Override
        protected void doForegroundWork(Object pResponse)
        {
          mTopologyTree.getTopologyManager().setBusy(false);
        }
      };
      expandSyncWorker.execute();
    }
  }

  public void treeWillCollapse(TreeExpansionEvent pEvent) throws ExpandVetoException
  {
    final TopologyTreeNode node = (TopologyTreeNode) pEvent.getPath().getLastPathComponent();
    // JTree catches this veto and leaves the root expanded, which collapseAllNodes relies on.
    if (mTopologyTree.getRootNode().equals(node))
    {
      throw new ExpandVetoException(pEvent, "Cannot collapse topology root node!");
    }
  }

  public void treeExpanded(TreeExpansionEvent pEvent)
  {
  }

  public void treeCollapsed(TreeExpansionEvent pEvent)
  {
  }

  public void mouseClicked(MouseEvent pEvent)
  {
  }

  public void mousePressed(MouseEvent pEvent)
  {
    // Some platforms (X11) report the popup trigger on press, not on release.
    if (pEvent.isPopupTrigger())
    {
      handlePopup(pEvent);
    }
  }

  public void mouseReleased(MouseEvent pEvent)
  {
    // Called on every release, so a release over empty space also clears the selection even when
    // it is not a popup trigger.
    handlePopup(pEvent);
  }

  /**
   * Off a row, the selection is cleared. On a popup trigger outside the current selection, the
   * clicked path becomes the only selection; inside it, a multi-selection is kept so the menu
   * applies to all of it.
   */
  private void handlePopup(MouseEvent pEvent)
  {
    if (!mTopologyTree.getTopologyManager().isBusy())
    {
      final int x = pEvent.getX();
      final int y = pEvent.getY();

      TreePath path = mTopologyTree.getPathForLocation(x, y);

      if (path == null)
      {
        mTopologyTree.clearSelection();
      }

      if (pEvent.isPopupTrigger())
      {
        // containsSelectionPath is false for a null path, so a trigger over empty space sets a
        // null selection path.
        if (!mTopologyTree.containsSelectionPath(path))
        {
          mTopologyTree.setSelectionPath(path);
        }
        
        // Delegate the menu creation to the TopologyPopupMenuManager
      TopologyPopupMenuManager.getInstance().showMenu(mTopologyTree, x, y);
      }
    }
  }

  public void mouseEntered(MouseEvent pEvent)
  {
  }

  public void mouseExited(MouseEvent pEvent)
  {
  }

}
