/*
 * A subclass supplies the root node, and this class's constructor builds the rest of the view: the
 * details panel and a TopologyTree that gets this provider back for menus and manager access.
 * Change events are forwarded to the tree's model. It also supplies a default context menu with
 * two expand-or-collapse actions, a refresh and a refresh-all.
 */
package com.brilevel.components.lazytopology;

import com.brilevel.components.lazytopology.actions.TopologyRefreshAllAction;
import com.brilevel.components.lazytopology.actions.TreeExpandOrCollapseAction;
import com.brilevel.components.lazytopology.actions.TreeRefreshAction;
import com.brilevel.coreuix.MenuCreator;

import java.util.List;

import javax.swing.JMenu;

/**
 * Abstract class to specify node model/view information.
 */
public abstract class TopologyTreeInfoProvider implements MenuCreator
{

  protected TopologyManager mTopologyManager;

  protected TopologyRootNode mTopologyRootNode;

  protected TopologyTree mTopologyTree;

  protected TopologyDetailsPanel mDetailsPanel;

  public TopologyTreeInfoProvider(TopologyManager pTopologyManager)
  {
    mTopologyManager = pTopologyManager;

    // createRootNode runs inside this constructor, before the subclass's field initializers, so an
    // override can rely only on the argument and on mTopologyManager.
    mTopologyRootNode = createRootNode(pTopologyManager);

    mDetailsPanel = new TopologyDetailsPanel();

    // The tree is built after the manager and the root are set, because it reads the manager
    // through this provider.
    mTopologyTree = new TopologyTree(mTopologyRootNode, this);
    // The details panel follows selection changes.
    mTopologyTree.addTreeSelectionListener(mDetailsPanel);
  }

  protected abstract TopologyRootNode createRootNode(TopologyManager pTopologyManager);

  public TopologyRootNode getTopologyRootNode()
  {
    return mTopologyRootNode;
  }

  public TopologyTree getTopologyTree()
  {
    return mTopologyTree;
  }

  public TopologyDetailsPanel getTopologyDetailsPanel()
  {
    return mDetailsPanel;
  }

  public TopologyManager getTopologyManager()
  {
    return mTopologyManager;
  }

  public List<TopologyTreeNode> getSelectedNodes()
  {
    // The tree's selection is null when nothing is selected, and it is passed to
    // removeRedundantNodes as it is.
    return TopologyTreeNodeUtil.removeRedundantNodes(mTopologyTree.getSelectedNodes());
  }

  public void fireTreeNodeChanged(TopologyTreeNode pNode)
  {
    getTopologyTreeModel().fireTreeNodeChanged(pNode);
  }

  public void fireTreeStructureChanged(TopologyTreeNode pNode)
  {
    getTopologyTreeModel().fireTreeStructureChanged(pNode);
  }

  public void fireTreeNodeInserted(TopologyTreeNode pNode)
  {
    getTopologyTreeModel().fireTreeNodesInserted(pNode);
  }

  private TopologyTreeModel getTopologyTreeModel()
  {
    return getTopologyTree().getTopologyTreeModel();
  }

  public JMenu createMenu()
  {
    JMenu menu = new JMenu();
    // The two actions differ only in the boolean flag.
    menu.add(new TreeExpandOrCollapseAction(getTopologyTree(), true));
    menu.add(new TreeExpandOrCollapseAction(getTopologyTree(), false));
    menu.add(new TreeRefreshAction(getTopologyTree()));
    menu.addSeparator();
    menu.add(new TopologyRefreshAllAction(mTopologyManager));

    return menu;
  }

  public void collectMenuCreationInformation()
  {
    // do nothing
  }

  public void setTreeEnabled(boolean pIsEnabled)
  {
    mTopologyTree.setEnabled(pIsEnabled);
  }
  
}
